package app.picture.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

// 压缩图片 Uri
public interface UriCompressEngine {

    /**
     * Compresses the given Uris and reports the outcome through the OnKeyValueResultCallbackListener.
     */
    void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener callback);

}
