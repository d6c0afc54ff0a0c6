// Stand-in for PictureSelector's renamed PictureSelectorStyle.
package style;

public class SelectorStyle extends com.luck.picture.lib.style.PictureSelectorStyle {}
