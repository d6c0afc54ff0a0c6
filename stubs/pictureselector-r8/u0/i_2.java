// Stand-in for PictureSelector's R8-renamed SelectMimeType.
package u0;

import com.luck.picture.lib.config.SelectMimeType;

public final class i_2 {
    private i_2() {}
    public static int c() { return SelectMimeType.ofImage(); }
}
