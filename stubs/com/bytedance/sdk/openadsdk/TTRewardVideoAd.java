/*
 * Stand-in for the ad network's SDK, which no registry here serves: written from the calls that
 * TTAdSdkHelper and RewardVideoAdHelper make, with only those members. It shows no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public final class TTRewardVideoAd {

    public static final int REWARD_TYPE_BASE = 0;

    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    private boolean destroyed;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean rewardValid, int rewardType, Bundle bundle);
    }

    public interface MediationManager {
        void destroy();
    }

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return new MediationManager() {
            @Override
            public void destroy() {
                destroyed = true;
            }
        };
    }

    /**
     * Plays the whole ad through the listener: shown, watched to the end, rewarded with the slot's
     * reward, closed. A destroyed ad plays nothing.
     */
    public void showRewardVideoAd(Activity activity) {
        if (destroyed || listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        Bundle reward = new Bundle();
        reward.putString("reward_extra_key_reward_name", adSlot.getRewardName());
        reward.putInt("reward_extra_key_reward_amount", adSlot.getRewardAmount());
        listener.onRewardArrived(true, REWARD_TYPE_BASE, reward);
        listener.onAdClose();
    }
}
