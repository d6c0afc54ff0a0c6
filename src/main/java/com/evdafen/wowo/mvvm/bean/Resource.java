/*
 * Immutable result of one request in one of three states. Only the matching field is set: data on
 * success, message on error, and neither while loading. handler hands the state to one OnCallback
 * method.
 */
package com.evdafen.wowo.mvvm.bean;

import com.evdafen.wowo.mvvm.base.BaseViewModel;

/** State of one mvvm request: loading, its data, or an error message. */
public class Resource<T> {
    private static final int LOADING = 0, SUCCESS = 1, ERROR = 2;

    private final int status;
    private final T data;
    private final String message;

    /**
     * The constructor is private, so the three factories below are the only way to build one.
     */
    private Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(ERROR, null, message);
    }

    /** Hands the state to the matching callback method. */
    public void handler(BaseViewModel<?>.OnCallback<T> callback) {
        // Any status other than LOADING or SUCCESS goes to onFailure, which is how ERROR is
        // handled.
        switch (status) {
            case LOADING:
                callback.onLoading();
                break;
            case SUCCESS:
                // A success may carry null data, and onSuccess receives it unchanged.
                callback.onSuccess(data);
                break;
            default:
                callback.onFailure(message);
                break;
        }
    }
}
