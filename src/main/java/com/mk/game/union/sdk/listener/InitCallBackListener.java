/*
 * The init result: success, or failure with a code and message.
 */
package com.mk.game.union.sdk.listener;

/**
 * description: 初始化回调
 */
public interface InitCallBackListener {

    void onSuccess();

    void onFailure(int code, String msg);
}
