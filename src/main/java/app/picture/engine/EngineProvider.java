/*
 * Single access point for the picture module's pluggable parts: a loader factory; image, video,
 * sandbox, Uri-compress, compress, media page and album query engines; a layout-resource listener;
 * and the result listener for chosen LocalMedia.
 */
package app.picture.engine;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public interface EngineProvider {
    // 创建加载器
    com.luck.picture.lib.basic.IBridgeLoaderFactory onCreateLoader();
	
	ImageLoaderEngine getImageLoaderEngine();

    VideoPlayerEngine getVideoPlayerEngine();

    SandboxFileEngine getSandboxFileEngine();

    UriCompressEngine getUriCompressEngine();

    OnInjectLayoutResourceListener getExtraEngine();

    CompressEngine getCompressEngine();

    MediaPageEngine getMediaPageEngine();

    AlbumQueryEngine getAlbumQueryEngine();

    OnResultCallbackListener<LocalMedia> getResultListener();
}
