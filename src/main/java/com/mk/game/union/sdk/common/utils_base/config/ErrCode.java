/*
 * Integer result codes grouped into general results, union logic, network, channel and reward-ad
 * events; the class holds only static constants and no state or methods.
 */
package com.mk.game.union.sdk.common.utils_base.config;

import com.mk.game.union.sdk.common.utils_base.parse.proguard.ProguardObject;

/**
 * description: 错误码定义
 */
public class ErrCode extends ProguardObject {

    /**
     * 通用错误码
     */
    public static final int SUCCESS_MIN = 0;
    /**
     * SUCCESS_MIN and SUCCESS_MAX bound a range of 0 to 400; SUCCESS (201) lies inside it, while
     * FAILED (500) and the other general failure codes lie above it.
     */
    public static final int SUCCESS_MAX = 400;
    public static final int SUCCESS = 201;
    public static final int FAILED = 500;
    /**
     * Declared out of numeric order: PARAMS_ERROR is 512, placed before CANCEL (510) and UNKNOWN
     * (511).
     */
    public static final int PARAMS_ERROR = 512;
    public static final int CANCEL = 510;
    public static final int UNKNOWN = 511; //未知错误


    /**
     * 联盟错误码
     */
    // 逻辑相关类
    public static final int NO_LOGIN = 1100;
    public static final int CREATE_ORDER_ID_FAILED = 1101;
    public static final int NO_PAY_RESULT = 1102;
    public static final int NO_EXIT_DIALOG = 1103;
    public static final int CHANNEL_LOGIN_CLOSE = 1104;
    public static final int CHANNEL_PAY_CLOSE = 1105;


    // 网络相关错误码
    public static final int NET_DISCONNET = 1201;
    public static final int NET_ERROR = 1202;
    public static final int NET_TIME_OUT = 1203;
    public static final int NET_DATA_NULL = 1204;//Netdata == null
    public static final int NET_DATA_ERROR = 1205;
    public static final int NET_DATA_EXCEPTION = 1206;



    // 渠道相关
    public static final int CHANNEL_INIT_FAILED = 1500;
    public static final int CHANNEL_LOGIN_FAILED = 1501;
    public static final int CHANNEL_LOGIN_CANCEL = 1502;
    public static final int CHANNEL_PAY_FAILED = 1511;
    public static final int CHANNEL_PAY_CANCEL = 1512;



    /**
     * Reward-ad codes: 2000 marks a load failure, and 2100 to 2106 mark the show, click, close,
     * complete, error, arrived and skipped events in that numeric order.
     */
    public static final int AD_REWARD_LOAD_FAILURE = 2000;
    public static final int AD_REWARD_SHOW  = 2100;
    public static final int AD_REWARD_CLICK = 2101;
    public static final int AD_REWARD_CLOSE =  2102;
    public static final int AD_REWARD_COMPLETE =  2103;
    public static final int AD_REWARD_ERROR =  2104;
    public static final int AD_REWARD_ARRIVED =  2105;
    public static final int AD_REWARD_SKIPPED =  2106;

}
