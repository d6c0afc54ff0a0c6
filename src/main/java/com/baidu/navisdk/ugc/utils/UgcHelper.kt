/*
 * Forwards location lookups to ugcLocationProxyImpl, and image loading and view capture to
 * ugcScreenShot. Both properties are lateinit, so they must be assigned before any method here is
 * called, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.baidu.navisdk.ugc.utils

import android.view.View
import android.widget.ImageView
import com.baidu.navisdk.model.datastruct.LocationInfo
import com.baidu.navisdk.ugc.UgcLocationProxy
import com.baidu.navisdk.ugc.UgcScreenShot

object UgcHelper {

    /**
     * Assigned from outside; this object only delegates and keeps no state of its own.
     */
    lateinit var ugcLocationProxyImpl: UgcLocationProxy
    lateinit var ugcScreenShot: UgcScreenShot

    // 获取当前位置
    fun getCurrentLocation(): LocationInfo {
        return ugcLocationProxyImpl.getCurrentLocation()
    }

    // 获取上一个位置
    fun getLastLocation(): LocationInfo {
        return ugcLocationProxyImpl.getLastLocation()
    }

     fun loadImage(imagePath: String, imageView: ImageView, deleteLocalFile: Boolean) {
        return ugcScreenShot.loadImage(imagePath, imageView, deleteLocalFile)
    }

     /**
      * The arguments pass straight through, and the capture result arrives through the listener
      * rather than as a return value.
      */
     fun captureViews(needCaptureViews: ArrayList<View>, removeWatermark: Int, listener: UgcScreenShot.UgcScreenShotCallback) {
        return ugcScreenShot.captureViews(needCaptureViews, removeWatermark, listener)
    }
}
