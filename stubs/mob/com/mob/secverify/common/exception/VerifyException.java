// Stand-in for SecVerify's VerifyException: a failed one-click verification with its code.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }
}
