/*
 * Turns a hex string into bytes, two characters per byte, so that ciphertext can be passed to a
 * cipher.
 */
package com.mob.secverify.ope.request;

public class HexCodec {

	public static byte[] hexToBytes(String hexString) {
		if (hexString == null) {
			return null;
		}
		char[] hex = hexString.toCharArray();
		// Integer division drops an odd trailing character, so "abc" yields one byte.
		int length = hex.length / 2;
		byte[] rawData = new byte[length];
		for (int i = 0; i < length; i++) {
			int high = Character.digit(hex[i * 2], 16);
			int low = Character.digit(hex[i * 2 + 1], 16);
			int value = (high << 4) | low;
			// For example "ff" gives 15<<4|15 = 255, which becomes -1, the same signed value the
			// byte cast holds.
			if (value > 127) {
				value -= 256;
			}
			rawData[i] = (byte) value;
		}
		return rawData;
	}

}
