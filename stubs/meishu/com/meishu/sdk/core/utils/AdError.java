// Stand-in for the Meishu SDK's AdError: an error code and message.
package com.meishu.sdk.core.utils;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
