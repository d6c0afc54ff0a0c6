/*
 * Collects the outcome of one verification attempt, including result and error codes, timing,
 * carrier, tokens and request details, as a serializable bean that toJson hands to SecVerifyCore.
 * Callers either use the no-argument constructor with setters or start from the constructor taking
 * session key, transaction id and timestamp.
 */
package com.mob.secverify.config;

import com.mob.secverify.SecVerifyCore;

import java.io.Serializable;

public class VerifyInfo implements Serializable {
    /**
     * Primitive, so an unset result reads 0; errorCode below is boxed and stays null until set,
     * which keeps "no error code" apart from code 0.
     */
    private int resultCode;
    private int stepIndex;
    private int totalTime;
    /**
     * Set by the three-argument constructor or setTimestamp; no unit is imposed here.
     */
    private long timestamp;

    private String operator;
    private String cacheToken;
    private String sessionKey;
    private String transactionId;
    private String appId;
    private String authCode;
    private String serviceId;
    private String requestUrl;

    private String extra;
    private int costTime;
    private Integer errorCode;

    public VerifyInfo() {
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getTotalTime() {
        return totalTime;
    }


    public String getRequestUrl() {
        return requestUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Normalizes the operator value: "CUXW" is reported as "CUCC", and every other value, null
     * included, is returned unchanged.
     */
    public String getCarrier() {
        if ("CUXW".equals(operator)) {
            return "CUCC";
        }
        return operator;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getCacheToken() {
        return cacheToken;
    }

    public int getCostTime() {
        return costTime;
    }

    public String getExtra() {
        return extra;
    }


    public int getStepIndex() {
        return stepIndex;
    }

    /**
     * Serialization failures are swallowed and give an empty string.
     */
    public String toJson() {
        String result = "";
        try {
            result = SecVerifyCore.getInstance().toJson(this);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Sets only the three identifying fields; every code, timing and other string starts at its
     * default of 0 or null.
     */
    public VerifyInfo(String sessionKey, String transactionId, long timestamp) {
        this.sessionKey = sessionKey;
        this.transactionId = transactionId;
        this.timestamp = timestamp;
    }


    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCacheToken(String cacheToken) {
        this.cacheToken = cacheToken;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
