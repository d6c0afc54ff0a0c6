package com.baidu.navisdk.framework.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class ListenableLiveData<T> : MutableLiveData<T> {

    private val listeners = ArrayList<ChangeListener<T>>()

    interface ChangeListener<T> {
        fun onChanged(value: T?)
    }

    constructor() : super()

    constructor(value: T) : super(value)

    public fun addListener(listener: ChangeListener<T>) {
        listeners.add(listener)
    }

    /*
    * 设置值后通知所有监听者
    * */
    override fun setValue(value: T?) {
        // LiveData.setValue may only run on the main thread, so calls from other threads go
        // through postValue.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            super.setValue(value)
        } else {
            postValue(value)
            return
        }

        // Listeners are called on the main thread with this value; a posted value reaches them
        // when it is applied through setValue.
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onChanged(value)
            }
        }
    }

}
