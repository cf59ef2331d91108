/*
 * Holds the SDK's numeric build and display version constants.
 */
package com.mk.game.ad.sdk;

public class MKGameAdSDKVersion {
    //版本号
    public static final int BUILD_INT = 1;
    //版本名称
    public static final String BUILD = "1.0.0";
}
