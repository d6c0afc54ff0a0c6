/*
 * Builds the file name for an ad's app download from its package name, cid and creativeId, and
 * returns an empty string whenever any part is missing.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * 生成 apk 文件名：包名_cid_creativeId.apk，任一字段为空时返回空串
 */
public final class ApkFileNames {

    @NonNull
    public static String buildApkFileName(@NonNull AdInfo adInfo) {
        AppInfo appInfo = adInfo.appInfo;
        if (appInfo == null) {
            return "";
        }

        String packageName = appInfo.packageName;
        String cid = appInfo.cid;
        String creativeId = appInfo.creativeId;
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(creativeId)) {
            return "";
        }

        // For packageName "a.b", cid "7" and creativeId "42" this yields "a.b_7_42.apk";
        // underscores already inside a field are kept as they are.
        return packageName + "_" + cid + "_" + creativeId + ".apk";
    }
}
