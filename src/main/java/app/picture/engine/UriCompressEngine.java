package app.picture.engine;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import listener.UriCallback;

// 压缩图片 Uri
public interface UriCompressEngine {

    /**
     * Compresses the given Uris and reports the outcome through the UriCallback.
     */
    void onStartCompress(Context context, ArrayList<Uri> uris, UriCallback callback);

}
