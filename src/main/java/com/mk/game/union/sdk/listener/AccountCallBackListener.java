/*
 * Receives each account event, such as login or logout, as one AccountEventResultInfo.
 */
package com.mk.game.union.sdk.listener;

import com.mk.game.union.sdk.bean.info.AccountEventResultInfo;

/**
 * description: 登录、注销回调
 */
public interface AccountCallBackListener {

    void onAccountEventCallBack(AccountEventResultInfo accountEventResultInfo);
}
