/*
 * Keeps the voice-recognition state holder up to date for the navigation page. On creation it
 * fetches the recommendation panel list over HTTP and writes the parsed items into asrList. It
 * fetches again each time the voice packet live data changes. It also watches asrViewState: a
 * REJECT event schedules reListenWorker after timeoutMs, and any other event posts it at once; the
 * worker turns a state that is still REJECT into RELISTEN. API requests register asrListener with
 * AsrManager or store an incoming AsrModel, and the listener is removed in onDestroy.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.i.AsrCallback
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.framework.MessageCenter
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.AsrRecommendResult
import com.baidu.navisdk.pronavi.data.model.AsrStateHolder
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType
import com.baidu.navisdk.util.common.DeviceUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.http.HttpServer
import com.baidu.navisdk.util.http.center.HttpClient
import com.baidu.navisdk.util.http.center.HttpParam
import com.baidu.navisdk.util.http.center.HttpParamEncoder
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.logic.LocationService
import com.baidu.navisdk.util.logic.LocationStore
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

class RGAsrService<C : LogicContext>(
    context: C,
) : RGBaseLogicService<C>(context) {

    companion object {
        /**
         * Delay of 3000 ms that a REJECT state is left in place before reListenWorker may turn it
         * into RELISTEN.
         */
        val timeoutMs: Int = 3000

        /**
         * API request type codes matched in handleApiRequest; any other type is ignored.
         */
        private const val KEY_MSG_START_ASR = 0x01
        private const val KEY_MSG_SEND_MODEL = 0x3

        /**
         * Key that HttpServer.getUrl resolves to the recommendation panel endpoint.
         */
        private const val ASR_RECOMMEND_PANEL = "xdRecommendPanel"
    }

    /**
     * State holder shared through the logic context; this service writes its asrList, asrViewState
     * and asrModel.
     */
    private val viewModel = context.get(AsrStateHolder::class.java)

    private val voicePacketModel: VoicePacketViewModel = context.get(VoicePacketViewModel::class.java)

    override fun getTag() = "RGAsrService"

    override fun onCreate() {
        super.onCreate()
        fetchRecommendPanel()
        // addSource reruns the fetch on every voice packet change, so the j_mode parameter follows
        // the current virtual human state.
        viewModel.asrList.addSource(voicePacketModel.voicePacketLiveData) { fetchRecommendPanel() }
        viewModel.asrViewState.addListener { t: AsrEvent? ->
            if (t?.type == AsrEventType.REJECT) {
                // The worker checks the state again when it runs, so a delayed post does nothing
                // if another event has replaced REJECT within the 3 s.
                LiteWorker.postDelayed(reListenWorker, timeoutMs.toLong())
            } else {
                LiteWorker.post(reListenWorker)
            }
        }
    }

    private val reListenWorker = object : LiteTask<Unit>("BNWorkerCenter") {
        override fun run() {
            // Only a state that is still REJECT becomes RELISTEN; other states are left unchanged.
            if (viewModel.asrViewState.value?.type == AsrEventType.REJECT) {
                viewModel.asrViewState.value = AsrEvent(AsrEventType.RELISTEN)
            }
        }
    }

    private val asrListener = object : AsrCallback {
        override fun onAsrReceived(model: AsrModel, loadingTipsType: Int) {
            // not impl
        }

        override fun onAsrCancel(isContinueWake: Boolean) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(tag, "onAsrCancel: $isContinueWake")
            }
            // When isContinueWake is true the view state is kept, so the panel stays as it is.
            if (!isContinueWake) {
                viewModel.asrViewState.value = AsrEvent(AsrEventType.DISVISIBLE)
            }
        }

        override fun onDirectionAsrReceived(model: AsrModel, loadingTipsType: Int) {
            // not impl
        }
    }

    private fun fetchRecommendPanel() {
        val url: String = HttpServer.getInstance().getUrl(ASR_RECOMMEND_PANEL)
        val queryParam: HashMap<String, String> = buildRequestParams()
        // The request is asynchronous; on failure only a log line is written and asrList keeps its
        // previous items.
        HttpClient.getInstance().request(url, queryParam, object : HttpResponseCallback {
            override fun onFailure(errCode: Int, errMsg: String?, errData: Throwable?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(tag, "onFailure, string = $errMsg cose = $errCode")
                }
            }

            override fun onSuccess(resCode: Int, response: String) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(tag, "onSuccess, string = $response")
                }
                val asrItems = AsrRecommendResult.parse(response)
                // A response that parse cannot turn into a result leaves asrList unchanged.
                if (asrItems != null) {
                    viewModel.asrList.value = asrItems.items
                }
            }

        }, null)
    }

    /**
     * Builds the query for the panel request and returns it as the map produced by
     * HttpParamEncoder. If URL encoding throws, the parameters added so far are still encoded and
     * returned.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val pramas = mutableListOf<HttpParam>()
        try {
            pramas += HttpParam("cuid", URLEncoder.encode(DeviceUtils2.getCuid(), "utf-8"))
            pramas += HttpParam("tm", System.currentTimeMillis().toString())
            pramas += HttpParam("os", "Android")
            pramas += HttpParam("sv", URLEncoder.encode(DeviceUtils2.getSystemVersion(), "utf-8"))
            // Prefers the stored location when it is present and valid, and otherwise falls back
            // to LocationService.
            var location = LocationStore.getInstance().location
            if (location == null || !location.isValid) {
                location = LocationService.getInstance().location
            }
            // Sends E6 coordinates as "lon,lat", for example longitudeE6 116400000 and latitudeE6
            // 39900000 give "116400000,39900000"; with no location or point it sends "0,0".
            pramas += HttpParam("loc", location?.point?.let { "${it.longitudeE6},${it.latitudeE6}" } ?: "0,0")
            pramas += HttpParam("city_id", AppFramework.getCityId().toString())
            pramas += HttpParam("map_cityid", AppFramework.getCityId().toString())
            pramas += HttpParam("device", URLEncoder.encode(DeviceUtils2.deviceName, "utf-8"))
            pramas += HttpParam("phone_brand", URLEncoder.encode(DeviceUtils2.getPhoneBrand(), "utf-8"))
            pramas += HttpParam("pgtype", "NaviPage")
            pramas += HttpParam("qt", "wakeup")
            pramas += HttpParam(
                "j_mode", if (TtsManager.getInstance().isVirtualHuman) {
                    "1"
                } else {
                    "0"
                }
            )
            pramas += HttpParam("duplex_mode", if (AppFramework.isDuplexMode()) {
                "1"
            } else {
                "0"
            })
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return HttpParamEncoder.encode(pramas)
    }

    /**
     * Always returns null, whatever the request type.
     */
    override fun handleApiRequest(api: ApiRequest): ApiResult? {
        when (api.type) {
            KEY_MSG_START_ASR -> {
                // asrListener is registered only when a start request arrives, and onDestroy
                // removes it.
                AsrManager.getInstance().addListener(asrListener)
                MessageCenter.getInstance().send(15, 16)
            }
            KEY_MSG_SEND_MODEL -> {
                // The model arrives under the key "paramA" and is stored as is, including null.
                val model = api.getParam<AsrModel>("paramA")
                viewModel.asrModel.value = model
            }
        }
        return null
    }

    override fun onDestroy() {
        AsrManager.getInstance().removeListener(asrListener)
        super.onDestroy()
    }

}
