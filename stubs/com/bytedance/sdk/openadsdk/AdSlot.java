/*
 * Stand-in for the ad network's SDK, which no registry here serves: written from the calls that
 * TTAdSdkHelper and RewardVideoAdHelper make, with only those members. It shows no real ads.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private String userId;
    private String codeId;
    private TTAdLoadType adLoadType;
    private int orientation;
    private String rewardName;
    private int rewardAmount;

    public String getCodeId() {
        return codeId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
