/*
 * Reply bean whose status field overrides BaseError.getStatus(), which returns null on its own.
 */
package com.evdafen.wowo.mvp.homePage.bean.UpList;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class authStatusBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
