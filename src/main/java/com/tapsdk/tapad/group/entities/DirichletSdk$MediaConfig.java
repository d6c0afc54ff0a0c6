/*
 * Holds one media configuration as a read-only lite protobuf message. It carries a network media
 * id, a network type stored as a raw int, a channel, a theme, a direct-download network setting,
 * five boolean flags and an extra string. Most getters return the stored value unchanged;
 * getNetworkType instead maps the raw int onto a NetworkType constant on every call. The m
 * dispatcher supplies new instances, builders, the default instance and a lazily created parser,
 * all tied to DEFAULT_INSTANCE.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.NetworkType;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$MediaConfig extends
        GeneratedMessageLite<DirichletSdk$MediaConfig, DirichletSdk$MediaConfig.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so instances come only from m case 3 and the static initializer.
     */
    private DirichletSdk$MediaConfig() {
    }
    public static final int NETWORK_MEDIAID_FIELD_NUMBER = 1;
    private String networkMediaId_ = "";
    /**
     * <code>string network_mediaId = 1;</code>
     * @return The networkMediaId.
     */
    public String getNetworkMediaId() {
        return networkMediaId_;
    }

    public static final int NETWORK_TYPE_FIELD_NUMBER = 2;
    /**
     * Kept as a plain int, so any number can be stored; the enum mapping happens only when
     * getNetworkType is called.
     */
    private int networkType_;
    /**
     * @return The networkType, or UNRECOGNIZED for an unknown wire value.
     */
    public NetworkType getNetworkType() {
        NetworkType result;
        // Example: raw 0 gives Network_unknown, raw 1 to 3 each give their own named constant, and
        // raw 9 or -1 reaches default, sets result to null, and is returned as UNRECOGNIZED, so
        // this method never returns null.
        switch (networkType_) {
            case 0:
                result = NetworkType.Network_unknown;
                break;
            case 1:
                result = NetworkType.CSJ;
                break;
            case 2:
                result = NetworkType.GDT;
                break;
            case 3:
                result = NetworkType.TAPADN;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? NetworkType.UNRECOGNIZED : result;
    }

    public static final int CHANNEL_FIELD_NUMBER = 3;
    /**
     * A 64-bit value returned unchanged; it reads 0 until set.
     */
    private long channel_;
    /**
     * @return The channel.
     */
    public long getChannel() {
        return channel_;
    }

    public static final int THEME_FIELD_NUMBER = 4;
    private int theme_;
    /**
     * @return The theme.
     */
    public int getTheme() {
        // Returned as the raw int; unlike the network type it goes through no enum mapping or
        // range check.
        return theme_;
    }

    public static final int DIRECT_DOWNLOAD_NET_TYPE_FIELD_NUMBER = 5;
    private int directDownloadNetType_;
    /**
     * @return The directDownloadNetType.
     */
    public int getDirectDownloadNetType() {
        // Also the raw stored int, with no mapping; 0 when field 5 was never set.
        return directDownloadNetType_;
    }

    public static final int IS_ALLOW_SHOW_NOTIFY_FIELD_NUMBER = 6;
    private boolean isAllowShowNotify_;
    /**
     * <code>bool is_allow_show_notify = 6;</code>
     * @return The isAllowShowNotify.
     */
    public boolean isAllowShowNotify() {
        // Like the other four flags, this reads false until the field is set.
        return isAllowShowNotify_;
    }

    public static final int IS_SUPPORT_MULTI_PROCESS_FIELD_NUMBER = 7;
    private boolean isSupportMultiProcess_;
    /**
     * 是否支持多进程
     *
     * <code>bool is_support_multi_process = 7;</code>
     * @return The isSupportMultiProcess.
     */
    public boolean isSupportMultiProcess() {
        return isSupportMultiProcess_;
    }

    public static final int IS_CAN_USER_RECORD_AUDIO_FIELD_NUMBER = 8;
    private boolean isCanUserRecordAudio_;
    /**
     * <code>bool is_can_user_record_audio = 8;</code>
     * @return The isCanUserRecordAudio.
     */
    public boolean isCanUserRecordAudio() {
        return isCanUserRecordAudio_;
    }

    public static final int IS_SOATE_FIELD_NUMBER = 9;
    private boolean isSoate_;
    /**
     * <code>bool is_soate = 9;</code>
     * @return The isSoate.
     */
    public boolean isSoate() {
        return isSoate_;
    }

    public static final int IS_PRELOAD_FIELD_NUMBER = 10;
    private boolean isPreload_;
    /**
     * 是否预加载
     *
     * <code>bool is_preload = 10;</code>
     * @return The isPreload.
     */
    public boolean isPreload() {
        return isPreload_;
    }

    public static final int EXTRA_FIELD_NUMBER = 11;
    private String extra_ = "";

    public static DirichletSdk$MediaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    DirichletSdk$MediaConfig, Builder> implements
            MessageLiteOrBuilder {
        /**
         * Builders, direct or from m case 4, are all seeded with the shared default instance.
         */
        public Builder() {
            super(DirichletSdk$MediaConfig.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

    }

    @Override
    public final Object m(
            GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new DirichletSdk$MediaConfig();
            }
            case 4: { // new builder
                return new Builder(0);
            }
            case 2: { // message info
                // Eleven field names in the order of field numbers 1 to 11, networkMediaId_ first
                // and extra_ last, matching the constants above.
                Object[] objects = new Object[] {
                        "networkMediaId_",
                        "networkType_",
                        "channel_",
                        "theme_",
                        "directDownloadNetType_",
                        "isAllowShowNotify_",
                        "isSupportMultiProcess_",
                        "isCanUserRecordAudio_",
                        "isSoate_",
                        "isPreload_",
                        "extra_",
                };
                String info =
                        "";
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                // The parser is built lazily and at most once: a fast unlocked read, a re-check
                // under the class lock, and a volatile store that publishes it safely to other
                // threads.
                MessageParser<DirichletSdk$MediaConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$MediaConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirichletSdk$MediaConfig>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Ordinals 0 and 1 return the fixed byte 1 and null, never reading the fields;
                // unknown ordinals end in UnsupportedOperationException.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DirichletSdk$MediaConfig DEFAULT_INSTANCE;
    static {
        // Runs at class load, so getDefaultInstance and every Builder see the registered instance.
        DirichletSdk$MediaConfig defaultInstance = new DirichletSdk$MediaConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirichletSdk$MediaConfig.class, defaultInstance);
    }

    private static volatile MessageParser<DirichletSdk$MediaConfig> PARSER;
}
