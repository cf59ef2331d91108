/*
 * Two rewarded-ad callbacks: LoadListener reports whether a load succeeded, and ShowListener
 * receives the events of a shown ad.
 */
package com.mk.game.union.sdk.listener;

import com.mk.game.union.sdk.bean.info.AdEventResultInfo;

/**
 * description: 激励广告回调
 */
public interface AdRewardListener {

    interface LoadListener {

        void onLoadSuccess();

        void onLoadFailure(int code, String msg);
    }

    interface ShowListener {

        void onAdEventCallBack(AdEventResultInfo adEventResultInfo);
    }
}
