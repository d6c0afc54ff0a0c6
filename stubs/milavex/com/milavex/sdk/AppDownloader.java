// Stand-in for the MilaVex SDK's AppDownloader: the states of an app download.
package com.milavex.sdk;

public class AppDownloader {
    public enum NativeAdListener2 {
        IDLE, DOWNLOADING, PAUSED, COMPLETED, FAILED, INSTALLED
    }
}
