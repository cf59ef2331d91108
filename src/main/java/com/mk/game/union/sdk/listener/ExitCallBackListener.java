/*
 * Three exit outcomes: the channel's dialog was confirmed, it was cancelled, or there is no
 * dialog.
 */
package com.mk.game.union.sdk.listener;

/**
 * description: 退出回调
 */
public interface ExitCallBackListener {

    void onExitDialogSuccess();

    void onExitDialogCancel();

    void onNotExitDialog();
}
