/*
 * Mutable description of one log event, built with chained setters and turned into an upload
 * record by LogHandler.buildLogMap. type and method are fixed at construction, and ui is sampled
 * from CarrierUtil.hasUi at that moment. firstPre is overwritten by LogHandler when the record is
 * built; boxed fields left null are omitted from the record, while primitive ones are always sent,
 * as 0 or false when unset.
 */
package com.mob.secverify.event;

import com.mob.secverify.util.CarrierUtil;

public class LogParams {
    //流水号
    private String serialId;
    //事件类别
    private String type;
    /**
     * Method name of the event; it also appears in the SDK log line that buildLogMap writes.
     */
    private String method;
    //是否是首装首启
    private boolean firstPre = false;
    //运营商
    private String operator;
    //mnc
    private String mnc;
    //方法执行耗时
    private long costTime;
    //步骤耗时
    private long stepTime;
    //event 时间
    private long time;
    /**
     * Sent as isError, and selects the level at which buildLogMap echoes the record.
     */
    private boolean error;
    private String appId;
    /**
     * Null leaves resCode out of the record; a set value is sent as is, and innerCode behaves the
     * same way.
     */
    private Integer resCode;
    private String resDesc;
    //内部错误状态码
    private Integer innerCode;
    //内部错误描述
    private String innerDesc;

    /**
     * Boxed so that null marks "not set": buildLogMap omits multiFlag, auto, netStatus (sent as
     * net_status) and prec when null.
     */
    private Integer multiFlag;
    private Integer auto;
    private Integer netStatus;
    private Integer prec;
    /**
     * 1 when CarrierUtil.hasUi() returned true at construction, otherwise 0; no setter changes it
     * later.
     */
    private int ui;

    public LogParams(String type, String method) {
        this.type = type;
        this.method = method;
        ui = CarrierUtil.hasUi() ? 1 : 0;
    }

    public boolean getFirstPre() {
        return firstPre;
    }

    public Integer getPrec() {
        return prec;
    }

    public Integer getMultiFlag() {
        return multiFlag;
    }

    public Integer getAuto() {
        return auto;
    }

    public Integer getNetStatus() {
        return netStatus;
    }


    public int getUi() {
        return ui;
    }

    public String getSerialId() {
        return serialId;
    }

    public String getType() {
        return type;
    }

    public String getMethod() {
        return method;
    }

    public Integer getResCode() {
        return resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public Integer getInnerCode() {
        return innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public long getTime() {
        return time;
    }

    public long getCostTime() {
        return costTime;
    }

    public long getStepTime() {
        return stepTime;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getError() {
        return error;
    }

    /**
     * An empty value or "UNKNOWN" makes buildLogMap substitute CarrierUtil.getOperator(); likewise
     * an empty mnc is replaced by SecVerifyCore's value.
     */
    public String getOperator() {
        return operator;
    }

    public String getMnc() {
        return mnc;
    }

    /**
     * Setters return this so calls chain, for example new LogParams(type,
     * method).setError(true).setResCode(code).
     */
    public LogParams setFirstPre(boolean firstPre) {
        this.firstPre = firstPre;
        return this;
    }

    public LogParams setMultiFlag(Integer multiFlag) {
        this.multiFlag = multiFlag;
        return this;
    }

    public LogParams setAuto(Integer auto) {
        this.auto = auto;
        return this;
    }

    public LogParams setNetStatus(Integer netStatus) {
        this.netStatus = netStatus;
        return this;
    }

    public LogParams setResCode(Integer resCode) {
        this.resCode = resCode;
        return this;
    }

    public LogParams setInnerCode(Integer innerCode) {
        this.innerCode = innerCode;
        return this;
    }

    public LogParams setPrec(Integer prec) {
        this.prec = prec;
        return this;
    }

    public LogParams setResDesc(String resDesc) {
        this.resDesc = resDesc;
        return this;
    }

    public LogParams setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
        return this;
    }

    public LogParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public LogParams setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public LogParams setMnc(String mnc) {
        this.mnc = mnc;
        return this;
    }

    public LogParams setSerialId(String serialId) {
        this.serialId = serialId;
        return this;
    }

    public LogParams setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public LogParams setStepTime(long stepTime) {
        this.stepTime = stepTime;
        return this;
    }

    public LogParams setTime(long time) {
        this.time = time;
        return this;
    }
    public LogParams setError(boolean error) {
        this.error = error;
        return this;
    }

}
