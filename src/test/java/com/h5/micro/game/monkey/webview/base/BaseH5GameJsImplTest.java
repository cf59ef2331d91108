/*
 * Robolectric test of the page bridge base class. A small subclass reads a page's JSON call with
 * getParams and getCallbackName, builds a reply with makeCallbackParams and sends it with
 * onCallback. The test idles the main looper before reading the last URL loaded into the platform
 * view behind the X5 WebView, so any load posted to the main thread has run first.
 */
package com.h5.micro.game.monkey.webview.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's call to a bridge subclass is answered by a javascript: call into the X5 WebView. */
@RunWith(RobolectricTestRunner.class)
public class BaseH5GameJsImplTest {

    /** A bridge method as a page calls it: {"params": the role name, "callbackName": its callback}. */
    static class RoleBridge extends BaseH5GameJsImpl {
        RoleBridge(WebView webView) {
            super(webView);
        }

        /**
         * The code given to makeCallbackParams is 1 when the role name is empty and 0 otherwise;
         * the assertions expect code 0 to read msg success and code 1 to read failure.
         */
        public void checkRoleName(String call) throws JSONException {
            String roleName = getParams(call);
            onCallback(getCallbackName(call), makeCallbackParams(roleName.isEmpty() ? 1 : 0, new JSONObject().put("roleName", roleName)));
        }
    }

    @Test
    public void pageCallIsAnsweredThroughTheWebView() throws JSONException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        RoleBridge bridge = new RoleBridge(webView);

        bridge.checkRoleName("{\"params\":\"hero\",\"callbackName\":\"onRole\"}");
        // Runs queued main-thread work so the URL load has happened before getLastLoadedUrl is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getView() is cast to the platform WebView so that Robolectric's shadow can report the
        // last loaded URL.
        assertEquals("javascript:onRole({\"code\":0,\"msg\":\"success\",\"datas\":{\"roleName\":\"hero\"}})",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());

        bridge.checkRoleName("{\"params\":\"\",\"callbackName\":\"onRole\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onRole({\"code\":1,\"msg\":\"failure\",\"datas\":{\"roleName\":\"\"}})",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());

        // A null data object still produces an empty datas object, not null and not a missing key.
        assertEquals("{\"code\":0,\"msg\":\"success\",\"datas\":{}}", bridge.makeCallbackParams(0, null));
    }
}
