// Stand-in for PictureSelector's R8-renamed PictureFileUtils.
package j1;

import com.luck.picture.lib.utils.PictureFileUtils;

public final class m_2 {
    private m_2() {}
    public static String i(long size) { return PictureFileUtils.formatAccurateUnitFileSize(size); }
}
