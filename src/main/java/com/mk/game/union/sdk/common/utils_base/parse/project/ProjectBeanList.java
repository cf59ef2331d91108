/*
 * Gson fills this from project_config.json: a list under the key project, where each entry names
 * the project class and its gameId, channelId and passId. ProjectManager uses only the first
 * entry, and the project it creates keeps that entry to answer getGameId and similar calls.
 */
package com.mk.game.union.sdk.common.utils_base.parse.project;

import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginReflectApi;

import java.util.List;

/**
 * description: project_config.json 解析结果
 */
public class ProjectBeanList {

    private List<ProjectBean> project;

    public List<ProjectBean> getProject() {
        return project;
    }

    public static class ProjectBean {
        private String projectClass;
        private String gameId;
        private String channelId;
        private String passId;

        public String getGameId() {
            return gameId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getPassId() {
            return passId;
        }

        /**
         * @return 配置的项目类的新实例，无法创建时为 null
         */
        public Project invokeGetInstance() {
            // Each call creates a new project. On success the project keeps this bean in
            // mProjectBean, which is where ChannelProject reads gameId, channelId and passId.
            Project project = PluginReflectApi.newInstance(projectClass, Project.class);
            if (project != null) {
                project.mProjectBean = this;
            }
            return project;
        }

        @Override
        public String toString() {
            return "ProjectBean{" +
                    "projectClass='" + projectClass + '\'' +
                    ", gameId='" + gameId + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", passId='" + passId + '\'' +
                    '}';
        }
    }
}
