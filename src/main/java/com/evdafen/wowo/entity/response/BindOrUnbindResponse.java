/*
 * Extends Response with one string field for the follow status, read and written through its
 * getter and setter.
 */
package com.evdafen.wowo.entity.response;

public class BindOrUnbindResponse extends Response {

    /**
     * follow_status : 关注状态
     */

    private String follow_status;

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }
}
