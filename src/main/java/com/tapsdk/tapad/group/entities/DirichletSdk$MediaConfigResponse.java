/*
 * Holds a decoded media-configuration reply as a protobuf-lite message. parseFrom turns a byte
 * array into an instance, and the getters expose its list, string, number and submessage fields.
 * The runtime drives the message through m, which hands out the shared DEFAULT_INSTANCE, fresh
 * mutable instances, builders and a lazily created parser. The static block registers
 * DEFAULT_INSTANCE so the runtime can find it by class. The names listed in BUILD_MESSAGE_INFO are
 * the private fields declared below, so renaming one of those fields affects decoding.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.ExtensionRegistryLite;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;
import com.tapsdk.tapad.protobuf.InvalidProtocolBufferException;

import app.ads2.MessageLiteOrBuilder;
import protobuf.Parser;
import protobuf.RawMessageInfo;

public final class DirichletSdk$MediaConfigResponse extends GeneratedMessageLite<DirichletSdk$MediaConfigResponse, DirichletSdk$MediaConfigResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Field numbers are the wire keys. For example, adnDevice is field 10 and length-delimited, so
     * its tag is (10 << 3) | 2 = 82.
     */
    public static final int ADN_DEVICE_FIELD_NUMBER = 10;
    public static final int COUNTLY_COUNT_FIELD_NUMBER = 8;
    public static final int COUNTLY_EVENTS_FIELD_NUMBER = 7;
    public static final int COUNTLY_SERVERS_FIELD_NUMBER = 6;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int DIR_ID_INFO_FIELD_NUMBER = 3;
    public static final int MEDIA_CONFIGS_FIELD_NUMBER = 2;
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER request creates it; volatile so a parser published by
     * one thread is seen fully built by the others.
     */
    private static volatile Parser<DirichletSdk$MediaConfigResponse> PARSER = null;
    public static final int SDK_STATUS_OPEN_FIELD_NUMBER = 5;
    public static final int WHITEFIELDS_FIELD_NUMBER = 9;
    /**
     * This shared empty message is returned for GET_DEFAULT_INSTANCE and given to every Builder
     * and to the parser. It is created after PARSER's initializer runs and before the static block
     * registers it.
     */
    private static final DirichletSdk$MediaConfigResponse DEFAULT_INSTANCE = new DirichletSdk$MediaConfigResponse();
    /**
     * Null until decoded; getAdnDevice substitutes the default instance when it is null.
     */
    private SdkCommon$AdnDevice adnDevice_;
    private long mediaId_;
    private int countlyCount_;
    private boolean sdkStatusOpen_;
    /**
     * Lists start as the empty protobuf list rather than null, so the list getters and
     * getMediaConfigsCount work on a message where nothing was decoded.
     */
    private Internal.ProtobufList<DirichletSdk$MediaConfig> mediaConfigs_ = emptyProtobufList();
    private Internal.ProtobufList<DirichletSdk$DIRID> dirIdInfo_ = emptyProtobufList();
    /**
     * Starts as the empty string, so getDeviceId never returns null for an absent field.
     */
    private String deviceId_ = "";
    private Internal.ProtobufList<String> countlyServers_ = emptyProtobufList();
    private Internal.ProtobufList<String> countlyEvents_ = emptyProtobufList();
    private Internal.ProtobufList<String> whiteFields_ = emptyProtobufList();

    private DirichletSdk$MediaConfigResponse() {
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance, so checkMessageInitialized in parseFrom accepts
                // any decoded message.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Names follow field numbers 1 to 10 in order. Each repeated message field is
                // followed by its element class, while the repeated string fields need none.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"mediaId_", "mediaConfigs_", DirichletSdk$MediaConfig.class, "dirIdInfo_", DirichletSdk$DIRID.class, "deviceId_", "sdkStatusOpen_", "countlyServers_", "countlyEvents_", "countlyCount_", "whiteFields_", "adnDevice_"});
            case NEW_MUTABLE_INSTANCE:
                return new DirichletSdk$MediaConfigResponse();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DirichletSdk$MediaConfigResponse> messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // racing threads from each creating a parser.
                    synchronized (DirichletSdk$MediaConfigResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$MediaConfigResponse, Builder> implements MessageLiteOrBuilder {
        /**
         * NEW_BUILDER calls this form with 0; the argument is ignored.
         */
        public Builder(int unused) {
            this();
        }

        public Builder() {
            super(DirichletSdk$MediaConfigResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$MediaConfigResponse.class, DEFAULT_INSTANCE);
    }

    public static DirichletSdk$MediaConfigResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // bytes.length is read first, so a null array throws NullPointerException before decoding
        // starts. The decoded message then passes through checkMessageInitialized.
        return (DirichletSdk$MediaConfigResponse) GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.k(DEFAULT_INSTANCE, bytes, bytes.length, ExtensionRegistryLite.a()));
    }

    public static DirichletSdk$MediaConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SdkCommon$AdnDevice getAdnDevice() {
        SdkCommon$AdnDevice adnDevice = this.adnDevice_;
        // A missing submessage reads as its default instance, so callers can chain getters without
        // a null check.
        return adnDevice == null ? SdkCommon$AdnDevice.getDefaultInstance() : adnDevice;
    }

    public final int getCountlyCount() {
        return this.countlyCount_;
    }

    public final Internal.ProtobufList<String> getCountlyEventsList() {
        return this.countlyEvents_;
    }

    public final Internal.ProtobufList<String> getCountlyServersList() {
        return this.countlyServers_;
    }

    public final String getDeviceId() {
        return this.deviceId_;
    }

    public final int getMediaConfigsCount() {
        // Counts the decoded entries of field 2; this is 0 when the field was absent.
        return this.mediaConfigs_.size();
    }

    public final Internal.ProtobufList<DirichletSdk$MediaConfig> getMediaConfigsList() {
        return this.mediaConfigs_;
    }

    public final boolean getSdkStatusOpen() {
        return this.sdkStatusOpen_;
    }

    public final Internal.ProtobufList<String> getWhiteFieldsList() {
        return this.whiteFields_;
    }
}
