// Stand-in for PictureSelector's R8-renamed DensityUtil as imported by the used-RV form (utils.DensityUtil2).
package utils;

import android.content.Context;
import com.luck.picture.lib.utils.DensityUtil;

public final class DensityUtil2 {
    private DensityUtil2() {}
    public static int dip2px(Context context, float dp) { return DensityUtil.dip2px(context, dp); }
}
