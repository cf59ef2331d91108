/*
 * Status and message in public final fields; message is typed Object, so readers cast it according
 * to status.
 */
package com.mk.game.union.sdk.module.bean;

/**
 * description: 项目支付结果，status 1 订单创建成功（message 为订单号），2 支付成功
 */
public class PurchaseResult {

    public final int status;
    public final Object message;

    public PurchaseResult(int status, Object message) {
        this.status = status;
        this.message = message;
    }
}
