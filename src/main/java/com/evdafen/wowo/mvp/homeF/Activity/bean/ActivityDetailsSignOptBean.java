/*
 * Holds a check-in reply on top of BaseError's fields: a status text and a message, read-only
 * because only getters exist.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Reply of activity/activitySignOpt (event check-in): status "OK" and a message to show.
 */
public class ActivityDetailsSignOptBean extends BaseError {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
