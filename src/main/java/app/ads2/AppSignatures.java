/*
 * Computes SHA-1 fingerprints of the running app's signing certificates. getSha1Signatures reads
 * the package name from the Context, getSignatures fetches that package's signatures from
 * PackageManager, and digest2 hashes each one into uppercase hex pairs separated by colons. All
 * three methods are static synchronized, so calls from different threads run one at a time.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 工具类
 */
public final class AppSignatures {

    /**
     * 获取当前应用签名
     */
    public static synchronized ArrayList getSha1Signatures(Context context) {
        // Returns null rather than an empty list when there is no Context or package name, so
        // callers must tell missing input apart from an app with no signatures.
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        // Stays empty when getSignatures returns null, for example when the package lookup fails.
        ArrayList certificateList = new ArrayList<String>();
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures != null) {
            for (Signature signature : signatures) {
                certificateList.add(digest2(signature, "SHA1"));
            }
        }
        return certificateList;
    }

    public static volatile boolean initialized = false;

    public static String cachedSignature = "";

    public static synchronized String digest2(Signature signature, String algorithm) {
        byte[] signatureByteArray = signature.toByteArray();
        // Returned unchanged when MessageDigest has no such algorithm.
        String hexString = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] digestByteArray = digest.digest(signatureByteArray);
            StringBuilder builder = new StringBuilder();
            for (byte b : digestByteArray) {
                // Adding 0x100 forces three hex digits so the last two are always a zero-padded
                // pair: byte -1 gives 0x1FF, "1ff", then "FF"; byte 10 gives 0x10A, "10a", then
                // "0A".
                String hexStringAppend = Integer.toHexString(0x0100 + (b & 0x00ff)).substring(1, 3).toUpperCase(Locale.ROOT);
                builder.append(hexStringAppend).append(":");
            }
            // Drops the trailing colon, so a 20-byte SHA-1 yields 20 pairs joined by 19 colons.
            hexString = builder.substring(0, builder.length() - 1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * Returns null instead of throwing when PackageManager cannot find the package.
     */
    public static synchronized Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
