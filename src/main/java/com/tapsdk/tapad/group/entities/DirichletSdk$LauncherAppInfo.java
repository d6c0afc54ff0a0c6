/*
 * Describes one installed app as a lite protobuf message: app and package names, version, icon,
 * process and storage identifiers, install and update times as longs, and system and instant-app
 * flags. The class has no getters or setters of its own. Its fields are named to the runtime only
 * through the table built in m. Instances, builders and the parser all hang off the
 * DEFAULT_INSTANCE and PARSER statics. MediaConfigRequest holds a repeated list of these messages
 * as its field 5.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$LauncherAppInfo extends
        GeneratedMessageLite<DirichletSdk$LauncherAppInfo, DirichletSdk$LauncherAppInfo.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so new instances come only from m case 3 and the static block.
     */
    private DirichletSdk$LauncherAppInfo() {
    }
    public static final int APP_NAME_FIELD_NUMBER = 1;
    private String appName_ = "";

    public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
    private String packageName_ = "";

    public static final int UPDATE_TIME_FIELD_NUMBER = 3;
    /**
     * Both time fields are 64-bit longs and read 0 until a value is written into them.
     */
    private long updateTime_;

    public static final int INSTALL_TIME_FIELD_NUMBER = 4;
    private long installTime_;

    public static final int VERSION_FIELD_NUMBER = 5;
    private String version_ = "";

    public static final int ICON_ID_FIELD_NUMBER = 6;
    private String iconId_ = "";

    public static final int PROCESS_NAME_FIELD_NUMBER = 7;
    private String processName_ = "";

    public static final int STORAGE_ID_FIELD_NUMBER = 8;
    private String storageId_ = "";

    public static final int ISSYSTEM_FIELD_NUMBER = 9;
    /**
     * Both flags start false, so a message that carries neither field 9 nor field 10 reads as a
     * non-system, non-instant app.
     */
    private boolean isSystem_;

    public static final int ISINSTANTAPP_FIELD_NUMBER = 10;
    private boolean isInstantApp_;

    public static DirichletSdk$LauncherAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    DirichletSdk$LauncherAppInfo, Builder> implements
            MessageLiteOrBuilder {
        /**
         * Builders made directly or through m case 4 all start from the shared default instance.
         */
        public Builder() {
            super(DirichletSdk$LauncherAppInfo.getDefaultInstance());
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
                return new DirichletSdk$LauncherAppInfo();
            }
            case 4: { // new builder
                return new Builder(0);
            }
            case 2: { // message info
                // Ten field names in field-number order, from appName_ for field 1 through
                // isInstantApp_ for field 10, matching the constants above.
                Object[] objects = new Object[] {
                        "appName_",
                        "packageName_",
                        "updateTime_",
                        "installTime_",
                        "version_",
                        "iconId_",
                        "processName_",
                        "storageId_",
                        "isSystem_",
                        "isInstantApp_",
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
                // Double-checked creation: the unlocked read is the fast path, the re-read under
                // the class lock ensures only one parser is ever stored, and the volatile field
                // publishes it fully built.
                MessageParser<DirichletSdk$LauncherAppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$LauncherAppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirichletSdk$LauncherAppInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Returns the constant byte 1 for ordinal 0 and null for ordinal 1 without
                // inspecting any field.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DirichletSdk$LauncherAppInfo DEFAULT_INSTANCE;
    static {
        // Runs once at class load and registers the instance against this class before any static
        // method can hand it out.
        DirichletSdk$LauncherAppInfo defaultInstance = new DirichletSdk$LauncherAppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirichletSdk$LauncherAppInfo.class, defaultInstance);
    }

    private static volatile MessageParser<DirichletSdk$LauncherAppInfo> PARSER;
}
