// Stand-in for Luban's OnCompressListener: the 1.x callbacks (file) and the indexed ones of the PictureSelector fork both work.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    default void onSuccess(File file) {}

    default void onError(Throwable e) {}

    default void onSuccess(int index, File file) { onSuccess(file); }

    default void onError(int index, Throwable e) { onError(e); }
}
