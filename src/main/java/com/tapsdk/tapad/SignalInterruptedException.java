/*
 * IOException with the fixed message Interrupted; the shared interruptSignal instance throws
 * IllegalAccessError from printStackTrace.
 */
package com.tapsdk.tapad;

import java.io.IOException;

public class SignalInterruptedException extends IOException {
    public static final SignalInterruptedException interruptSignal = new SignalInterruptedException(0) {
        @Override
        public final void printStackTrace() {
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    public SignalInterruptedException() {
        super("Interrupted");
    }

    /**
     * The int argument is ignored.
     */
    public SignalInterruptedException(int i) {
        this();
    }
}
