/*
 * RuntimeException whose message and cause come from its own fields. getMessage returns
 * customMessage if set; otherwise it puts prefix and a space before the base message, and getCause
 * returns the cause field.
 */
package com.tapsdk.tapad;

import app.ads2.FieldKey;

public final class VmRuntimeException extends RuntimeException {
    public VmRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public VmRuntimeException(String detailMessage, int i) {
        super(detailMessage);
    }

    public FieldKey vmException;

    public String customMessage;

    public Throwable cause;

    public String prefix;

    public VmRuntimeException(FieldKey vmException) {
        super(vmException.describe());
        this.vmException = vmException;
    }

    public VmRuntimeException(Throwable cause) {
        super("vm error: " + cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        // Only the Throwable constructor sets cause, so the other constructors leave getCause
        // returning null.
        return cause;
    }

    @Override
    public final String getMessage() {
        if (customMessage != null)
            return customMessage;
        String msg = super.getMessage();
        if (msg == null)
            return null;
        if (prefix != null)
            return prefix + " " + msg;
        return msg;
    }

}
