/*
 * Works like CommonTransformer but keeps the bean: it emits the same object, checks only for the
 * unauthorised status, and applies the same threading.
 */
package com.evdafen.wowo.mvp.mvp.transformer;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.exception.ErrorType;
import com.evdafen.wowo.mvp.mvp.exception.MyErrorType;
import com.evdafen.wowo.mvp.mvp.exception.ServerException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * For v2 beans, which carry a status string: status "UNAUTH" fails as a login-expired
 * ServerException; every other status reaches onNext, where callers test for "OK".
 */
public class MyCommonTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> upstream) {
        return upstream.map(bean -> {
                    // Beans that are not BaseError pass through unchanged, and so do beans with a
                    // null status, because the constant is the receiver of equals.
                    if (bean instanceof BaseError && MyErrorType.UNAUTH.equals(((BaseError) bean).getStatus())) {
                        // ErrorType.登录失败 is the code ExceptionEngine receives for this failure.
                        throw new ServerException(ErrorType.登录失败, MyErrorType.UNAUTH_MSG);
                    }
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
