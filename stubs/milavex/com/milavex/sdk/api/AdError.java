// Stand-in for the MilaVex SDK's AdError: an error code and message.
package com.milavex.sdk.api;

public class AdError {
    public static final AdError ERROR_AD_LOAD_FAIL_LOADING = new AdError(40002, "no ad");

    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
