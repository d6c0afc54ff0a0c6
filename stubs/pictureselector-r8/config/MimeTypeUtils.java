// Stand-in for PictureSelector's renamed PictureMimeType checks.
package config;

import com.luck.picture.lib.config.PictureMimeType;

public final class MimeTypeUtils {
    private MimeTypeUtils() {}
    public static boolean isImageType(String mimeType) { return PictureMimeType.isHasImage(mimeType); }
    public static boolean isVideoType(String mimeType) { return PictureMimeType.isHasVideo(mimeType); }
}
