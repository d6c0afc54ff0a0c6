/*
 * Decrypts a hex-encoded ciphertext with AES, using the bytes of the key string as the key and an
 * IV derived from a hash of that same key; PrecheckRequest uses it to open the response's data
 * field.
 */
package com.mob.secverify.ope.request;

import com.mob.secverify.SecVerifyCore;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

	public static String decrypt(String src, String key) throws Throwable {
		// The IV is the first 16 characters of the uppercased hash, matching the 16-byte AES block
		// size.
		String iv = SecVerifyCore.getInstance().hash(key).toUpperCase().substring(0, 16);
		IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
		Cipher cipher2 = Cipher.getInstance(new String(Base64Codec.decode("")));
		cipher2.init(Cipher.DECRYPT_MODE, keySpec, zeroIv);
		byte[] result = HexCodec.hexToBytes(src);
		byte[] resultByte = cipher2.doFinal(result);
		return new String(resultByte);
	}

}
