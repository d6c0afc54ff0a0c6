/*
 * Holds only error_msg from a reply. Its own getStatus() returns null, so any bean that declares
 * no status of its own reports null.
 */
package com.evdafen.wowo.mvp.mvp.base;

/**
 * Base of the v2 reply beans ({"status":"OK"|..,"error_msg":".."}). Beans that carry the status
 * declare the field and override getStatus(): Gson allows one field of a name per class chain.
 */
public class BaseError {
    private String error_msg;

    public String getStatus() {
        return null;
    }

    public String getError_msg() {
        return error_msg;
    }
}
