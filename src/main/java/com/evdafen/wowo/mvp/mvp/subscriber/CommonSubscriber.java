/*
 * Subscribers extend this and implement onNext; onCompleted does nothing.
 */
package com.evdafen.wowo.mvp.mvp.subscriber;

import android.content.Context;

import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.exception.ExceptionEngine;
import com.evdafen.wowo.mvp.utils.L;

import rx.Subscriber;

/**
 * Turns every failure into an ApiException through ExceptionEngine (which also handles login
 * expiry and server messages) and hands it to onError(ApiException).
 */
public abstract class CommonSubscriber<T> extends Subscriber<T> {
    /**
     * Kept for subclasses; ExceptionEngine is not given it.
     */
    protected Context context;

    public CommonSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Every failure goes through ExceptionEngine, so subclasses override onError(ApiException)
        // rather than this method.
        onError(ExceptionEngine.handleException(e));
    }

    protected void onError(ApiException e) {
        // The default only logs, so subclasses that need to show the error must override it.
        L.e("CommonSubscriber", "code=" + e.code + " message=" + e.message);
    }
}
