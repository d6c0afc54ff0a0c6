/*
 * A concrete BaseViewModel that adds no behavior of its own and only passes the Application up to
 * its parent.
 */
package com.evdafen.wowo.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * 普通的viewmodel
 */
public class NormalViewModel extends BaseViewModel {
    public NormalViewModel(@NonNull Application application) {
        super(application);
    }
}
