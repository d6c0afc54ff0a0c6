/*
 * Carries an ad error code plus message, reason and detail strings, with a separate constructor
 * for the fixed no-fill case (code 103002).
 */
package com.tapsdk.tapad;

public final class AdException extends RuntimeException {
    public String detail;
    public int errorCode;
    public String message;
    public String reason;

    /**
     * Stores the reason text in message, so the reason field stays null here.
     */
    public AdException(int errorCode, String reason, String detail) {
        super(reason);
        this.errorCode = errorCode;
        this.message = reason;
        this.detail = detail;
    }

    /**
     * The caller's message goes into reason, while message and the exception text are fixed to the
     * no-fill string.
     */
    public AdException(String message, String detail) {
        super("无广告填充");
        this.errorCode = 103002;
        this.reason = message;
        this.message = "无广告填充";
        this.detail = detail;
    }
}
