package com.mk.game.union.sdk.common.utils_base.utils;

import android.text.TextUtils;

/**
 * description: 字符串工具
 */
public class StringUtil {

    /**
     * True when any value is null or empty and false when no values are given; for example,
     * isAnyEmpty("a", "") is true.
     */
    public static boolean isAnyEmpty(String... values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }
}
