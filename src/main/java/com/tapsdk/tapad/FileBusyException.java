/*
 * Checked IOException whose message is always "File busy after run"; both constructors end in the
 * no-argument one, and SENTINEL is a single shared subclass instance created when the class loads.
 */
package com.tapsdk.tapad;

import java.io.IOException;

public class FileBusyException extends IOException {
    /**
     * Shared marker instance.
     */
    public static final FileBusyExceptionSentinel SENTINEL = new FileBusyExceptionSentinel();

    public FileBusyException() {
        super("File busy after run");
    }

    /**
     * The int argument is ignored; the result is identical to the no-argument constructor.
     */
    public FileBusyException(int i) {
        this();
    }

    public static class FileBusyExceptionSentinel extends FileBusyException {
        FileBusyExceptionSentinel() {
            super(0);
        }
    }
}
