/*
 * Exercises the ad SDK after a successful start with app id 5000001. The @Before method runs init
 * and start and idles the main looper, which leaves the recorder holding "start", so every later
 * expectation begins with that entry. The tests cover readiness, a full reward cycle whose
 * callbacks arrive without further idling, that a shown ad cannot be shown again, that nothing is
 * shown after destroy, and that load and show each need their listener.
 */
package com.mk.game.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The ad SDK on its own, started with an app id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MKGameAdSDKTest {
    private final AdEvents recorder = new AdEvents();
    private Activity activity;

    @Before
    public void startSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MKGameAdSDK.init(activity, false, "5000001", "game");
        MKGameAdSDK.start(activity, recorder);
        // Idled so any start answer posted to the main thread is in the list before a test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAnswersSuccessAndTheSdkIsReady() {
        assertEquals(Collections.singletonList("start"), recorder.events);
        assertTrue(MKGameAdSDK.isSdkReady());
    }

    @Test
    public void rewardAdLoadsPlaysRewardsAndIsGoneAfterDestroy() {
        MKGameAdSDK.setRewardAdListener(recorder, recorder);
        MKGameAdSDK.loadRewardAd(activity, "user-1", "reward-code", false, "gold", 20);
        MKGameAdSDK.showRewardAd(activity);
        // One show plays the whole sequence: show, complete, the reward carrying the name and
        // amount given to load (gold, 20), then close.
        assertEquals(Arrays.asList("start", "loaded", "show", "complete", "reward true gold 20", "close"), recorder.events);
        // After close the ad is used up: a second show adds nothing and the count stays at 6.
        MKGameAdSDK.showRewardAd(activity);
        assertEquals(6, recorder.events.size());

        MKGameAdSDK.destroy(activity);
        MKGameAdSDK.showRewardAd(activity);
        assertEquals(6, recorder.events.size());

        // An empty code id fails at load time; the failure becomes the seventh entry, index 6,
        // after the six above.
        MKGameAdSDK.loadRewardAd(activity, "user-1", "", false, "gold", 20);
        assertEquals("load failure", recorder.events.get(6));
    }

    @Test
    public void loadAndShowNeedTheirListeners() {
        // Only one "loaded" is expected: with the first listener null the first load reports
        // nothing, and with the second null the show reports nothing.
        MKGameAdSDK.setRewardAdListener(null, recorder);
        MKGameAdSDK.loadRewardAd(activity, "user-1", "reward-code", false, "gold", 20);
        MKGameAdSDK.setRewardAdListener(recorder, null);
        MKGameAdSDK.loadRewardAd(activity, "user-1", "reward-code", false, "gold", 20);
        MKGameAdSDK.showRewardAd(activity);
        assertEquals(Arrays.asList("start", "loaded"), recorder.events);
    }
}
