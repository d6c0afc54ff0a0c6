/*
 * Finds an app-specific external storage path for cached files and keeps it, working it out once
 * when the object is constructed from a Context. The static instance field is volatile, so a value
 * written to it by one thread is seen by others.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public final class CacheDir {

    public static volatile CacheDir instance;

    public String path;

    public CacheDir(Context context) {
        // Starts empty so that initPath treats the path as unset. If neither external directory is
        // available, the path stays empty.
        this.path = "";
        initPath(context);
    }

    public final void initPath(Context context) {
            // Only fills in path while it is empty, so a later call keeps the first result.
            if (TextUtils.isEmpty(this.path)) {
                // 优先使用外部缓存目录, 不可用时退回外部文件目录
                File externalCacheDir = context.getExternalCacheDir();
                Context applicationContext = context.getApplicationContext();
                File externalCacheDir2 = null;
                if (externalCacheDir == null) {
                    externalCacheDir2 = applicationContext.getExternalFilesDir(null);
                    if (externalCacheDir2 != null) {
                        this.path = externalCacheDir2.getAbsolutePath();
                    }
                } else {
                    externalCacheDir2 = applicationContext.getExternalCacheDir();
                    this.path = externalCacheDir2.getAbsolutePath();
                }
            }
    }

}
