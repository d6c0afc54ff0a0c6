// Stand-in for PictureSelector's R8-renamed PictureMimeType: hands on to the served class.
package u0;

import com.luck.picture.lib.config.PictureMimeType;

public final class g_2 {
    private g_2() {}
    public static String x() { return PictureMimeType.ofGIF(); }
    public static String D() { return PictureMimeType.ofWEBP(); }
    public static boolean j(String mimeType) { return PictureMimeType.isHasImage(mimeType); }
    public static boolean k(String mimeType) { return PictureMimeType.isHasVideo(mimeType); }
}
