// Stand-in for the Kuaishou SDK's KsApkDownloadListener.
package com.kwad.sdk.api;

public interface KsApkDownloadListener {
    void onIdle();
    void onDownloadStarted();
    void onProgressUpdate(int progress);
    void onDownloadFinished();
    void onDownloadFailed();
    void onInstalled();
    void onPaused(int progress);
}
