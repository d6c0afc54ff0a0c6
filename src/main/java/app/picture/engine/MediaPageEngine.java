package app.picture.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;

/**
 * @desc: MediaPageEngine
 */
@Deprecated
public interface MediaPageEngine {

    /**
     * 加载媒体分页
     */
    void loadMediaPage(Context context, boolean isRefresh, int currentPage, LocalMedia lastMedia, OnQueryDataSourceListener<LocalMedia> callback);
}
