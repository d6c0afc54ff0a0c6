/*
 * Gathers what a UGC report needs and uploads it. captureScreenshot stores a screenshot file path.
 * getCurrentLocation returns the current Mercator point and may start a POI search whose address
 * arrives later on the main thread. postReport sends the JSON content plus any screenshot. Both
 * upload outcomes, and release, delete the screenshot and clear the callback and pending handler
 * messages, so captureScreenshot must run before each postReport for an image to be attached.
 */
package com.baidu.navisdk.ugc.talos.report

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.PoiSearchModel
import com.baidu.navisdk.ugc.UgcScreenShot.UgcScreenShotCallback
import com.baidu.navisdk.ugc.https.UgcHttpClient
import com.baidu.navisdk.ugc.report.ui.innavi.UgcInfoReportCallback
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.utils.ScreenShotHelper
import com.baidu.navisdk.ugc.utils.UgcHelper
import com.baidu.navisdk.ugc.utils.UgcReportHelper
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.poisearch.PoiSearchHelper
import com.baidu.navisdk.util.common.ConnectivityUtil
import com.baidu.navisdk.util.common.FileUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NaviBundleUtils
import org.json.JSONObject
import java.io.File

class UgcReportTalos {

    interface LocationCallback2 {
        fun onLocationReady(location: String)
    }

    private val helper: ScreenShotHelper by lazy { ScreenShotHelper() }

    /**
     * Path of the last capture; set by either capture route, read by postReport and reset to null
     * by deleteScreenshot.
     */
    private var screenshotPath: String? = null
    /**
     * Receiver for the asynchronous address; replaced by every getCurrentLocation call and nulled
     * by clearCallbacks.
     */
    private var callback: LocationCallback2? = null
    private var mainHandler: Handler? = null

    /**
     * Builds the main-thread handler once, on the first location request that starts a POI search,
     * which posts its result to it.
     */
    private fun ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    // result of the poi search started in getCurrentLocation
                    if (msg.what == 1003) {
                        val errno = msg.arg1
                        // Only errno 0 is handled. The result is read from the shared
                        // PoiSearchModel rather than the message, and the callback fires only for
                        // a non-empty address, so failures never reach it.
                        if (errno == 0) {
                            val poiSearchModel = ModelFactory.getInstance().getModel("PoiSearchModel") as PoiSearchModel
                            val m = poiSearchModel.getResult()
                            if (m != null) {
                                val address = m.address
                                if (!address.isNullOrEmpty()) {
                                    callback?.onLocationReady(address)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val screenShotCallback = object : UgcScreenShotCallback {
        override fun onScreenShot(filePath: String?, bitmap: Bitmap?) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e("BNUgcReportTalos", "getScreenShot bitmapPath:  $filePath")
            }
            screenshotPath = filePath
            // Only the file path is kept, so the bitmap is recycled here unless it already is.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    private fun onScreenShotReady(filePath: String?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNUgcReportTalos", "getScreenShot filePath:  $filePath")
        }
        screenshotPath = filePath
    }

    /**
     * Removing all handler messages drops a POI result still in flight, so the old callback is not
     * invoked after an upload or release.
     */
    private fun clearCallbacks() {
        callback = null
        mainHandler?.removeCallbacksAndMessages(null)
    }

    fun captureScreenshot(fromType: Int, uiViews: ArrayList<View>?) {
        if (NavLogger.UGC.isEnabled()) NavLogger.UGC.e("BNUgcReportTalos", "getScreenShot: $fromType")
        // Deletes the previous capture first, so a new screenshot replaces the old file instead of
        // leaving it on disk.
        deleteScreenshot()
        // With no views, the helper captures the screen and reports through onScreenShotReady;
        // otherwise only the listed views are captured through screenShotCallback. Both routes set
        // screenshotPath.
        if (uiViews == null || uiViews.isEmpty()) {
            helper.takeScreenShot(fromType, { onScreenShotReady(it) }, 2000)
        } else {
            UgcHelper.takeViewsScreenShot(uiViews, 1, screenShotCallback)
        }
    }

    fun release() {
        helper.release()
        deleteScreenshot()
        clearCallbacks()
    }

    fun deleteScreenshot() {
        // Delete failures are only printed; the path is cleared regardless, so a later postReport
        // sends no image.
        if (screenshotPath != null) {
            try {
                FileUtils.deleteFile(screenshotPath)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        screenshotPath = null
    }

    fun postReport(
        ugcReportType: Int,
        reportContent: String,
        reportType: String,
        needAddProgress: Boolean,
        reportNum: Int
    ) {
        if (NavLogger.UGC.isEnabled()) {
            NavLogger.UGC.e(
                "BNUgcReportTalos",
                "postToServer: $ugcReportType, $reportContent, $reportType, $needAddProgress, $reportContent, $screenshotPath"
            )
        }
        // Stays null when no screenshot exists, so the upload goes out without an image part.
        var imgFileMap: HashMap<String, File>? = null
        if (!screenshotPath.isNullOrEmpty()) {
            imgFileMap = HashMap()
            try {
                imgFileMap["screenshot_pic"] = File(screenshotPath)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // JSONObject throws on malformed content, so an invalid reportContent aborts postReport
        // before any upload.
        val requestParamMap = parseJsonToMap(reportContent)
        UgcHttpClient.uploadReport(
            requestParamMap,
            imgFileMap,
            true,
            needAddProgress,
            reportNum,
            ReportUploadCallback(reportNum, this, needAddProgress, ugcReportType, reportContent)
        )
    }

    /**
     * Flattens only the top level; every value becomes a string through optString, e.g. {"type":5}
     * yields type mapped to "5".
     */
    private fun parseJsonToMap(jsonStr: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        val jsonObject = JSONObject(jsonStr)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optString(key, "")
            map[key] = value
        }
        return map
    }

    /**
     * Returns the Mercator point synchronously as "x,y" from the last known location, or an empty
     * string when there is no location or the conversion gives no bundle. The address comes later
     * through the callback, and only when getGPS is set and a GeoPoint exists.
     */
    fun getCurrentLocation(getGPS: Boolean, callback: LocationCallback2?): String {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNUgcReportTalos", "getCurrentLocationPoint: $getGPS, $callback")
        }
        this.callback = callback
        val locationInfo = UgcHelper.getLastLocation()
        var mcPoint: String

        mcPoint = ""
        if (locationInfo != null) {
            val geoPoint = locationInfo.toGeoPoint()
            val bundle = NaviBundleUtils.toMcBundle(locationInfo.longitude, locationInfo.latitude)
            if (bundle != null) {
                val mcx = bundle.getInt("MCx")
                val mcy = bundle.getInt("MCy")
                mcPoint = "$mcx,$mcy"
            }

            if (getGPS && geoPoint != null) {
                ensureMainHandler()
                // The second argument is 0 only when a context exists and the network is
                // unavailable; otherwise it is 1.
                PoiSearchHelper.searchByPoint(geoPoint,
                    if (AppContextHolder.getInstance().getContext() != null && !ConnectivityUtil.isNetworkAvailable(AppContextHolder.getInstance().getContext())) 0 else 1,
                    3000,
                    mainHandler)
            }
        }
        return mcPoint
    }

    /**
     * reportNum becomes the superclass upload type, flag holds needAddProgress and code holds
     * ugcReportType.
     */
    class ReportUploadCallback(
        uploadType: Int,
        private val talos: UgcReportTalos,
        private val flag: Boolean,
        private val code: Int,
        private val content: String
    ) : UgcInfoReportCallback(uploadType) {

        override fun onUploadFailed(msg: String?) {
            super.onUploadFailed(msg)
            if (NavLogger.UGC.isEnabled()) {
                NavLogger.UGC.e("BNUgcReportTalos", "onUgcInfoReportUpLoadFail: $msg")
            }
            // Cleanup mirrors the success path, so a failed upload also discards the screenshot
            // and any pending location result.
            talos.deleteScreenshot()
            talos.clearCallbacks()
        }

        override fun onUploadSucceeded(result: JSONObject?) {
            super.onUploadSucceeded(result)
            if (result != null) {
                UgcReportHelper.playAddProgressSuccessBroadcast(result)
            }
            // The details manager hears of the report only when progress was requested.
            if (flag) {
                ReplenishDetailsManager.getInstance().onReportResult(code, result, content, 2)
            }
            talos.deleteScreenshot()
            talos.clearCallbacks()
            if (NavLogger.UGC.isEnabled()) {
                NavLogger.UGC.e("BNUgcReportTalos", "onUgcInfoReportUpLoadSuccess: $result")
            }
        }
    }
}
