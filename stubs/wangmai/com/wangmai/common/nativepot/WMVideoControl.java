// Stand-in for the Wangmai SDK's WMVideoControl: the handle of a placeholder video.
package com.wangmai.common.nativepot;

public class WMVideoControl {
    WMVideoControl() {
    }
}
