// Stand-in for PictureSelector's R8-renamed MediaUtils: image and video sizes from the served class.
package j1;

import android.content.Context;
import com.luck.picture.lib.utils.MediaUtils;
import x0.b_2;

public final class k_2 {
    private k_2() {}
    public static b_2 g(Context context, String path) { return new b_2(MediaUtils.getImageSize(context, path)); }
    public static b_2 o(Context context, String path) { return new b_2(MediaUtils.getVideoSize(context, path)); }
}
