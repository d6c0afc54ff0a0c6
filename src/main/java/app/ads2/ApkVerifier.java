/*
 * Decides whether a downloaded APK file can count as complete for an ad. isApkReady gets the file
 * from ApkDownloadTask.getApkFile and passes it to isApkMatching. isApkMatching checks that the
 * file exists and ends in .apk, then compares its length and a segment of its name with fields of
 * the ad's AppInfo.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.ApkDownloadTask;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

import java.io.File;

/**
 * 安装包校验器
 */
public final class ApkVerifier {

    /**
     * 校验指定下载地址文件是否完整
     */
    public static boolean isApkReady(@NonNull Context context, @Nullable AdInfo adInfo) {
        // A null ad or null app info leaves nothing to compare against, so the file is never
        // looked up.
        if (adInfo == null || adInfo.appInfo == null) {
            return false;
        }
        File file = ApkDownloadTask.getApkFile(context, adInfo);
        return isApkMatching(file, adInfo);
    }

    /**
     * 校验安装包是否匹配
     *
     * @param downloadFile 下载文件
     * @param adInfo       广告信息
     * @return 如果安装包文件已匹配广告信息，则返回 true
     */
    public static boolean isApkMatching(@Nullable File downloadFile, @Nullable AdInfo adInfo) {
        if (downloadFile == null || !downloadFile.exists() || adInfo == null || adInfo.appInfo == null) {
            return false;
        }

        final String name = downloadFile.getName();
        if (!name.endsWith(".apk")) {
            return false;
        }

        final AppInfo appInfo = adInfo.appInfo;
        // When r is 2, the length and name checks are skipped entirely; otherwise a negative o
        // always fails.
        if (appInfo.r == 2) {
            return true;
        }

        if (appInfo.o < 0) {
            return false;
        }

        // The length must be within 9 bytes of o in either direction: a 1000-byte file passes for
        // o from 991 to 1009, but not for 990.
        if (Math.abs(downloadFile.length() - appInfo.o) < 10) {
            if (!TextUtils.isEmpty(appInfo.n)) {
                // 取文件名中第一个与第二个 "_" 之间的部分
                final String fileName = downloadFile.getName();
                String packName = null;
                if (!TextUtils.isEmpty(fileName)) {
                    // Trace: "ad_com.example.game_v2.apk" gives firstIndex 2 and secondIndex 19,
                    // so packName is "com.example.game". A name with fewer than two underscores,
                    // or with "__", leaves packName null.
                    int firstIndex = fileName.indexOf("_");
                    int start = firstIndex + 1;
                    int secondIndex = fileName.indexOf("_", start);
                    if (firstIndex >= 0 && secondIndex > firstIndex) {
                        packName = fileName.substring(start, secondIndex);
                        if (packName.length() <= 0) {
                            packName = null;
                        }
                    }
                }
                // equalsIgnoreCase returns false for a null argument, so a name without a usable
                // segment fails whenever n is set.
                return appInfo.n.equalsIgnoreCase(packName);
            } else {
                return true;
            }
        }
        downloadFile.length();
        return false;
    }
}
