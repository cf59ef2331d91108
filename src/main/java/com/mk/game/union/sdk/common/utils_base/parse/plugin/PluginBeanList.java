/*
 * Gson fills this from plugin_config.json: a list under the key plugin, where each entry names a
 * plugin and the class to create for it.
 */
package com.mk.game.union.sdk.common.utils_base.parse.plugin;

import java.util.List;

/**
 * description: plugin_config.json 解析结果
 */
public class PluginBeanList {

    /**
     * Null when the JSON has no plugin key, because Gson leaves absent fields unset.
     */
    private List<PluginBean> plugin;

    public List<PluginBean> getPlugin() {
        return plugin;
    }

    public static class PluginBean {
        private String pluginName;
        private String pluginClass;

        public String getPluginName() {
            return pluginName;
        }

        /**
         * @return 配置的插件类的新实例，无法创建时为 null
         */
        public Plugin invokeGetInstance() {
            // Each call creates a new instance. On success the plugin keeps this bean in
            // mPluginBean, so it can read its configured name and class.
            Plugin plugin = PluginReflectApi.newInstance(pluginClass, Plugin.class);
            if (plugin != null) {
                plugin.mPluginBean = this;
            }
            return plugin;
        }

        @Override
        public String toString() {
            return "PluginBean{" +
                    "pluginName='" + pluginName + '\'' +
                    ", pluginClass='" + pluginClass + '\'' +
                    '}';
        }
    }
}
