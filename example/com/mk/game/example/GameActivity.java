/*
 * Runs one game session against the SDK. onCreate builds the WebView and calls sdk.onCreate and
 * sdk.init. Init's success starts login, and an account event of type 1000 then installs
 * GameJsBridge and loads the game URL. Separately, play is posted to the main looper and runs
 * after onCreate returns: it uploads role info, loads and then shows a reward ad, and starts a
 * purchase. Lifecycle callbacks are forwarded to the SDK, and back asks the SDK to exit; only two
 * of the three exit answers finish the Activity.
 */
package com.mk.game.example;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.h5.micro.game.monkey.webview.base.BaseH5GameJsImpl;
import com.mk.game.union.sdk.api.MKUnionSDK;
import com.mk.game.union.sdk.bean.info.AccountEventResultInfo;
import com.mk.game.union.sdk.bean.info.AdEventResultInfo;
import com.mk.game.union.sdk.bean.info.UserInfo;
import com.mk.game.union.sdk.bean.params.PurchaseParams;
import com.mk.game.union.sdk.bean.params.RoleInfoParams;
import com.mk.game.union.sdk.common.base.exception.MKUnionSDKParametersException;
import com.mk.game.union.sdk.listener.AccountCallBackListener;
import com.mk.game.union.sdk.listener.AdRewardListener;
import com.mk.game.union.sdk.listener.ExitCallBackListener;
import com.mk.game.union.sdk.listener.InitCallBackListener;
import com.mk.game.union.sdk.listener.PurchaseCallBackListener;
import com.mk.game.union.sdk.listener.UploadRoleInfoCallBackListener;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An H5 game's Activity, using the SDK the way a game does (the app runs MKUnionApplication): init,
 * login, then the game page in an X5 WebView with a bridge, role info, a reward ad, a purchase, and
 * exit on back. It prints every answer it hears.
 */
public class GameActivity extends Activity {

    /**
     * One shared SDK instance; every request below and each forwarded lifecycle callback go to it.
     */
    private final MKUnionSDK sdk = MKUnionSDK.getInstance();
    /**
     * Package-private so ExampleRun can read the view and the bridge; jsBridge stays null until an
     * account event of type 1000 arrives.
     */
    WebView webView;
    GameJsBridge jsBridge;

    /** The page's bridge: the page calls getUserInfo({"params": ..., "callbackName": ...}). */
    static class GameJsBridge extends BaseH5GameJsImpl {
        /**
         * Read on every page call and never replaced; a later event of type 1000 builds a new
         * bridge rather than updating this one.
         */
        private final UserInfo userInfo;

        GameJsBridge(WebView webView, UserInfo userInfo) {
            super(webView);
            this.userInfo = userInfo;
        }

        /**
         * Callable from page script. It packs openId, ts, nonce and sign into a JSON object and
         * answers with code 0 to the callback the call names; with ExampleRun's call that is
         * onUserInfo, with params {}. JSONObject.put drops a key whose value is null, so a missing
         * field is left out of the answer rather than sent as null.
         */
        @JavascriptInterface
        public void getUserInfo(String call) throws JSONException {
            print("page calls getUserInfo, params: " + getParams(call));
            JSONObject datas = new JSONObject().put("openId", userInfo.getOpenId()).put("ts", userInfo.getTs())
                    .put("nonce", userInfo.getNonce()).put("sign", userInfo.getSign());
            onCallback(getCallbackName(call), makeCallbackParams(0, datas));
        }
    }

    /**
     * Every line starts with [game] so the game's output can be told apart from the rest.
     */
    static void print(String line) {
        System.out.println("[game] " + line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built and shown before the SDK is initialised because accountListener
        // uses it as soon as a login event arrives.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        sdk.onCreate(this, savedInstanceState);
        try {
            // accountListener is passed in with init, so it is in place before login can raise any
            // account event.
            sdk.init(this, accountListener, new InitCallBackListener() {
                @Override
                public void onSuccess() {
                    print("init success, gameId " + sdk.getGameId() + ", channelId " + sdk.getChannelId());
                    login();
                }

                @Override
                public void onFailure(int code, String msg) {
                    print("init failure " + code + " " + msg);
                }
            });
        } catch (MKUnionSDKParametersException e) {
            // The exception is thrown for empty arguments; its message is printed, and login is
            // never started.
            print(e.getMessage());
        }
        // the ad SDK starts in the background: play once its answer has come
        new Handler(Looper.getMainLooper()).post(this::play);
    }

    /**
     * Field initialisers run when the Activity is constructed, so this listener exists before
     * onCreate passes it to init, even though it is declared below onCreate. It reads webView when
     * an event comes, not when the listener is built.
     */
    private final AccountCallBackListener accountListener = new AccountCallBackListener() {
        @Override
        public void onAccountEventCallBack(AccountEventResultInfo info) {
            print("account event " + info.getEventType() + ": " + info.getUserInfo());
            // Only type 1000 installs the bridge and loads the page; every other account event is
            // only printed.
            if (info.getEventType() == 1000) {
                jsBridge = new GameJsBridge(webView, info.getUserInfo());
                // The bridge is added before loadUrl so that the page loaded next can reach it
                // under INTERFACE_NAME.
                webView.addJavascriptInterface(jsBridge, BaseH5GameJsImpl.INTERFACE_NAME);
                webView.loadUrl(info.getUserInfo().getGameUrl());
            }
        }
    };

    /**
     * Called only from init's onSuccess, so login never starts after a failed init.
     */
    private void login() {
        try {
            sdk.login(this);
        } catch (MKUnionSDKParametersException e) {
            print(e.getMessage());
        }
    }

    /**
     * All three requests share one try. A parameters exception from uploadRoleInfo skips both the
     * ad and the purchase, and one from loadRewardAd skips the purchase.
     */
    private void play() {
        try {
            RoleInfoParams role = new RoleInfoParams();
            role.setDataType(RoleInfoParams.DataType.CREATE_ROLE);
            role.setRoleId("1001");
            role.setRoleName("hero");
            role.setServerId("1");
            role.setServerName("server 1");
            role.setRoleLevel("1");
            role.setRoleVipLevel("0");
            // Seconds as text; for example, 12345678 ms becomes "12345".
            role.setRoleCreateTime(String.valueOf(System.currentTimeMillis() / 1000));
            sdk.uploadRoleInfo(this, role, new UploadRoleInfoCallBackListener() {
                @Override
                public void onSuccess(String msg) {
                    print("uploadRoleInfo: " + msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    print("uploadRoleInfo failure " + code + " " + msg);
                }
            });

            // Asked before loadRewardAd, so it reports readiness before this load.
            print("isAdReady " + sdk.isAdReady(this));
            sdk.loadRewardAd(this, "reward-video-1", "gold", 100, new AdRewardListener.LoadListener() {
                @Override
                public void onLoadSuccess() {
                    print("reward ad loaded");
                    try {
                        // The ad is shown only once its load has succeeded. GameActivity.this
                        // names the Activity because plain this here is the load listener.
                        sdk.showRewardAd(GameActivity.this, new AdRewardListener.ShowListener() {
                            @Override
                            public void onAdEventCallBack(AdEventResultInfo info) {
                                print("ad event " + info);
                            }
                        });
                    } catch (MKUnionSDKParametersException e) {
                        print(e.getMessage());
                    }
                }

                @Override
                public void onLoadFailure(int code, String msg) {
                    print("reward ad load failure " + code + " " + msg);
                }
            });

            PurchaseParams purchase = new PurchaseParams();
            purchase.setProductId("gem_60");
            purchase.setPrice(600);
            // The millisecond clock gives each order made at least a millisecond apart its own id.
            purchase.setGameOrderId("game-order-" + System.currentTimeMillis());
            sdk.purchase(this, purchase, new PurchaseCallBackListener() {
                @Override
                public void onOrderId(String orderId) {
                    print("purchase order " + orderId);
                }

                @Override
                public void onSuccess() {
                    print("purchase paid");
                }

                @Override
                public void onComplete() {
                    print("purchase complete");
                }

                @Override
                public void onCancel() {
                    print("purchase cancelled");
                }

                @Override
                public void onFailure(int code, String msg) {
                    print("purchase failure " + code + " " + msg);
                }
            });
        } catch (MKUnionSDKParametersException e) {
            print(e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }

    /**
     * The SDK hears pause and destroy before the Activity's own handlers run, the reverse of
     * onResume, where super runs first.
     */
    @Override
    protected void onPause() {
        sdk.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        sdk.onDestroy(this);
        super.onDestroy();
    }

    /**
     * super.onBackPressed is not called, so back never closes the Activity by itself. finish runs
     * only on onExitDialogSuccess or onNotExitDialog; a cancel leaves the game open.
     */
    @Override
    public void onBackPressed() {
        sdk.onBackPressed(this);
        try {
            sdk.exit(this, new ExitCallBackListener() {
                @Override
                public void onExitDialogSuccess() {
                    print("exit: the channel's dialog confirmed");
                    finish();
                }

                @Override
                public void onExitDialogCancel() {
                    print("exit: cancelled");
                }

                @Override
                public void onNotExitDialog() {
                    print("exit: the channel has no exit dialog, the game closes");
                    finish();
                }
            });
        } catch (MKUnionSDKParametersException e) {
            print(e.getMessage());
        }
    }
}
