// Stand-in for PictureSelector's renamed SelectMimeType chooser: the gallery lists images.
package config;

import com.luck.picture.lib.config.SelectMimeType;

public final class MimeTypeChooser {
    private MimeTypeChooser() {}
    public static int chooseMode() { return SelectMimeType.ofImage(); }
}
