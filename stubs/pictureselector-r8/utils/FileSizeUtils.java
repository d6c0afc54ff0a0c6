// Stand-in for PictureSelector's R8-renamed file-size formatter (utils.FileSizeUtils).
package utils;

import com.luck.picture.lib.utils.PictureFileUtils;

public final class FileSizeUtils {
    private FileSizeUtils() {}
    public static String formatFileSize(long size) { return PictureFileUtils.formatFileSize(size); }
}
