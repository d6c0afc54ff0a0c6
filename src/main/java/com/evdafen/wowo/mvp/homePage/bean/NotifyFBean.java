/*
 * Reply bean whose status field backs its override of BaseError.getStatus().
 */
package com.evdafen.wowo.mvp.homePage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class NotifyFBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
