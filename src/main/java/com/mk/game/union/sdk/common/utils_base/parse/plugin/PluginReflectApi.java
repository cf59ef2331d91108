/*
 * Creates configured classes by name through their no-argument constructor.
 */
package com.mk.game.union.sdk.common.utils_base.parse.plugin;

import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;

/**
 * description: 反射创建配置中的插件与项目
 */
public abstract class PluginReflectApi {

    /**
     * @return className 的新实例，类不存在、无法创建或不是 type 时为 null
     */
    public static <T> T newInstance(String className, Class<T> type) {
        // Every exception, from a missing class to a failed type.cast, is logged and turned into
        // null, so callers must check for null.
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            MKULogUtil.e("newInstance " + className + " exception: " + e);
            return null;
        }
    }
}
