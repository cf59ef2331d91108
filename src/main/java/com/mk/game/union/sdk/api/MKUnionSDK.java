/*
 * Exposes a singleton facade that checks caller arguments and forwards each request to a Project,
 * taken from ProjectManager when the instance is built. Bad arguments throw
 * MKUnionSDKParametersException synchronously. Results come back later through CallBackListener
 * adapters that translate project codes into calls on the game's own listener types. Account and
 * ad events use long-lived adapters: init must run first so account events have a receiver, and
 * showRewardAd registers the ad adapter, so reward events reach the caller only after a show
 * request. The lifecycle methods at the end pass the host activity's callbacks straight through to
 * the project.
 */
package com.mk.game.union.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.mk.game.union.sdk.bean.info.AccountEventResultInfo;
import com.mk.game.union.sdk.bean.info.AdEventResultInfo;
import com.mk.game.union.sdk.bean.info.AdInfo;
import com.mk.game.union.sdk.bean.info.UserInfo;
import com.mk.game.union.sdk.bean.params.PurchaseParams;
import com.mk.game.union.sdk.bean.params.RoleInfoParams;
import com.mk.game.union.sdk.common.base.exception.MKUnionSDKParametersException;
import com.mk.game.union.sdk.common.utils_base.config.ErrCode;
import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.project.Project;
import com.mk.game.union.sdk.common.utils_base.parse.project.ProjectManager;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;
import com.mk.game.union.sdk.common.utils_base.utils.ObjectUtil;
import com.mk.game.union.sdk.common.utils_base.utils.StringUtil;
import com.mk.game.union.sdk.common.utils_base.utils.gson.GsonUtil;
import com.mk.game.union.sdk.listener.AccountCallBackListener;
import com.mk.game.union.sdk.listener.AdRewardListener;
import com.mk.game.union.sdk.listener.ExitCallBackListener;
import com.mk.game.union.sdk.listener.InitCallBackListener;
import com.mk.game.union.sdk.listener.PurchaseCallBackListener;
import com.mk.game.union.sdk.listener.UploadRoleInfoCallBackListener;
import com.mk.game.union.sdk.module.bean.AccountCallbackBean;
import com.mk.game.union.sdk.module.bean.AdCallbackBean;
import com.mk.game.union.sdk.module.bean.PurchaseResult;

import java.util.HashMap;

/**
 * Description：SDK API
 */

public class MKUnionSDK {

    /**
     * Taken once in the constructor. isInitSuccess and isSupportFunction return false when it is
     * null; every other method calls it directly.
     */
    private Project mProject;
    /**
     * Stored by init and read by accountCallBack. Until init runs, account results are built and
     * then dropped.
     */
    private AccountCallBackListener mAccountCallBackListener;
    /**
     * Replaced by each showRewardAd call. adCallBack delivers every ad event to whichever listener
     * was stored last.
     */
    private AdRewardListener.ShowListener mShowListener;

    private static class MKUnionSDKHolder {
        private static final MKUnionSDK INSTANCE = new MKUnionSDK();
    }

    public static MKUnionSDK getInstance() {
        return MKUnionSDKHolder.INSTANCE;
    }

    /**
     * The constructor is public, so instances other than the singleton can exist. Each one holds
     * the project ProjectManager returned at the moment it was built.
     */
    public MKUnionSDK() {
        mProject = ProjectManager.getInstance().getProject();
    }

    /**
     * 登录，注销回调监听
     */
    private CallBackListener mSDKAccountCallBackListener = new CallBackListener<AccountCallbackBean>() {
        @Override
        public void onSuccess(AccountCallbackBean accountCallBackBean) {
            // Dispatches on the event code: 100 goes to login handling, 103 goes to logout
            // handling, and any other event is ignored. The adapter is registered with the project
            // in init.
            int event = accountCallBackBean.getEvent();
            int errorCode = accountCallBackBean.getErrorCode();
            String message = accountCallBackBean.getMessage();
            AccountCallbackBean.AccountBean accountBean = accountCallBackBean.getAccountBean();
            switch (event) {
                case 100:
                    /*账号登录*/
                    loginEventCallBack(errorCode, accountBean, message);
                    break;
                case 103:
                    /*账号注销*/
                    MKULogUtil.i("MKUnionSDK logout");
                    logoutEventCallBack(errorCode, message);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(int code, String msg) {

        }
    };

    /**
     * logout event callback
     */
    private void logoutEventCallBack(int errorCode, String message) {
        // Only a successful logout is reported, as event type 1006 with an empty UserInfo. Any
        // other code produces no callback at all.
        switch (errorCode){
            case ErrCode.SUCCESS://登出成功
                accountCallBack(1006, errorCode, message, null);
                break;
            default:
                break;
        }
    }

    /**
     * login event callback
     */
    private void loginEventCallBack(int errorCode, AccountCallbackBean.AccountBean loginInfo, String message) {
        // Maps the project's login result to an event type: CANCEL gives 1002, SUCCESS gives 1000,
        // and CHANNEL_LOGIN_CLOSE or any unlisted code gives 1001. Account data is passed on only
        // for SUCCESS and CHANNEL_LOGIN_CLOSE. For example, an unlisted error code yields type
        // 1001, that code as the status, and an empty UserInfo.
        switch (errorCode){
            case ErrCode.CANCEL://取消
                accountCallBack(1002, errorCode, message, null);
                break;
            case ErrCode.CHANNEL_LOGIN_CLOSE://帐号注销
                accountCallBack(1001, errorCode, message, loginInfo);
                break;
            case ErrCode.SUCCESS://登录成功
                accountCallBack(1000, errorCode, message, loginInfo);
                break;
            default:
                accountCallBack(1001, errorCode, message, null);
                break;
        }

    }

    /**
     * Account callback
     */
    private void accountCallBack(int type, int code, String message, AccountCallbackBean.AccountBean loginInfo) {
        // The raw project code is kept as the status code next to the mapped type. This lets the
        // caller tell apart the different failures that all share type 1001.
        AccountEventResultInfo resultInfo = new AccountEventResultInfo();
        resultInfo.setEventType(type);
        resultInfo.setStatusCode(code);
        resultInfo.setMsg(message);
        // Only five account fields are copied into UserInfo. A null account gets an empty UserInfo
        // instead, so the caller's listener never receives null user info from this path.
        if (loginInfo != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setGameUrl(loginInfo.getGameUrl());
            userInfo.setNonce(loginInfo.getNonce());
            userInfo.setOpenId(loginInfo.getOpenId());
            userInfo.setSign(loginInfo.getSign());
            userInfo.setTs(loginInfo.getTs());
            resultInfo.setUserInfo(userInfo);
        } else {
            resultInfo.setUserInfo(new UserInfo());
        }
        // Before init stores a listener, the result built above is discarded.
        if (null != mAccountCallBackListener) {
            mAccountCallBackListener.onAccountEventCallBack(resultInfo);
        }
    }

    /**
     * SDK init method
     *
     * @param activity                 Current Activity context object
     * @param accountCallBackListener  login&logout listener
     * @param initCallBackListener     init callback
     * @throws MKUnionSDKParametersException Initialization parameter exception
     */
    public void init(Activity activity, final AccountCallBackListener accountCallBackListener, final InitCallBackListener initCallBackListener) throws MKUnionSDKParametersException {
        MKULogUtil.i("init");
        // All three arguments are checked before any field is written, so a throw leaves the
        // singleton's listeners unchanged.
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK init activity is null");
        }
        if (accountCallBackListener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK AccountCallBackListener is null,please new AccountCallBackListener() first");
        }
        if (initCallBackListener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK InitCallBackListener is null, please new InitCallBackListener()");
        }

        /*callback*/
        mAccountCallBackListener = accountCallBackListener;

        // The internal account adapter is attached before project init starts. An account event
        // raised during or right after init therefore already has a route to the caller.
        mProject.setAccountCallBackListener(mSDKAccountCallBackListener);

        // Init success carries no payload to the caller. A failure's code and message pass through
        // unchanged.
        mProject.init(activity, new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                initCallBackListener.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                initCallBackListener.onFailure(code, msg);
            }
        });

    }

    /**
     * login method
     * The result is delivered through the AccountCallBackListener.
     *
     * @param activity activity
     * @throws MKUnionSDKParametersException exception
     */
    public void login(Activity activity) throws MKUnionSDKParametersException {
        MKULogUtil.i("login");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK login activity is null");
        }

        // No per-call listener is passed. The login result arrives later through the adapter
        // registered in init, so the game only hears about it if init was called first.
        mProject.login(activity, null);
    }

    /**
     * logOut method
     *
     * @param activity activity
     * @throws MKUnionSDKParametersException exception
     */
    public void logout(Activity activity) throws MKUnionSDKParametersException {
        MKULogUtil.i("logout");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK logout activity is null");
        }
        // The logout result is also reported through the account adapter, and only a successful
        // logout reaches the caller.
        mProject.logout(activity);
    }

    /**
     *  upload role info
     *
     * @param activity activity
     * @param params RoleInfoParams
     * @param listener UploadRoleInfoCallBackListener
     * @throws MKUnionSDKParametersException exception
     */
    public void uploadRoleInfo(Activity activity, RoleInfoParams params, final UploadRoleInfoCallBackListener listener) throws MKUnionSDKParametersException {
        MKULogUtil.i("uploadRoleInfo");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK uploadRoleInfo activity is null");
        }
        if (listener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK UploadRoleInfoCallBackListener is null,please new UploadRoleInfoCallBackListener() first");
        }
        // The parameters object is flattened into a map. The map is validated here, filled with
        // optional defaults, and then sent to the project; params itself is not modified.
        HashMap<String, Object> map = ObjectUtil.objectToMap(params);
        MKULogUtil.logMap(map);
        // The map must contain dataType, because the value is unboxed to int. It selects which of
        // the two timestamps below is required.
        int dataType = (int) map.get("dataType");

        /*roleId check*/
        String roleId = (String) map.get("roleId");
        /*roleName check*/
        String roleName = (String) map.get("roleName");
        /*serverId  check*/
        String serverId = (String) map.get("serverId");
        /*serverName  check*/
        String serverName = (String) map.get("serverName");
        /*roleLevel check*/
        String roleLevel = (String) map.get("roleLevel");
        /*roleVipLevel check*/
        String roleVipLevel = (String) map.get("roleVipLevel");
        // These six fields are mandatory for every dataType. If any is empty, the listener gets
        // PARAMS_ERROR and nothing is uploaded.
        if (StringUtil.isAnyEmpty(roleId, roleName, serverId, serverName, roleLevel, roleVipLevel)) {
            MKULogUtil.e("roleId,roleName,serverId,serverName,roleLevel,roleVipLevel为必传参数，请检查！！！");
            listener.onFailure(ErrCode.PARAMS_ERROR, "请检查角色必传参数是否有误!!!");
            return;
        }

        /*roleCreateTime  check, dataType 4 is CREATE_ROLE*/
        String roleCreateTime = (String) map.get("roleCreateTime");
        // roleCreateTime is required only when reporting role creation, and roleUpLevelTime only
        // when reporting an upgrade. For any other dataType both may be empty.
        if (dataType == RoleInfoParams.DataType.CREATE_ROLE) {
            if (TextUtils.isEmpty(roleCreateTime)) {
                MKULogUtil.e("角色创建时间，dataType=RoleInfoParams.DataType.CREATE_ROLE时为必填，单位毫秒，10位数，请检查！！！");
                listener.onFailure(ErrCode.PARAMS_ERROR, "请检查角色必传参数是否有误!!!");
                return;
            }
        }

        /*roleUpLevelTime  check, dataType 5 is ROLE_UPGRADE*/
        String roleUpLevelTime = (String) map.get("roleUpLevelTime");
        if (dataType == RoleInfoParams.DataType.ROLE_UPGRADE) {
            if (TextUtils.isEmpty(roleUpLevelTime)) {
                MKULogUtil.e("角色升级时间，dataType=RoleInfoParams.DataType.ROLE_UPGRADE时为必填，单位毫秒，10位数，请检查！！！");
                listener.onFailure(ErrCode.PARAMS_ERROR, "请检查角色必传参数是否有误!!!");
                return;
            }
        }
        /*帮派id可选，不传则默认 0；*/
        String partyId = (String) map.get("partyId");
        // Each empty optional field is filled in the map: ids default to "0" and names to "无". For
        // example, a role with no party is uploaded with partyId "0", partyName "无", partyRoleId
        // "0" and partyRoleName "无".
        if (TextUtils.isEmpty(partyId)) {
            map.put("partyId", "0");
        }

        /*帮派名称可选，不传则默认 无*/
        String partyName = (String) map.get("partyName");
        if (TextUtils.isEmpty(partyName)) {
            map.put("partyName", "无");
        }

        /*帮派中角色id可选，不传则默认 0*/
        String partyRoleId = (String) map.get("partyRoleId");
        if (TextUtils.isEmpty(partyRoleId)) {
            map.put("partyRoleId", "0");
        }
        /*帮派中角色名称可选，不传则默认 无*/
        String partyRoleName = (String) map.get("partyRoleName");
        if (TextUtils.isEmpty(partyRoleName)) {
            map.put("partyRoleName", "无");
        }
        /*职业id可选，不传则默认 0*/
        String professionId = (String) map.get("professionId");
        if (TextUtils.isEmpty(professionId)) {
            map.put("professionId", "0");
        }
        /* 职业名称可选，不传则默认 无*/
        String profession = (String) map.get("profession");
        if (TextUtils.isEmpty(profession)) {
            map.put("profession", "无");
        }

        /*upload role info*/
        mProject.uploadRoleInfo(activity, map, new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                // The project's success payload is discarded, and the caller gets a fixed message
                // instead.
                listener.onSuccess("upload roleInfo success");
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFailure(code, msg);
            }
        });

    }

    /**
     * purchase
     *
     * @param activity activity
     * @param params   PurchaseParams
     * @param listener PurchaseCallBackListener
     * @throws MKUnionSDKParametersException exception
     */
    public void purchase(Activity activity, PurchaseParams params, final PurchaseCallBackListener listener) throws MKUnionSDKParametersException {
        MKULogUtil.i("purchase");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK purchase activity is null");
        }
        if (listener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK PurchaseCallBackListener is null,please new PurchaseCallBackListener() first");
        }
        //PurchaseParams converted into a HashMap
        HashMap<String, Object> map = ObjectUtil.objectToMap(params);
        MKULogUtil.logMap(map);

        // Unlike uploadRoleInfo, the purchase map is passed on without field checks or defaults.
        // All validation is left to the project.
        mProject.purchase(activity, map, new CallBackListener<PurchaseResult>() {
            @Override
            public void onSuccess(PurchaseResult projectPurchaseResult) {
                // One success callback can report either stage. Status 1 marks order creation and
                // yields onOrderId, status 2 yields onSuccess, and any other status produces no
                // callback, so the listener may hear nothing at all.
                int status = projectPurchaseResult.status;
                if (status == 1) {
                    //订单创建成功
                    String messageJson = GsonUtil.getInstance().toJsonString(projectPurchaseResult.message);
                    // message is typed loosely, so it is serialized to JSON and then parsed back
                    // with String as the target type to get the order id passed to onOrderId.
                    String orderId = GsonUtil.getInstance().toJsonBean(messageJson, String.class);
                    listener.onOrderId(orderId);
                }
                if (status == 2) {
                    listener.onSuccess();//支付成功
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // NO_PAY_RESULT is reported as onComplete rather than as a failure, and a channel
                // cancel as onCancel. Every other code reaches onFailure with its original
                // message.
                switch (code) {
                    case ErrCode.NO_PAY_RESULT:
                        listener.onComplete();
                        break;
                    case ErrCode.CHANNEL_PAY_CANCEL://支付取消
                        listener.onCancel();
                        break;
                    default:
                        listener.onFailure(code, msg);
                        break;
                }
            }
        });
    }

    /**
     * @param activity activity
     * @param listener ExitCallBackListener
     * @throws MKUnionSDKParametersException exception
     */
    public void exit(Activity activity, final ExitCallBackListener listener) throws MKUnionSDKParametersException {
        MKULogUtil.i("exit");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK exit activity is null");
        }

        if (listener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK ExitCallBackListener is null,please new ExitCallBackListener() first");
        }
        mProject.exit(activity, new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                // Success means the project's exit dialog was confirmed; no payload is passed on.
                listener.onExitDialogSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only CANCEL maps to onExitDialogCancel. NO_EXIT_DIALOG and every other failure
                // code both map to onNotExitDialog, so the caller sees just three outcomes.
                switch (code) {
                    case ErrCode.CANCEL:
                        listener.onExitDialogCancel();
                        break;
                    case ErrCode.NO_EXIT_DIALOG:
                        listener.onNotExitDialog();
                        break;
                    default:
                        listener.onNotExitDialog();
                        break;
                }
            }
        });
    }

    /**
     * Delete the user account
     *
     * @param activity activity
     * @throws MKUnionSDKParametersException    exception
     */
    public void cancelAccount(Activity activity) throws MKUnionSDKParametersException {
        MKULogUtil.i("cancelAccount");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK cancelAccount activity is null");
        }
        // Takes no listener, so this method reports no result to the caller itself.
        mProject.cancelAccount(activity);
    }

    /**
     * @return project init flag
     */
    public boolean isInitSuccess() {
        // Returns false when no project was resolved; otherwise returns the project's own init
        // flag.
        if (mProject == null) {
            return false;
        }
        return mProject.isInitUnionProject();
    }

    /**
     * @param functionType function type to check
     * @return whether the function is supported by the current project
     */
    public boolean isSupportFunction(int functionType) {
        if (mProject == null) {
            return false;
        }
        return mProject.isFunctionSupported(functionType);
    }

    /**
     * @return gameId
     */
    public String getGameId() {
        // This getter and the ones after it read from the project on every call, so the values
        // reflect the project's current state.
        return mProject.getGameId();
    }

    /**
     * @return channelId
     */
    public String getChannelId() {
        return mProject.getChannelId();
    }

    /**
     * @return passId
     */
    public String getPassId() {
        return mProject.getPassId();
    }

    /**
     * Whether the status bar is allowed to be used
     */
    public boolean isAllowUseStatusBar() {
        return mProject.isAllowUseStatusBar();
    }

    /**
     * is Ad Ready
     *
     * @return whether the advertisement is ready
     */
    public boolean isAdReady(Context context) {
        return mProject.isAdReady(context);
    }

    /**
     * @param activity activity
     * @param adId     Advertising ID
     * @param rewardName      reward name
     * @param rewardAmount    Number of rewards
     * @param listener        callback listener
     * @throws MKUnionSDKParametersException parameter exception
     */
    public void loadRewardAd(Activity activity, String adId, String rewardName, int rewardAmount, final AdRewardListener.LoadListener listener) throws MKUnionSDKParametersException {
        MKULogUtil.i("loadRewardAd");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK loadRewardAd activity is null");
        }
        if (listener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK AdRewardListener.LoadListener is null,please new AdRewardListener.LoadListener() first");
        }
        // Loading reports only load success or failure. Reward events such as show, click or
        // arrival come through the ad adapter, which only showRewardAd registers.
        mProject.loadRewardAd(activity, adId, rewardName, rewardAmount, new CallBackListener() {

            @Override
            public void onSuccess(Object object) {
                listener.onLoadSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onLoadFailure(code, msg);
            }
        });
    }

    private CallBackListener<AdCallbackBean> mAdCallbackBeanCallBackListener = new CallBackListener<AdCallbackBean>() {
        @Override
        public void onSuccess(AdCallbackBean adCallbackBean) {
            // Only event 300 is routed, to the reward mapping below; other events are ignored.
            int event = adCallbackBean.getEvent();
            int errorCode = adCallbackBean.getErrorCode();
            String message = adCallbackBean.getMessage();
            AdCallbackBean.AdBean adBean = adCallbackBean.getAdBean();
            switch (event) {
                case 300:
                    adRewardEventCallBack(errorCode, adBean, message);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(int code, String msg) {

        }
    };

    /**
     * Advertisement Callback, maps the project's ad code to the event type
     */
    private void adRewardEventCallBack(int errorCode, AdCallbackBean.AdBean adResult, String message) {
        // Maps each reward code to an event type: show 2100, click 2101, complete 2103, arrived
        // 2104, skipped 2105, close 2106, and any unlisted code 2102. Only the arrived case passes
        // the ad bean on, so reward details appear only with type 2104.
        switch (errorCode) {
            case ErrCode.AD_REWARD_SHOW:
                adCallBack(2100, errorCode, message, null);
                break;
            case ErrCode.AD_REWARD_CLICK:
                adCallBack(2101, errorCode, message, null);
                break;
            case ErrCode.AD_REWARD_CLOSE:
                adCallBack(2106, errorCode, message, null);
                break;
            case ErrCode.AD_REWARD_COMPLETE:
                adCallBack(2103, errorCode, message, null);
                break;
            case ErrCode.AD_REWARD_ARRIVED:
                adCallBack(2104, errorCode, message, adResult);
                break;
            case ErrCode.AD_REWARD_SKIPPED:
                adCallBack(2105, errorCode, message, null);
                break;
            default:
                adCallBack(2102, errorCode, message, null);
                break;
        }
    }

    /**
     * @param activity activity
     * @param listener AdRewardListener.ShowListener
     * @throws MKUnionSDKParametersException exception
     */
    public void showRewardAd(Activity activity, AdRewardListener.ShowListener listener) throws MKUnionSDKParametersException {
        MKULogUtil.i("showRewardAd");
        if (activity == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK showRewardAd activity is null");
        }
        if (listener == null) {
            throw new MKUnionSDKParametersException("MKUnionSDK AdRewardListener.ShowListener is null,please new AdRewardListener.ShowListener() first");
        }
        // The listener and adapter are set before the show request, so events fired while the ad
        // is showing are delivered. A later call replaces this listener for all subsequent ad
        // events.
        mShowListener = listener;
        mProject.setAdCallBackListener(mAdCallbackBeanCallBackListener);
        mProject.showRewardAd(activity);
    }

    /**
     * Builds the event sent to the show listener. setAdInfo is called only when an ad bean is
     * given, which under the mapping above happens only for type 2104.
     */
    private void adCallBack(int type, int code, String message, AdCallbackBean.AdBean adResult) {
        AdEventResultInfo info = new AdEventResultInfo();
        info.setEventType(type);
        info.setStatusCode(code);
        info.setMsg(message);
        if (adResult != null) {
            AdInfo adInfo = new AdInfo();
            adInfo.setRewardAmount(adResult.getRewardAmount());
            adInfo.setRewardName(adResult.getRewardName());
            adInfo.setRewardPropose(adResult.getRewardPropose());
            adInfo.setRewardType(adResult.getRewardType());
            adInfo.setRewardValid(adResult.isRewardValid());
            info.setAdInfo(adInfo);
        }

        // When no show listener is stored, the event is dropped.
        if (null != mShowListener) {
            mShowListener.onAdEventCallBack(info);
        }
    }

    /**
     * --------------------------------------------------------------------------------------------------------------------
     * Life cycle methods
     */
    public void onAttachedToWindow(Activity activity) {
        // Each lifecycle hook forwards to the project unchanged. The host activity has to call
        // each one from its matching callback so the project sees that lifecycle step.
        mProject.onAttachedToWindow(activity);
    }

    /**
     * This hook takes a Context rather than an Activity, to match Android's attachBaseContext,
     * which runs before the activity's onCreate.
     */
    public void attachBaseContext(Context newBase) {
        mProject.attachBaseContext(newBase);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        mProject.onCreate(activity, savedInstanceState);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        mProject.onSaveInstanceState(activity, outState);
    }

    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        mProject.onRestoreInstanceState(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        mProject.onStart(activity);
    }

    public void onResume(Activity activity) {
        mProject.onResume(activity);
    }

    public void onPause(Activity activity) {
        mProject.onPause(activity);
    }

    public void onStop(Activity activity) {
        mProject.onStop(activity);
    }

    public void onRestart(Activity activity) {
        mProject.onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        mProject.onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        mProject.onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mProject.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        mProject.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        mProject.onConfigurationChanged(activity, newConfig);
    }

    /**
     * Returns the project's result unchanged, so the host can use it to decide whether the key
     * event was consumed.
     */
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return mProject.onKeyDown(activity, keyCode, event);
    }

    public void onBackPressed(Activity activity) {
        mProject.onBackPressed(activity);
    }
}
