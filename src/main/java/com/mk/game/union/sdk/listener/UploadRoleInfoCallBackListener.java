/*
 * The role report result: a message on success, or a code and message on failure.
 */
package com.mk.game.union.sdk.listener;

/**
 * description: 上报角色信息回调
 */
public interface UploadRoleInfoCallBackListener {

    void onSuccess(String msg);

    void onFailure(int code, String msg);
}
