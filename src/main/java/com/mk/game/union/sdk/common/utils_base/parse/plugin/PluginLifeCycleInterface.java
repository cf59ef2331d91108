/*
 * A single hook that takes the Application and a Context.
 */
package com.mk.game.union.sdk.common.utils_base.parse.plugin;

import android.app.Application;
import android.content.Context;

/**
 * description: 插件生命周期
 */
public interface PluginLifeCycleInterface {

    void onApplicationCreate(Application app, Context context);
}
