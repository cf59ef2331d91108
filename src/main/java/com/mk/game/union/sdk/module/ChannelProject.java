package com.mk.game.union.sdk.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.mk.game.union.sdk.common.utils_base.config.ErrCode;
import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.Plugin;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.common.utils_base.parse.project.Project;
import com.mk.game.union.sdk.common.utils_base.utils.GameActivityUtil;
import com.mk.game.union.sdk.common.utils_business.cache.UnionSDKCache;
import com.mk.game.union.sdk.module.bean.AdCallbackBean;
import com.mk.game.union.sdk.plugin.JrttAdPlugin;

import java.util.Map;

/**
 * description：渠道项目，project_config.json 配置的项目
 */
public class ChannelProject extends Project {

    private static final String JRTT_AD_PLUGIN = "JrttAdPlugin";
    private static final int EVENT_AD_REWARD = 300;

    private CallBackListener mAccountCallBackListener;
    private CallBackListener mAdCallBackListener;

    private JrttAdPlugin getAdPlugin() {
        return (JrttAdPlugin) PluginManager.getInstance().getPlugin(JRTT_AD_PLUGIN);
    }

    @Override
    public void init(Activity activity, CallBackListener initCallBackListener) {
        GameActivityUtil.getInstance().setGameActivity(activity);
        UnionSDKCache.getInstance().setLandscape(activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
        JrttAdPlugin adPlugin = getAdPlugin();
        if (adPlugin != null) {
            adPlugin.start(activity);
        }
        initUnionProjectSuccess(true);
        initCallBackListener.onSuccess(null);
    }

    @Override
    public void setAccountCallBackListener(CallBackListener accountCallBackListener) {
        mAccountCallBackListener = accountCallBackListener;
    }

    @Override
    public void setAdCallBackListener(CallBackListener adCallBackListener) {
        mAdCallBackListener = adCallBackListener;
    }

    @Override
    public String getGameId() {
        return mProjectBean.getGameId();
    }

    @Override
    public String getChannelId() {
        return mProjectBean.getChannelId();
    }

    @Override
    public String getPassId() {
        return mProjectBean.getPassId();
    }

    @Override
    public boolean isAdReady(Context context) {
        JrttAdPlugin adPlugin = getAdPlugin();
        return adPlugin != null && adPlugin.isReady();
    }

    @Override
    public void loadRewardAd(Context context, String adId, String rewardName, int rewardAmount, CallBackListener loadListener) {
        getAdPlugin().loadRewardAd(context, adId, rewardName, rewardAmount, loadListener);
    }

    /**
     * Each answer of the plugin goes to the ad listener as event 300: a reward with its AdBean, any
     * other ad event with the plugin's code and message.
     */
    @Override
    public void showRewardAd(Context context) {
        getAdPlugin().showRewardAd(context, new CallBackListener<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                Map<String, Object> data = (Map<String, Object>) result.get(Plugin.PARAMS_AD_DATA);
                AdCallbackBean.AdBean adBean = new AdCallbackBean.AdBean((boolean) data.get("isRewardValid"),
                        (int) data.get("rewardType"), (float) data.get("rewardPropose"),
                        (String) data.get("rewardName"), (int) data.get("rewardAmount"));
                mAdCallBackListener.onSuccess(new AdCallbackBean((int) result.get(Plugin.PARAMS_AD_TYPE),
                        ErrCode.AD_REWARD_ARRIVED, "激励广告奖励下发", adBean));
            }

            @Override
            public void onFailure(int code, String msg) {
                mAdCallBackListener.onSuccess(new AdCallbackBean(EVENT_AD_REWARD, code, msg, null));
            }
        });
    }
}
