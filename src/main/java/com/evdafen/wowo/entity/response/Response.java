/*
 * Base of every reply type: it holds the status string and error message, with plain getters and
 * setters that the subclasses inherit.
 */
package com.evdafen.wowo.entity.response;

/**
 * Common reply of the v1 api: status "OK", "UNAUTH" or an error, with error_msg.
 */
public class Response {

    private String status;
    private String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
