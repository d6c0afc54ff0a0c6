// Stand-in for PictureSelector's R8-renamed PictureSelectorStyle.
package i1;

public class c_2 extends style.SelectorStyle {
    public e_2 c() { return new e_2(getSelectMainStyle()); }
    public f_2 d() { return new f_2(getTitleBarStyle()); }
}
