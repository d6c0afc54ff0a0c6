/*
 * Deletes only a regular file; null paths, missing paths and directories are ignored, and a failed
 * delete is not reported.
 */
package com.evdafen.wowo.utils;

import java.io.File;

/**
 * File helpers of the v1 photo screens.
 */
public class FileUtils {
    /** Deletes the file at path if there is one. */
    public static void delFile(String path) {
        if (path != null) {
            File f = new File(path);
            if (f.isFile()) {
                f.delete();
            }
        }
    }
}
