package com.mk.game.union.sdk.common.utils_base.utils;

import android.content.Context;

/**
 * description: 读取 res/values 中的配置
 */
public class XmlUtil {

    /**
     * @return 名为 name 的 string 资源，没有时为 null
     */
    public static String getStringValue(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
