/*
 * AES-CBC helpers with PKCS5 padding in which one key string supplies both the key bytes and the
 * IV. encrypt produces Base64 text and decrypt takes that text back to bytes. The key must encode
 * to a valid AES key length of 16, 24 or 32 bytes, otherwise init throws InvalidKeyException.
 */
package app.ads2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
   public static String encrypt(String key, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Key bytes come from the platform default charset, so encrypt and decrypt only agree when
      // they run with the same charset.
      SecretKeySpec k = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // The IV is the first 16 bytes of the key
      byte[] iv = Arrays.copyOfRange(key.getBytes(), 0, 16);
      cipher.init(1, k, new IvParameterSpec(iv));
      byte[] encrypted = cipher.doFinal(input);
      return Base64Codec.InstanceHolder.INSTANCE.encode(encrypted);
   }

   public static byte[] decrypt(String input, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      SecretKeySpec k = new SecretKeySpec(key.getBytes(), "AES");
      byte[] ivByte = Arrays.copyOfRange(key.getBytes(), 0, 16);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(2, k, new IvParameterSpec(ivByte));
      // The Base64 text is decoded before decryption; a wrong key or corrupted text usually ends
      // in BadPaddingException.
      byte[] result = cipher.doFinal(Base64Codec.InstanceHolder.INSTANCE.decode(input));
      return result;
   }
}
