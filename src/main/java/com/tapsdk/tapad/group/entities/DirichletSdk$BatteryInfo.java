/*
 * Describes a device battery snapshot as a protobuf-lite message: capacity and current charge as
 * doubles, time left, level, current draw, plug, health and status codes, temperature, technology
 * name, voltage, scale, icon, charge counter and two flags. The class exposes no getters or
 * setters itself. The static block registers a default instance, and m serves the runtime by
 * ordinal with new instances, builders, the field table or one shared parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$BatteryInfo extends GeneratedMessageLite<DirichletSdk$BatteryInfo, DirichletSdk$BatteryInfo.BatteryInfoBuilder> implements zg {
    public static final int BATTERY_LEVEL_FIELD_NUMBER = 4;
    public static final int BATTERY_MAX_FIELD_NUMBER = 1;
    public static final int BATTERY_NOW_FIELD_NUMBER = 2;
    public static final int BATTERY_PROPERTY_CURRENT_NOW_FIELD_NUMBER = 5;
    public static final int CHARGE_COUNTER_FIELD_NUMBER = 14;
    public static final int CHARGING_FIELD_NUMBER = 16;
    private static final DirichletSdk$BatteryInfo DEFAULT_INSTANCE;
    public static final int HEALTH_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 13;
    private static volatile d3_2<DirichletSdk$BatteryInfo> PARSER = null;
    public static final int PLUGGED_FIELD_NUMBER = 6;
    public static final int PRESENT_FIELD_NUMBER = 15;
    public static final int SCALE_FIELD_NUMBER = 12;
    public static final int STATUS_FIELD_NUMBER = 8;
    public static final int TECHNOLOGY_FIELD_NUMBER = 10;
    public static final int TEMPERATURE_FIELD_NUMBER = 9;
    public static final int TIME_LEFT_FIELD_NUMBER = 3;
    public static final int VOLTAGE_FIELD_NUMBER = 11;
    /**
     * These two and batteryNow_ are the only floating-point fields; the rest are ints, longs,
     * booleans and one string.
     */
    private double batteryMax_;
    private double batteryNow_;
    private int batteryPropertyCurrentNow_;
    private long chargeCounter_;
    private boolean charging_;
    private int health_;
    private int icon_;
    private int plugged_;
    private boolean present_;
    private int scale_;
    private int status_;
    private int temperature_;
    private long timeLeft_;
    private int voltage_;
    /**
     * Declared last but numbered 4; the order of the table in m, not the order of declaration,
     * sets the field-number link.
     */
    private int batteryLevel_;
    /**
     * The only string field; like the other fields, it starts at its empty value.
     */
    private String technology_ = "";

    private DirichletSdk$BatteryInfo() {
    }

    public static final class BatteryInfoBuilder extends GeneratedMessageLite.Builder<DirichletSdk$BatteryInfo, BatteryInfoBuilder> implements zg {
        /**
         * The argument is discarded; m uses this overload with 0.
         */
        public BatteryInfoBuilder(int i) {
            this();
        }

        public BatteryInfoBuilder() {
            super(DirichletSdk$BatteryInfo.getDefaultInstance());
        }
    }

    static {
        // Built, stored and then registered, in that order, so registration always sees the final
        // instance.
        DirichletSdk$BatteryInfo instance = new DirichletSdk$BatteryInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$BatteryInfo.class, instance);
    }

    public static DirichletSdk$BatteryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3:
                return new DirichletSdk$BatteryInfo();
            case 4:
                return new BatteryInfoBuilder(0);
            case 2:
                // Sixteen names in FIELD_NUMBER order: batteryLevel_ sits fourth for field 4 and
                // charging_ last for field 16, which matches the constants above.
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"batteryMax_", "batteryNow_", "timeLeft_", "batteryLevel_", "batteryPropertyCurrentNow_", "plugged_", "health_", "status_", "temperature_", "technology_", "voltage_", "scale_", "icon_", "chargeCounter_", "present_", "charging_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to find PARSER null under the lock creates the parser;
                // later callers reuse it.
                d3_2<DirichletSdk$BatteryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$BatteryInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // A constant 1, so no instance ever counts as uninitialized.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
