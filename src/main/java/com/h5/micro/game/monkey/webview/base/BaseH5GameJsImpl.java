/*
 * Bridges a page running in the WebView and native code. Subclasses read a request JSON string for
 * its "params" and "callbackName" fields, build a reply holding code, msg and datas, and send it
 * back by evaluating a JavaScript call on the view's thread. The WebView given to the constructor
 * is the shared state that onCallback posts to.
 */
package com.h5.micro.game.monkey.webview.base;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: javascript interface implements
 */
public class BaseH5GameJsImpl implements BaseH5GameJsInterface {
    public static final String INTERFACE_NAME = "MKUnionSDK";
    public static final String AD_INTERFACE_NAME = "MKUnionAdSDK";
    protected WebView mWebView;

    public BaseH5GameJsImpl(WebView mWebView) {
        this.mWebView = mWebView;
    }

    /**
     * Code 0 maps to msg "success" and any other code to "failure", while null datas becomes an
     * empty object; for example, code 3 with null datas returns
     * {"code":3,"msg":"failure","datas":{}}.
     */
    protected String makeCallbackParams(int code, JSONObject datas) {
        JSONObject callbackParams = new JSONObject();
        try {
            callbackParams.put("code", code);
            String msg = "success";
            if (code != 0) {
                msg = "failure";
            }
            callbackParams.put("msg", msg);
            callbackParams.put("datas", datas == null ? new JSONObject() : datas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("H5MirMainActivity", "callbackParams = " + callbackParams);
        return callbackParams.toString();
    }

    protected String getParams(String params) {
        Log.d("H5MirMainActivity", "getParams " + params);
        String getParams = null;
        try {
            JSONObject pJson = new JSONObject(params);
            // optString gives "" when the key is absent, so null comes back only when the input
            // string is not valid JSON.
            getParams = pJson.optString("params");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getParams;
    }

    protected String getCallbackName(String params) {
        String callback = null;
        try {
            JSONObject pJson = new JSONObject(params);
            callback = pJson.optString("callbackName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callback;
    }

    protected void onCallback(final String method, final String params) {
        // An empty name would build "javascript:(...)", so the call is dropped instead.
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // Posting runs loadUrl on the view's UI thread; params is pasted as raw script text, so
        // method "onPay" with a reply from makeCallbackParams becomes "javascript:onPay({...})".
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                Log.d("H5MirMainActivity", "js callback method = " + method + ", params = " + params);
                mWebView.loadUrl("javascript:" + method + "(" + params + ")");
            }
        });
    }
}
