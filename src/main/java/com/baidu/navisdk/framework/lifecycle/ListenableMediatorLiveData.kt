/*
 * Extends MediatorLiveData so registered listeners hear each value set on the main thread. A
 * setValue call made off the main thread posts the value instead. The listeners then run when that
 * posted value comes back through setValue on the main thread.
 */
package com.baidu.navisdk.framework.lifecycle

import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import java.util.ArrayList

/**
 * 可以监听数据改变的MediatorLiveData
 */
class ListenableMediatorLiveData<T> : MediatorLiveData<T>() {

    private val listeners = ArrayList<ChangeListener<T>>()

    interface ChangeListener<T> {
        fun onChanged(value: T?)
    }

    public fun addListener(listener: ChangeListener<T>) {
        listeners.add(listener)
    }

    /*
    * 设置值后通知所有监听者
    * */
    override fun setValue(value: T?) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            super.setValue(value)
        } else {
            postValue(value)
            return
        }

        // Listeners run synchronously on the main thread and get the value passed in, not
        // getValue().
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onChanged(value)
            }
        }
    }

}
