// Stand-in for the Wangmai SDK's WMVideoListener.
package com.wangmai.common.nativepot;

public interface WMVideoListener {
    void onStart();
    void onStop();
    void onError(String message);
    void onComplete();
}
