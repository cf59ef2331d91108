/*
 * Immutable record of one ad callback: the constructor takes the event, error code, message and a
 * nested AdBean, and the getters return them as stored. Nothing is validated, so a null AdBean or
 * message is returned as null.
 */
package com.mk.game.union.sdk.module.bean;

/**
 * description: 项目广告回调，event 300 激励广告
 */
public class AdCallbackBean {

    private final int event;
    private final int errorCode;
    private final String message;
    private final AdBean adBean;

    public AdCallbackBean(int event, int errorCode, String message, AdBean adBean) {
        this.event = event;
        this.errorCode = errorCode;
        this.message = message;
        this.adBean = adBean;
    }

    public int getEvent() {
        return event;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public AdBean getAdBean() {
        return adBean;
    }

    /**
     * Reward details stored as passed: a validity flag, a type code, a float, a name and an
     * integer amount, with no check that the amount is positive or the name non-empty.
     */
    public static class AdBean {
        private final boolean rewardValid;
        private final int rewardType;
        /**
         * Kept as a float, unlike the other int reward values, and returned without rounding.
         */
        private final float rewardPropose;
        private final String rewardName;
        private final int rewardAmount;

        public AdBean(boolean rewardValid, int rewardType, float rewardPropose, String rewardName, int rewardAmount) {
            this.rewardValid = rewardValid;
            this.rewardType = rewardType;
            this.rewardPropose = rewardPropose;
            this.rewardName = rewardName;
            this.rewardAmount = rewardAmount;
        }

        public boolean isRewardValid() {
            return rewardValid;
        }

        public int getRewardType() {
            return rewardType;
        }

        public float getRewardPropose() {
            return rewardPropose;
        }

        public String getRewardName() {
            return rewardName;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }
    }
}
