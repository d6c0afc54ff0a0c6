// Stand-in for PictureSelector's R8-renamed DensityUtil.
package j1;

import android.content.Context;
import com.luck.picture.lib.utils.DensityUtil;

public final class e_2 {
    private e_2() {}
    public static int a(Context context, float dp) { return DensityUtil.dip2px(context, dp); }
}
