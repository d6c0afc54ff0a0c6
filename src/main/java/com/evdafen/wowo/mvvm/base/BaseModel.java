/*
 * Base for the mvvm repositories. getApiService lazily builds a RetrofitApiService on the MVP
 * layer's base URL and HTTP client, and builds it again only when that URL changes. Service
 * methods return Observables through the OBSERVABLE adapter. observeGo subscribes to one of them
 * on an io thread and translates its single result into a Resource posted to a LiveData. Loading,
 * success and error are posted in that order, so an observer sees loading first when the options
 * ask for it.
 */
package com.evdafen.wowo.mvvm.base;

import androidx.lifecycle.MutableLiveData;

import com.evdafen.wowo.mvp.mvp.exception.ErrorType;
import com.evdafen.wowo.mvp.mvp.exception.ExceptionEngine;
import com.evdafen.wowo.mvvm.bean.ParamsBuilder;
import com.evdafen.wowo.mvvm.bean.Resource;
import com.evdafen.wowo.mvvm.bean.ResponModel;
import com.evdafen.wowo.mvvm.core.RetrofitApiService;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the mvvm repositories: RetrofitApiService on the same server and HTTP client as the
 * MVP models, and observeGo, which runs a call and posts its outcome into a LiveData.
 */
public class BaseModel {

    /**
     * These two fields are shared by all repositories and guarded by the synchronized getter.
     */
    private static RetrofitApiService apiService;
    private static String builtUrl;

    /** Lets Retrofit return io.reactivex.Observable: one emission with the body, run on subscribe. */
    private static final CallAdapter.Factory OBSERVABLE = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try other adapters for non-Observable return types.
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            // For `Observable<ResponModel<T>>` the body type is `ResponModel<T>`, and Gson
            // converts to that type.
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    return Observable.fromCallable(() -> {
                        // A Call runs only once, so it is cloned to let each subscription send a
                        // fresh request.
                        Response<Object> response = call.clone().execute();
                        // A non-2xx status becomes HttpException, which ends in the error branch
                        // of observeGo. fromCallable also turns a null body into an error.
                        if (!response.isSuccessful()) {
                            throw new HttpException(response);
                        }
                        return response.body();
                    });
                }
            };
        }
    };

    protected static synchronized RetrofitApiService getApiService() {
        String url = com.evdafen.wowo.mvp.mvp.base.BaseModel.baseUrl();
        // Compares against the URL the current service was built for. The first call builds
        // because builtUrl is null, and a call made after the MVP base URL switches gets a new
        // service, while a call with the same URL reuses it.
        if (!url.equals(builtUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(com.evdafen.wowo.mvp.mvp.base.BaseModel.okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(OBSERVABLE)
                    .build()
                    .create(RetrofitApiService.class);
            builtUrl = url;
        }
        return apiService;
    }

    /**
     * Runs the call on an io thread and posts loading (when the builder asks for it), then the
     * data on code 0, or the server's or the failure's message.
     */
    protected <T> MutableLiveData<Resource<T>> observeGo(Observable<ResponModel<T>> observable,
                                                         MutableLiveData<Resource<T>> liveData, ParamsBuilder paramsBuilder) {
        // This is posted before subscribing, so observers receive loading before any result.
        if (paramsBuilder.isShowDialog()) {
            liveData.postValue(Resource.loading());
        }
        // The subscription is not kept, so it cannot be cancelled. postValue is used because both
        // outcomes arrive off the main thread.
        observable.subscribeOn(Schedulers.io()).subscribe(
                result -> liveData.postValue(result.code == ErrorType.SUCCESS
                        ? Resource.success(result.data) : Resource.error(result.msg)),
                e -> liveData.postValue(Resource.error(ExceptionEngine.handleException(e).message)));
        // The same LiveData that was passed in is returned, so callers can chain it.
        return liveData;
    }
}
