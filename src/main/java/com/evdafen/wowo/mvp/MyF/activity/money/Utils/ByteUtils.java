/*
 * Converts between bytes and lowercase two-digit hex text: stringToHexString encodes a string's
 * UTF-8 bytes one at a time through byteToHexString, and hexStringToByteArray reads such text back
 * two characters per byte.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import java.nio.charset.StandardCharsets;

/**
 * 字节与十六进制字符串互转（小写）
 */
public class ByteUtils {

    /** 字符串的 UTF-8 字节转十六进制，如 "12" -> "3132" */
    public static String stringToHexString(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            sb.append(byteToHexString(b));
        }
        return sb.toString();
    }

    /** "3f30" -> {0x3f, 0x30}；奇数长度时忽略最后一位 */
    public static byte[] hexStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt yields 0 to 255 and the cast wraps values above 127, so "ff" becomes -1; a
            // pair that is not hex throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String byteToHexString(byte b) {
        return String.format("%02x", b & 0xff);
    }
}
