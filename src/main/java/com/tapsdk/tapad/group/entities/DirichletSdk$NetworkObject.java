/*
 * Carries a device's network details as a protobuf-lite message: connection type, IPv4 and IPv6
 * strings, and a mobileDbm number. Callers get a builder from newBuilder, or set the connection
 * type in place with setConnectType. m answers the runtime's requests for the default instance,
 * new instances, builders and a lazily made parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.ConnectType;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageLiteOrBuilder;
import protobuf.Parser;
import protobuf.RawMessageInfo;

public final class DirichletSdk$NetworkObject extends GeneratedMessageLite<DirichletSdk$NetworkObject, DirichletSdk$NetworkObject.Builder> implements MessageLiteOrBuilder {
    /**
     * Field 1 is a varint, so its tag byte is (1 << 3) | 0 = 8. By the same rule, mobileDbm (field
     * 4) gets tag 32.
     */
    public static final int CONNECT_TYPE_FIELD_NUMBER = 1;
    private static final DirichletSdk$NetworkObject DEFAULT_INSTANCE = new DirichletSdk$NetworkObject();
    public static final int IPV4_FIELD_NUMBER = 2;
    public static final int IPV6_FIELD_NUMBER = 3;
    public static final int MOBILE_DBM_FIELD_NUMBER = 4;
    /**
     * Left null until the first GET_PARSER call creates it; volatile so other threads see the
     * finished parser.
     */
    private static volatile Parser<DirichletSdk$NetworkObject> PARSER;
    /**
     * Holds the enum's number rather than the enum itself; it reads 0 when never set.
     */
    private int connectType_;
    private int mobileDbm_;
    private String ipv4_ = "";
    private String ipv6_ = "";

    private DirichletSdk$NetworkObject() {
    }

    /**
     * Writes the given instance in place, so it must be a message being built, not the shared
     * default. getClass() throws NullPointerException for a null message, and a null connectType
     * fails at getNumber() before the field changes.
     */
    public static void setConnectType(DirichletSdk$NetworkObject networkObject, ConnectType connectType) {
        networkObject.getClass();
        networkObject.connectType_ = connectType.getNumber();
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, 1 to 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"connectType_", "ipv4_", "ipv6_", "mobileDbm_"});
            case NEW_MUTABLE_INSTANCE:
                return new DirichletSdk$NetworkObject();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DirichletSdk$NetworkObject> messageParser = PARSER;
                if (messageParser == null) {
                    // Re-reading PARSER under the class lock means only one thread creates the
                    // parser.
                    synchronized (DirichletSdk$NetworkObject.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$NetworkObject, Builder> implements MessageLiteOrBuilder {
        /**
         * NEW_BUILDER passes 0, which is ignored.
         */
        public Builder(int unused) {
            this();
        }

        public Builder() {
            super(DirichletSdk$NetworkObject.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$NetworkObject.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    public static DirichletSdk$NetworkObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
