/*
 * Waits for a device location on behalf of callers and resolves each request through onSuccess or
 * onFailed. requestLocation answers at once when a usable fix exists or permission is missing.
 * Otherwise it pairs the callback with a WaitLocationListener in callbackMap, registers that
 * listener with LocationManager and schedules the listener's timeout task. Removing the entry, by
 * cancelRequest or by the timeout, cancels the task and unregisters the listener. The timeout task
 * fires onFailed only if it finds its entry still present.
 */
package com.baidu.navisdk.util.common

import android.Manifest
import android.content.pm.PackageManager
import com.baidu.mapframework.location.LocationChangeListener
import com.baidu.mapframework.location.LocationManager
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.model.CallbackMap
import com.baidu.navisdk.model.ValueRemovedListener
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import java.lang.ref.WeakReference

/**
 * @Description : 封装等待定位的逻辑，包括超时过程处理
 * 使用方法：
 * 1.引用此类，并调用requestLocation方法请求定位;
 * 2.在LocationCallback2中实现定位成功或定位失败后的逻辑处理。
 * 注意：
 * 在需要的时候（比如页面销毁，退出界面时），在适当的地方调用cancelRequest，取消正在等待定位的回调。
 */
object LocationWaiter {
    /**
     * Pending requests, keyed by the caller's callback; an entry exists only while that request is
     * still waiting.
     */
    private val callbackMap = CallbackMap<LocationCallback2, WaitLocationListener>()

    init {
        // 回调被移除时，同时取消超时任务和定位监听
        callbackMap.setValueRemovedListener(object
            : ValueRemovedListener<LocationCallback2, WaitLocationListener> {
            override fun onValueRemoved(
                callback: LocationCallback2?,
                locationListener: WaitLocationListener?
            ) {
                if (locationListener != null) {
                    LiteWorker.cancel(locationListener.waitTask)
                    LocationManager.getInstance().removeLocationChangeLister(locationListener)
                }
            }
        })
    }

    /**
     * 请求定位：已有有效定位时直接回调onSuccess，无定位权限时回调onFailed，
     * 否则等待定位，超时后回调onFailed。
     * @param callback 定位结果回调
     * @param secondsTimeout 超时时间间隔，单位: 秒
     */
    fun requestLocation(callback: LocationCallback2, secondsTimeout: Int) {
        // Here isInvalidLocation returning true means the current fix lies outside the near-zero
        // band, so it counts as usable.
        var isLocationValid = LocationManager.getInstance().isLocationValid()
        isLocationValid = if (isLocationValid) {
            isInvalidLocation(LocationManager.getInstance().getCurLocation(null))
        } else false
        if (isLocationValid) {
            callback.onSuccess()
            return
        }
        // Without an app context the method returns, and neither callback method is invoked.
        val context =
            AppContextHolder.getHolder().context ?: return
        val checkPermission =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            callback.onFailed()
            return
        }

        val waitLocationListener = WaitLocationListener(callback)
        callbackMap[callback] = waitLocationListener
        LocationManager.getInstance().addLocationChangeLister(waitLocationListener)
        // The timeout is converted from seconds to milliseconds; e.g. secondsTimeout 15 posts the
        // task 15000 ms later.
        LiteWorker.postDelayed(
            waitLocationListener.waitTask,
            10002,
            secondsTimeout * 1000L
        )
    }

    /**
     * 取消对定位结果的接受，并停止为获取定位结果而做的定时操作。
     * 取消对定位结果的接受后，onSuccess和onFailed回调均不会再被调用。
     * @param callback 要取消定位的回调
     */
    fun cancelRequest(callback: LocationCallback2?) {
        callback?.let {
            val locationListener = callbackMap.removeValue(callback)
            locationListener?.let {
                LiteWorker.cancel(it.waitTask)
                LocationManager.getInstance().removeLocationChangeLister(it)
            }
        }
    }

    /**
     * 判断当前定位信息是否有效
     * 范围在(-1,1)内，视为定位信息无效
     */
    private fun isInvalidLocation(curLocation: LocationManager.LocData?): Boolean {
        // A missing fix counts as not usable.
        curLocation ?: return false
        // Raw coordinates are divided by 100000; e.g. longitude 50000 gives 0.5, and with a
        // latitude also inside ±1 the method returns false.
        val lonLat = curLocation.longitude / 100000.0
        val lat = curLocation.latitude / 100000.0
        return !(lonLat <= 1.0 && lonLat >= -1.0 &&
                lat <= 1.0 && lat >= -1.0)
    }

    /**
     * 持有callback的弱引用
     * 用在waitTask中，如果callback被回收，waitTask再执行的时候就主动退出
     */
    class WaitLocationListener(callback: LocationCallback2) : LocationChangeListener {
        private val callbackRef = WeakReference<LocationCallback2>(callback)
        val waitTask: LiteTask = object : LiteTask("WaitLocationRunnable") {
            override fun run() {
                val callback = callbackRef.get()
                callback?.let {
                    // remove reports whether the entry was still pending, so a request that was
                    // already completed or cancelled gets no onFailed; cancelRequest then cancels
                    // the task and unregisters the listener if anything remains.
                    val isRemove = callbackMap.remove(it)
                    cancelRequest(it)
                    //移除成功说明仍在等待定位，超时则回调onFailed
                    if (isRemove) it.onFailed()
                }
            }
        }
    }
}
