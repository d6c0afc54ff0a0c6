/*
 * RSA-encrypts request data with an embedded public key and returns Base64 text, which
 * RequestBuilder2 places in the request as key and includes in its sign.
 */
package com.mob.secverify.ope.request;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    public static String encrypt(String data) {
        try {
            return encryptWithKey(data,"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCbRkBR4leALApkWRp2ng8zJ2WgI7YEqtMwW9Q1tmRzDLPNhH0ugACfbiStBG4ybdYNHzRlxvOwQ7R0MeN56qEPsv6qieg/HiRXBnQ2hQ2hypo9JHqHx8BX54ESZ+BIf0imjGTcxtHvbzYA04ckmH5Enl2Pkd+R/RZuMK589C7KwQIDAQAB");
        } catch (Throwable t) {
            // Any failure, such as a bad key or input too long for the key size, yields an empty
            // string instead of an exception.
            return EmptyValue.emptyValue();
        }
    }

    public static PublicKey loadPublicKey(String key) throws Throwable {
        // The key text is Base64 of an X.509 encoded public key.
        X509EncodedKeySpec e = new X509EncodedKeySpec(Base64Codec.decode(key));
        KeyFactory fact = KeyFactory.getInstance("RSA");
        PublicKey mPublic = fact.generatePublic(e);
        return mPublic;
    }

    //使用指定的key加密参数
    public static String encryptWithKey(String data, String key) throws Throwable {
        PublicKey publicKey = loadPublicKey(key);
        Cipher cipher = Cipher.getInstance(new String(Base64Codec.decode("UlNBL0VDQi9QS0NTMVBhZGRpbmc=")));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes uses the platform default charset, so the receiving side must decode with the
        // same one.
        return Base64Codec.encode(cipher.doFinal(data.getBytes()));
    }


}
