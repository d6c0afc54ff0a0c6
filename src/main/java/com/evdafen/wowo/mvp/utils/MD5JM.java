/*
 * Produces hex-encoded strings of the form "3f" + eight-character stamp + payload, followed by a
 * check value from DecodeCustompass.getCheckByte. The stamp and payload both pass through
 * ByteUtils.stringToHexString. The payload is either the given text or an iterated MD5 digest from
 * MD5(String, int).
 */
package com.evdafen.wowo.mvp.utils;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.MyF.activity.money.Utils.ByteUtils;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DecodeCustompass;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Description: MD5工具类
 * <p/>
 */
public class MD5JM {
    public static String AppTokenJM(String Token) {
        // A null or empty token yields the empty string, skipping the stamp and check.
        if (TextUtils.isEmpty(Token)) {
            return "";
        }
        String timeStamp = Time.getsjhm();
        // Only the last eight characters of Time.getsjhm() are kept, e.g. "1234567890" becomes
        // "34567890". A result of eight characters or fewer is replaced by a random number from 0
        // to 99999998, whose text can be shorter than eight digits.
        if (timeStamp.length() > 8) {
            timeStamp = timeStamp.substring(timeStamp.length() - 8);
        } else {
            timeStamp = "" + new Random().nextInt(99999999);
        }
        String str = "3f" + ByteUtils.stringToHexString(timeStamp) + ByteUtils.stringToHexString(Token);

        // The check value is computed over the whole hex prefix, stamp and payload, and appended
        // last.
        String m = DecodeCustompass.getCheckByte(str);
        return str + m;
    }

    public static String MD5(String str) {


        return str;
    }

    public static String MD5AppJM(String momm, int str) {
        String timeStamp = Time.getsjhm();
        // The payload here is the digest of momm after str rounds, not momm itself.
        String m = MD5(momm, str);
        if (timeStamp.length() > 8) {
            timeStamp = timeStamp.substring(timeStamp.length() - 8);
        } else {
            timeStamp = "" + new Random().nextInt(99999999);
        }
        String str1 = "3f" + ByteUtils.stringToHexString(timeStamp) + ByteUtils.stringToHexString(m);

        String m1 = DecodeCustompass.getCheckByte(str1);
        return str1 + m1;
    }

    public static String MD5AppJM_MD5(String str, int q) {
        String timeStamp = Time.getsjhm();

        if (timeStamp.length() > 8) {
            timeStamp = timeStamp.substring(timeStamp.length() - 8);
        } else {
            timeStamp = "" + new Random().nextInt(99999999);
        }
        String str1 = "3f" + ByteUtils.stringToHexString(timeStamp) + ByteUtils.stringToHexString(str);

        String m1 = DecodeCustompass.getCheckByte(str1);
        return str1 + m1;
    }

    public static String MD5(String str, int q) {
        int b = 0;
        String n = str;
        MessageDigest messageDigest = null;

        StringBuffer md5StrBuff = null;
        try {
            // Each round hashes the UTF-8 bytes of the previous round's output, so q=2 returns the
            // MD5 of the 32-character hex text of MD5(str).
            while (b!=q){
                b++;
                messageDigest = MessageDigest.getInstance("MD5");

                messageDigest.update(n.getBytes("UTF-8"));

                byte[] byteArray = messageDigest.digest();

                md5StrBuff = new StringBuffer();

                for (int i = 0; i < byteArray.length; i++) {
                    // Bytes below 0x10 get a leading zero, e.g. 0x0a becomes "0a", keeping every
                    // digest at 32 lowercase hex characters.
                    if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                        md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                    else

                        md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));

                }
                n=md5StrBuff.toString();
            }


        } catch (NoSuchAlgorithmException e1) {
            return  "";
        } catch (UnsupportedEncodingException u) {
            return  "";
        }
        return md5StrBuff.toString();
    }
}
