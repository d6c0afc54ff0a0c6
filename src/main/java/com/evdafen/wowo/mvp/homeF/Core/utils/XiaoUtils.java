/*
 * Helpers that check whether another app is installed and fill a TextView, hiding or blanking it
 * when the text is empty. The two public static fields hold package names meant for the
 * packageName argument.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class XiaoUtils {
    /**
     * 抖音
     */
    public static String snssdk1128 = "com.ss.android.ugc.aweme";
    /**
     * 淘宝
     */
    public static String taobao = "com.taobao.taobao";

    /**
     * 判断应用是否安装
     */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        // Scans the installed-package list for an exact package-name match; a null list gives
        // false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                PackageInfo pi = pinfo.get(i);
                String pn = pi.packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tests only whether the directory /data/data/<packageName> exists.
     */
    public static boolean isInstallByread(String packageName) {

        return new File("/data/data/" + packageName).exists();
    }

    public static void setTv(String text, TextView v) {
        setTv(text, v, View.VISIBLE);
    }

    /**
     * Gone is the visibility applied when text is null or empty. The two-argument overload passes
     * VISIBLE, so empty text there just clears the view.
     */
    public static void setTv(String text, TextView v, int Gone) {
        if (TextUtils.isEmpty(text)) {
            v.setVisibility(Gone);
            v.setText("");
        } else {
            v.setVisibility(View.VISIBLE);
            v.setText(text);
        }
    }

}
