/*
 * Collects one media-configuration request in a lite protobuf message. It holds a media id,
 * device, app and SDK sub-messages, a repeated list of LauncherAppInfo, battery and storage
 * sub-messages, an extra string and an ADN device sub-message. Callers fill it through static
 * setters that take the target request first, or start from newBuilder. parseFrom reads a request
 * back from an InputStream and treats a null stream as empty input. Everything shares
 * DEFAULT_INSTANCE and the lazily created PARSER, with m answering the runtime's requests for
 * instances, builders, field names and the parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.CodedInputStream;
import com.tapsdk.tapad.protobuf.ExtensionRegistryLite;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;
import com.tapsdk.tapad.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$MediaConfigRequest extends
        GeneratedMessageLite<DirichletSdk$MediaConfigRequest, DirichletSdk$MediaConfigRequest.Builder> implements
        MessageLiteOrBuilder {
    private DirichletSdk$MediaConfigRequest() {
    }
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    private long mediaId_;
    /**
     * <pre>
     *媒体 id
     * </pre>
     *
     * @param value The mediaId to set.
     */
    public static void setMediaId(DirichletSdk$MediaConfigRequest request, long value) {

        // Overwrites the id on the caller's request in place; any long, 0 or negative included, is
        // accepted.
        request.mediaId_ = value;
    }


    public static final int DEVICE_INFO_FIELD_NUMBER = 2;
    private DirichletSdk$DeviceObject deviceInfo_;
    /**
     * <pre>
     *设备相关参数
     * </pre>
     */
    public static void setDeviceInfo(DirichletSdk$MediaConfigRequest request, DirichletSdk$DeviceObject value) {
        // Stores the given reference itself with no null check, so passing null sets the field
        // back to its initial null; setAppInfo, setSdkInfo and setAdnDevice behave the same way.
        request.deviceInfo_ = value;

    }

    public static final int APP_INFO_FIELD_NUMBER = 3;
    private DirichletSdk$AppObject appInfo_;
    /**
     * <pre>
     *应用侧的的相关参数
     * </pre>
     */
    public static void setAppInfo(DirichletSdk$MediaConfigRequest request, DirichletSdk$AppObject value) {
        request.appInfo_ = value;

    }

    public static final int SDK_INFO_FIELD_NUMBER = 4;
    private DirichletSdk$SdkObject sdkInfo_;
    /**
     * <pre>
     *SDK相关参数
     * </pre>
     */
    public static void setSdkInfo(DirichletSdk$MediaConfigRequest request, DirichletSdk$SdkObject value) {
        request.sdkInfo_ = value;

    }

    public static final int LAUNCHER_APP_INFO_LIST_FIELD_NUMBER = 5;
    /**
     * Repeated field 5; this class gives it no setter, and its element type is recorded in the
     * message-info table right after the field name.
     */
    private Internal.ProtobufList<DirichletSdk$LauncherAppInfo> launcherAppInfoList_ = GeneratedMessageLite.u();

    public static final int BATTERY_INFO_FIELD_NUMBER = 6;
    /**
     * Like the other sub-message fields, battery and storage info start as null references.
     */
    private DirichletSdk$BatteryInfo batteryInfo_;

    public static final int STORAGE_INFO_FIELD_NUMBER = 7;
    private DirichletSdk$StorageInfo storageInfo_;

    public static final int EXTRA_INFO_FIELD_NUMBER = 8;
    private String extraInfo_ = "";
    /**
     * <pre>
     *额外信息
     * </pre>
     *
     * <code>string extra_info = 8;</code>
     * @param value The extraInfo to set.
     */
    public static void setExtraInfo(DirichletSdk$MediaConfigRequest request,
            String value) {
        // Unlike the sub-message setters, this rejects a null value with NullPointerException
        // before the field changes.
        value.getClass();

        request.extraInfo_ = value;
    }

    public static final int ADN_DEVICE_FIELD_NUMBER = 9;
    private SdkCommon$AdnDevice adnDevice_;

    public static void setAdnDevice(DirichletSdk$MediaConfigRequest request, SdkCommon$AdnDevice value) {
        request.adnDevice_ = value;

    }

    public static DirichletSdk$MediaConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DirichletSdk$MediaConfigRequest.Builder newBuilder() {
        // The cast relies on DEFAULT_INSTANCE.s() returning this class's Builder; another type
        // would throw ClassCastException here.
        return (DirichletSdk$MediaConfigRequest.Builder) DEFAULT_INSTANCE.s();
    }

    public static DirichletSdk$MediaConfigRequest parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        DirichletSdk$MediaConfigRequest defaultInstance = DEFAULT_INSTANCE;
        CodedInputStream codedInput;
        if (input == null) {
            // A missing stream is read as an empty buffer.
            byte[] empty = Internal.EMPTY_BYTE_ARRAY;
            // The array is empty, so the decoder covers offset 0 with length 0.
            int length = empty.length;
            CodedInputStream.ArrayDecoder decoder = new CodedInputStream.ArrayDecoder(empty, 0, length, false);
            codedInput = decoder;
            try {
                // This call can throw the checked InvalidProtocolBufferException, which is
                // rethrown wrapped in an unchecked IllegalArgumentException, so a caller catching
                // only the declared exception will not catch it.
                decoder.h(length);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            // Any non-null stream is handed as is to a StreamDecoder.
            codedInput = new CodedInputStream.StreamDecoder(input);
        }
        // Both branches meet here: the chosen decoder is parsed against DEFAULT_INSTANCE, and the
        // result passes checkMessageInitialized before it is returned.
        return GeneratedMessageLite.checkMessageInitialized(
                GeneratedMessageLite.j(defaultInstance, codedInput, ExtensionRegistryLite.a()));
    }

    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    DirichletSdk$MediaConfigRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DirichletSdk$MediaConfigRequest.getDefaultInstance());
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
                return new DirichletSdk$MediaConfigRequest();
            }
            case 4: { // new builder
                return new Builder(0);
            }
            case 2: { // message info
                // The LauncherAppInfo class literal after launcherAppInfoList_ names that repeated
                // field's element type; the other nine entries are field names in field-number
                // order.
                Object[] objects = new Object[] {
                        "mediaId_",
                        "deviceInfo_",
                        "appInfo_",
                        "sdkInfo_",
                        "launcherAppInfoList_",
                        DirichletSdk$LauncherAppInfo.class,
                        "batteryInfo_",
                        "storageInfo_",
                        "extraInfo_",
                        "adnDevice_",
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
                // The parser is created once: an unlocked read for the usual case, a second read
                // under the class lock for racing threads, and a volatile field so the published
                // parser is seen fully built.
                MessageParser<DirichletSdk$MediaConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$MediaConfigRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirichletSdk$MediaConfigRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Reports byte 1 for ordinal 0 and null for ordinal 1 without looking at the
                // fields; an ordinal outside 0 to 6 throws UnsupportedOperationException.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DirichletSdk$MediaConfigRequest DEFAULT_INSTANCE;
    static {
        // Set and registered during class initialisation, before parseFrom, newBuilder or any
        // Builder can use DEFAULT_INSTANCE.
        DirichletSdk$MediaConfigRequest defaultInstance = new DirichletSdk$MediaConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirichletSdk$MediaConfigRequest.class, defaultInstance);
    }

    private static volatile MessageParser<DirichletSdk$MediaConfigRequest> PARSER;
}
