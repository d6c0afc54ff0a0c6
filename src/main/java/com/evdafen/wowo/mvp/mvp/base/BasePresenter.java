/*
 * attachView replaces any earlier screen, and detachView clears and drops the reference, so
 * calling detachView twice does no harm.
 */
package com.evdafen.wowo.mvp.mvp.base;

import com.evdafen.wowo.mvp.mvp.IModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Holds the screen it works for (weakly, so a closed screen can go) and hands out its models.
 * getIView() is null once the screen has detached.
 */
public abstract class BasePresenter<V> {

    private WeakReference<V> mIView;

    public void attachView(V view) {
        mIView = new WeakReference<>(view);
    }

    public void detachView() {
        if (mIView != null) {
            mIView.clear();
            mIView = null;
        }
    }

    public V getIView() {
        // This is null before attachView, after detachView, and once the screen has been
        // garbage-collected, so callers must check it before use.
        return mIView == null ? null : mIView.get();
    }

    public abstract HashMap<String, IModel> getiModelMap();

    public abstract HashMap<String, IModel> loadModelMap(IModel... models);
}
