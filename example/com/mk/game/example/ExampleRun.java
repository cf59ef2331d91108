package com.mk.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the example under Robolectric, which plays the Android host: it starts the app and the game's
 * Activity, delivers one call from the game page to the bridge, shows what reaches the WebView, and
 * presses back. It asserts nothing; `mvn -q -Pexample test` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GameActivity activity = controller.get();

        android.webkit.WebView systemWebView = (android.webkit.WebView) activity.webView.getView();
        GameActivity.print("WebView shows " + shadowOf(systemWebView).getLastLoadedUrl());
        activity.jsBridge.getUserInfo("{\"params\":\"{}\",\"callbackName\":\"onUserInfo\"}");
        shadowOf(Looper.getMainLooper()).idle();
        GameActivity.print("reaches the WebView: " + shadowOf(systemWebView).getLastLoadedUrl());

        activity.onBackPressed();
        controller.pause().stop().destroy();
    }
}
