// Stand-in for Boxing's R8-renamed IBoxingMediaLoader.
package c;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void displayThumbnail(ImageView imageView, Uri uri, int width, int height);

    void displayRaw(ImageView imageView, Uri uri, int width, int height, LoadCallback callback);
}
