// Stand-in for PictureSelector's R8-renamed StyleUtils.
package j1;

import com.luck.picture.lib.utils.StyleUtils;

public final class t {
    private t() {}
    public static boolean c(int color) { return StyleUtils.checkStyleValidity(color); }
}
