/*
 * Holds one RSA public key as a base64 X.509 string and encrypts text with it. Callers fetch the
 * string through any of the three getters, turn it into an RSAPublicKey with parsePublicKey or one
 * of its two aliases, then pass that key to encrypt. No key object is cached, so every parse
 * decodes the string again.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA encryption of the fields the app sends in cipher text (phone, password, codes). The server
 * holds the matching private key.
 */
public class RsaUtils {

    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9YuJU9e37kQoZoyzEyGueXK8pkfskoRbXTrGKfHPrTblonp+xbIfyWe92RcXug2/VxmN2EmCT99a79jP0L6P7ylxqosD9xxqThrsJVjbSbxIgDyxyXtWRqsM0cladVe8F9Yh3dxb4wl3VnatZO8nPg5dNOvo0igbiA4/qAeyY1hmlcgLP0Js5VWxxohys/m3RgEKKjRO7L5sLPdQ+AqOLElcrkv1I/+dhASlnUgaITCmgObT7jbrAIopZANqs3ZaZz0ncuXxymeB9qF8mNBmyn4t9L7+cJZV59CVMqDkFyeUO1YdMu8v0BQdHx3OnhFSeivo52PNsbjc54ZX9lPMnwIDAQAB";

    public static String getPublicKeyString() {
        return PUBLIC_KEY;
    }

    public static String getPublicKeyData() {
        return PUBLIC_KEY;
    }

    public static String loadKey() {
        return PUBLIC_KEY;
    }

    public static RSAPublicKey parsePublicKey(String base64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Base64.getDecoder is the basic decoder, so a string with line breaks or other non-base64
        // characters fails with IllegalArgumentException before KeyFactory runs.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
    }

    public static RSAPublicKey loadPublicKey(String base64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return parsePublicKey(base64);
    }

    public static RSAPublicKey toKey(String base64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return parsePublicKey(base64);
    }

    /**
     * PKCS#1 v1.5 encryption, result in standard base64; a null text is returned as is.
     */
    public static String encrypt(String text, Key key) {
        if (text == null) {
            return null;
        }
        try {
            // PKCS#1 v1.5 handles one block only: a k-byte modulus takes at most k-11 input bytes,
            // for example 245 bytes with a 2048-bit key, and each Chinese character costs three
            // UTF-8 bytes; the random padding makes every call give different output for the same
            // text.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, including too-long input or a key of the wrong kind, reaches the caller
            // as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
