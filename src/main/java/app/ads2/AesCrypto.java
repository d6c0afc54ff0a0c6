/*
 * Encrypts text or raw bytes with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * text through ByteEncoder.Holder.INSTANCE. Both methods derive everything from the one key
 * string: its bytes in the platform default charset form the AES key, and the first 16 of those
 * same bytes form the IV. The key string must therefore encode to 16, 24 or 32 bytes. The two
 * methods differ only in how the plaintext arrives.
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

/**
 * AES 加密工具类
 * <p>
 * 该类封装了 AES/CBC/PKCS5Padding 加密算法，
 * 提供了使用密钥加密字符串、使用密钥加密字节数组的方法。
 * <p>
 */
public final class AesCrypto {

    /**
     * 使用给定的密钥加密字符串
     *
     * @param data The string to be encrypted
     * @param key  The encryption key
     * @return The encrypted string
     * @throws InvalidAlgorithmParameterException 如果算法参数无效
     * @throws InvalidKeyException                如果密钥无效
     * @throws NoSuchAlgorithmException           如果加密算法不存在
     * @throws BadPaddingException                如果填充方式错误
     * @throws IllegalBlockSizeException          如果数据块大小不合法
     * @throws NoSuchPaddingException             如果填充方式不存在
     */
    public static String encryptString(String data, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The key string's bytes are used whole as the AES key, so their count selects AES-128,
        // 192 or 256; any other non-empty length makes cipher.init throw InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is bytes 0 to 15 of the key string's bytes. For a 32-byte key, only the first
        // half becomes the IV. For a key under 16 bytes, copyOfRange pads with zeros, but init
        // rejects such a key anyway.
        byte[] ivBytes = Arrays.copyOfRange(key.getBytes(), 0, 16);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec, ivSpec);
        // The text is turned into bytes with the default charset. PKCS5 padding always adds 1 to
        // 16 bytes, so 20 input bytes give 32 bytes of ciphertext and 16 give 32.
        byte[] encryptedBytes = cipher.doFinal(data.getBytes());
        return ByteEncoder.Holder.INSTANCE.encode(encryptedBytes);
    }

    /**
     * 使用给定密钥加密字节数组
     *
     * @param key        The encryption key
     * @param dataBytes  The byte array to be encrypted
     * @return The encrypted string
     * @throws InvalidAlgorithmParameterException 如果算法参数无效
     * @throws InvalidKeyException                如果密钥无效
     * @throws NoSuchAlgorithmException           如果加密算法不存在
     * @throws BadPaddingException                如果填充方式错误
     * @throws IllegalBlockSizeException          如果数据块大小不合法
     * @throws NoSuchPaddingException             如果填充方式不存在
     */
    public static String encryptBytes(String key, byte[] dataBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Uses the same key and IV derivation as encryptString; the input is taken as raw bytes,
        // with no charset conversion.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] ivBytes = Arrays.copyOfRange(key.getBytes(), 0, 16);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        cipher.init(1, secretKeySpec, ivSpec);
        byte[] encryptedBytes = cipher.doFinal(dataBytes);
        return ByteEncoder.Holder.INSTANCE.encode(encryptedBytes);
    }
}
