/*
 * Sends SDK messages to Logcat under the single tag MKUnionSDK, at info, debug, warn or error
 * level.
 */
package com.mk.game.union.sdk.common.utils_base.utils;

import android.util.Log;

import java.util.Map;

/**
 * description: sdk日志
 */
public class MKULogUtil {

    private static final String TAG = "MKUnionSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Logs the map's toString at debug level; a null map prints as "null".
     */
    public static void logMap(Map<String, Object> map) {
        d(String.valueOf(map));
    }
}
