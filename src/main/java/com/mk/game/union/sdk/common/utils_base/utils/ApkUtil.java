package com.mk.game.union.sdk.common.utils_base.utils;

import android.content.Context;

/**
 * description: 应用信息
 */
public class ApkUtil {

    /**
     * @return 应用名称 (the app's label)
     */
    public static String getApkName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
