/*
 * A do-nothing init listener that TapAdImpl.init installs into ThreadFactories.
 */
package com.tapsdk.tapad;

/**
 * 空初始化回调（占位），作为默认空实现。
 */
public final class EmptyInitCallback implements ThreadFactories.InitListener {
    public EmptyInitCallback() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onFailed() {
    }
}
