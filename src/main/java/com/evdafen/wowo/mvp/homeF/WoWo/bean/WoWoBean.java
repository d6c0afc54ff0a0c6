/*
 * Response bean holding a campsite id and a status string; as a BaseError subclass it can also
 * carry the error data defined there.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class WoWoBean extends BaseError{


    private int campsite_id;
    private String status;

    public int getCampsite_id() {
        return campsite_id;
    }

    public void setCampsite_id(int campsite_id) {
        this.campsite_id = campsite_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
