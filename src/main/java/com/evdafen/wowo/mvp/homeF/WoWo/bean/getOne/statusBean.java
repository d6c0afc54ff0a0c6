/*
 * Reply holding one status string plus what BaseError provides.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class statusBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
