/*
 * Deprecated contract for querying local media. It has two paged media loads keyed by bucket ID
 * with page and pageSize, the second also taking filterMimeTypes, and two folder loads. Every
 * result comes back through a listener rather than a return value.
 */
package app.picture.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

@Deprecated
public interface AlbumQueryEngine {

    void loadMediaByBucket(Context context, long bucketId, int page, int pageSize, OnQueryDataResultListener<LocalMedia> callback);

    void loadMediaPage(Context context, long bucketId, int page, int pageSize, int filterMimeTypes, OnQueryDataResultListener<LocalMedia> callback);

    void loadFolderPage(Context context, OnQueryAlbumListener<LocalMediaFolder> callback);

    void loadFolders(Context context, OnQueryAllAlbumListener<LocalMediaFolder> callback);
}
