/*
 * Stand-in for the ad network's SDK, which no registry here serves: written from the calls that
 * TTAdSdkHelper and RewardVideoAdHelper make, with only those members. It shows no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * init keeps the config; start answers on the main thread's queue after it returns, success when
 * the config has an app id, else fail.
 */
public final class TTAdSdk {

    public static final int ERROR_NO_APP_ID = 4000;

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig sConfig;
    private static boolean sReady;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sReady = sConfig != null && !TextUtils.isEmpty(sConfig.getAppId());
                if (sReady) {
                    callback.success();
                } else {
                    callback.fail(ERROR_NO_APP_ID, "app id is empty");
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
