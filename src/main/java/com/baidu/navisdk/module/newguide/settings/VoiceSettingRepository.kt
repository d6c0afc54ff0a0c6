/*
 * Fetches the voice list over HTTP and publishes it through two observable values, the full list
 * and the current voice. Each successful response runs a fixed sequence of steps: it parses the
 * list, marks the current voice, inserts a default voice, moves the current voice to index 0,
 * publishes the list, and then looks up the current voice in that published list. The voice proxy
 * from InterfaceManager is the shared source of the current voice id and of locally downloaded
 * voice info. A failed response only logs, so observers keep the values they already had.
 */
package com.baidu.navisdk.module.newguide.settings

import android.text.TextUtils
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.jni.nativeif.JNITrajectoryControl
import com.baidu.navisdk.module.cloudconfig.UrlParamsHelper
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.util.common.DeviceUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.http.UrlProvider
import com.baidu.navisdk.util.http.center.HttpClient
import com.baidu.navisdk.util.http.center.HttpParam
import com.baidu.navisdk.util.http.center.HttpParamEncoder
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.vi.VDeviceAPI
import com.baidu.voicesquare.coupling.copy.apibase.VoiceDownloadListener
import com.baidu.voicesquare.coupling.copy.apibase.VoiceSwitchListener
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Voice settings data access layer.
 */
class VoiceSettingRepository {

    /**
     * Set only in onSuccess, after all three list helpers have run. It is set to null when the
     * response could not be parsed.
     */
    val voiceListData = ObservableData<ArrayList<NavVoiceDataBean>>()
    val currentVoiceData = ObservableData<NavVoiceDataBean>()

    private val downloadListener = object : VoiceDownloadListener() {

    }

    private val switchListener = object : VoiceSwitchListener() {

    }

    fun start(){
        // A throw while building or sending the request is logged here, so registerListeners still
        // runs.
        try {
            requestVoiceList()
        } catch (e: Throwable) {
            if (NavLogger.PRO_NAV.isErrorLoggable()) {
                NavLogger.PRO_NAV.logError("start voice", e)
            }
        }
        registerListeners()
    }

    fun requestVoiceList() {
        HttpClient.getInstance().request(UrlProvider.getInstance().getUrl("settingVoiceSquare"), buildRequestParams(), object : HttpResponseCallback() {
            override fun onSuccess(statusCode: Int, responseString: String) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "onSuccess, statusCode = $statusCode, responseString = $responseString")
                }
                // A null result means parsing failed. Each helper below does nothing when the list
                // is null, and null is then published as is.
                var list = parseVoiceList(statusCode, responseString)
                updateListVoiceUseState(list)
                insertDefaultVoice(list)
                // This runs after the default voice is inserted, so the current voice ends at
                // index 0. For example, [A,B,C] with current voice C becomes [A,D,B,C] and then
                // [C,A,D,B].
                moveCurrentVoiceToTop(list)
                this@VoiceSettingRepository.voiceListData.value = list
                val currentVoiceId = InterfaceManager.getInstance().getVoiceProxy()?.currentVoice
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "onSuccess list = $list")
                }
                // The lookup runs on the already reordered list. The current voice id is read from
                // the proxy again at this point.
                currentVoiceData.value =
                    NavVoiceDataBean.findById(list, currentVoiceId)
            }

            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "onFail, statusCode = $statusCode, responseString = $responseString")
                }
            }

        }, null)
    }

    /**
     * Returns null when there is no proxy or when the downloaded info cannot be parsed. The id
     * "putonghua99" bypasses the proxy lookup and yields the default bean with use state 6. Any
     * other id is parsed from the proxy's downloaded-voice JSON and gets use state 6 and progress
     * 100.
     */
    private fun getVoiceItemById(id: String?): NavVoiceDataBean? {
        var proxy = InterfaceManager.getInstance().getVoiceProxy()
        if (proxy != null) {
            var isChinese = TextUtils.equals(id, "putonghua99")
            if (isChinese) {
                val bean = NavVoiceDataBean.createDefault()
                bean.download.setUseState(6)
                return bean
            } else {
                val jsonString: String = proxy.getDownloadedVoiceInfoJson(id);
                val bean = NavVoiceDataBean.parseJson(jsonString)
                if (bean != null) {
                    bean.download.setUseState(6)
                    bean.download.setProgress(100)
                    return bean
                }
            }
        }
        return null
    }

    /**
     * When the current voice is in the list, it is marked with state 6 and moved from its position
     * to index 0. Otherwise a locally resolved bean, if one exists, is inserted at index 0.
     */
    private fun moveCurrentVoiceToTop(list: ArrayList<NavVoiceDataBean>?) {
        list?.let {
            var currentVoiceId = InterfaceManager.getInstance().getVoiceProxy()?.currentVoice;
            //在列表中找到当前音色
            var item = NavVoiceDataBean.findById(it, currentVoiceId)
            if (item != null) {
                item.download.setUseState(6)
                it.remove(item)
                it.add(0, item)
            } else {
                //在列表中没找到当前音色（有可能是中文，也有可能是其他），在本地json中寻找
                var localItem = getVoiceItemById(currentVoiceId)
                if (localItem != null) {
                    //如果本地有，添加到头部
                    it.add(0, localItem)
                }
            }
        }
    }

    /**
     * Marks every bean whose id equals the current voice id. TextUtils.equals treats two nulls as
     * equal, so with no current id, any bean with a null id would also be marked.
     */
    private fun updateListVoiceUseState(list: ArrayList<NavVoiceDataBean>?) {
        var currentVoiceId = InterfaceManager.getInstance().getVoiceProxy()?.currentVoice
        list?.let {
            it.forEach { bean ->
                if (TextUtils.equals(currentVoiceId, bean.id)) {
                    bean.download.setUseState(6)
                    bean.download.setProgress(100)
                }
            }
        }
    }

    /**
     * Lists of three or more get the default voice at index 1, so [A,B,C] becomes [A,D,B,C].
     * Shorter lists, including an empty one, get it appended, so [A,B] becomes [A,B,D].
     */
    private fun insertDefaultVoice(list: ArrayList<NavVoiceDataBean>?) {
        list?.let {
            if (it.size >= 3) {
                it.add(1, NavVoiceDataBean.createDefault())
            } else {
                it.add(NavVoiceDataBean.createDefault())
            }
        }
    }

    private fun registerListeners() {
        // Without a proxy, neither listener is added.
        var proxy: VoiceInterfaceImplProxy? = InterfaceManager.getInstance().getVoiceProxy()
        if (proxy != null) {
            proxy.addVoiceDownloadListener(downloadListener)
            proxy.addVoiceSwitchListener(switchListener)
        }
    }

    companion object {
        /**
         * Any exception is swallowed. The parameters added before it are still formatted and
         * returned, possibly without source or sign.
         */
        fun buildRequestParams(): HashMap<String, String> {
            var httpParamList: MutableList<HttpParam?> = ArrayList()
            try {
                httpParamList.add(HttpParam("bduss", AppFramework.getBduss() ?: ""))
                httpParamList.add(
                    HttpParam(
                        "cuid",
                        URLEncoder.encode(DeviceUtils.getCuid(), "utf-8")
                    )
                )
                httpParamList.add(HttpParam("os", "0"))
                httpParamList.add(
                    HttpParam(
                        "sv",
                        URLEncoder.encode(DeviceUtils.getSoftwareVersion(), "utf-8")
                    )
                )
                httpParamList.add(HttpParam("engine_version", AppFramework.getEngineVersion().toString()))
                httpParamList.add(
                    HttpParam(
                        "mb",
                        URLEncoder.encode("" + VDeviceAPI.getPhoneType(), "utf-8")
                    )
                )
                httpParamList.add(
                    HttpParam(
                        "osv",
                        URLEncoder.encode(VDeviceAPI.getOsVersion(), "utf-8")
                    )
                )
                // vehicle type to request source
                var source = when (VehicleManager.getInstance().getVehicleType()) {
                    // Vehicle type 3 sends source 4 and type 2 sends 3. Type 1 sends 2 for a
                    // special vehicle and 1 otherwise, and any other type falls back to 1.
                    3 -> {
                        4
                    }

                    2 -> {
                        3
                    }

                    1 -> {
                        if (VehicleManager.getInstance().isSpecialVehicle()) {
                            2
                        } else {
                            1
                        }
                    }

                    else -> {
                        1
                    }
                }

                httpParamList.add(HttpParam("source", source.toString()))
                // The sign content is built from every parameter added so far. That is why source
                // must be added before this line and sign after it.
                val split = UrlParamsHelper.buildSignContent(httpParamList)
                httpParamList.add(
                    HttpParam(
                        "sign",
                        JNITrajectoryControl.sInstance.getUrlParamsSign(split)
                    )
                )
            } catch (e: java.lang.Exception) {
            }
            return HttpParamEncoder.formatParams(httpParamList)
        }

        /**
         * Returns a list only when the response is JSON with errno 0 and data.top parses. Every
         * other case, including a missing or non-numeric errno, returns null.
         */
        private fun parseVoiceList(
            statusCode: Int,
            responseString: String?
        ): ArrayList<NavVoiceDataBean>? {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "fetchBeans $responseString")
            }
            var errno = -1
            try {
                val json = JSONObject(responseString)
                errno = json.getInt("errno")
            } catch (e: JSONException) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "errno ! $e")
                    e.printStackTrace()
                }
                // This resets errno because getInt can throw after the JSONObject was built; -1
                // ensures the data branch is skipped.
                errno = -1
            }
            if (errno == 0) {
                try {
                    val json = JSONObject(responseString)
                    val data = json.getJSONObject("data")
                    // The value of top is passed as text to parseList. A missing data or top key
                    // lands in the catch below and the method returns null.
                    val topJson = data.getString("top")
                    return NavVoiceDataBean.parseList(topJson)
                } catch (e: JSONException) {
                    NavLogger.PRO_NAV.log("RGSettingVoiceRepository", "e = $e")
                }
            }
           return null
        }
    }

}
