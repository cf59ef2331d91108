/*
 * Holds the reward of a rewarded ad: an amount, a name, a float rewardPropose, a type code and
 * whether the reward is valid. It is a plain bean whose fields start at 0, null, 0.0, 0 and false
 * until set, and toString prints all five.
 */
package com.mk.game.union.sdk.bean.info;

/**
 * description: 激励广告奖励信息
 */
public class AdInfo {

    private int rewardAmount;
    private String rewardName;
    private float rewardPropose;
    private int rewardType;
    /**
     * Defaults to false, so an AdInfo whose validity was never set reads as not valid.
     */
    private boolean rewardValid;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }

    public void setRewardPropose(float rewardPropose) {
        this.rewardPropose = rewardPropose;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public boolean isRewardValid() {
        return rewardValid;
    }

    public void setRewardValid(boolean rewardValid) {
        this.rewardValid = rewardValid;
    }

    @Override
    public String toString() {
        return "AdInfo{" +
                "rewardAmount=" + rewardAmount +
                ", rewardName='" + rewardName + '\'' +
                ", rewardPropose=" + rewardPropose +
                ", rewardType=" + rewardType +
                ", rewardValid=" + rewardValid +
                '}';
    }
}
