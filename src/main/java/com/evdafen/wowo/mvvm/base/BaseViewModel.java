/*
 * Base ViewModel that finds its repository class from its first type argument and creates the
 * repository on first use. OnCallback lets callers react to each state of a Resource.
 */
package com.evdafen.wowo.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;

/**
 * ViewModel with a repository: getRepository() makes one instance of the class named as R.
 */
public class BaseViewModel<R extends BaseModel> extends AndroidViewModel {

    private R repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressWarnings("unchecked")
    public R getRepository() {
        // Only the first call creates the repository. Later calls return that same instance.
        if (repository == null) {
            try {
                // The concrete ViewModel must extend BaseViewModel directly with a real type
                // argument, or this cast fails.
                Class<R> cls = (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                // The repository class needs a no-argument constructor. Any reflective failure is
                // rethrown unchecked.
                repository = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return repository;
    }

    /** Receives a Resource's state; a failure is shown as a toast unless overridden. */
    public abstract class OnCallback<T> {
        /**
         * Called with the data of a successful Resource, which may be null.
         */
        public abstract void onSuccess(T data);

        /**
         * The default shows the message as a toast. Override it to handle errors differently.
         */
        public void onFailure(String message) {
            ToastUtil.setToast(message);
        }

        /**
         * Does nothing by default.
         */
        public void onLoading() {
        }
    }
}
