/*
 * An IOException for a failed resume that names the given DownloadErrorCode in its message.
 */
package com.tapsdk.tapad;

import java.io.IOException;

public final class ResumeFailedException extends IOException {
    public ResumeFailedException(DownloadErrorCode code) {
        super("Resume failed because of " + code);
    }
}
