package com.mk.game.union.sdk.api;

import android.app.Application;

import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.common.utils_base.parse.project.Project;
import com.mk.game.union.sdk.common.utils_base.parse.project.ProjectManager;

/**
 * Description：SDK Application. A game names it in its manifest, or extends it: it loads the plugins
 * (assets monkey/plugin_config.json) and the project (assets monkey/project_config.json) before the
 * game calls MKUnionSDK.
 */
public class MKUnionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PluginManager.init(this).loadAllPlugins();
        Project project = ProjectManager.init(this).getProject();
        if (project != null) {
            project.onApplicationCreate(this, getApplicationContext());
        }
    }
}
