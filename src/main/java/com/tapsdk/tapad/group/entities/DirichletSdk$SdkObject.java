/*
 * Describes the sdk side of a request as a protobuf-lite message: a numeric version code, a
 * version name, and four version strings for csj and gdt and their adapters. Each string setter
 * writes one field in place after rejecting null, while the two Default setters take no value and
 * write fixed constants. The protobuf runtime reaches the class through dynamicMethod, which
 * serves the field table, new instances, builders, the shared default instance and a lazily
 * created parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$SdkObject extends GeneratedMessageLite<DirichletSdk$SdkObject, DirichletSdk$SdkObject.Builder> implements MessageLiteOrBuilder {
    public static final int CSJ_SDK_ADAPTER_VERSION_FIELD_NUMBER = 5;
    public static final int CSJ_SDK_VERSION_FIELD_NUMBER = 3;
    public static final int GDT_SDK_ADAPTER_VERSION_FIELD_NUMBER = 6;
    public static final int GDT_SDK_VERSION_FIELD_NUMBER = 4;
    public static final int SDK_VERSION_CODE_FIELD_NUMBER = 1;
    public static final int SDK_VERSION_NAME_FIELD_NUMBER = 2;
    private static final DirichletSdk$SdkObject DEFAULT_INSTANCE;
    private static volatile MessageParser<DirichletSdk$SdkObject> PARSER;
    /**
     * String fields start empty, and the setters reject null, so a setter never leaves them null.
     */
    private String csjSdkAdapterVersion_ = "";
    private String csjSdkVersion_ = "";
    private String gdtSdkAdapterVersion_ = "";
    private String gdtSdkVersion_ = "";
    private long sdkVersionCode_;
    private String sdkVersionName_ = "";

    /**
     * Private, so new instances come only from the static block and from dynamicMethod case 3.
     */
    private DirichletSdk$SdkObject() {}

    // Stores the version code of this SDK.
    public static void setSdkVersionCodeDefault(DirichletSdk$SdkObject object) {
        // Writes a fixed literal, so every call stores the same code whatever the field held
        // before.
        object.sdkVersionCode_ = 40102000L;
    }

    // Stores the version name of this SDK.
    public static void setSdkVersionNameDefault(DirichletSdk$SdkObject object) {
        // Only the target needs a null check here, because the stored name is a literal rather
        // than an argument.
        object.getClass();
        object.sdkVersionName_ = "4.1.2.0";
    }

    public static void setCsjSdkVersion(DirichletSdk$SdkObject object, String str) {
        object.getClass();
        // A null version string throws NullPointerException before the field is touched; the
        // adapter and gdt setters follow the same rule.
        str.getClass();
        object.csjSdkVersion_ = str;
    }

    public static void setGdtSdkVersion(DirichletSdk$SdkObject object, String str) {
        object.getClass();
        str.getClass();
        object.gdtSdkVersion_ = str;
    }

    public static void setCsjSdkAdapterVersion(DirichletSdk$SdkObject object, String str) {
        object.getClass();
        str.getClass();
        object.csjSdkAdapterVersion_ = str;
    }

    public static void setGdtSdkAdapterVersion(DirichletSdk$SdkObject object, String str) {
        object.getClass();
        str.getClass();
        object.gdtSdkAdapterVersion_ = str;
    }

    public static DirichletSdk$SdkObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized regardless of its fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 for sdkVersionCode_ through 6
                // for gdtSdkAdapterVersion_.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sdkVersionCode_", "sdkVersionName_", "csjSdkVersion_", "gdtSdkVersion_", "csjSdkAdapterVersion_", "gdtSdkAdapterVersion_"});
            case 3:
                return new DirichletSdk$SdkObject();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<DirichletSdk$SdkObject> cached = PARSER;
                MessageParser<DirichletSdk$SdkObject> result = cached;
                // The parser is built at most once: the volatile field is read without locking,
                // then checked again under the class lock before a new parser is published.
                if (cached == null) {
                    synchronized (DirichletSdk$SdkObject.class) {
                        MessageParser<DirichletSdk$SdkObject> current = PARSER;
                        MessageParser<DirichletSdk$SdkObject> lockedResult = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<DirichletSdk$SdkObject> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Registration makes the default instance findable by class, and newBuilder and the
        // Builder constructor both depend on it being set here first.
        DirichletSdk$SdkObject object = new DirichletSdk$SdkObject();
        DEFAULT_INSTANCE = object;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$SdkObject.class, object);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$SdkObject, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DirichletSdk$SdkObject.getDefaultInstance());
        }

        /**
         * Delegates to the no-argument constructor and ignores its argument.
         */
        public Builder(int unused) {
            this();
        }
    }
}
