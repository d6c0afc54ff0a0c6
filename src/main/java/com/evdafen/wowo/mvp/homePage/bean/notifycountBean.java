/*
 * Response holder extending BaseError with a notification count and a status string, each exposed
 * through plain getters and setters.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class notifycountBean extends BaseError {

    /**
     * notifycount : 2
     * status : ok
     */

    private int notifycount;
    private String status;

    public int getNotifycount() {
        return notifycount;
    }

    /**
     * Stores any int, including negative values, without checks.
     */
    public void setNotifycount(int notifycount) {
        this.notifycount = notifycount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
