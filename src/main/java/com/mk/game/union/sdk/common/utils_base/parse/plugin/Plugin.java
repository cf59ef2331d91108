/*
 * Abstract base for SDK plugins: PluginManager obtains an instance from the plugin's config bean
 * and then calls loadPlugin, while the default onApplicationCreate only logs a warning with the
 * subclass name.
 */
package com.mk.game.union.sdk.common.utils_base.parse.plugin;

import android.app.Application;
import android.content.Context;

import com.mk.game.union.sdk.common.utils_base.parse.proguard.ProguardInterface;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;

/**
 * description：sdk插件基类
 */
public abstract class Plugin implements PluginLifeCycleInterface, ProguardInterface {
    
    public PluginBeanList.PluginBean mPluginBean;

    public static final String PARAMS_AD_TYPE = "PARAMS_AD_TYPE";
    public static final String PARAMS_AD_DATA  = "PARAMS_AD_DATA";

    /**
     * Called by PluginManager right after the instance is obtained and before it is registered
     * under its name.
     */
    protected abstract void loadPlugin();

    @Override
    public void onApplicationCreate(Application cxt, Context context) {
        MKULogUtil.w(this.getClass().getSimpleName() + " onApplicationCreate");
    }

}
