// Stand-in for PictureSelector's R8-renamed MediaExtraInfo: a view onto the served one.
package x0;

import com.luck.picture.lib.entity.MediaExtraInfo;

public final class b_2 {
    private final MediaExtraInfo info;
    public b_2(MediaExtraInfo info) { this.info = info; }
    public int e() { return info.getWidth(); }
    public int b() { return info.getHeight(); }
}
