// Stand-in for the Wangmai SDK's WMVideoOption: video playing options.
package com.wangmai.common.nativepot;

public class WMVideoOption {
    public boolean autoPlay;
    public boolean silence;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }
}
