/*
 * Drives the two-phase setup of TTAdSdk through static flags. init configures the SDK once, and
 * start then launches it and reports the outcome to the SDK listener held by ModuleManager. If
 * start is called before init, it only logs an error. isSdkReady needs both flags as well as
 * TTAdSdk's own readiness.
 */
package com.mk.game.ad.sdk.jrtt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mk.game.ad.log.AdLog;
import com.mk.game.ad.sdk.manager.ModuleManager;

public class TTAdSdkHelper {
    /**
     * Set true right after TTAdSdk.start is requested, before its callback arrives; the fail
     * callback clears it so a later start retries.
     */
    static boolean started;
    private static boolean initialized;

    public static void init(Context context, String appId, String appName ) {
        doInit(context, appId, appName);
    }

    public static void start() {
        if (!initialized) {
            AdLog.error("TTAdSdk not init , init please !!!");
            return;
        }

        // A repeated start while the first one is still pending stays silent; once the SDK is
        // ready, it reports success to the listener again at once.
        if (started) {
            if (!TTAdSdk.isSdkReady()) {
                // The pending start answers through the SDK listener when it ends.
                AdLog.info("TTAdSdk is starting.");
                return;
            }
            AdLog.info("TTAdSdk has start.");
            ModuleManager.getInstance().getSdkListener().onSuccess();
            return;
        }

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdLog.info("TTAdSdk init success : " + TTAdSdk.isSdkReady());
                ModuleManager.getInstance().getSdkListener().onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                AdLog.error("TTAdSdk init failure:  code = " + code + " msg = " + msg);
                ModuleManager.getInstance().getSdkListener().onFailure(code, msg);
                started = false;
            }
        });
        started = true;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isSdkReady() {
        return initialized && started && TTAdSdk.isSdkReady();
    }

    private static void doInit(Context context, String appId, String appName) {
        if (initialized) {
            AdLog.info("TTAdSdk has init.");
            return;
        }
        //初始化TTAdSDK
        TTAdSdk.init(context, buildConfig(appId, appName));

        initialized = true;
    }

    /**
     * debug follows the log switch read here, so AdLog.setEnabled must come before init to affect
     * the SDK config.
     */
    private static TTAdConfig buildConfig(String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .debug(AdLog.isEnabled())
                .useMediation(true)
                .build();
    }
}
