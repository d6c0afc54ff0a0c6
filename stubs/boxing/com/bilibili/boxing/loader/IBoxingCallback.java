// Stand-in for Boxing's IBoxingCallback: image load outcome.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
