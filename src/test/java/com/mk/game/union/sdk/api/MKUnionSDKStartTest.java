/*
 * Checks the union SDK as the application class has set it up. init rejects a null argument,
 * answers success and starts the ad SDK. The game, channel and pass ids and the supported
 * functions come from the project, the plugin manager holds the configured plugin, and each
 * activity lifecycle call is passed on to ChannelProject, which logs it under the MKUnionSDK tag.
 */
package com.mk.game.union.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.mk.game.ad.sdk.MKGameAdSDK;
import com.mk.game.union.sdk.common.base.exception.MKUnionSDKParametersException;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.listener.AccountCallBackListener;
import com.mk.game.union.sdk.listener.InitCallBackListener;
import com.mk.game.union.sdk.plugin.JrttAdPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The SDK as a game starts it: the manifest's MKUnionApplication has loaded the plugins and the project. */
@RunWith(RobolectricTestRunner.class)
public class MKUnionSDKStartTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MKUnionSDK sdk = MKUnionSDK.getInstance();
    private final AccountCallBackListener accountListener = info -> { };
    private final List<String> answers = new ArrayList<>();
    private final InitCallBackListener initListener = new InitCallBackListener() {
        @Override
        public void onSuccess() {
            answers.add("success");
        }

        @Override
        public void onFailure(int code, String msg) {
            answers.add("failure " + code);
        }
    };

    @Test
    public void initAnswersSuccessAndStartsTheAdPlugin() throws Exception {
        // Before init neither the SDK nor the ad side reports ready, so these checks need init not
        // to have run earlier in this JVM.
        assertFalse(sdk.isInitSuccess());
        assertFalse(sdk.isAdReady(activity));
        sdk.init(activity, accountListener, initListener);
        // Idles the main looper so any posted init answer and the ad SDK start have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), answers);
        assertTrue(sdk.isInitSuccess());
        // A successful init also leaves the ad SDK started, which isAdReady then reports.
        assertTrue(MKGameAdSDK.isSdkReady());
        assertTrue(sdk.isAdReady(activity));
    }

    @Test
    public void initRefusesANullArgument() {
        // Each null argument throws MKUnionSDKParametersException before any answer, so the init
        // listener is never called.
        assertThrows(MKUnionSDKParametersException.class, () -> sdk.init(null, accountListener, initListener));
        assertThrows(MKUnionSDKParametersException.class, () -> sdk.init(activity, null, initListener));
        assertThrows(MKUnionSDKParametersException.class, () -> sdk.init(activity, accountListener, null));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void idsAndFunctionsComeFromTheProject() {
        // These values come from the project configuration loaded at startup; isSupportFunction(1)
        // answers false for this project.
        assertEquals("10001", sdk.getGameId());
        assertEquals("2001", sdk.getChannelId());
        assertEquals("30001", sdk.getPassId());
        assertTrue(sdk.isAllowUseStatusBar());
        assertFalse(sdk.isSupportFunction(1));
    }

    @Test
    public void pluginManagerLoadedTheConfiguredPlugin() {
        // getPlugin returns the loaded instance by its configured name and null for a name that
        // was not configured.
        assertTrue(PluginManager.getInstance().getPlugin("JrttAdPlugin") instanceof JrttAdPlugin);
        assertNull(PluginManager.getInstance().getPlugin("UnknownPlugin"));
    }

    @Test
    public void lifecycleCallsReachTheProject() {
        // Calls every forwarded lifecycle hook once; null or empty intents, bundles, permission
        // arrays and results go through without throwing.
        sdk.attachBaseContext(activity);
        sdk.onCreate(activity, null);
        sdk.onAttachedToWindow(activity);
        sdk.onStart(activity);
        sdk.onRestoreInstanceState(activity, new Bundle());
        sdk.onResume(activity);
        sdk.onNewIntent(activity, new Intent());
        sdk.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        sdk.onRequestPermissionsResult(activity, 1, new String[0], new int[0]);
        sdk.onConfigurationChanged(activity, new Configuration());
        // onKeyDown answers false for a Back press here.
        assertFalse(sdk.onKeyDown(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        sdk.onBackPressed(activity);
        sdk.onPause(activity);
        sdk.onSaveInstanceState(activity, new Bundle());
        sdk.onStop(activity);
        sdk.onRestart(activity);
        sdk.onDestroy(activity);

        List<String> logged = new ArrayList<>();
        // Collects every message logged under MKUnionSDK.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MKUnionSDK")) {
            logged.add(item.msg);
        }
        // Each hook must have left a "ChannelProject <name>" line; the order of the lines is not
        // checked.
        for (String call : new String[]{"attachBaseContext", "onCreate", "onAttachedToWindow", "onStart",
                "onRestoreInstanceState", "onResume", "onNewIntent", "onActivityResult", "onRequestPermissionsResult",
                "onConfigurationChanged", "onKeyDown", "onBackPressed", "onPause", "onSaveInstanceState", "onStop",
                "onRestart", "onDestroy"}) {
            assertTrue(call, logged.contains("ChannelProject " + call));
        }
    }
}
