/*
 * Unchecked exception carrying a status code, message, raw response body and tracking data, all
 * fixed at construction.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.TrackBackData;

public final class ConfigException extends RuntimeException {

    public final int statusCode;
    public final String message;
    public final String responseBody;
    public final TrackBackData trackBackData;

    /**
     * Invoking this constructor throws a NullPointerException, so usable instances come only from
     * the four-argument one.
     */
    public ConfigException() {
        throw null;
    }

    public ConfigException(int statusCode, String message, String responseBody,
                           TrackBackData trackBackData) {
        super(message);
        this.statusCode = statusCode;
        this.message = message;
        this.responseBody = responseBody;
        this.trackBackData = trackBackData;
    }

    /**
     * The string includes status code, message and body but leaves out trackBackData.
     */
    @Override
    public String toString() {
        return "ServerException{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", responseBody='" + responseBody + '\'' +
                '}';
    }
}
