/*
 * Holds one ad code's bidding settings as a protobuf-lite message with twelve fields, numbered 1
 * to 12 and readable through getters; this class has no setters. A static block registers one
 * shared default instance. The protobuf runtime reaches the class through m, which, depending on
 * the ordinal, returns a new instance, a builder seeded from that default, the field-name table,
 * or a parser built once on demand. getNetworkType turns the stored int into a NetworkType
 * constant.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.NetworkType;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$AdCodeBitConfig extends GeneratedMessageLite<DirichletSdk$AdCodeBitConfig, DirichletSdk$AdCodeBitConfig.AdCodeBitConfigBuilder>
        implements zg {
    public static final int ADTYPE_FIELD_NUMBER = 11;
    public static final int EXTRA_FIELD_NUMBER = 12;
    public static final int INSERT_STYLE_FIELD_NUMBER = 8;
    public static final int IS_CACHED_FIELD_NUMBER = 10;
    public static final int LEVEL_FIELD_NUMBER = 3;
    public static final int NETWORK_SPACE_ID_FIELD_NUMBER = 5;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 6;
    /**
     * Stays null until the first ordinal-6 request in m, which fills it once; volatile lets other
     * threads see the stored parser without taking the lock.
     */
    private static volatile d3_2<DirichletSdk$AdCodeBitConfig> PARSER;
    public static final int PRICE_AFTER_REBATE_FIELD_NUMBER = 9;
    public static final int PRICE_FIELD_NUMBER = 1;
    public static final int REBATE_FIELD_NUMBER = 7;
    public static final int TIMEOUT_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Java runs static initializers in text order, so this instance already exists when the static
     * block below registers it.
     */
    private static final DirichletSdk$AdCodeBitConfig DEFAULT_INSTANCE = new DirichletSdk$AdCodeBitConfig();
    private int adType_;
    private int insertStyle_;
    private boolean isCached_;
    private int level_;
    /**
     * Kept as the raw wire int; getNetworkType maps it to the enum on every call.
     */
    private int networkType_;
    private long priceAfterRebate_;
    private long price_;
    private long rebate_;
    private int type_;
    private String networkSpaceId_ = "";
    private String extra_ = "";
    private long timeout_;

    /**
     * Starts from the shared default instance, so a new builder begins with every field at its
     * zero or empty value.
     */
    public static final class AdCodeBitConfigBuilder extends GeneratedMessageLite.Builder<DirichletSdk$AdCodeBitConfig, AdCodeBitConfigBuilder>
            implements zg {
        public AdCodeBitConfigBuilder() {
            super(DirichletSdk$AdCodeBitConfig.getDefaultInstance());
        }

        /**
         * The int argument is ignored; this overload lets m create a builder by passing 0.
         */
        public AdCodeBitConfigBuilder(int i) {
            this();
        }
    }

    static {
        // Links the class to its default instance in the runtime's registry; it must follow the
        // DEFAULT_INSTANCE initializer, which the text order above guarantees.
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$AdCodeBitConfig.class, DEFAULT_INSTANCE);
    }

    public static DirichletSdk$AdCodeBitConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getType() {
        return this.type_;
    }

    public final int getAdType() {
        return this.adType_;
    }

    public final String getExtra() {
        return this.extra_;
    }

    public final int getInsertStyle() {
        return this.insertStyle_;
    }

    public final boolean isCached() {
        return this.isCached_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final String getNetworkSpaceId() {
        return this.networkSpaceId_;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Always answers 1, so the runtime treats every instance as initialized; case 1
                // below ignores any request to store that flag.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Each string names a private field here, listed in FIELD_NUMBER order: price_ is
                // first for field 1 and extra_ last for field 12. Renaming a field or reordering
                // this list breaks that match.
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"price_", "type_", "level_", "timeout_", "networkSpaceId_", "networkType_", "rebate_", "insertStyle_", "priceAfterRebate_", "isCached_", "adType_", "extra_"});
            case 3:
                return new DirichletSdk$AdCodeBitConfig();
            case 4:
                return new AdCodeBitConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: reading into a local avoids a second volatile read on
                // the fast path once PARSER is set.
                d3_2<DirichletSdk$AdCodeBitConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$AdCodeBitConfig.class) {
                        parser = PARSER;
                        // Re-checked under the class lock, so a thread that waited finds the
                        // parser made by the first thread, and only one parser is ever stored.
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final NetworkType getNetworkType() {
        NetworkType result;
        // Known values map directly: 0 gives Network_unknown and 3 gives TAPADN, while 7 falls to
        // the default case and yields null.
        switch (this.networkType_) {
            case 0:
                result = NetworkType.Network_unknown;
                break;
            case 1:
                result = NetworkType.CSJ;
                break;
            case 2:
                result = NetworkType.GDT;
                break;
            // The default label sits before case 3, but matching goes by value and every branch
            // breaks, so 3 still reaches TAPADN.
            default:
                result = null;
                break;
            case 3:
                result = NetworkType.TAPADN;
                break;
        }
        // Any unmapped value comes back as UNRECOGNIZED, never null; this is distinct from
        // Network_unknown, which only 0 produces.
        return result == null ? NetworkType.UNRECOGNIZED : result;
    }

    public final long getPrice() {
        return this.price_;
    }

    public final long getPriceAfterRebate() {
        return this.priceAfterRebate_;
    }

    public final long getRebate() {
        return this.rebate_;
    }

    public final long getTimeout() {
        return this.timeout_;
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from ordinal 3 in m.
     */
    private DirichletSdk$AdCodeBitConfig() {
    }
}
