/*
 * Base class for a channel project: most SDK entry points and activity lifecycle hooks default to
 * logging the subclass name at debug level, and capability queries return fixed values, so a
 * subclass overrides only what its channel supports. The one default that does real work is
 * onApplicationCreate, which forwards to PluginManager's plugins. Initialization state is a flag
 * written through initUnionProjectSuccess and read through isInitUnionProject.
 */
package com.mk.game.union.sdk.common.utils_base.parse.project;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mk.game.union.sdk.common.utils_base.interfaces.CallBackListener;
import com.mk.game.union.sdk.common.utils_base.parse.plugin.PluginManager;
import com.mk.game.union.sdk.common.utils_base.parse.proguard.ProguardInterface;
import com.mk.game.union.sdk.common.utils_base.utils.MKULogUtil;

import java.util.HashMap;

/**
 * description：sdk项目基类
 */
public class Project implements ProguardInterface {

    public static final String PARAMS_PURCHASE = "PARAMS_PURCHASE";

    /**
     * Config bean for this project; it is printed by toString and assigned from outside this
     * class.
     */
    public ProjectBeanList.ProjectBean mProjectBean;

    /**
     * False until initUnionProjectSuccess(true) is called.
     */
    private boolean isInitProject;

    /**
     * Protected, so the flag is set from subclasses or the same package; passing false clears it
     * again.
     */
    protected synchronized void initUnionProjectSuccess(boolean isInitProject) {
        this.isInitProject = isInitProject;
    }

    @Override
    public String toString() {
        return "Project{" +
                "mProjectBean=" + mProjectBean +
                ", isInitProject=" + isInitProject +
                '}';
    }

    public boolean isInitUnionProject() {
        return isInitProject;
    }

    /**
     * The default only logs and never calls initCallBackListener, so an overriding init must
     * report the result itself and call initUnionProjectSuccess.
     */
    public void init(Activity activity, CallBackListener initCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" init");
    }

    public void login(Activity activity, HashMap<String, Object> loginParams) {
        MKULogUtil.d(this.getClass().getSimpleName() +" login");
    }

    /**
     * Same pattern: the default ignores payParams and never invokes its listener, as do exit,
     * uploadRoleInfo and extendFunction with theirs.
     */
    public void purchase(Activity activity, HashMap<String, Object> payParams, CallBackListener purchaseCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" purchase");
    }

    public void logout(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" logout");
    }

    public void exit(Activity activity, CallBackListener exitCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" exit");
    }

    /**
     * Returns true by default without logging.
     */
    public boolean isAllowUseStatusBar() {
        return true;
    }

    public void uploadRoleInfo(Activity activity,  HashMap<String, Object> roleInfoMap, CallBackListener uploadRoleInfoCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" uploadRoleInfo");
    }
    public void setAccountCallBackListener(CallBackListener accountCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" setAccountCallBackListener");
    }

    public void setAdCallBackListener(CallBackListener adCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" setAdCallBackListener");
    }

    public void showFloatView(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" showFloatView");
    }
    public void dismissFloatView(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" dismissFloatView");
    }


    /**
     * Reports every function type as unsupported unless overridden, logging the requested type;
     * for example, isFunctionSupported(3) logs "type:3" and returns false.
     */
    public boolean isFunctionSupported(int functionType) {
        MKULogUtil.d(this.getClass().getSimpleName() +" isFunctionSupported type:" + functionType);
        return false;
    }

    public void cancelAccount(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" cancelAccount");
    }

    public void extendFunction(Activity activity, int functionType, Object object, CallBackListener extendFunctionCallBackListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" extendFunction type:" + functionType);
    }

    // 广告类相关
    public boolean isAdReady(Context context) {
        // Ad defaults: isAdReady returns false and the id getters below return null, none of them
        // logging, so callers must handle a null id from a project that does not override them.
        return false;
    }

    public String getGameId() {
        return null;
    }

    public String getChannelId() {
        return null;
    }

    public String getPassId() {
        return null;
    }

    /**
     * The default neither loads anything nor calls loadListener, so a caller waiting on it gets no
     * callback.
     */
    public void loadRewardAd(Context context, String adId, String rewardName, int rewardAmount, CallBackListener loadListener) {
        MKULogUtil.d(this.getClass().getSimpleName() +" loadRewardAd");
    }

    /**
     * Logs only; it does not check isAdReady first.
     */
    public void showRewardAd(Context context) {
        MKULogUtil.d(this.getClass().getSimpleName() +" showRewardAd");
    }

    // 生命周期流程
    public void onApplicationCreate(Application app, Context context) {
        // Requires PluginManager.init to have run, since getInstance returns the static field as
        // it is; only plugins stored by loadAllPlugins are reached, so calling this earlier
        // reaches none.
        PluginManager.getInstance().onApplicationCreate(app, context);
    }

    /**
     * The lifecycle hooks from here on take the activity explicitly and by default only log, so a
     * subclass forwards only the callbacks it needs.
     */
    public void onAttachedToWindow(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onAttachedToWindow");
    }

    public void attachBaseContext(Context newBase) {
        MKULogUtil.d(this.getClass().getSimpleName() +" attachBaseContext");
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onCreate");
    }

    public void onSaveInstanceState(Activity activity,Bundle bundle) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onSaveInstanceState");
    }

    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onRestoreInstanceState");
    }

    public void onStart(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onStart");
    }

    public void onResume(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onResume");
    }

    public void onPause(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onPause");
    }

    public void onStop(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onStop");
    }

    public void onRestart(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onRestart");
    }

    public void onDestroy(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onDestroy");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onActivityResult");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onRequestPermissionsResult");
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onConfigurationChanged");
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onKeyDown");
        // Returning false reports the key event as not handled.
        return false;
    }

    public void onBackPressed(Activity activity) {
        MKULogUtil.d(this.getClass().getSimpleName() +" onBackPressed");
    }

}
