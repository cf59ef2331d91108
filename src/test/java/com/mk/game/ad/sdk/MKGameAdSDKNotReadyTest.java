/*
 * Checks the ad SDK when start cannot succeed. With an empty app id, two start calls leave a
 * single start failure and isSdkReady stays false. Load and show calls made without a successful
 * start record nothing.
 */
package com.mk.game.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The ad SDK before it is ready: its own JVM, as nothing here may have started it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MKGameAdSDKNotReadyTest {
    /**
     * A fresh recorder per test, so each list holds only that test's answers.
     */
    private final AdEvents recorder = new AdEvents();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startFailsWithoutAnAppId() {
        MKGameAdSDK.init(activity, false, "", "game");
        MKGameAdSDK.start(activity, recorder);
        // A second start checks that the failure is reported once, not once per call.
        MKGameAdSDK.start(activity, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("start failure"), recorder.events);
        assertFalse(MKGameAdSDK.isSdkReady());
    }

    @Test
    public void loadAndShowDoNothingUntilTheSdkIsReady() {
        // Both listeners are set, so an empty list below comes from the SDK not being ready rather
        // than from a missing listener.
        MKGameAdSDK.setRewardAdListener(recorder, recorder);
        MKGameAdSDK.loadRewardAd(activity, "user-1", "reward-code", false, "gold", 20);
        MKGameAdSDK.showRewardAd(activity);
        assertTrue(recorder.events.isEmpty());
    }
}
