/*
 * Describes an ad space's loading settings as a protobuf-lite message. Field 2 is a repeated list
 * of AdCodeBitConfig entries, held next to group and space ids, a concurrency count, waterfall and
 * bidding timeouts, a version and flags. Getters expose most fields, and this class declares no
 * setters. The static block builds and registers a default instance, and m answers the runtime's
 * requests by ordinal, including a parser that is created once and shared.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;

import app.ads2.d3_2;
import app.ads2.z0_2;
import app.ads2.zg;

public final class DirichletSdk$AdSpaceBitConfig extends GeneratedMessageLite<DirichletSdk$AdSpaceBitConfig, DirichletSdk$AdSpaceBitConfig.AdSpaceBitConfigBuilder> implements zg {
    public static final int AD_SPACE_CONFIGS_FIELD_NUMBER = 2;
    public static final int BIDDING_TIMEOUT_FIELD_NUMBER = 9;
    public static final int CALLBACK_VERIFY_FIELD_NUMBER = 10;
    public static final int CONCURRENT_COUNT_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 8;
    /**
     * Final but assigned only in the static block, so the instance is built before it is
     * registered.
     */
    private static final DirichletSdk$AdSpaceBitConfig DEFAULT_INSTANCE;
    public static final int DOUBLE_WINDOW_FIELD_NUMBER = 12;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int IS_CACHED_FIELD_NUMBER = 11;
    public static final int IS_PRELOAD_FIELD_NUMBER = 5;
    /**
     * Null until m first handles ordinal 6.
     */
    private static volatile d3_2<DirichletSdk$AdSpaceBitConfig> PARSER = null;
    public static final int SCREEN_TYPE_FIELD_NUMBER = 13;
    public static final int SPACE_ID_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 6;
    public static final int WATERFALL_TIMEOUT_FIELD_NUMBER = 4;
    private long biddingTimeout_;
    private int callbackVerify_;
    private int concurrentCount_;
    private int count_;
    private boolean doubleWindow_;
    private boolean isCached_;
    private boolean isPreload_;
    private int screenType_;
    private long version_;
    private long waterfallTimeout_;
    private String groupId_ = "";
    /**
     * Starts as the runtime's shared empty list rather than null, so getAdSpaceConfigsList returns
     * a list even before any entries exist.
     */
    private Internal.ProtobufList<DirichletSdk$AdCodeBitConfig> adSpaceConfigs_ = GeneratedMessageLite.emptyProtobufList();
    private String spaceId_ = "";

    private DirichletSdk$AdSpaceBitConfig() {
    }

    public static final class AdSpaceBitConfigBuilder extends GeneratedMessageLite.Builder<DirichletSdk$AdSpaceBitConfig, AdSpaceBitConfigBuilder> implements zg {
        /**
         * Ignores its argument and delegates to the no-argument constructor; m calls it with 0.
         */
        public AdSpaceBitConfigBuilder(int i) {
            this();
        }

        public AdSpaceBitConfigBuilder() {
            super(DirichletSdk$AdSpaceBitConfig.getDefaultInstance());
        }
    }

    static {
        // Steps run in order: build the instance, store it in the final field, then register that
        // same object with the runtime.
        DirichletSdk$AdSpaceBitConfig instance = new DirichletSdk$AdSpaceBitConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DirichletSdk$AdSpaceBitConfig.class, instance);
    }

    public static DirichletSdk$AdSpaceBitConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operations requested by the protobuf runtime, selected by the operation's ordinal.
    @Override // com.tapsdk.tapad.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        // The cases are listed in a different order from AdCodeBitConfig, but selection goes by
        // value, so each ordinal gets the same kind of answer.
        switch (method.ordinal()) {
            case 3:
                return new DirichletSdk$AdSpaceBitConfig();
            case 4:
                return new AdSpaceBitConfigBuilder(0);
            case 2:
                // Fourteen entries cover thirteen fields, because AdCodeBitConfig.class follows
                // adSpaceConfigs_ and gives the element type of that repeated field; the rest
                // follow FIELD_NUMBER order, from groupId_ (1) to screenType_ (13).
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"groupId_", "adSpaceConfigs_", DirichletSdk$AdCodeBitConfig.class, "concurrentCount_", "waterfallTimeout_", "isPreload_", "version_", "spaceId_", "count_", "biddingTimeout_", "callbackVerify_", "isCached_", "doubleWindow_", "screenType_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other messages, with only one parser kept per
                // class.
                d3_2<DirichletSdk$AdSpaceBitConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$AdSpaceBitConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // A constant 1 marks every instance as initialized; ordinal 1 returns null,
                // ignoring the store request.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the field object itself rather than a copy, typed as a raw list whose elements are
     * AdCodeBitConfig per the table in m.
     */
    public final Internal.ProtobufList getAdSpaceConfigsList() {
        return this.adSpaceConfigs_;
    }

    public final long getBiddingTimeout() {
        return this.biddingTimeout_;
    }

    public final int getCallbackVerify() {
        return this.callbackVerify_;
    }

    public final int getConcurrentCount() {
        return this.concurrentCount_;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    public final boolean isPreload() {
        return this.isPreload_;
    }

    public final int getScreenType() {
        return this.screenType_;
    }

    public final String getSpaceId() {
        return this.spaceId_;
    }

    public final long getVersion() {
        return this.version_;
    }

    /**
     * Like getBiddingTimeout, this returns the raw long without any unit or range check, so an
     * unset field reads as 0.
     */
    public final long getWaterfallTimeout() {
        return this.waterfallTimeout_;
    }
}
