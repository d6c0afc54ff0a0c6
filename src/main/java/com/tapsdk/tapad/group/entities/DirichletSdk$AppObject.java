/*
 * Carries details of the host app as a protobuf-lite message: package name, app version, channel,
 * aggregation channel, sha1, initiating package name, package source and process name. Apart from
 * aggregationChannel_, each field is filled through a static setter that takes the target object
 * and writes the field directly, and newBuilder offers builder-based construction. m answers the
 * runtime by ordinal, including a parser that is created once and then shared.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$AppObject extends GeneratedMessageLite<DirichletSdk$AppObject, DirichletSdk$AppObject.AppObjectBuilder> implements zg {
    public static final int AGGREGATION_CHANNEL_FIELD_NUMBER = 4;
    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public static final int CHANNEL_FIELD_NUMBER = 3;
    /**
     * Assigned once in the static block, before registration, and returned by getDefaultInstance
     * and by ordinal 5 in m.
     */
    private static final DirichletSdk$AppObject DEFAULT_INSTANCE;
    public static final int INITIATING_PACKAGE_NAME_FIELD_NUMBER = 6;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    public static final int PACKAGE_SOURCE_FIELD_NUMBER = 7;
    /**
     * Filled lazily by the first ordinal-6 call in m.
     */
    private static volatile d3_2<DirichletSdk$AppObject> PARSER = null;
    public static final int PROCESS_NAME_FIELD_NUMBER = 8;
    public static final int SHA1_FIELD_NUMBER = 5;
    private int packageSource_;
    private String packageName_ = "";
    private String appVersion_ = "";
    private String channel_ = "";
    private String aggregationChannel_ = "";
    private String sha1_ = "";
    private String initiatingPackageName_ = "";
    private String processName_ = "";

    private DirichletSdk$AppObject() {
    }

    public static final class AppObjectBuilder extends GeneratedMessageLite.Builder<DirichletSdk$AppObject, AppObjectBuilder> implements zg {
        /**
         * The int is unused; the overload exists for m, which passes 0.
         */
        public AppObjectBuilder(int i) {
            this();
        }

        public AppObjectBuilder() {
            super(DirichletSdk$AppObject.getDefaultInstance());
        }
    }

    static {
        // The instance is created and stored before it is registered, so the registry never sees a
        // null.
        DirichletSdk$AppObject instance = new DirichletSdk$AppObject();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$AppObject.class, instance);
    }

    /**
     * Writes straight into the given object rather than a copy. Calling getClass on the argument
     * throws NullPointerException for null before the assignment, so a null never reaches
     * appVersion_.
     */
    public static void setAppVersion(DirichletSdk$AppObject object, String appVersion_) {
        appVersion_.getClass();
        object.appVersion_ = appVersion_;
    }

    /**
     * Same null rule as setAppVersion: a null channel throws before the field changes.
     */
    public static void setChannel(DirichletSdk$AppObject object, String channel_) {
        channel_.getClass();
        object.channel_ = channel_;
    }

    public static void setSha1(DirichletSdk$AppObject object, String sha1_) {
        object.sha1_ = sha1_;
    }

    /**
     * A null argument throws at getClass, leaving the previous value in place.
     */
    public static void setInitiatingPackageName(DirichletSdk$AppObject object, String initiatingPackageName_) {
        initiatingPackageName_.getClass();
        object.initiatingPackageName_ = initiatingPackageName_;
    }

    /**
     * Same pattern: the null check by dereference comes first, then the write.
     */
    public static void setProcessName(DirichletSdk$AppObject object, String processName_) {
        processName_.getClass();
        object.processName_ = processName_;
    }

    public static DirichletSdk$AppObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast narrows the call's result to this class's builder type for callers.
     */
    public static AppObjectBuilder newBuilder() {
        return (AppObjectBuilder) DEFAULT_INSTANCE.s();
    }

    /**
     * Any int is stored as given, including 0 and negatives; no range check applies here.
     */
    public static void setPackageSource(DirichletSdk$AppObject object, int packageSource_) {
        object.packageSource_ = packageSource_;
    }

    /**
     * A null name throws before assignment, so packageName_ keeps its old value.
     */
    public static void setPackageName(DirichletSdk$AppObject object, String packageName_) {
        packageName_.getClass();
        object.packageName_ = packageName_;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3:
                return new DirichletSdk$AppObject();
            case 4:
                return new AppObjectBuilder(0);
            case 2:
                // Eight names in FIELD_NUMBER order: packageName_ is field 1, packageSource_ is
                // field 7 between initiatingPackageName_ and processName_, and processName_ ends
                // the list at field 8.
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"packageName_", "appVersion_", "channel_", "aggregationChannel_", "sha1_", "initiatingPackageName_", "packageSource_", "processName_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation under the class lock keeps a single parser.
                d3_2<DirichletSdk$AppObject> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$AppObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Every instance reports as initialized; ordinal 1 ignores the store request.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
