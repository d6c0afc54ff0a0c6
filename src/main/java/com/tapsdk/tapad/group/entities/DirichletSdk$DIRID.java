/*
 * Pairs a version string with a dirId value in a two-field protobuf-lite message laid out like the
 * CAID message. The class has no accessors. The static block registers a shared default instance,
 * and m hands the runtime new instances, builders starting from that default, the field table, or
 * a single lazily built parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$DIRID extends GeneratedMessageLite<DirichletSdk$DIRID, DirichletSdk$DIRID.DIRIDBuilder> implements zg {
    /**
     * Final and set once in the static block before registration.
     */
    private static final DirichletSdk$DIRID DEFAULT_INSTANCE;
    public static final int DIR_ID_FIELD_NUMBER = 2;
    private static volatile d3_2<DirichletSdk$DIRID> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_ = "";
    private String dirId_ = "";

    /**
     * Private, so instances arise only from the static block and ordinal 3 in m.
     */
    private DirichletSdk$DIRID() {
    }

    public static final class DIRIDBuilder extends GeneratedMessageLite.Builder<DirichletSdk$DIRID, DIRIDBuilder> implements zg {
        /**
         * The int parameter is unused; m calls this with 0.
         */
        public DIRIDBuilder(int i) {
            this();
        }

        public DIRIDBuilder() {
            super(DirichletSdk$DIRID.getDefaultInstance());
        }
    }

    static {
        // Creation, assignment and registration run in this order, so the registry gets a non-null
        // instance.
        DirichletSdk$DIRID instance = new DirichletSdk$DIRID();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$DIRID.class, instance);
    }

    public static DirichletSdk$DIRID getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3:
                return new DirichletSdk$DIRID();
            case 4:
                return new DIRIDBuilder(0);
            case 2:
                // version_ comes first for field 1 and dirId_ second for field 2, following
                // VERSION_FIELD_NUMBER and DIR_ID_FIELD_NUMBER.
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "dirId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads PARSER once into a local, then re-checks under the class lock so only one
                // parser is ever created and stored.
                d3_2<DirichletSdk$DIRID> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$DIRID.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Always 1, so the runtime treats the message as initialized; ordinal 1 is ignored
                // with null.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
