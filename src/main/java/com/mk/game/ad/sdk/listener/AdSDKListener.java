package com.mk.game.ad.sdk.listener;

import com.mk.game.ad.sdk.response.RewardResponse;

public interface AdSDKListener {

    void onSuccess();

    void onFailure(int code, String msg);

    interface RewardVideoAdListener {
        void onAdLoadSuccess();

        /**
         * failure code
         *
         * @param code sdk error code
         * @param msg  sdk error msg
         */
        void onAdLoadFailure(int code, String msg);
    }

    interface RewardAdInteractionListener {

        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告视频条点击
         */
        void onAdVideoBarClick();

        /**
         * 广告关闭
         */
        void onAdClose();

        /**
         * 广告视频播放完成
         */
        void onVideoComplete();

        /**
         * 广告发生错误
         */
        void onVideoError();

        /**
         * 视频跳过回调
         */
        void onSkippedVideo();

        /**
         * 下发广告奖励
         *
         * @param rewardValid 奖励是否有效
         * @param rewardType  奖励类型
         * @param reward      奖品 具体信息
         */
        void onRewardArrived(boolean rewardValid, int rewardType, RewardResponse reward);
    }

}
