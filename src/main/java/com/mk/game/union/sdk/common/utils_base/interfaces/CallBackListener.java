/*
 * An answer is either a typed result or a code with a message.
 */
package com.mk.game.union.sdk.common.utils_base.interfaces;

/**
 * description: 项目与插件回调
 */
public interface CallBackListener<T> {

    void onSuccess(T t);

    void onFailure(int code, String msg);
}
