/*
 * Immutable record of one download step, holding event type and name, status, retry count, byte
 * progress, optional error text, timestamp and optional file, built from a mutable
 * DownloadEventBuilder. The builder takes type and name in its constructor and leaves the rest as
 * public fields to set. The event constructor copies each value through the builder's static
 * getters, so any field never set keeps its Java default of 0, 0L or null.
 */
package com.tapsdk.tapad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * 下载事件，用于传递下载相关的信息
 * 包含事件类型、状态、重试次数、字节数等信息
 */
public final class DownloadEvent {
    /**
     * 事件类型，表示下载过程中的关键事件
     */
    @NonNull
    public final int eventType;

    /**
     * 事件名称，表示下载过程中的关键事件
     */
    @NonNull
    public final String eventName;

    /**
     * 状态码
     */
    public final int status;

    /**
     * 重试次数
     */
    public final int retryCount;

    /**
     * 已下载字节数
     */
    public final long downloadedBytes;

    /**
     * 总字节数
     */
    public final long totalBytes;

    /**
     * 失败原因（可选）
     */
    @Nullable
    public final String errorMessage;

    /**
     * 时间戳
     */
    public final long timestamp;

    /**
     * 文件对象
     */
    @Nullable
    public final File file;

    /**
     * timestamp is copied from the builder like every other field, so a builder whose timestamp
     * was never set yields an event with timestamp 0.
     */
    public DownloadEvent(DownloadEventBuilder builder) {
        eventType = DownloadEventBuilder.getEventType(builder);
        eventName = DownloadEventBuilder.getEventName(builder);
        retryCount = DownloadEventBuilder.getRetryCount(builder);
        downloadedBytes = DownloadEventBuilder.getDownloadedBytes(builder);
        totalBytes = DownloadEventBuilder.getTotalBytes(builder);
        timestamp = DownloadEventBuilder.getTimestamp(builder);
        file = DownloadEventBuilder.getFile(builder);
        status = DownloadEventBuilder.getStatus(builder);
        errorMessage = DownloadEventBuilder.getErrorMessage(builder);
        System.currentTimeMillis();
    }

    /**
     * Type and name are fixed at construction; the other fields are public and mutable so callers
     * set only what applies, such as downloadedBytes and totalBytes for progress or errorMessage
     * for a failure.
     */
    public static final class DownloadEventBuilder {
        /**
         * 事件类型，表示下载过程中的关键事件
         */
        @NonNull
        public final int eventType;

        /**
         * 事件名称，表示下载过程中的关键事件
         */
        @NonNull
        public final String eventName;

        /**
         * 重试次数
         */
        public int retryCount;

        /**
         * 已下载字节数
         */
        public long downloadedBytes;

        /**
         * 总字节数
         */
        public long totalBytes;

        /**
         * 失败原因（可选）
         */
        @Nullable
        public String errorMessage;

        /**
         * 时间戳
         */
        public long timestamp;

        /**
         * 文件对象
         */
        @Nullable
        public File file;

        /**
         * 状态码
         */
        public int status;

        /**
         * Static accessors through which DownloadEvent reads the builder field by field; each
         * returns the raw value with no check or conversion.
         */
        public static int getEventType(DownloadEventBuilder builder) {
            return builder.eventType;
        }

        public static String getEventName(DownloadEventBuilder builder) {
            return builder.eventName;
        }

        public static int getRetryCount(DownloadEventBuilder builder) {
            return builder.retryCount;
        }

        public static long getDownloadedBytes(DownloadEventBuilder builder) {
            return builder.downloadedBytes;
        }

        public static long getTotalBytes(DownloadEventBuilder builder) {
            return builder.totalBytes;
        }

        public static String getErrorMessage(DownloadEventBuilder builder) {
            return builder.errorMessage;
        }

        public static long getTimestamp(DownloadEventBuilder builder) {
            return builder.timestamp;
        }

        public static File getFile(DownloadEventBuilder builder) {
            return builder.file;
        }

        public static int getStatus(DownloadEventBuilder builder) {
            return builder.status;
        }

        /**
         * 构造方法
         */
        public DownloadEventBuilder(@NonNull int eventType, @NonNull String eventName) {
            this.eventType = eventType;
            this.eventName = eventName;
        }
    }
}
