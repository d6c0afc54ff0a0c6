/*
 * Contract for loading images by URL into ImageViews for grid cells, album covers and plain views,
 * one variant bounded by maxWidth and maxHeight, plus pausing and resuming requests per Context.
 */
package app.picture.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderEngine {
    // 宫格加载
	void loadGridImage(Context context, String url, ImageView imageView);

    void loadAlbumCover(Context context, String url, ImageView imageView);
	
	void loadImage(Context context, String url, ImageView imageView);
	
	void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
