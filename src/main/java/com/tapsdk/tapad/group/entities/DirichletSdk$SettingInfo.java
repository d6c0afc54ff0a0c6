/*
 * Records device and locale settings as a protobuf-lite message: input method, language and
 * country codes, a Bluetooth name, an elapsed-time count, and flags for developer options,
 * debugging, airplane mode, touch exploration, simulator, data roaming and accessibility. Each
 * field is written in place by a static setter that takes the target message first. Boolean and
 * long setters store their value directly, while string setters reject a null target or value.
 * dynamicMethod exposes the field table, new instances, builders, the shared default instance and
 * a lazily created parser to the protobuf runtime.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$SettingInfo extends GeneratedMessageLite<DirichletSdk$SettingInfo, DirichletSdk$SettingInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ACCESSIBILITY_ENABLED_FIELD_NUMBER = 13;
    public static final int AIRPLANE_MODE_FIELD_NUMBER = 6;
    public static final int BLUETOOTH_NAME_FIELD_NUMBER = 9;
    public static final int DATA_ROAMING_FIELD_NUMBER = 12;
    public static final int DEFAULT_INPUT_METHOD_FIELD_NUMBER = 1;
    public static final int DEVELOPMENT_SETTINGS_ENABLED_FIELD_NUMBER = 3;
    public static final int ELAPESE_REAL_TIME_FIELD_NUMBER = 5;
    public static final int IS_SIMULATOR_FIELD_NUMBER = 11;
    public static final int LOCALE_DISPLAY_LANGUAGE_FIELD_NUMBER = 10;
    public static final int LOCAL_ISO3_COUNTRY_FIELD_NUMBER = 7;
    public static final int LOCAL_ISO3_LANGUAGE_FIELD_NUMBER = 2;
    public static final int TOUCH_EXPLORATION_ENABLED_FIELD_NUMBER = 8;
    public static final int USE_DEBUG_FIELD_NUMBER = 4;
    private static final DirichletSdk$SettingInfo DEFAULT_INSTANCE;
    private static volatile MessageParser<DirichletSdk$SettingInfo> PARSER;
    /**
     * Boolean fields start false and the long starts at zero, so any flag never set is sent as
     * false.
     */
    private boolean accessibilityEnabled_;
    private boolean airplaneMode_;
    /**
     * String fields start empty; their setters throw on null, so they cannot be set to null
     * through this class.
     */
    private String bluetoothName_ = "";
    private boolean dataRoaming_;
    private String defaultInputMethod_ = "";
    private boolean developmentSettingsEnabled_;
    /**
     * The name is kept as written; it is field number 5 in the field table below.
     */
    private long elapeseRealTime_;
    private boolean isSimulator_;
    private String localIso3Country_ = "";
    private String localIso3Language_ = "";
    private String localeDisplayLanguage_ = "";
    private boolean touchExplorationEnabled_;
    private boolean useDebug_;

    private DirichletSdk$SettingInfo() {}

    /**
     * Primitive setters need no null check and accept any value, including a negative elapsed
     * time.
     */
    public static void setDevelopmentSettingsEnabled(DirichletSdk$SettingInfo info, boolean value) {
        info.developmentSettingsEnabled_ = value;
    }

    public static void setLocalIso3Language(DirichletSdk$SettingInfo info, String str) {
        // The target is checked before the value, so a null target throws even when the string is
        // valid; every string setter here uses this order.
        info.getClass();
        str.getClass();
        info.localIso3Language_ = str;
    }

    public static void setUseDebug(DirichletSdk$SettingInfo info, boolean value) {
        info.useDebug_ = value;
    }

    public static void setLocalIso3Country(DirichletSdk$SettingInfo info, String str) {
        info.getClass();
        str.getClass();
        info.localIso3Country_ = str;
    }

    public static void setAirplaneMode(DirichletSdk$SettingInfo info, boolean value) {
        info.airplaneMode_ = value;
    }

    public static void setBluetoothName(DirichletSdk$SettingInfo info, String str) {
        info.getClass();
        str.getClass();
        info.bluetoothName_ = str;
    }

    public static void setTouchExplorationEnabled(DirichletSdk$SettingInfo info, boolean value) {
        info.touchExplorationEnabled_ = value;
    }

    public static void setLocaleDisplayLanguage(DirichletSdk$SettingInfo info, String str) {
        info.getClass();
        str.getClass();
        info.localeDisplayLanguage_ = str;
    }

    public static void setIsSimulator(DirichletSdk$SettingInfo info, boolean value) {
        info.isSimulator_ = value;
    }

    public static void setDataRoaming(DirichletSdk$SettingInfo info, boolean value) {
        info.dataRoaming_ = value;
    }

    public static void setAccessibilityEnabled(DirichletSdk$SettingInfo info, boolean value) {
        info.accessibilityEnabled_ = value;
    }

    public static DirichletSdk$SettingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setElapeseRealTime(DirichletSdk$SettingInfo info, long value) {
        info.elapeseRealTime_ = value;
    }

    public static void setDefaultInputMethod(DirichletSdk$SettingInfo info, String str) {
        info.getClass();
        str.getClass();
        info.defaultInputMethod_ = str;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized whatever its fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field numbers 1 through 13 in order, with defaultInputMethod_
                // first and accessibilityEnabled_ last; reordering them would misplace fields.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"defaultInputMethod_", "localIso3Language_", "developmentSettingsEnabled_", "useDebug_", "elapeseRealTime_", "airplaneMode_", "localIso3Country_", "touchExplorationEnabled_", "bluetoothName_", "localeDisplayLanguage_", "isSimulator_", "dataRoaming_", "accessibilityEnabled_"});
            case 3:
                return new DirichletSdk$SettingInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<DirichletSdk$SettingInfo> cached = PARSER;
                MessageParser<DirichletSdk$SettingInfo> result = cached;
                // Unlocked fast path; only the first callers take the class lock, and the second
                // read of PARSER inside the lock keeps a racing thread from creating a second
                // parser.
                if (cached == null) {
                    synchronized (DirichletSdk$SettingInfo.class) {
                        MessageParser<DirichletSdk$SettingInfo> current = PARSER;
                        MessageParser<DirichletSdk$SettingInfo> lockedResult = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<DirichletSdk$SettingInfo> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Built and registered once at class load; newBuilder, the Builder and the parser all
        // start from this instance.
        DirichletSdk$SettingInfo info = new DirichletSdk$SettingInfo();
        DEFAULT_INSTANCE = info;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$SettingInfo.class, info);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DirichletSdk$SettingInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DirichletSdk$SettingInfo.getDefaultInstance());
        }

        /**
         * Delegates to the no-argument constructor and ignores its argument.
         */
        public Builder(int unused) {
            this();
        }
    }
}
