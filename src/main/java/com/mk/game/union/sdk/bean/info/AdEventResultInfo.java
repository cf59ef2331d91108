/*
 * Mutable holder for one ad callback result: an event type, a status code, a message and the
 * related AdInfo, each filled through its setter and read back through its getter, with toString
 * printing all four. Nothing is validated, so unset fields stay 0 or null.
 */
package com.mk.game.union.sdk.bean.info;

/**
 * description: 回调结果，包括回外层错误码与msg
 */
public class AdEventResultInfo{

    private int eventType;
    private int statusCode; // 错误码
    private String mMessage;
    private AdInfo mAdInfo;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The value is kept in mMessage and read back with getMessage.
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

    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.mAdInfo = adInfo;
    }

    @Override
    public String toString() {
        return "AdEventResultInfo{" +
                "eventType=" + eventType +
                ", statusCode=" + statusCode +
                ", mMessage='" + mMessage + '\'' +
                ", mAdInfo=" + mAdInfo +
                '}';
    }
}
