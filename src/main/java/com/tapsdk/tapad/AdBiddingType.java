/*
 * Names three bidding modes, each with a fixed integer code.
 */
package com.tapsdk.tapad;

/**
 * 竞价类型
 */
public enum AdBiddingType {
    RTB(2),
    REVEAL(3),
    WATERFALL(4);
    public final int code;

    AdBiddingType(int code) {
        this.code = code;
    }
}
