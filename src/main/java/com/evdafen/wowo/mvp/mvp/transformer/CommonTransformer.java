/*
 * Applied with compose() to an Observable of BaseHttpResult, so every API call gets the same
 * unwrapping and threading.
 */
package com.evdafen.wowo.mvp.mvp.transformer;

import com.evdafen.wowo.mvp.mvp.base.BaseHttpResult;
import com.evdafen.wowo.mvp.mvp.exception.ErrorType;
import com.evdafen.wowo.mvp.mvp.exception.ServerException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Unwraps a v3 reply: emits data when code is ErrorType.SUCCESS, otherwise fails with
 * ServerException(code, msg). Runs the call on io and delivers on the main thread.
 */
public class CommonTransformer<T> implements Observable.Transformer<BaseHttpResult<T>, T> {

    @Override
    public Observable<T> call(Observable<BaseHttpResult<T>> upstream) {
        // A throw inside map becomes onError for the subscriber, and a successful reply with no
        // data emits null. The request runs on the io scheduler and results arrive on the main
        // thread, so onNext may touch views.
        return upstream.map(result -> {
                    if (result.code != ErrorType.SUCCESS) {
                        throw new ServerException(result.code, result.msg);
                    }
                    return result.data;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
