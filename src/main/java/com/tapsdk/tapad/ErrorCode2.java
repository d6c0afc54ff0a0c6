/*
 * Maps each detailed SDK failure to a broader ErrorCode category plus a fixed description, so a
 * caller can log the precise cause while reporting the coarser code. Many constants share one
 * category. The three media player failures all map to VIDEO_LOAD_FAILED, and
 * FAIL_TO_GET_GLOBAL_CONFIG and JSON_ERROR both map to CONFIG_PARSE_ERROR. toString prints the
 * category's code together with the description.
 */
package com.tapsdk.tapad;

public enum ErrorCode2 {

    /**
     * The first two descriptions are Chinese text. They say the reward ad has no video material or
     * its video has expired, and that the ad material does not exist; the rest are English.
     */
    COMMON_INIT_ERROR(ErrorCode.AD_EXPIRED,"激励广告无视频素材，或视频已过期"),
    COMMON_NO_AD_ERROR(ErrorCode.NO_AD_FILL,"广告素材不存在"),
    FAIL_TO_GET_GLOBAL_CONFIG(ErrorCode.CONFIG_PARSE_ERROR, "fail to get global config"),
    FAIL_TO_GET_AD_INFO(ErrorCode.LOAD_FAILED, "fail to get ad info"),
    AD_INFO_FAIL_GET_SPACE_ID(ErrorCode.INVALID_SPACE_ID, "ad_info fail get space id"),
    COMMON_UNKNOWN_ERROR(ErrorCode.UNKNOWN_ERROR, "unknown error occurred"),

    FAIL_TO_CONFIG_MEDIA_PLAYER(ErrorCode.VIDEO_LOAD_FAILED, "fail to config media player"),
    MEDIA_PLAYER_FAIL_TO_SET_VOLUME_VISIBILITY(ErrorCode.VIDEO_LOAD_FAILED, "media player fail to set volume visibility"),
    MEDIA_PLAYER_FAIL_TO_UPDATE_STATUS(ErrorCode.VIDEO_LOAD_FAILED, "media player fail to update status"),

    FAIL_TO_GET_PACKAGE_NAME(ErrorCode.INTERNAL_ERROR, "fail to get package name"),
    FAIL_TO_GET_PACKAGE_INFO(ErrorCode.INTERNAL_ERROR, "fail to get package info"),
    FAIL_TO_START_ACTION_VIEW(ErrorCode.DEEPLINK_FAILED, "fail to start action view"),
    FAIL_TO_GET_INSTALL_FILE_URI(ErrorCode.INSTALL_FAILED, "fail to get install file uri"),

    CLIENT_FAIL_ON_ACTIVITY_CREATED(ErrorCode.SHOW_FAILED, "fail in on activity created method"),

    JSON_ERROR(ErrorCode.CONFIG_PARSE_ERROR, "json error"),
    PARCELABLE_ERROR(ErrorCode.INTERNAL_ERROR, "parcelable error"),
    FAIL_TO_TRACK_NETWORK_STATS(ErrorCode.NETWORK_ERROR, "fail to track network stats"),

    FAIL_TO_CREATE_BREAK_POINT_STORE_ON_SQL_LITE(ErrorCode.INSUFFICIENT_STORAGE, "fail to create point store on sql lite"),
    CLIENT_FAIL_GET_NETWORK_TYPE(ErrorCode.NETWORK_ERROR, "fail get network type"),
    FAIL_TO_REPORT_DOWNLOAD_CONTENT(ErrorCode.DOWNLOAD_FAILED, "fail to report download content"),
    FAIL_TO_SHOW_ERROR_VIEW(ErrorCode.SHOW_FAILED, "fail to show error view"),
    CLIENT_FAIL_UPDATE_DOWNLOAD_NOTIFICATION(ErrorCode.DOWNLOAD_FAILED, "fail to update download notification"),
    CLIENT_FAIL_DISMISS_DIALOG(ErrorCode.SHOW_FAILED, "fail to dismiss dialog"),
    FAIL_TO_FORMAT_NUMBER(ErrorCode.INTERNAL_ERROR, "fail to format number"),

    OAID_FAIL_TO_GET(ErrorCode.INTERNAL_ERROR, "fail to get oaid"),
    OAID_HONOR_FAIL_GET_INTENT_SERVICE(ErrorCode.INTERNAL_ERROR, "oaid honor fail get intent service"),
    OAID_OPPO_FAIL_DURING_OUID(ErrorCode.INTERNAL_ERROR, "oaid oppo fail when get ouid");

    /**
     * Not unique per constant, so the category alone cannot tell which ErrorCode2 produced it.
     */
    public final ErrorCode code;
    public final String description;

    ErrorCode2(ErrorCode code, final String description) {
        this.code = code;
        this.description = description;
    }


    @Override
    public final String toString() {
        // Uses the category's code field, not the constant name; JSON_ERROR, for example, prints
        // the CONFIG_PARSE_ERROR code with desc='json error'.
        return "ErrorCode{code='" + this.code.code + '\'' + ", desc='" + description + "'}";
    }

}
