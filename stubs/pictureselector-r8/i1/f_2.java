// Stand-in for PictureSelector's R8-renamed TitleBarStyle: a view onto the served one.
package i1;

import com.luck.picture.lib.style.TitleBarStyle;

public final class f_2 {
    private final TitleBarStyle s;
    f_2(TitleBarStyle s) { this.s = s; }
    public int q() { return s.getTitleTextColor(); }
}
