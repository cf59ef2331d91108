/*
 * Reads the plugin list from the assets file monkey/plugin_config.json, creates one plugin per
 * configured name, and routes lookups and the application-create event to those plugins. init
 * builds the singleton and parses the config. loadAllPlugins must then run before getPlugin
 * returns anything or onApplicationCreate reaches any plugin. Both maps are static, filled by
 * parse and loadPlugin.
 */
package com.mk.game.union.sdk.common.utils_base.parse.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.mk.game.union.sdk.common.utils_base.utils.FileUtil;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;
import com.mk.game.union.sdk.common.utils_base.utils.gson.GsonUtil;

import java.io.File;
import java.util.HashMap;

/**
 * description：sdk插件管理器
 */
public class PluginManager extends PluginReflectApi{

    private static volatile PluginManager pluginManager;
    private static final String PLUGIN_CONFIG_NAME = "plugin_config.json";
    private static final String PLUGIN_CONFIG_PATH = "monkey" + File.separator + PLUGIN_CONFIG_NAME;
    /**
     * Keyed by plugin name; a duplicate name in the config overwrites the earlier entry, so the
     * last one wins.
     */
    private static HashMap<String, PluginBeanList.PluginBean> PluginBeans = new HashMap<>(); // key为插件名， value为解析bean
    private static HashMap<String, Plugin> PluginLists = new HashMap<>(); // key为插件名， value为插件实例

    private boolean hasLoaded;
    /**
     * Double-checked locking on the volatile field: only the first call parses the config, and any
     * context passed to later calls is ignored.
     */
    public static PluginManager init(Context context) {
        if (pluginManager == null) {
            synchronized (PluginManager.class) {
                if (pluginManager == null) {
                    pluginManager = new PluginManager(context);
                }
            }
        }
        return pluginManager;
    }

    /**
     * Returns null until init has been called.
     */
    public static PluginManager getInstance() {
        return pluginManager;
    }

    private PluginManager(Context context) {
        parse(context, PLUGIN_CONFIG_PATH);
    }

    private void parse(Context context, String pluginFilePath) {
        String json = String.valueOf(FileUtil.readAssetsFile(context, pluginFilePath));
        if (!TextUtils.isEmpty(json)) {
            try {
                PluginBeanList pluginBeanList = GsonUtil.getInstance().toJsonBean(json, PluginBeanList.class);
                // A missing or empty plugin array is logged as an error and adds nothing, so
                // loadAllPlugins then has no names to load.
                if (pluginBeanList.getPlugin() == null || pluginBeanList.getPlugin().size() == 0) {
                    MKULogUtil.e(PLUGIN_CONFIG_NAME + " parse error.");
                } else {
                    for (PluginBeanList.PluginBean pluginBean : pluginBeanList.getPlugin()) {
                        PluginBeans.put(pluginBean.getPluginName(), pluginBean);
                    }
                    MKULogUtil.i(PLUGIN_CONFIG_NAME + " parse: " + "\n" + PluginBeans.toString());
                }

            } catch (Exception e) {
                // Any parse failure is logged and swallowed, so construction still completes with
                // whatever entries were already added.
                MKULogUtil.e(PLUGIN_CONFIG_NAME + " parse exception.");
                e.printStackTrace();
            }
        } else {
            MKULogUtil.e(PLUGIN_CONFIG_NAME + " parse is blank");
        }
    }

    /**
     * 加载所有配置的插件
     */
    public synchronized void loadAllPlugins() {
        if (hasLoaded) {
            return;
        }
        // HashMap iteration order is unspecified, so plugins are not loaded in config-file order.
        for(String pluginName : PluginBeans.keySet()) {
            loadPlugin(pluginName);
        }
        MKULogUtil.i("loadAllPlugins:" + PluginLists.toString());
        // Set only after the loop finishes; if a loadPlugin call throws, the flag stays false and
        // a later call walks all names again.
        hasLoaded = true;
    }

    /**
     * 初始化插件实例，返回插件， 子类可以自行处理
     */
    private Plugin loadPlugin(String pluginName) throws RuntimeException {

        PluginBeanList.PluginBean targetBean = PluginBeans.get(pluginName);
        if (targetBean == null) {
            MKULogUtil.i("The plugin [" + pluginName + "] does not exists in " + PLUGIN_CONFIG_NAME);
            return null;
        }
        // A null instance is skipped: it is neither loaded nor stored, so getPlugin later returns
        // null for that name.
        Plugin plugin = targetBean.invokeGetInstance();
        if (plugin != null) {
            plugin.loadPlugin();
            PluginLists.put(pluginName, plugin);
        }
        return plugin;
    }

    public Plugin getPlugin(String pluginName) {
        if (!hasLoaded) {
            MKULogUtil.i("getPlugin: " + pluginName + "Plugin not loaded yet");
            return null;
        }
        return PluginLists.get(pluginName);
    }

    public void onApplicationCreate(Application cxt, Context context) {
        for(String pluginName : PluginLists.keySet()) {
            PluginLists.get(pluginName).onApplicationCreate(cxt, context);
        }
    }

}
