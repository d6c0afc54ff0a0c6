/*
 * Holds a boxed isPass flag and a registration id with plain accessors; both fields stay null
 * until their setters are called, so callers must check before unboxing.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity;

public class auditActivityRegistrationBean {
     Boolean isPass;
    Integer registrationId;

    public Boolean getIsPass() {
        return isPass;
    }

    public Integer getRegistrationId() {
        return registrationId;
    }

    public void setIsPass(Boolean pass) {
        isPass = pass;
    }

    public void setRegistrationId(Integer registrationId) {
        this.registrationId = registrationId;
    }


    
}
