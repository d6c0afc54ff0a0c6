/*
 * Status-only reply with a single getter and no setter, so status stays null unless it is filled
 * from outside.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * v2 reply of activity/activityAdvertising (an event's sponsor ads): status only is read.
 */
public class OriginatorActivitySponsorshipBean extends BaseError {
    private String status;

    public String getStatus() {
        return status;
    }
}
