/*
 * Immutable record of one account callback: the constructor takes the event, error code, message
 * and a nested AccountBean, and the getters return them as stored. No value is checked or
 * converted, so nulls and empty strings pass through unchanged.
 */
package com.mk.game.union.sdk.module.bean;

/**
 * description: 项目账号回调，event 100 登录、103 注销
 */
public class AccountCallbackBean {

    private final int event;
    private final int errorCode;
    private final String message;
    /**
     * Final like every field here, so the payload is fixed at construction and never replaced.
     */
    private final AccountBean accountBean;

    public AccountCallbackBean(int event, int errorCode, String message, AccountBean accountBean) {
        this.event = event;
        this.errorCode = errorCode;
        this.message = message;
        this.accountBean = accountBean;
    }

    public int getEvent() {
        return event;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public AccountBean getAccountBean() {
        return accountBean;
    }

    /**
     * Five strings (open id, ts, nonce, sign, game URL) kept exactly as given, with no parsing of
     * ts into a number and no check of sign.
     */
    public static class AccountBean {
        private final String openId;
        private final String ts;
        private final String nonce;
        private final String sign;
        private final String gameUrl;

        public AccountBean(String openId, String ts, String nonce, String sign, String gameUrl) {
            this.openId = openId;
            this.ts = ts;
            this.nonce = nonce;
            this.sign = sign;
            this.gameUrl = gameUrl;
        }

        public String getOpenId() {
            return openId;
        }

        public String getTs() {
            return ts;
        }

        public String getNonce() {
            return nonce;
        }

        public String getSign() {
            return sign;
        }

        public String getGameUrl() {
            return gameUrl;
        }
    }
}
