/*
 * Describes one SDK event report as a protobuf-lite message with twenty fields. They hold tracking
 * ids, event type and times, media and space ids, prices, network type, extra info, and device,
 * app, SDK and ADN device submessages. Callers fill an instance through the static setters, each
 * writing one field in place, or get a builder from newBuilder. parseFrom decodes an instance from
 * a stream. m serves the runtime's requests for the shared default instance, new instances,
 * builders and the lazily created parser, and the static block registers the default so it can be
 * looked up by class.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.EventType;
import com.tapsdk.tapad.NetworkType;
import com.tapsdk.tapad.protobuf.CodedInputStream;
import com.tapsdk.tapad.protobuf.ExtensionRegistryLite;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;
import com.tapsdk.tapad.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import app.ads2.MessageLiteOrBuilder;
import protobuf.Parser;
import protobuf.RawMessageInfo;

public final class DirichletSdk$SdkEventsRequest extends GeneratedMessageLite<DirichletSdk$SdkEventsRequest, DirichletSdk$SdkEventsRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * These are wire keys. trackId (field 1, string) gets tag (1 << 3) | 2 = 10 in one byte.
     * groupId (field 20) gets tag 162, which takes two varint bytes because it exceeds 127.
     */
    public static final int ADN_DEVICE_FIELD_NUMBER = 19;
    public static final int ADN_TRACK_ID_FIELD_NUMBER = 16;
    public static final int AD_CODE_SPACE_ID_FIELD_NUMBER = 7;
    public static final int APP_INFO_FIELD_NUMBER = 10;
    public static final int DEVICE_INFO_FIELD_NUMBER = 9;
    public static final int EVENT_TIME_FIELD_NUMBER = 3;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int EXTRA_INFO_FIELD_NUMBER = 17;
    public static final int GROUP_ID_FIELD_NUMBER = 20;
    public static final int MEDIA_ID_FIELD_NUMBER = 4;
    public static final int MINA_ID_FIELD_NUMBER = 18;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 8;
    public static final int OFFSET_FIELD_NUMBER = 6;
    /**
     * This explicit null runs before DEFAULT_INSTANCE is created, because static initializers run
     * from top to bottom.
     */
    private static volatile Parser<DirichletSdk$SdkEventsRequest> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 12;
    public static final int REBATE_FIELD_NUMBER = 13;
    public static final int REQUEST_TIME_FIELD_NUMBER = 14;
    public static final int SDK_INFO_FIELD_NUMBER = 11;
    public static final int SPACE_ID_FIELD_NUMBER = 5;
    public static final int TRACK_ID_FIELD_NUMBER = 1;
    public static final int WIN_PRICE_FIELD_NUMBER = 15;
    private long eventTime_;
    private long mediaId_;
    private long price_;
    private long requestTime_;
    private long winPrice_;
    private long minaId_;
    private long spaceId_;
    private int offset_;
    /**
     * eventType_ and networkType_ hold enum numbers taken from getNumber() in their setters; both
     * read 0 when unset.
     */
    private int eventType_;
    private int rebate_;
    private int networkType_;
    /**
     * Shared default handed to every Builder and to the parser. The static setters write in place,
     * so passing this instance to them would change the default for every user.
     */
    private static final DirichletSdk$SdkEventsRequest DEFAULT_INSTANCE = new DirichletSdk$SdkEventsRequest();
    /**
     * String fields start empty rather than null, and their setters reject null, so they never
     * hold null.
     */
    private String trackId_ = "";
    private String adCodeSpaceId_ = "";
    /**
     * Submessage fields stay null until their setters run.
     */
    private DirichletSdk$DeviceObject deviceInfo_;
    private DirichletSdk$AppObject appInfo_;
    private DirichletSdk$SdkObject sdkInfo_;
    private String adnTrackId_ = "";
    private String extraInfo_ = "";
    private String groupId_ = "";
    private SdkCommon$AdnDevice adnDevice_;

    private DirichletSdk$SdkEventsRequest() {}

    /**
     * The numeric setters have no getClass() check, but a null request still throws
     * NullPointerException at the field write.
     */
    public static void setEventTime(DirichletSdk$SdkEventsRequest sdkEventsRequest, long eventTime) {
        sdkEventsRequest.eventTime_ = eventTime;
    }

    public static void setAppInfo(DirichletSdk$SdkEventsRequest sdkEventsRequest, DirichletSdk$AppObject appObject) {
        // getClass() serves only as a null check on the request; it throws NullPointerException
        // before the assignment.
        sdkEventsRequest.getClass();
        sdkEventsRequest.appInfo_ = appObject;
    }

    public static void setDeviceInfo(DirichletSdk$SdkEventsRequest sdkEventsRequest, DirichletSdk$DeviceObject deviceObject) {
        sdkEventsRequest.getClass();
        sdkEventsRequest.deviceInfo_ = deviceObject;
    }

    public static void setSdkInfo(DirichletSdk$SdkEventsRequest sdkEventsRequest, DirichletSdk$SdkObject sdkObject) {
        sdkEventsRequest.getClass();
        sdkEventsRequest.sdkInfo_ = sdkObject;
    }

    public static void setAdnDevice(DirichletSdk$SdkEventsRequest sdkEventsRequest, SdkCommon$AdnDevice adnDevice) {
        sdkEventsRequest.getClass();
        sdkEventsRequest.adnDevice_ = adnDevice;
    }

    public static void setNetworkType(DirichletSdk$SdkEventsRequest sdkEventsRequest, NetworkType networkType) {
        sdkEventsRequest.getClass();
        // A null networkType throws NullPointerException at getNumber(), leaving the field
        // unchanged.
        sdkEventsRequest.networkType_ = networkType.getNumber();
    }

    public static void setEventType(DirichletSdk$SdkEventsRequest sdkEventsRequest, EventType eventType) {
        sdkEventsRequest.getClass();
        sdkEventsRequest.eventType_ = eventType.getNumber();
    }

    public static void setTrackId(DirichletSdk$SdkEventsRequest sdkEventsRequest, String trackId) {
        sdkEventsRequest.getClass();
        // The value is checked too, so a null trackId throws before the write and trackId_ keeps
        // its previous value.
        trackId.getClass();
        sdkEventsRequest.trackId_ = trackId;
    }

    public static void setRebate(DirichletSdk$SdkEventsRequest sdkEventsRequest, int rebate) {
        sdkEventsRequest.rebate_ = rebate;
    }

    public static void setMediaId(DirichletSdk$SdkEventsRequest sdkEventsRequest, long mediaId) {
        sdkEventsRequest.mediaId_ = mediaId;
    }

    public static void setAdCodeSpaceId(DirichletSdk$SdkEventsRequest sdkEventsRequest, String adCodeSpaceId) {
        sdkEventsRequest.getClass();
        adCodeSpaceId.getClass();
        sdkEventsRequest.adCodeSpaceId_ = adCodeSpaceId;
    }

    public static void setSpaceId(DirichletSdk$SdkEventsRequest sdkEventsRequest, long spaceId) {
        sdkEventsRequest.spaceId_ = spaceId;
    }

    public static void setAdnTrackId(DirichletSdk$SdkEventsRequest sdkEventsRequest, String adnTrackId) {
        sdkEventsRequest.getClass();
        adnTrackId.getClass();
        sdkEventsRequest.adnTrackId_ = adnTrackId;
    }

    public static void setPrice(DirichletSdk$SdkEventsRequest sdkEventsRequest, long price) {
        sdkEventsRequest.price_ = price;
    }

    public static void setExtraInfo(DirichletSdk$SdkEventsRequest sdkEventsRequest, String extraInfo) {
        sdkEventsRequest.getClass();
        extraInfo.getClass();
        sdkEventsRequest.extraInfo_ = extraInfo;
    }

    public static void setRequestTime(DirichletSdk$SdkEventsRequest sdkEventsRequest, long requestTime) {
        sdkEventsRequest.requestTime_ = requestTime;
    }

    public static void setGroupId(DirichletSdk$SdkEventsRequest sdkEventsRequest, String groupId) {
        sdkEventsRequest.getClass();
        groupId.getClass();
        sdkEventsRequest.groupId_ = groupId;
    }

    public static void setWinPrice(DirichletSdk$SdkEventsRequest sdkEventsRequest, long winPrice) {
        sdkEventsRequest.winPrice_ = winPrice;
    }

    public static void setMinaId(DirichletSdk$SdkEventsRequest sdkEventsRequest, long minaId) {
        sdkEventsRequest.minaId_ = minaId;
    }

    public static DirichletSdk$SdkEventsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 20, matching the constants above. No
                // field is repeated, so no element classes follow.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"trackId_", "eventType_", "eventTime_", "mediaId_", "spaceId_", "offset_", "adCodeSpaceId_", "networkType_", "deviceInfo_", "appInfo_", "sdkInfo_", "price_", "rebate_", "requestTime_", "winPrice_", "adnTrackId_", "extraInfo_", "minaId_", "adnDevice_", "groupId_"});
            case NEW_MUTABLE_INSTANCE:
                return new DirichletSdk$SdkEventsRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DirichletSdk$SdkEventsRequest> messageParser = PARSER;
                if (messageParser == null) {
                    // The second read under the class lock stops a racing thread from creating a
                    // second parser.
                    synchronized (DirichletSdk$SdkEventsRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$SdkEventsRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        public Builder() {
            super(DirichletSdk$SdkEventsRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$SdkEventsRequest.class, DEFAULT_INSTANCE);
    }

    public static DirichletSdk$SdkEventsRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Decoding uses the default instance as the prototype for the new message.
        DirichletSdk$SdkEventsRequest request = DEFAULT_INSTANCE;
        CodedInputStream input;
        // A null stream is read as empty input.
        if (inputStream == null) {
            byte[] bytes = Internal.EMPTY_BYTE_ARRAY;
            int length = bytes.length;
            // The array decoder spans the whole empty array, from offset 0 to its length.
            CodedInputStream.ArrayDecoder arrayDecoder = new CodedInputStream.ArrayDecoder(bytes, 0, length, false);
            input = arrayDecoder;
            try {
                // Limits reading to length bytes. With a zero-length array the limit is 0, so
                // decoding sees end of input at once and returns a message with every field at its
                // default.
                arrayDecoder.pushLimit(length);
            } catch (InvalidProtocolBufferException e) {
                // pushLimit declares InvalidProtocolBufferException; here it is rethrown as an
                // unchecked IllegalArgumentException rather than reported as a decode error.
                throw new IllegalArgumentException(e);
            }
        } else {
            // A non-null stream is read incrementally through a StreamDecoder.
            input = new CodedInputStream.StreamDecoder(inputStream);
        }
        // Parses into a new message, then applies checkMessageInitialized, which always passes
        // because m reports 1 for the memoized flag.
        return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(request, input, ExtensionRegistryLite.a()));
    }

    public static void setOffset(DirichletSdk$SdkEventsRequest sdkEventsRequest, int offset) {
        // Like the other numeric setters, this writes straight into the instance with no check of
        // its own.
        sdkEventsRequest.offset_ = offset;
    }

    public final String getTrackId() {
        // Returns the empty string rather than null when trackId was never set.
        return this.trackId_;
    }
}
