package app.picture.engine;

import com.luck.picture.lib.entity.LocalMedia;

import listener.OnResultCallback;
import listener.PreviewLayoutProvider;

/**
 * Supplies the engine implementations the picker uses, one getter per engine.
 */
public interface EngineProvider {
    // 创建加载器
    com.luck.picture.lib.basic.b_2 onCreateLoader();
	
	ImageLoaderEngine getImageLoaderEngine();

    /**
     * Returns the raw VideoPlayerEngine type, so callers pick the player type parameter.
     */
    VideoPlayerEngine getVideoPlayerEngine();

    SandboxFileEngine getSandboxFileEngine();

    UriCompressEngine getUriCompressEngine();

    PreviewLayoutProvider getExtraEngine();

    CompressEngine getCompressEngine();

    MediaPageEngine getMediaPageEngine();

    AlbumQueryEngine getAlbumQueryEngine();

    OnResultCallback<LocalMedia> getResultListener();
}
