/*
 * A checked exception, so GameActivity wraps each SDK call that declares it in a try and prints
 * the message.
 */
package com.mk.game.union.sdk.common.base.exception;

/**
 * description: 接口参数异常，SDK 的接口收到空参数时抛出
 */
public class MKUnionSDKParametersException extends Exception {

    public MKUnionSDKParametersException(String message) {
        super(message);
    }
}
