/*
 * Computes an XOR block check over data[offset, offset+len), e.g. {0x01, 0x03} gives 0x02; a
 * length of 0 returns 0, and a range past the array's end throws ArrayIndexOutOfBoundsException.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

/**
 * 校验工具
 */
public class Utils {

    /** BCC（异或）校验：data[offset, offset+len) 逐字节异或 */
    public static byte BCC(byte[] data, int offset, int len) {
        byte bcc = 0;
        for (int i = offset; i < offset + len; i++) {
            bcc ^= data[i];
        }
        return bcc;
    }
}
