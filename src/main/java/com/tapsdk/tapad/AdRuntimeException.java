/*
 * Unchecked exception built from either a message string or a wrapped cause.
 */
package com.tapsdk.tapad;

public final class AdRuntimeException extends RuntimeException {
    public AdRuntimeException(String str) {
        super(str);
    }

    public AdRuntimeException(Throwable th) {
        super(th);
    }
}
