// Stand-in for PictureSelector's R8-renamed SelectMainStyle: a view onto the served one.
package i1;

import com.luck.picture.lib.style.SelectMainStyle;

public final class e_2 {
    private final SelectMainStyle s;
    e_2(SelectMainStyle s) { this.s = s; }
    public int T() { return s.getStatusBarColor(); }
    public boolean W() { return s.isDarkStatusBarBlack(); }
}
