/*
 * Loads and shows one reward video ad through TTAdSdk, keeping the latest ad in a lazily created
 * singleton. loadAd builds the request slot and both listeners. The load callbacks store the ad
 * and clear the shown flag, and caching forwards success to ModuleManager's video listener. showAd
 * plays the stored ad once, attaching the interaction listener that relays show, click, close,
 * completion, error, skip and reward events to ModuleManager. destroy releases the stored ad.
 */
package com.mk.game.ad.sdk.jrtt.reward;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mk.game.ad.log.AdLog;
import com.mk.game.ad.sdk.jrtt.TTAdSdkHelper;
import com.mk.game.ad.sdk.manager.ModuleManager;
import com.mk.game.ad.sdk.response.RewardResponse;

public class RewardVideoAdHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile RewardVideoAdHelper instance;
    private TTAdNative.RewardVideoAdListener videoAdListener;
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    TTRewardVideoAd rewardVideoAd;
    /**
     * Turns true when showAd starts playback and blocks a second show of the same ad; a later load
     * callback resets it to false.
     */
    private boolean shown;

    public void destroy() {
        // The reference is cleared only when a mediation manager exists; otherwise the ad stays
        // stored and can still be shown.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
            rewardVideoAd = null;
        }
    }

    public static RewardVideoAdHelper getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoAdHelper();
                }
            }
        }
        return instance;
    }

    public void loadAd(Activity activity, String userId, String codeId, boolean isLandscape,
            String rewardName, int rewardAmount) {
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(userId)//用户id
                .setCodeId(codeId) //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(isLandscape ? 2 : 1)
                //横屏为2，竖屏为1
                .setRewardName(rewardName)
                .setRewardAmount(rewardAmount)
                .build();

        TTAdNative mTTAdNative = TTAdSdkHelper.getAdManager().createAdNative(activity);
        // Both listeners are rebuilt on every loadAd call, replacing the fields, so showAd
        // attaches the interaction relay from the most recent load.
        videoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLog.error("reward load failure: errCode: " + code + ", errMsg: " + msg);
                ModuleManager.getInstance().getRewardVideoAdListener().onAdLoadFailure(code, msg);
            }

            @Override
            public void onRewardVideoCached() {
                //不使用，由 onRewardVideoCached(TTRewardVideoAd ad) 处理
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                AdLog.info("reward cached success");
                RewardVideoAdHelper.this.rewardVideoAd = rewardVideoAd;
                shown = false;
                ModuleManager.getInstance().getRewardVideoAdListener().onAdLoadSuccess();
            }

            // Stores the ad as soon as it loads without notifying the game; the success notice
            // waits for onRewardVideoCached, though showAd already accepts this ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                AdLog.info("reward load success");
                RewardVideoAdHelper.this.rewardVideoAd = rewardVideoAd;
                shown = false;
            }
        };
        interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                //广告展示
                AdLog.info("reward show");
                ModuleManager.getInstance().getRewardAdInteractionListener().onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                AdLog.info("reward click");
                ModuleManager.getInstance().getRewardAdInteractionListener().onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                AdLog.info("reward close");
                ModuleManager.getInstance().getRewardAdInteractionListener().onAdClose();
            }

            @Override
            public void onVideoComplete() {
                AdLog.info("reward onVideoComplete");
                ModuleManager.getInstance().getRewardAdInteractionListener().onVideoComplete();
            }

            @Override
            public void onVideoError() {
                AdLog.error("reward onVideoError");
                ModuleManager.getInstance().getRewardAdInteractionListener().onVideoError();
            }

            // Left empty, so reward results reach the game only through onRewardArrived.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                    int errorCode, String errorMsg) {

            }

            @Override
            public void onSkippedVideo() {
                AdLog.info("reward onSkippedVideo");
                ModuleManager.getInstance().getRewardAdInteractionListener().onSkippedVideo();
            }

            @Override
            public void onRewardArrived(boolean rewardValid, int rewardType, Bundle bundle) {
                //获取详细的奖励参数
                RewardResponse response = new RewardResponse(bundle);
                // Logs the reward details, then passes the response parsed from the SDK bundle,
                // not the raw bundle, to the game's listener together with validity and type.
                AdLog.info("rewardVideoAd has onRewardArrived " +
                        "\n奖励是否有效：" + rewardValid +
                        "\n奖励类型：" + rewardType +
                        "\n奖励名称：" + response.getRewardName() +
                        "\n奖励数量：" + response.getRewardAmount() +
                        "\n建议奖励百分比：" + response.getRewardPropose());
                ModuleManager.getInstance().getRewardAdInteractionListener().onRewardArrived(rewardValid, rewardType
                        , response);
            }
        };
        mTTAdNative.loadRewardVideoAd(adSlot, videoAdListener);
    }

    public void showAd(Activity activity) {
        // Example: after one load, the first showAd plays the ad, and a second call logs this
        // error until a new load callback stores an ad and clears shown.
        if (rewardVideoAd == null || shown) {
            AdLog.error("Please load the advertisement first or wait for the advertisement " +
                    "to finish loading before calling the show method.");
            return;
        }

        //展示广告
        shown = true;
        // The listener is attached just before playback so every event of this showing goes
        // through the current relay to ModuleManager.
        rewardVideoAd.setRewardAdInteractionListener(interactionListener);
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
