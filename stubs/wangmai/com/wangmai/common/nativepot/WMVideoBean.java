// Stand-in for the Wangmai SDK's WMVideoBean: a placeholder video view and its control.
package com.wangmai.common.nativepot;

import android.view.View;

public class WMVideoBean {
    private final View videoView;
    private final WMVideoControl videoControl;

    WMVideoBean(View videoView, WMVideoControl videoControl) {
        this.videoView = videoView;
        this.videoControl = videoControl;
    }

    public View getVideoView() {
        return videoView;
    }

    public WMVideoControl getVideoControl() {
        return videoControl;
    }
}
