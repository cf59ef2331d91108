/*
 * Unpacks a reward result Bundle into read-only fields. The constructor copies five values stored
 * under fixed keys, and the getters return them unchanged.
 */
package com.mk.game.ad.sdk.response;

import android.os.Bundle;

public class RewardResponse {

    //错误信息
    private int mServerErrorCode;
    private String mServerErrorMsg;
    //奖励名称
    private String mRewardName;

    //奖励数量
    private int mRewardAmount;

    //奖励比例
    private float mRewardPropose;

    /**
     * The bundle must not be null. A missing key falls back to the Bundle default: 0 for the ints,
     * null for the strings and 0.0f for the float. So an error code of 0 can mean either a sent 0
     * or an absent key.
     */
    public RewardResponse(Bundle bundle) {
        mServerErrorCode = bundle.getInt("reward_extra_key_error_code");
        mServerErrorMsg = bundle.getString("reward_extra_key_error_msg");
        mRewardName = bundle.getString("reward_extra_key_reward_name");
        mRewardAmount = bundle.getInt("reward_extra_key_reward_amount");
        mRewardPropose = bundle.getFloat("reward_extra_key_reward_propose");
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public String getRewardName() {
        return mRewardName;
    }

    public float getRewardPropose() {
        return mRewardPropose;
    }

    public int getServerErrorCode() {
        return mServerErrorCode;
    }

    public String getServerErrorMsg() {
        return mServerErrorMsg;
    }
}
