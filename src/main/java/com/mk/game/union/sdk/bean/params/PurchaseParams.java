/*
 * Holds one purchase request. Its fields have setters only, so they can be read only by
 * reflection, as ObjectUtil.objectToMap does by field name.
 */
package com.mk.game.union.sdk.bean.params;

/**
 * description: 支付参数，MKUnionSDK.purchase 按字段名转给项目
 */
public class PurchaseParams {

    private String productId;
    private int price; // 单位分
    private String gameOrderId; // 游戏自己的订单号

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setGameOrderId(String gameOrderId) {
        this.gameOrderId = gameOrderId;
    }
}
