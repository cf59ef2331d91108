/*
 * Holds what login yields: openId, ts, nonce and sign, the four values GameJsBridge passes to the
 * page, plus the game page URL that GameActivity loads. Every field is a string, set and read
 * through plain accessors.
 */
package com.mk.game.union.sdk.bean.info;

/**
 * description: 登录用户信息，游戏服务端用 sign 校验
 */
public class UserInfo {

    private String openId;
    private String ts;
    private String nonce;
    private String sign;
    private String gameUrl;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    /**
     * toString includes sign along with the other fields, and GameActivity prints it with each
     * account event.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "openId='" + openId + '\'' +
                ", ts='" + ts + '\'' +
                ", nonce='" + nonce + '\'' +
                ", sign='" + sign + '\'' +
                ", gameUrl='" + gameUrl + '\'' +
                '}';
    }
}
