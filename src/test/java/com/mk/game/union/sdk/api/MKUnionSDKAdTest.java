/*
 * Runs reward ads through the union SDK's loadRewardAd and showRewardAd. The @Before method runs
 * init and idles the main looper so the ad plugin has started. Both listeners write into one
 * events list: load answers as "loaded" or "load failure <code>", show answers as the event type,
 * followed for a reward by its valid flag, name and amount. The tests check the order of two full
 * load-and-show cycles, the failure code for an empty ad id, and that click, skip and video error
 * from the ad SDK's interaction listener reach the game's show listener.
 */
package com.mk.game.union.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mk.game.ad.sdk.listener.AdSDKListener;
import com.mk.game.ad.sdk.manager.ModuleManager;
import com.mk.game.union.sdk.bean.info.AdInfo;
import com.mk.game.union.sdk.listener.AdRewardListener;
import com.mk.game.union.sdk.listener.InitCallBackListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Reward ads through MKUnionSDK, ChannelProject and JrttAdPlugin. */
@RunWith(RobolectricTestRunner.class)
public class MKUnionSDKAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MKUnionSDK sdk = MKUnionSDK.getInstance();
    private final List<String> events = new ArrayList<>();
    private final AdRewardListener.ShowListener showListener = info -> {
        AdInfo adInfo = info.getAdInfo();
        // Only events carrying an AdInfo get the reward suffix, for example "2104 true gold 20";
        // the others record the bare type.
        events.add(info.getEventType() + (adInfo == null ? ""
                : " " + adInfo.isRewardValid() + " " + adInfo.getRewardName() + " " + adInfo.getRewardAmount()));
    };
    private final AdRewardListener.LoadListener loadListener = new AdRewardListener.LoadListener() {
        @Override
        public void onLoadSuccess() {
            events.add("loaded");
        }

        @Override
        public void onLoadFailure(int code, String msg) {
            events.add("load failure " + code);
        }
    };

    @Before
    public void init() throws Exception {
        sdk.init(activity, info -> { }, new InitCallBackListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        // Idled so any start answer posted to the main thread is delivered before a test loads an
        // ad.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardAdLoadsAndPlaysThroughToTheGame() throws Exception {
        sdk.loadRewardAd(activity, "reward-code", "gold", 20, loadListener);
        sdk.showRewardAd(activity, showListener);
        sdk.loadRewardAd(activity, "reward-code", "diamond", 5, loadListener);
        sdk.showRewardAd(activity, showListener);
        // the ad is destroyed after its close: showing again plays nothing
        sdk.showRewardAd(activity, showListener);
        // Each cycle yields loaded, 2100, 2103, the reward as 2104 with that load's name and
        // amount, then 2106; the second load's diamond 5 replaces the first's gold 20.
        assertEquals(List.of("loaded", "2100", "2103", "2104 true gold 20", "2106",
                "loaded", "2100", "2103", "2104 true diamond 5", "2106"), events);
    }

    @Test
    public void loadWithoutAnAdIdFails() throws Exception {
        sdk.loadRewardAd(activity, "", "gold", 20, loadListener);
        // An empty ad id fails load with code 2000, and no "loaded" follows.
        assertEquals(List.of("load failure 2000"), events);
    }

    @Test
    public void clickSkipAndVideoErrorReachTheGame() throws Exception {
        // A show is made first and its events are cleared, so only the three forwarded callbacks
        // are compared.
        sdk.showRewardAd(activity, showListener);
        events.clear();
        // Calls the ad SDK's registered interaction listener directly, as an ad would; click
        // arrives as 2101, skip as 2105 and video error as 2102.
        AdSDKListener.RewardAdInteractionListener adListener = ModuleManager.getInstance().getRewardAdInteractionListener();
        adListener.onAdVideoBarClick();
        adListener.onSkippedVideo();
        adListener.onVideoError();
        assertEquals(List.of("2101", "2105", "2102"), events);
    }
}
