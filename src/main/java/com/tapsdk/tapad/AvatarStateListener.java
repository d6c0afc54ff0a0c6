/*
 * Swaps a FrameLayout's background between a filled and an empty drawable as an AvatarSurfaceView
 * reports whether it has content; with a null layout both callbacks do nothing.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.widget.FrameLayout;

import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;

public final class AvatarStateListener implements AvatarSurfaceView.StateListener {
    public final FrameLayout layout;

    public AvatarStateListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFilled() {
        View view = layout;
        if (view != null) view.setBackgroundResource(R.drawable.tapad_ic_new_tv);
    }

    @Override
    public void onEmpty() {
        View view = layout;
        if (view != null) view.setBackgroundResource(R.drawable.tapad_ic_new_empty_tv);
    }
}
