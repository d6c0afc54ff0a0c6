package com.tapsdk.tapad;

import java.io.IOException;

/**
 * Only allows downloading this task on the wifi network type!
 */
public final class WifiOnlyDownloadException extends IOException {
    /**
     * Fixed message; no cause or task details are attached.
     */
    public WifiOnlyDownloadException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
