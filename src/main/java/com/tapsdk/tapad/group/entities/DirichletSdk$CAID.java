/*
 * Pairs a version string with a CAID value in a two-field protobuf-lite message. The class has no
 * accessors. A default instance is registered at class load, and m gives the runtime new
 * instances, builders seeded from that default, the field table, or a parser built once.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$CAID extends GeneratedMessageLite<DirichletSdk$CAID, DirichletSdk$CAID.CAIDBuilder> implements zg {
    public static final int CAID_FIELD_NUMBER = 2;
    /**
     * Assigned in the static block and shared by getDefaultInstance, builders and ordinal 5.
     */
    private static final DirichletSdk$CAID DEFAULT_INSTANCE;
    private static volatile d3_2<DirichletSdk$CAID> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_ = "";
    private String caid_ = "";

    /**
     * Private, so new objects come only from the static block and from ordinal 3.
     */
    private DirichletSdk$CAID() {
    }

    public static final class CAIDBuilder extends GeneratedMessageLite.Builder<DirichletSdk$CAID, CAIDBuilder> implements zg {
        /**
         * Ignores its int, which exists only so m can pass 0.
         */
        public CAIDBuilder(int i) {
            this();
        }

        public CAIDBuilder() {
            super(DirichletSdk$CAID.getDefaultInstance());
        }
    }

    static {
        // The instance is created before the final field is set, and registration comes last.
        DirichletSdk$CAID instance = new DirichletSdk$CAID();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$CAID.class, instance);
    }

    public static DirichletSdk$CAID getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3:
                return new DirichletSdk$CAID();
            case 4:
                return new CAIDBuilder(0);
            case 2:
                // version_ is field 1 and caid_ field 2, matching VERSION_FIELD_NUMBER and
                // CAID_FIELD_NUMBER.
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "caid_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy double-checked creation; the volatile PARSER makes the stored parser
                // visible across threads.
                d3_2<DirichletSdk$CAID> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$CAID.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Reports every instance as initialized; ordinal 1's store request returns null.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
