/*
 * Keeps a FeedAdVideoView's fields in step with its TextureView surface. When a surface appears,
 * it is passed to g.setSurfaceTexture and field a is set to 3. When the surface is destroyed, a
 * playing player is paused, g.releaseSurface is called and a is set back to 1.
 */
package app.ads2;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;

public final class VideoTextureListener implements TextureView.SurfaceTextureListener {
    public final FeedAdVideoView videoView;

    public VideoTextureListener(FeedAdVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (this.videoView.g != null) {
            this.videoView.g.setSurfaceTexture(surface);
            int oldSurfaceState = this.videoView.a;
            this.videoView.a = 3;
            // j() runs only if flag j is set, i is non-null and a was 1 before this call, which is
            // the value onSurfaceTextureDestroyed leaves.
            if (this.videoView.j && this.videoView.i != null && oldSurfaceState == 1) {
                this.videoView.j();
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        try {
            if (this.videoView.f != null && this.videoView.f.player.isPlaying()) {
                this.videoView.f.pause();
                // b is set to 3 only when a playing player was actually paused here.
                this.videoView.b = 3;
            }
            if (this.videoView.g != null) {
                this.videoView.g.releaseSurface();
            }
            this.videoView.a = 1;
        } catch (Throwable ignored) {
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself; any
        // exception above is swallowed and still returns false.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
