/*
 * Computes a BCC check value over a hex string: spaces are removed, the text becomes bytes, a BCC
 * is taken over the whole array and returned as hex. main only prints sample results.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import com.evdafen.wowo.mvp.utils.MD5JM;

public class DecodeCustompass {
    //16进制字符串bcc校验
    public static String getCheckByte(String str) {
        // Spaces go first, so spaced-out hex such as "3f 30" parses as one unbroken run of digits.
        str = str.replaceAll(" ", "");
        byte[] sendBytes = ByteUtils.hexStringToByteArray(str);
        return ByteUtils.byteToHexString(Utils.BCC(sendBytes, 0, sendBytes.length));
    }


    public static void main(String[] args) {
        String s = getCheckByte("3f30303030303030306531306164633339343962613539616262653536653035376632306638383365");
        System.out.println(s);
        System.out.println(MD5JM.MD5AppJM("123456",1));
    }

}
