/*
 * Carries one account event to the game: its type, a status code, a message and, when the event
 * has one, the user's UserInfo. All four fields are set through setters and read back unchanged.
 */
package com.mk.game.union.sdk.bean.info;

/**
 * description: 账号回调结果，包括回外层错误码与msg
 */
public class AccountEventResultInfo {

    private int eventType;
    private int statusCode; // 错误码
    private String mMessage;
    /**
     * Null when the event carries no user; GameActivity calls getGameUrl on it only for type 1000.
     */
    private UserInfo mUserInfo;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * setMsg writes the same field that getMessage returns.
     */
    public void setMsg(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getEventType() {
        return eventType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public String toString() {
        return "AccountEventResultInfo{" +
                "eventType=" + eventType +
                ", statusCode=" + statusCode +
                ", mMessage='" + mMessage + '\'' +
                ", mUserInfo=" + mUserInfo +
                '}';
    }
}
