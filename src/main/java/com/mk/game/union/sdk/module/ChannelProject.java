package com.mk.game.union.sdk.module;

import android.app.Activity;
import android.content.res.Configuration;

import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.common.utils_base.parse.project.Project;
import com.mk.game.union.sdk.common.utils_base.utils.GameActivityUtil;
import com.mk.game.union.sdk.common.utils_business.cache.UnionSDKCache;
import com.mk.game.union.sdk.plugin.JrttAdPlugin;

/**
 * description：渠道项目，project_config.json 配置的项目
 */
public class ChannelProject extends Project {

    private static final String JRTT_AD_PLUGIN = "JrttAdPlugin";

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
}
