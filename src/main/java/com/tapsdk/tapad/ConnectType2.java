package com.tapsdk.tapad;

/**
* 网络连接类型
*<pre>
 *ConnectType_unknown = 0;
 *ConnectType_ethernet = 1;
 *ConnectType_wifi = 2;
 *ConnectType_mobile = 3;
 *ConnectType_2G = 4;
 *ConnectType_3G = 5;
 *ConnectType_4G = 6;
 *ConnectType_5G = 7;
 *</pre>
 */
public enum ConnectType2
        implements com.tapsdk.tapad.protobuf.g0.a_2 {
    /**
     * <code>ConnectType_unknown = 0;</code>
     */
    ConnectType_unknown(0),
    /**
     * <code>ConnectType_ethernet = 1;</code>
     */
    ConnectType_ethernet(1),
    /**
     * <code>ConnectType_wifi = 2;</code>
     */
    ConnectType_wifi(2),
    /**
     * <code>ConnectType_mobile = 3;</code>
     */
    ConnectType_mobile(3),
    /**
     * <code>ConnectType_2G = 4;</code>
     */
    ConnectType_2G(4),
    /**
     * <code>ConnectType_3G = 5;</code>
     */
    ConnectType_3G(5),
    /**
     * <code>ConnectType_4G = 6;</code>
     */
    ConnectType_4G(6),
    /**
     * <code>ConnectType_5G = 7;</code>
     */
    ConnectType_5G(7),
    /**
     * UNRECOGNIZED stands for any wire number not listed above; it has no number of its own.
     */
    UNRECOGNIZED(-1),

    ;

    public final int number;

    /**
     * Each constant carries its wire number, for example ConnectType_wifi holds 2.
     */
    private ConnectType2(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        // Asking for the number of UNRECOGNIZED throws, so callers must check for it before
        // serializing a value back out.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

}
