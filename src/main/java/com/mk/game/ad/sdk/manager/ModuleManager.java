/*
 * Wraps the reward-video SDK helpers behind one singleton that keeps the caller's listeners. init
 * stores the general SDK listener and starts TTAdSdkHelper. setRewardListeners stores the load and
 * interaction listeners. loadRewardVideoAd and showRewardAdInteraction first check
 * TTAdSdkHelper.isSdkReady and their matching listener, then hand off to RewardVideoAdHelper.
 * setRewardListeners has to be called before loading or showing, because each of those returns
 * early when its listener is missing.
 */
package com.mk.game.ad.sdk.manager;

import android.app.Activity;
import android.content.Context;

import com.mk.game.ad.log.AdLog;
import com.mk.game.ad.sdk.jrtt.TTAdSdkHelper;
import com.mk.game.ad.sdk.jrtt.reward.RewardVideoAdHelper;
import com.mk.game.ad.sdk.listener.AdSDKListener;

/**
 * 广告管理类
 */
public class ModuleManager {

    /**
     * Set only by init and returned by getSdkListener. No method of this class calls it.
     */
    private AdSDKListener sdkListener;
    /**
     * Both reward listeners are replaced together by setRewardListeners. While either is null, the
     * matching load or show call logs an error and returns without reaching RewardVideoAdHelper.
     */
    private AdSDKListener.RewardVideoAdListener rewardVideoAdListener;
    private AdSDKListener.RewardAdInteractionListener rewardAdInteractionListener;

    /**
     * The holder idiom builds INSTANCE the first time ModuleManagerHolder is touched, which is the
     * first getInstance call. JVM class initialization creates it exactly once.
     */
    public static ModuleManager getInstance(){
        return ModuleManagerHolder.INSTANCE;
    }

    public AdSDKListener.RewardAdInteractionListener getRewardAdInteractionListener() {
        return rewardAdInteractionListener;
    }

    public AdSDKListener.RewardVideoAdListener getRewardVideoAdListener() {
        return rewardVideoAdListener;
    }

    public AdSDKListener getSdkListener() {
        return sdkListener;
    }

    private static class ModuleManagerHolder{
        private static final ModuleManager INSTANCE=new ModuleManager();
    }
    //初始化sdk
    public void init(final Context context, AdSDKListener listener) {
        this.sdkListener = listener;
        TTAdSdkHelper.start();
    }

    /**
     * 加载激励广告
     */
    public void loadRewardVideoAd(final Activity context, String userId,String codeId, boolean isLandscape, String rewardName, final int rewardAmount) {
        // Readiness is checked before the listener, so an unready SDK is reported first. Both
        // failures only log, and the caller gets no callback.
        if(!TTAdSdkHelper.isSdkReady()) {
            AdLog.error("MonkeyAdSDK not ready");
            return;
        }
        if (null==rewardVideoAdListener) {
            AdLog.error("RewardVideoAdListener must not null");
            return;
        }
        RewardVideoAdHelper.getInstance().loadAd(context,userId,codeId,isLandscape,rewardName,rewardAmount);
    }

    /**
     * 显示奖励广告
     * @param context 上下文 
     */
    public void showRewardAdInteraction(final Activity context){
        if(!TTAdSdkHelper.isSdkReady()) {
            AdLog.error("MonkeyAdSDK not ready");
            return;
        }
        if (null==rewardAdInteractionListener) {
            AdLog.error("RewardAdInteractionListener must not null");
            return;
        }
        RewardVideoAdHelper.getInstance().showAd(context);
    }

    /**
     * 激励广告监听
     * @param listener 接口回调
     */
    public void setRewardListeners(AdSDKListener.RewardVideoAdListener rewardVideoAdListener,AdSDKListener.RewardAdInteractionListener listener) {
        this.rewardVideoAdListener = rewardVideoAdListener;
        this.rewardAdInteractionListener = listener;
    }
}
