/*
 * Holds a reply with an integer circleCount and a status string, read and written through plain
 * getters and setters, on top of whatever BaseError brings.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class FDynamicSizeBean extends BaseError{

    /**
     * circleCount : 0
     * status : OK
     */

    private int circleCount;
    private String status;

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
