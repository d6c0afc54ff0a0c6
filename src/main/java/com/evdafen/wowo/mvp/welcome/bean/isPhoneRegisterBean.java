/*
 * Shape of the phone-registration reply: only a status on top of BaseError.
 */
package com.evdafen.wowo.mvp.welcome.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class isPhoneRegisterBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
