package com.tapsdk.tapad;

/**
 * Reasons a download cannot resume or reuse its saved progress.
 */
public enum DownloadErrorCode {
    INFO_DIRTY, // info dirty
    FILE_NOT_EXIST, // file does not exist
    OUTPUT_STREAM_NOT_SUPPORT,
    RESPONSE_ETAG_CHANGED,
    RESPONSE_PRECONDITION_FAILED,
    RESPONSE_CREATED_RANGE_NOT_FROM_0,
    RESPONSE_RESET_RANGE_NOT_FROM_0,
    CONTENT_LENGTH_CHANGED // content length has been changed
}
