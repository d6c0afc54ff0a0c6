/*
 * VideoView that ignores the video's aspect ratio when measuring, and starts playback as soon as a
 * uri is handed to playVideo.
 */
package com.evdafen.wowo.mvp.view.CustomVideoView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Full-size video view of the splash ad: fills its parent and plays a local video.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so the view takes all the space offered and the video may be stretched.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    public void playVideo(Uri uri) {
        setVideoURI(uri);
        start();
    }
}
