/*
 * Stand-in for the ad network's SDK, which no registry here serves: written from the calls that
 * TTAdSdkHelper and RewardVideoAdHelper make, with only those members. It shows no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public final class TTAdNative {

    public static final int ERROR_NO_CODE_ID = 4001;

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * Answers at once with an ad made from the slot, or onError when the slot has no code id.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
