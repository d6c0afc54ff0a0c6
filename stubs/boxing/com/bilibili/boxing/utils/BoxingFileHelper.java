// Stand-in for Boxing's BoxingFileHelper: the folder picked and cropped images are copied to.
package com.bilibili.boxing.utils;

import android.content.Context;
import java.io.File;

public final class BoxingFileHelper {
    private BoxingFileHelper() {}

    public static String getCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "boxing");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
