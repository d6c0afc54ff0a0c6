/*
 * Carries a Lua script's text and name plus two long settings, period and timeout, as a read-only
 * lite protobuf message whose values are exposed only through getters. Instances come from
 * parseFrom, which decodes a whole byte array against DEFAULT_INSTANCE and passes the result
 * through checkMessageInitialized before returning it. The m dispatcher supplies new instances,
 * builders, the default instance and a lazily created parser. The parser is shared through the
 * volatile PARSER static.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.ExtensionRegistryLite;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.InvalidProtocolBufferException;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

/**
 * Lua 脚本内容
 */
public final class DirichletSdk$LuaScriptResponse extends
        GeneratedMessageLite<DirichletSdk$LuaScriptResponse, DirichletSdk$LuaScriptResponse.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so outside code gets instances only through parseFrom or getDefaultInstance.
     */
    private DirichletSdk$LuaScriptResponse() {
    }
    public static final int LUA_TEXT_FIELD_NUMBER = 1;
    private String luaText_ = "";
    /**
     * lua脚本
     *
     * <code>string lua_text = 1;</code>
     * @return The luaText.
     */
    public String getLuaText() {
        // Returns the stored string reference itself; nothing is copied or trimmed.
        return luaText_;
    }

    public static final int LUA_NAME_FIELD_NUMBER = 2;
    private String luaName_ = "";
    /**
     * <code>string lua_name = 2;</code>
     * @return The luaName.
     */
    public String getLuaName() {
        return luaName_;
    }

    public static final int PERIOD_FIELD_NUMBER = 3;
    private long period_;
    /**
     * @return The period.
     */
    public long getPeriod() {
        // Returns the decoded long unchanged, or 0 when field 3 never received a value.
        return period_;
    }

    public static final int TIME_OUT_FIELD_NUMBER = 4;
    private long timeOut_;
    /**
     * @return The timeOut.
     */
    public long getTimeOut() {
        // Same as period: the raw long from field 4, 0 when it was not set.
        return timeOut_;
    }

    public static DirichletSdk$LuaScriptResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Decodes every byte of data, from offset 0 for data.length bytes; a null array fails with
        // NullPointerException at data.length before any decoding starts, and the decoded message
        // is checked by checkMessageInitialized before it is returned.
        return (DirichletSdk$LuaScriptResponse) GeneratedMessageLite.checkMessageInitialized(
                GeneratedMessageLite.k(DEFAULT_INSTANCE, data, data.length, ExtensionRegistryLite.a()));
    }

    public static DirichletSdk$LuaScriptResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lua 脚本内容
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    DirichletSdk$LuaScriptResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            // Every builder, including the Builder(0) made in m case 4, starts from the shared
            // default instance.
            super(DirichletSdk$LuaScriptResponse.getDefaultInstance());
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
                return new DirichletSdk$LuaScriptResponse();
            }
            case 4: { // new builder
                return new Builder(0);
            }
            case 2: { // message info
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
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
                // Creates the parser at most once: the unlocked read serves the common path, the
                // re-read inside the class lock settles races, and the volatile store publishes
                // the finished object.
                MessageParser<DirichletSdk$LuaScriptResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$LuaScriptResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirichletSdk$LuaScriptResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Ordinal 0 always yields the byte 1 and ordinal 1 yields null, independent of the
                // message's contents.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DirichletSdk$LuaScriptResponse DEFAULT_INSTANCE;
    static {
        // Runs once at class initialisation, so parseFrom and getDefaultInstance always find
        // DEFAULT_INSTANCE set and registered.
        DirichletSdk$LuaScriptResponse defaultInstance = new DirichletSdk$LuaScriptResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirichletSdk$LuaScriptResponse.class, defaultInstance);
    }

    private static volatile MessageParser<DirichletSdk$LuaScriptResponse> PARSER;
}
