/*
 * Adapts one Android MediaPlayer to MediaPlayerControl, creating the player lazily in
 * setDataSource or prepare and discarding it in release. The usual order is setDataSource, then
 * prepare with listeners, which starts asynchronous preparation. start, pause and isPlaying
 * tolerate a missing player and ignore an IllegalStateException from a player in the wrong state.
 * After release the field is null, so the next setDataSource or prepare builds a fresh player.
 */
package app.ads2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tapsdk.tapad.log.TapADLogger;

import java.io.IOException;

public final class VideoPlayerWrapper implements MediaPlayerControl {
    public MediaPlayer player;

    @Override
    public final void start() {
        MediaPlayer player = this.player;
        if (player != null) {
            try {
                // Checking isPlaying first skips a redundant start; an IllegalStateException from
                // a player not yet prepared is ignored.
                if (!player.isPlaying()) {
                    player.start();
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public final void pause() {
        MediaPlayer player = this.player;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        MediaPlayer player = this.player;
        if (player != null) {
            try {
                return player.isPlaying();
            } catch (IllegalStateException ignored) {
                // A player in an invalid state is reported as not playing.
                return false;
            }
        }
        return false;
    }

    @Override
    public final void prepare(MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnErrorListener onErrorListener, MediaPlayer.OnVideoSizeChangedListener onSizeChangedListener) {
        if (player == null) {
            try {
                player = new MediaPlayer();
            } catch (Exception e) {
                TapADLogger.e("SurfaceMediaPlayerWrapper: Failed to create MediaPlayer", e);
            }
        }
        MediaPlayer player = this.player;
        try {
            player.setOnPreparedListener(onPreparedListener);
            player.setOnErrorListener(onErrorListener);
            player.setOnVideoSizeChangedListener(onSizeChangedListener);
            // Returns at once; readiness arrives through the prepared listener and failures
            // through the error listener.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            TapADLogger.e("SurfaceMediaPlayerWrapper: IllegalStateException in prepareAsync for " + "new" + " MediaPlayer", e);
            // Unlike start and pause, this rethrows so the caller learns that preparation never
            // began.
            throw e;
        }
    }

    @Override
    public final void release() {
        MediaPlayer player = this.player;
        if (player != null) {
            try {
                player.release();
            } catch (Throwable e) {
                TapADLogger.e("SurfaceMediaPlayerWrapper: Error releasing MediaPlayer", e);
            }
            // Cleared even when release threw, so the old instance is never reused.
            this.player = null;
        }
    }

    @Override
    public final void enableLooping() {
        MediaPlayer player = this.player;
        if (player != null) {
            // No try block here, so an IllegalStateException would reach the caller.
            player.setLooping(true);
        }
    }

    @Override
    public final void setVolume(float left, float right) {
        MediaPlayer player = this.player;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    @Override
    public final void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        MediaPlayer player = this.player;
        if (player != null) {
            player.setOnCompletionListener(listener);
        }
    }

    @Override
    public final void setDataSource(Context context, Uri videoUri) throws IOException {
        if (player == null) {
            try {
                player = new MediaPlayer();
            } catch (Exception e) {
                TapADLogger.e("SurfaceMediaPlayerWrapper: Failed to create MediaPlayer", e);
            }
        }
        MediaPlayer player = this.player;
        // Reset returns the player to the idle state, which allows a new data source on a player
        // that already had one.
        player.reset();
        if (videoUri != null && videoUri.getScheme() != null) {
            String scheme = videoUri.getScheme();
            // The scheme comparison ignores case; http and https URIs go in as a path string, and
            // all other URIs go through the context overload.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                this.player.setDataSource(videoUri.toString());
                return;
            }
        }
        this.player.setDataSource(context, videoUri);
    }
}
