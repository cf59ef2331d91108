/*
 * Passes the SDK's project calls to ChannelSDK and JrttAdPlugin and turns their results into
 * callback beans. init records the game Activity and orientation, starts the ad plugin when one is
 * configured, and reports success. Account calls answer through the account listener and
 * showRewardAd answers through the ad listener, so both listeners must be set first. Every account
 * and ad answer, failures included, goes out through the listener's onSuccess as a bean with its
 * own status code.
 */
package com.mk.game.union.sdk.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.channel.sdk.ChannelSDK;
import com.mk.game.union.sdk.common.utils_base.config.ErrCode;
import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.Plugin;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.common.utils_base.parse.project.Project;
import com.mk.game.union.sdk.common.utils_base.utils.GameActivityUtil;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;
import com.mk.game.union.sdk.common.utils_business.cache.UnionSDKCache;
import com.mk.game.union.sdk.module.bean.AccountCallbackBean;
import com.mk.game.union.sdk.module.bean.AdCallbackBean;
import com.mk.game.union.sdk.module.bean.PurchaseResult;
import com.mk.game.union.sdk.plugin.JrttAdPlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * description：渠道项目，project_config.json 配置的项目
 */
public class ChannelProject extends Project {

    /**
     * The name passed to PluginManager.getPlugin to find the ad plugin.
     */
    private static final String JRTT_AD_PLUGIN = "JrttAdPlugin";
    /**
     * Event types sent in the beans: login is 100, logout is 103 and the ad event is 300.
     */
    private static final int EVENT_ACCOUNT_LOGIN = 100;
    private static final int EVENT_ACCOUNT_LOGOUT = 103;
    private static final int EVENT_AD_REWARD = 300;
    /**
     * Stages sent through the purchase listener: 1 when the order exists and 2 when it is paid.
     */
    private static final int PURCHASE_ORDER_CREATED = 1;
    private static final int PURCHASE_PAID = 2;

    private final ChannelSDK mChannelSDK = new ChannelSDK();
    /**
     * Both listeners stay null until the SDK sets them, and the calls that answer through them
     * need that done first.
     */
    private CallBackListener mAccountCallBackListener;
    private CallBackListener mAdCallBackListener;

    /**
     * Looked up on every call rather than kept; null when no plugin is registered under that name.
     * init and isAdReady allow a null plugin, while loadRewardAd and showRewardAd call it directly
     * and so need it present.
     */
    private JrttAdPlugin getAdPlugin() {
        return (JrttAdPlugin) PluginManager.getInstance().getPlugin(JRTT_AD_PLUGIN);
    }

    @Override
    public void init(Activity activity, CallBackListener initCallBackListener) {
        GameActivityUtil.getInstance().setGameActivity(activity);
        // True only for ORIENTATION_LANDSCAPE, so both portrait and an undefined orientation store
        // false.
        UnionSDKCache.getInstance().setLandscape(activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
        JrttAdPlugin adPlugin = getAdPlugin();
        if (adPlugin != null) {
            adPlugin.start(activity);
        }
        // Success is reported whether or not an ad plugin exists, and the init listener receives a
        // null result.
        initUnionProjectSuccess(true);
        initCallBackListener.onSuccess(null);
    }

    @Override
    public void setAccountCallBackListener(CallBackListener accountCallBackListener) {
        mAccountCallBackListener = accountCallBackListener;
    }

    @Override
    public void setAdCallBackListener(CallBackListener adCallBackListener) {
        mAdCallBackListener = adCallBackListener;
    }

    @Override
    public String getGameId() {
        return mProjectBean.getGameId();
    }

    @Override
    public String getChannelId() {
        return mProjectBean.getChannelId();
    }

    @Override
    public String getPassId() {
        return mProjectBean.getPassId();
    }

    @Override
    public void login(Activity activity, HashMap<String, Object> loginParams) {
        // login reads account.openId directly, so it needs a non-null account. The openId is
        // cached before the listener fires, so code run from the callback already sees it.
        ChannelSDK.Account account = mChannelSDK.login(activity, getGameId());
        UnionSDKCache.getInstance().setOpenId(account.openId);
        mAccountCallBackListener.onSuccess(new AccountCallbackBean(EVENT_ACCOUNT_LOGIN, ErrCode.SUCCESS,
                "login success", toAccountBean(account)));
    }

    @Override
    public void logout(Activity activity) {
        mChannelSDK.logout();
        mAccountCallBackListener.onSuccess(new AccountCallbackBean(EVENT_ACCOUNT_LOGOUT, ErrCode.SUCCESS,
                "logout success", null));
    }

    @Override
    public void cancelAccount(Activity activity) {
        // Sent as EVENT_ACCOUNT_LOGIN with a CHANNEL_LOGIN_CLOSE status, carrying whatever account
        // the channel returns.
        ChannelSDK.Account account = mChannelSDK.cancelAccount(activity);
        mAccountCallBackListener.onSuccess(new AccountCallbackBean(EVENT_ACCOUNT_LOGIN, ErrCode.CHANNEL_LOGIN_CLOSE,
                "account cancelled", toAccountBean(account)));
    }

    /**
     * Copies the five account fields in the order openId, ts, nonce, sign, gameUrl; a null account
     * gives a null bean.
     */
    private static AccountCallbackBean.AccountBean toAccountBean(ChannelSDK.Account account) {
        return account == null ? null : new AccountCallbackBean.AccountBean(account.openId, account.ts,
                account.nonce, account.sign, account.gameUrl);
    }

    @Override
    public void uploadRoleInfo(Activity activity, HashMap<String, Object> roleInfoMap, CallBackListener uploadRoleInfoCallBackListener) {
        MKULogUtil.logMap(roleInfoMap);
        // Success is reported right after the map is handed over, and the listener receives null.
        mChannelSDK.submitRoleInfo(roleInfoMap);
        uploadRoleInfoCallBackListener.onSuccess(null);
    }

    @Override
    public void purchase(Activity activity, HashMap<String, Object> payParams, CallBackListener purchaseCallBackListener) {
        // One purchase can produce two successes: stage 1 with the new order id, then stage 2 if
        // pay returns true. If pay returns false, CHANNEL_PAY_FAILED follows the already reported
        // stage 1, so a listener sees onSuccess and then onFailure for the same order.
        String orderId = mChannelSDK.createOrder(payParams);
        purchaseCallBackListener.onSuccess(new PurchaseResult(PURCHASE_ORDER_CREATED, orderId));
        if (mChannelSDK.pay(orderId)) {
            purchaseCallBackListener.onSuccess(new PurchaseResult(PURCHASE_PAID, orderId));
        } else {
            purchaseCallBackListener.onFailure(ErrCode.CHANNEL_PAY_FAILED, "pay failed");
        }
    }

    /**
     * The channel has no exit dialog: the game shows its own.
     */
    @Override
    public void exit(Activity activity, CallBackListener exitCallBackListener) {
        // Always answers through onFailure, so a confirmed or cancelled dialog is never reported
        // from here.
        exitCallBackListener.onFailure(ErrCode.NO_EXIT_DIALOG, "channel has no exit dialog");
    }

    @Override
    public boolean isAdReady(Context context) {
        JrttAdPlugin adPlugin = getAdPlugin();
        // Returns false when the plugin is missing, without asking the plugin.
        return adPlugin != null && adPlugin.isReady();
    }

    @Override
    public void loadRewardAd(Context context, String adId, String rewardName, int rewardAmount, CallBackListener loadListener) {
        // The load listener goes to the plugin unchanged, so its answers come straight from the
        // plugin.
        getAdPlugin().loadRewardAd(context, adId, rewardName, rewardAmount, loadListener);
    }

    /**
     * Each answer of the plugin goes to the ad listener as event 300: a reward with its AdBean, any
     * other ad event with the plugin's code and message.
     */
    @Override
    public void showRewardAd(Context context) {
        getAdPlugin().showRewardAd(context, new CallBackListener<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The result must hold PARAMS_AD_DATA as a map whose values unbox as Boolean,
                // Integer, Float, String and Integer. A missing or differently typed value throws
                // here; for example, a Double for rewardPropose fails the float cast.
                Map<String, Object> data = (Map<String, Object>) result.get(Plugin.PARAMS_AD_DATA);
                AdCallbackBean.AdBean adBean = new AdCallbackBean.AdBean((boolean) data.get("isRewardValid"),
                        (int) data.get("rewardType"), (float) data.get("rewardPropose"),
                        (String) data.get("rewardName"), (int) data.get("rewardAmount"));
                // The event type comes from PARAMS_AD_TYPE in the plugin's result, and the status
                // is always AD_REWARD_ARRIVED.
                mAdCallBackListener.onSuccess(new AdCallbackBean((int) result.get(Plugin.PARAMS_AD_TYPE),
                        ErrCode.AD_REWARD_ARRIVED, "激励广告奖励下发", adBean));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Delivered through onSuccess rather than onFailure, with a null ad bean, so the
                // game reads the failure from the bean's code.
                mAdCallBackListener.onSuccess(new AdCallbackBean(EVENT_AD_REWARD, code, msg, null));
            }
        });
    }
}
