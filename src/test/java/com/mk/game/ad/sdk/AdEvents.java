/*
 * Test listener for the ad SDK's start, reward-video load and reward interaction callbacks,
 * implemented in one object. Each callback is turned into a short string in one shared list, so a
 * test can compare the exact order of answers with a single equals. Failure codes and messages are
 * dropped; only the kind of event is kept.
 */
package com.mk.game.ad.sdk;

import com.mk.game.ad.sdk.listener.AdSDKListener;
import com.mk.game.ad.sdk.response.RewardResponse;

import java.util.ArrayList;
import java.util.List;

/** Records what MKGameAdSDK answers, in order. */
class AdEvents implements AdSDKListener, AdSDKListener.RewardVideoAdListener, AdSDKListener.RewardAdInteractionListener {
    /**
     * Package-private, so tests read and size the list directly.
     */
    final List<String> events = new ArrayList<>();

    @Override public void onSuccess() { events.add("start"); }
    @Override public void onFailure(int code, String msg) { events.add("start failure"); }
    @Override public void onAdLoadSuccess() { events.add("loaded"); }
    @Override public void onAdLoadFailure(int code, String msg) { events.add("load failure"); }
    @Override public void onAdShow() { events.add("show"); }
    @Override public void onAdVideoBarClick() { events.add("click"); }
    @Override public void onAdClose() { events.add("close"); }
    @Override public void onVideoComplete() { events.add("complete"); }
    @Override public void onVideoError() { events.add("error"); }
    @Override public void onSkippedVideo() { events.add("skip"); }

    @Override
    public void onRewardArrived(boolean rewardValid, int rewardType, RewardResponse reward) {
        // Produces entries such as "reward true gold 20"; a null reward would throw
        // NullPointerException here.
        events.add("reward " + rewardValid + " " + reward.getRewardName() + " " + reward.getRewardAmount());
    }
}
