/*
 * Purchase progress: the order id, payment, completion, cancellation, or failure with a code.
 */
package com.mk.game.union.sdk.listener;

/**
 * description: 支付回调
 */
public interface PurchaseCallBackListener {

    void onOrderId(String orderId);

    void onSuccess();

    void onComplete();

    void onCancel();

    void onFailure(int code, String msg);
}
