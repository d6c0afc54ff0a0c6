/*
 * Holds one fill request as a protobuf-lite message: string and numeric identifiers, a request
 * time, nested device, app and sdk objects, a repeated list of fill messages, and an ad count.
 * Callers fill an instance in place through the static setters, which take the target request as
 * their first argument; the Builder only wraps the shared default instance. parseFrom reads a
 * request from a stream. The protobuf runtime reaches the class through dynamicMethod, which hands
 * out the field table, fresh instances, builders, the default instance and a lazily created
 * parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.CodedInputStream;
import com.tapsdk.tapad.protobuf.ExtensionRegistryLite;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;
import com.tapsdk.tapad.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.util.ArrayList;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$SdkFillRequest extends com.tapsdk.tapad.protobuf.GeneratedMessageLite<DirichletSdk$SdkFillRequest, DirichletSdk$SdkFillRequest.Builder> implements MessageLiteOrBuilder {
    public static final int AD_NUM_FIELD_NUMBER = 10;
    public static final int APP_INFO_FIELD_NUMBER = 7;
    public static final int DEVICE_INFO_FIELD_NUMBER = 6;
    public static final int FILL_LIST_FIELD_NUMBER = 9;
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    public static final int MEDIA_ID_FIELD_NUMBER = 4;
    public static final int MINA_ID_FIELD_NUMBER = 11;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int REQUEST_TIME_FIELD_NUMBER = 2;
    public static final int SDK_INFO_FIELD_NUMBER = 8;
    public static final int SPACE_ID_FIELD_NUMBER = 5;
    private static final DirichletSdk$SdkFillRequest DEFAULT_INSTANCE;
    /**
     * Declared volatile so the unlocked read in dynamicMethod sees a fully built parser once
     * another thread has published it under the class lock.
     */
    private static volatile MessageParser<DirichletSdk$SdkFillRequest> PARSER;
    private long adNum_;
    private DirichletSdk$AppObject appInfo_;
    private DirichletSdk$DeviceObject deviceInfo_;
    /**
     * Starts as the shared empty list set by the constructor, which cannot be modified, so
     * addAllFillList swaps in a mutable copy before its first append.
     */
    private com.tapsdk.tapad.protobuf.Internal.ProtobufList<DirichletSdk$FillMessage> fillList_;
    private String requestId_ = "";
    private long requestTime_;
    private String groupId_ = "";
    private long mediaId_;
    private long spaceId_;
    private DirichletSdk$SdkObject sdkInfo_;
    private long minaId_;

    private DirichletSdk$SdkFillRequest() {
        Internal.ProtobufList<DirichletSdk$FillMessage> emptyList = GeneratedMessageLite.emptyProtobufList();
        this.fillList_ = emptyList;
    }

    /**
     * Only the request is null-checked; the app object is stored as given, null included, and the
     * device and sdk setters below behave the same way.
     */
    public static void setAppInfo(DirichletSdk$SdkFillRequest request, DirichletSdk$AppObject appObject) {
        request.getClass();
        request.appInfo_ = appObject;
    }

    public static void setDeviceInfo(DirichletSdk$SdkFillRequest request, DirichletSdk$DeviceObject deviceObject) {
        request.getClass();
        request.deviceInfo_ = deviceObject;
    }

    public static void setSdkInfo(DirichletSdk$SdkFillRequest request, DirichletSdk$SdkObject sdkObject) {
        request.getClass();
        request.sdkInfo_ = sdkObject;
    }

    /**
     * Both arguments pass through getClass(), so a null throws NullPointerException before
     * anything is written and requestId_ keeps its old value.
     */
    public static void setRequestId(DirichletSdk$SdkFillRequest request, String str) {
        request.getClass();
        str.getClass();
        request.requestId_ = str;
    }

    /**
     * Appends every element of the list to fillList_, making the field modifiable first if needed.
     */
    public static void addAllFillList(DirichletSdk$SdkFillRequest request, ArrayList arrayList) {
        Internal.ProtobufList<DirichletSdk$FillMessage> fillList = request.fillList_;
        if (!fillList.isModifiable()) {
            int size = fillList.size();
            // Copy-on-write growth: an empty list gets capacity 10, and a list of 4 gets capacity
            // 8, so later appends have room without another copy.
            request.fillList_ = fillList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        com.tapsdk.tapad.protobuf.AbstractMessageLite.addAll(arrayList, request.fillList_);
    }

    /**
     * Primitive setters write the value directly with no checks; zero or negative ids are stored
     * as given.
     */
    public static void setMediaId(DirichletSdk$SdkFillRequest request, long value) {
        request.mediaId_ = value;
    }

    public static void setGroupId(DirichletSdk$SdkFillRequest request, String str) {
        request.getClass();
        str.getClass();
        request.groupId_ = str;
    }

    public static void setSpaceId(DirichletSdk$SdkFillRequest request, long value) {
        request.spaceId_ = value;
    }

    public static void setAdNum(DirichletSdk$SdkFillRequest request, long value) {
        request.adNum_ = value;
    }

    public static void setMinaId(DirichletSdk$SdkFillRequest request, long value) {
        request.minaId_ = value;
    }

    public static DirichletSdk$SdkFillRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses a complete request, choosing an array decoder for a null stream and a stream decoder
     * otherwise.
     */
    public static DirichletSdk$SdkFillRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        DirichletSdk$SdkFillRequest request = DEFAULT_INSTANCE;
        CodedInputStream input;
        if (inputStream == null) {
            // A null stream is read as an empty message.
            byte[] empty = Internal.EMPTY_BYTE_ARRAY;
            int length = empty.length;
            CodedInputStream.ArrayDecoder decoder = new CodedInputStream.ArrayDecoder(empty, 0, length, false);
            input = decoder;
            try {
                // The limit equals the buffer length, zero here; the checked exception pushLimit
                // declares is rethrown as an unchecked IllegalArgumentException.
                decoder.pushLimit(length);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            input = new CodedInputStream.StreamDecoder(inputStream);
        }
        // Parsing starts from DEFAULT_INSTANCE with no extensions, and the partial result must
        // pass checkMessageInitialized, which can throw, before it is returned.
        return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(request, input, ExtensionRegistryLite.getEmptyRegistry()));
    }

    public static void setRequestTime(DirichletSdk$SdkFillRequest request, long value) {
        request.requestTime_ = value;
    }

    public final String getRequestId() {
        return this.requestId_;
    }

    public final long getSpaceId() {
        return this.spaceId_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the runtime's MethodToInvoke; each case answers one kind of
        // request from the runtime.
        switch (method.ordinal()) {
            case 0:
                // Returns 1 regardless of field contents, so the message is always reported as
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field numbers 1 through 11, and FillMessage.class right after
                // fillList_ gives that repeated field its element type.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"requestId_", "requestTime_", "groupId_", "mediaId_", "spaceId_", "deviceInfo_", "appInfo_", "sdkInfo_", "fillList_", DirichletSdk$FillMessage.class, "adNum_", "minaId_"});
            case 3:
                return new DirichletSdk$SdkFillRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<DirichletSdk$SdkFillRequest> cached = PARSER;
                MessageParser<DirichletSdk$SdkFillRequest> result = cached;
                // Double-checked locking: the parser is created once under the class lock, and
                // later calls return the cached one without locking.
                if (cached == null) {
                    synchronized (DirichletSdk$SdkFillRequest.class) {
                        MessageParser<DirichletSdk$SdkFillRequest> current = PARSER;
                        MessageParser<DirichletSdk$SdkFillRequest> lockedResult = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<DirichletSdk$SdkFillRequest> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            lockedResult = created;
                        }
                        result = lockedResult;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must exist and be registered before any builder or parser is made,
        // since newBuilder, parseFrom and Builder all start from it.
        DirichletSdk$SdkFillRequest request = new DirichletSdk$SdkFillRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$SdkFillRequest.class, request);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$SdkFillRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DirichletSdk$SdkFillRequest.getDefaultInstance());
        }

        /**
         * Delegates to the no-argument constructor and ignores its argument.
         */
        public Builder(int unused) {
            this();
        }
    }
}
