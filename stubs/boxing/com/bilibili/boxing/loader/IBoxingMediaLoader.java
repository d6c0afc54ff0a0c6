// Stand-in for Boxing's IBoxingMediaLoader: the app's thumbnail and full-size image loader.
package com.bilibili.boxing.loader;

import android.net.Uri;
import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, Uri absPath, int width, int height);

    void displayRaw(ImageView img, Uri absPath, int width, int height, IBoxingCallback callback);
}
