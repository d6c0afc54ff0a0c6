// Stand-in for PictureSelector's R8-renamed MediaUtils (utils.MediaFileUtils): sizes measured by the served class.
package utils;

import android.content.Context;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import entity.MediaSize;

public final class MediaFileUtils {
    private MediaFileUtils() {}
    public static MediaSize getImageSize(Context context, String path) { return copy(MediaUtils.getImageSize(context, path)); }
    public static MediaSize getVideoSize(Context context, String path) { return copy(MediaUtils.getVideoSize(context, path)); }
    private static MediaSize copy(MediaExtraInfo info) {
        MediaSize size = new MediaSize();
        size.setWidth(info.getWidth());
        size.setHeight(info.getHeight());
        return size;
    }
}
