/*
 * Wraps one MediaPlayer and the Surface it draws to behind MediaPlayerControl. setDataSource,
 * prepare and setSurfaceTexture create the player on demand, so they may run in any order.
 * Playback methods do nothing while no player exists and ignore IllegalStateException from a
 * player in the wrong state. release frees and nulls both the player and the surface, so a later
 * setDataSource starts with a new player.
 */
package app.ads2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

/**
 * 视频播放器
 */
public final class VideoRenderer implements MediaPlayerControl {

    /**
     * Null until a method first needs it, and again after release.
     */
    public MediaPlayer mp;
    /**
     * Owned by this class; released before it is replaced and on release.
     */
    public Surface s;

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        if (this.mp == null) {
            this.mp = new MediaPlayer();
        }
        // reset returns the player to its idle state, where setDataSource is allowed, even if it
        // already had a source.
        this.mp.reset();

        String scheme = uri != null ? uri.getScheme() : null;
        // http and https URIs are passed as a string; any other scheme goes through the Context
        // and Uri overload.
        if (scheme != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            this.mp.setDataSource(uri.toString());
        } else {
            this.mp.setDataSource(context, uri);
        }
    }

    @Override
    public void prepare(MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnErrorListener errorListener,
                        MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener) {
        if (this.mp == null) {
            this.mp = new MediaPlayer();
        }
        // The listeners are attached before prepareAsync, so the prepared or error callback cannot
        // be missed; prepareAsync returns immediately.
        this.mp.setOnPreparedListener(preparedListener);
        this.mp.setOnErrorListener(errorListener);
        this.mp.setOnVideoSizeChangedListener(videoSizeChangedListener);
        this.mp.prepareAsync();
    }

    public void setSurfaceTexture(SurfaceTexture st) {
        // Releases the previous Surface first, so repeated calls do not leak one Surface per
        // texture.
        releaseSurface();
        this.s = new Surface(st);
        if (this.mp == null) {
            this.mp = new MediaPlayer();
        }
        this.mp.setSurface(this.s);
    }

    @Override
    public void setVolume(float v1, float v2) {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(v1, v2);
        }
    }

    @Override
    public void start() {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            try {
                // The isPlaying check keeps an already playing video from being started again.
                if (!mediaPlayer.isPlaying()) {
                    this.mp.start();
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public void pause() {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    this.mp.pause();
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public boolean isPlaying() {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            try {
                // Returns false both when there is no player and when the player's state makes the
                // query illegal.
                return mediaPlayer.isPlaying();
            } catch (IllegalStateException ignored) {
            }
        }
        return false;
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            // Dropped silently when no player exists yet, so call it after setDataSource, prepare
            // or setSurfaceTexture.
            mediaPlayer.setOnCompletionListener(listener);
        }
    }

    @Override
    public void release() {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            try {
                // Any Throwable is ignored and the field is still nulled, so calling release twice
                // does nothing the second time.
                mediaPlayer.release();
            } catch (Throwable ignored) {
            }
            this.mp = null;
        }
        releaseSurface();
    }

    @Override
    public void setLooping() {
        MediaPlayer mediaPlayer = this.mp;
        if (mediaPlayer != null) {
            // Takes no argument and always turns looping on.
            mediaPlayer.setLooping(true);
        }
    }

    /**
     * Also called by setSurfaceTexture before a new Surface is created.
     */
    public void releaseSurface() {
        Surface surface = this.s;
        if (surface != null) {
            try {
                surface.release();
            } catch (Throwable ignored) {
            }
            this.s = null;
        }
    }
}
