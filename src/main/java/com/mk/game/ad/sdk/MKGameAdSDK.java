package com.mk.game.ad.sdk;

import android.app.Activity;
import android.content.Context;

import com.mk.game.ad.log.AdLog;
import com.mk.game.ad.sdk.jrtt.TTAdSdkHelper;
import com.mk.game.ad.sdk.jrtt.reward.RewardVideoAdHelper;
import com.mk.game.ad.sdk.listener.AdSDKListener;
import com.mk.game.ad.sdk.manager.ModuleManager;

public class MKGameAdSDK {

    /**
     * SDK start
     *
     * @param context  context
     * @param listener start result listener
     */
    public static void start(Context context, AdSDKListener listener) {
        ModuleManager.getInstance().init(context, listener);
    }

    /**
     * @param context  application context
     * @param open     true is open log
     * @param appId    ad appId
     * @param appName  ad appName
     */
    public static void init(Context context, boolean open, String appId, String appName) {
        AdLog.setEnabled(open);
        TTAdSdkHelper.init(context, appId, appName);
    }

    /**
     * destroy the loaded reward ad
     *
     * @param activity current activity instance
     */
    public static void destroy(Activity activity) {
        RewardVideoAdHelper.getInstance().destroy();
    }

    /**
     * is sdk init complete
     *
     * @return true is init complete
     */
    public static boolean isSdkReady() {
        return TTAdSdkHelper.isSdkReady();
    }

    /**
     * show reward video ad interaction
     *
     * @param activity current activity instance
     */
    public static void showRewardAd(Activity activity) {
        ModuleManager.getInstance().showRewardAdInteraction(activity);
    }

    public static void loadRewardAd(Activity activity, String userId, String codeId, boolean isLandscape,
                                    String rewardName, int rewardAmount) {
        ModuleManager.getInstance().loadRewardVideoAd(activity, userId, codeId, isLandscape, rewardName,
                rewardAmount);
    }

    public static void setRewardAdListener(AdSDKListener.RewardVideoAdListener videoAdListener,
            AdSDKListener.RewardAdInteractionListener rewardAdListener) {
        ModuleManager.getInstance().setRewardListeners(videoAdListener, rewardAdListener);
    }

}
