/*
 * Unchecked, so it can be thrown from the transformers' map functions, and code and message travel
 * with it to onError.
 */
package com.evdafen.wowo.mvp.mvp.exception;

/** An error the server reported in the reply body. */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
