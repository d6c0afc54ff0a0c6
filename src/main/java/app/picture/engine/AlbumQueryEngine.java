package app.picture.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import listener.FolderCallback;
import listener.FolderPageCallback;
import listener.MediaPageCallback;

@Deprecated
public interface AlbumQueryEngine {

    /**
     * Loads one page of media in the bucket; page and pageSize select the slice.
     */
    void loadMediaByBucket(Context context, long bucketId, int page, int pageSize, MediaPageCallback<LocalMedia> callback);

    /**
     * Pages media in a bucket like loadMediaByBucket, and also takes a filterMimeTypes value.
     */
    void loadMediaPage(Context context, long bucketId, int page, int pageSize, int filterMimeTypes, MediaPageCallback<LocalMedia> callback);

    void loadFolderPage(Context context, FolderPageCallback<LocalMediaFolder> callback);

    void loadFolders(Context context, FolderCallback<LocalMediaFolder> callback);
}
