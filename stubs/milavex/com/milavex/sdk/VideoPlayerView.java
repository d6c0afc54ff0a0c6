// Stand-in for the MilaVex SDK's VideoPlayerView: plays a video URL with Android's VideoView under a cover image, reporting load, start, progress, errors and completion.
package com.milavex.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.milavex.sdk.api.AdError;

public class VideoPlayerView extends FrameLayout {
    private final VideoView videoView;
    private final ImageView coverView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoListener listener;
    private boolean autoPlay;

    public VideoPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        coverView = new ImageView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(player -> {
            if (listener != null) listener.onVideoLoad();
            if (autoPlay) start();
        });
        videoView.setOnCompletionListener(player -> {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) listener.onVideoCompleted();
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            if (listener != null) listener.onVideoError(new AdError(what, "video error " + extra));
            return true;
        });
    }

    public void configure(boolean muted, boolean enabled) {
        setEnabled(enabled);
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public void setVideoListener(VideoListener videoListener) {
        listener = videoListener;
    }

    public void setVideo(String url, String title) {
        setContentDescription(title);
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setAutoPlay(boolean play) {
        autoPlay = play;
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    private void start() {
        coverView.setVisibility(GONE);
        videoView.start();
        if (listener != null) listener.onVideoStart();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
                handler.postDelayed(this, 1000);
            }
        });
    }
}
