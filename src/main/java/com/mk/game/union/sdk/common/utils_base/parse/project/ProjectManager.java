/*
 * Parses assets/monkey/project_config.json once and keeps the project created from its first
 * entry. The first init call reads the file, Gson turns it into a ProjectBeanList, and that list's
 * first bean creates the project by reflection. Later init calls return the same manager and
 * ignore their Context. When the file is missing, blank or unparsable, the manager still exists,
 * but getProject returns null.
 */
package com.mk.game.union.sdk.common.utils_base.parse.project;

import android.content.Context;
import android.text.TextUtils;

import com.mk.game.union.sdk.common.utils_base.utils.FileUtil;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;
import com.mk.game.union.sdk.common.utils_base.utils.gson.GsonUtil;

import java.io.File;

/**
 * description：sdk项目管理器，加载 project_config.json 配置的项目
 */
public class ProjectManager {

    /**
     * volatile makes the double-checked init publish a fully built manager to other threads.
     */
    private static volatile ProjectManager projectManager;
    private static final String PROJECT_CONFIG_NAME = "project_config.json";
    private static final String PROJECT_CONFIG_PATH = "monkey" + File.separator + PROJECT_CONFIG_NAME;

    private Project mProject;

    /**
     * Like PluginManager.init: the config is parsed on the first call only.
     */
    public static ProjectManager init(Context context) {
        if (projectManager == null) {
            synchronized (ProjectManager.class) {
                if (projectManager == null) {
                    // Built under the lock, so only one thread ever reads the config.
                    projectManager = new ProjectManager(context);
                }
            }
        }
        return projectManager;
    }

    /**
     * Returns null until init has run.
     */
    public static ProjectManager getInstance() {
        return projectManager;
    }

    private ProjectManager(Context context) {
        String json = FileUtil.readAssetsFile(context, PROJECT_CONFIG_PATH);
        if (TextUtils.isEmpty(json)) {
            MKULogUtil.e(PROJECT_CONFIG_NAME + " parse is blank");
            return;
        }
        try {
            ProjectBeanList projectBeanList = GsonUtil.getInstance().toJsonBean(json, ProjectBeanList.class);
            // An empty or null project list throws here and is caught below. A failed reflection
            // returns null instead, so in every one of these cases mProject stays null.
            mProject = projectBeanList.getProject().get(0).invokeGetInstance();
            MKULogUtil.i(PROJECT_CONFIG_NAME + " parse: " + mProject);
        } catch (Exception e) {
            MKULogUtil.e(PROJECT_CONFIG_NAME + " parse exception.");
            e.printStackTrace();
        }
    }

    /**
     * @return the configured project, null where none was loaded
     */
    public Project getProject() {
        return mProject;
    }
}
