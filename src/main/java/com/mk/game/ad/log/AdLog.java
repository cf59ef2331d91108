/*
 * Writes info and error messages to the Android log under tag MKGameAdSDK, gated by one static
 * switch that starts on and setEnabled toggles.
 */
package com.mk.game.ad.log;

import android.util.Log;

public class AdLog {
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean isOpen) {
        AdLog.enabled = isOpen;
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i("MKGameAdSDK", msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e("MKGameAdSDK", msg);
        }
    }
}
