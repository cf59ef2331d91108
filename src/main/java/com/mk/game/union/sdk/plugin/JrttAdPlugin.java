/*
 * Bridges a reward-video ad SDK into the union SDK's plugin system. onApplicationCreate
 * initializes MKGameAdSDK with an app id read from XML config, and start then launches the SDK and
 * registers both reward listeners. A caller loads an ad with loadRewardAd and later shows it with
 * showRewardAd. Each of those calls stores the CallBackListener that the matching SDK listener
 * reports to. Readiness is kept in the isReady field, which only the start listener sets.
 */
package com.mk.game.union.sdk.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.mk.game.ad.sdk.MKGameAdSDK;
import com.mk.game.ad.sdk.listener.AdSDKListener;
import com.mk.game.ad.sdk.response.RewardResponse;
import com.mk.game.union.sdk.common.utils_base.config.ErrCode;
import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.Plugin;
import com.mk.game.union.sdk.common.utils_base.utils.ApkUtil;
import com.mk.game.union.sdk.common.utils_base.utils.GameActivityUtil;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;
import com.mk.game.union.sdk.common.utils_base.utils.XmlUtil;
import com.mk.game.union.sdk.common.utils_business.cache.UnionSDKCache;

import java.util.HashMap;
import java.util.Map;

public class JrttAdPlugin extends Plugin {
    private static final String TAG = "JrttAdPlugin";

    /**
     * Key looked up through XmlUtil in onApplicationCreate to get the app id passed to
     * MKGameAdSDK.init.
     */
    private static final String KEY_JRTT_AD_APP_ID = "JRTT_AD_APP_ID";

    /**
     * Set only by mAdSDKListener: true after a successful start, false after a failure, and false
     * until start reports.
     */
    private boolean isReady;
    /**
     * Replaced on each loadRewardAd call, so only the latest caller receives load results.
     */
    private CallBackListener mLoadCallBackListener;
    /**
     * Replaced on each showRewardAd call, so only the latest caller receives playback events.
     */
    private CallBackListener mShowCallBackListener;

    private void setReady(boolean ready) {
        isReady = ready;
    }

    /**
     * Reports ready only when the start callback succeeded and the SDK itself also reports ready.
     */
    public boolean isReady() {
        return isReady && MKGameAdSDK.isSdkReady();
    }

    private AdSDKListener mAdSDKListener = new AdSDKListener() {
        @Override
        public void onSuccess() {
            MKULogUtil.i("JrttAdPlugin sdk start success");
            setReady(true);
        }

        @Override
        public void onFailure(int code, String message) {
            MKULogUtil.e("JrttAdPlugin sdk start failure：code-->" + code + ",message-->" + message);
            setReady(false);
        }
    };

    /**
     * Results go to the listener from the most recent loadRewardAd. A load failure is mapped to
     * ErrCode.AD_REWARD_LOAD_FAILURE while keeping the SDK's message.
     */
    private AdSDKListener.RewardVideoAdListener mRewardVideoAdListener = new AdSDKListener.RewardVideoAdListener() {
        @Override
        public void onAdLoadSuccess() {
            MKULogUtil.i("JrttAdPlugin onAdLoadSuccess");
            mLoadCallBackListener.onSuccess(null);
        }

        @Override
        public void onAdLoadFailure(int code, String message) {
            MKULogUtil.e("JrttAdPlugin onAdLoadFailure：code-->" + code + ",message-->" + message);
            mLoadCallBackListener.onFailure(ErrCode.AD_REWARD_LOAD_FAILURE, message);
        }
    };

    /**
     * Every playback event except the reward arrival is reported through onFailure, each with its
     * own ErrCode, so callers tell events apart by code. showRewardAd must have run first so that
     * mShowCallBackListener is set.
     */
    private AdSDKListener.RewardAdInteractionListener mRewardAdInteractionListener = new AdSDKListener.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            MKULogUtil.i("JrttAdPlugin onAdShow");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_SHOW, "激励广告展示");
        }

        @Override
        public void onAdVideoBarClick() {
            MKULogUtil.i("JrttAdPlugin onAdVideoBarClick");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_CLICK, "激励广告被点击");
        }

        @Override
        public void onAdClose() {
            MKULogUtil.i("JrttAdPlugin onAdClose");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_CLOSE, "激励广告关闭");

            // After the close is reported, the SDK is destroyed using the current game activity.
            MKGameAdSDK.destroy(GameActivityUtil.getInstance().getGameActivity());

        }

        @Override
        public void onVideoComplete() {
            MKULogUtil.i("JrttAdPlugin onVideoComplete");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_COMPLETE, "激励广告播放完成");
        }

        @Override
        public void onVideoError() {
            MKULogUtil.e("JrttAdPlugin onVideoError");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_ERROR, "激励广告展示异常");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, RewardResponse response) {
            MKULogUtil.i("JrttAdPlugin onRewardArrived isRewardValid:" + isRewardValid);


            // Reward details are nested under PARAMS_AD_DATA, with ad type 300 beside them. This
            // is the only onSuccess sent to the show listener.
            Map<String, Object> callbackMap = new HashMap<>();
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("isRewardValid", isRewardValid);
            dataMap.put("rewardType", rewardType);
            dataMap.put("rewardPropose", response.getRewardPropose());
            dataMap.put("rewardName", response.getRewardName());
            dataMap.put("rewardAmount", response.getRewardAmount());

            callbackMap.put(PARAMS_AD_DATA, dataMap);
            callbackMap.put(PARAMS_AD_TYPE, 300);

            mShowCallBackListener.onSuccess(callbackMap);
        }

        @Override
        public void onSkippedVideo() {
            MKULogUtil.i("JrttAdPlugin onSkippedVideo");

            mShowCallBackListener.onFailure(ErrCode.AD_REWARD_SKIPPED, "广告跳过");
        }
    };

    @Override
    protected void loadPlugin() {
        MKULogUtil.i("JrttAdPlugin has load success ");
    }

    public void start(Context context) {
        MKULogUtil.i("JrttAdPlugin start");
        initAdSDK(context);
    }

    /**
     * Start is called before the reward listeners are registered. Both listeners are set once here
     * and reused for every load and show.
     */
    private void initAdSDK(Context context) {
        MKGameAdSDK.start(context, mAdSDKListener);

        MKGameAdSDK.setRewardAdListener(mRewardVideoAdListener, mRewardAdInteractionListener);
    }

    public void loadRewardAd(Context context, String adId, String rewardName, int rewardAmount, CallBackListener loadListener) {
        MKULogUtil.i("JrttAdPlugin loadRewardAd adId:" + adId);

        mLoadCallBackListener = loadListener;
        // context is cast to Activity, so a non-Activity context throws ClassCastException. The
        // open id and orientation come from UnionSDKCache.
        MKGameAdSDK.loadRewardAd((Activity) context, UnionSDKCache.getInstance().getOpenId(), adId, UnionSDKCache.getInstance().isLandscape(), rewardName, rewardAmount);
    }

    public void showRewardAd(Context context, CallBackListener showListener) {
        MKULogUtil.i("JrttAdPlugin showRewardAd");

        mShowCallBackListener = showListener;
        MKGameAdSDK.showRewardAd((Activity) context);
    }

    @Override
    public void onApplicationCreate(Application cxt, Context context) {
        String appId = XmlUtil.getStringValue(context, KEY_JRTT_AD_APP_ID);
        // Runs at application creation, before start, passing the configured app id and the apk
        // name from ApkUtil.
        MKGameAdSDK.init(context, false, appId, ApkUtil.getApkName(context));
        MKULogUtil.i("JrttAdPlugin init appId:" + appId);
    }

}
