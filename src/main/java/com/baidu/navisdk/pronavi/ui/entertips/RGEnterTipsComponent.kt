/*
 * Shows the tips that appear when guidance starts. API id 10001 first tries a BeiDou satellite
 * tip. If that succeeds, the remaining entry tips and the dialogs call are delayed 4000 ms through
 * delayShowTask; otherwise they run at once. The BeiDou tip is gated by the road-name flag, a
 * cloud switch, a context flag, a frequency rule, the indoor-park state and the current satellite
 * data. When only the satellite data fails, the component subscribes and retries once qualifying
 * data arrives. Tip visibility is driven through beiDouViewModel.visibleLiveData, and
 * isRoadNameVisible is set after a successful attempt. The BeiDou tip is also retried after
 * leaving indoor-park pages, and route-guide event 1 hides it.
 */
package com.baidu.navisdk.pronavi.ui.entertips

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.asr.query.AsrQueryManager
import com.baidu.navisdk.asr.query.AsrQueryRule
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.pronavi.ProNaviConfig
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.RoadNameStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.GuideNotifyManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideEventHub
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.module.diyspeak.DiySpeakManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.ConnectivityUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.PermissionChecker
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.yellowtipdata.model.YellowTipRepository
import java.util.ArrayList

class RGEnterTipsComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Both view models are looked up once in init from the context and may be null there.
     */
    private val beiDouViewModel: RoadNameStateViewModel?
    private val satelliteViewModel: DeviceStateViewModel?

    private val satelliteObserver = Observer<SatelliteSignalData> { signalData ->
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("satelliteObserver supportBeiDou " + signalData.isSupportBeiDou + " , gpsSignal " + signalData.gpsSignal)
        }
        // This is the same satellite condition canShowBeiDou accepts, so the retry runs the full
        // gate again through tryBeiDouGuide.
        if (signalData.isSupportBeiDou && signalData.gpsSignal == 2) {
            tryBeiDouGuide()
        }
    }

    private val hideBeiDouTask = object : LiteTask("hideBeiDouRunnable") {
        override fun run() {
            // Hides the visual BeiDou tip 4000 ms after tryBeiDouGuide showed it.
            beiDouViewModel?.visibleLiveData?.value = false
        }
    }

    private val delayShowTask = object : LiteTask("delayShowRunnable") {
        override fun run() {
            // Delayed copy of the else branch of tryShowGuide, in the same order: yellow bar
            // first, then the dialogs call.
            showDirectYellowBar()
            sendDialogsShowEvent()
        }
    }

    private fun removeBeiDouObservers() {
        //移除路线引导事件的观察者
        RouteGuideEventHub.getInstance().getEventLiveData().removeObservers(this)
    }

    private fun canShowBeiDou(): Boolean {
        // tryBeiDouGuide sets this flag to true, so while it stays set every later attempt stops
        // here.
        if (beiDouViewModel!!.isRoadNameVisible) {
            return false
        }
        //云控不展示北斗信息
        val canShow = CloudConfig.getInstance().getBoolean(
            "open_bei_dou_guide", true
        )
        if (!canShow) {
            return false
        }
        if (uiContext.isBeiDouGuideDisabled()) {
            return false
        }

        val lookService = uiContext.getAppContext()
        val hitCount = CloudConfig.getInstance().getInt(
            "bei_dou_guide_count", 2
        )
        // The rule is registered under the same key on every call before matchFreq is checked. Its
        // hit count comes from cloud config and defaults to 2.
        val rule = AsrQueryRule(Int.MAX_VALUE, hitCount, 1)
        AsrQueryManager.getInstance(lookService)
            .addRule("local_guide_bei_dou", rule)
        if (!AsrQueryManager.getInstance(lookService)
                .matchFreq("local_guide_bei_dou")
        ) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("matchFreq not match")
            }
            return false
        }

        if (IndoorParkController.getInstance().isInIndoorPark()) {
            //室内停车场,不展示北斗提示
            return false
        }

        // When the data is absent or does not qualify, the code falls through and subscribes, so
        // the tip can still be shown later.
        val data = satelliteViewModel!!.getSatelliteLiveData().value
        if (data != null && data.isSupportBeiDou
            && data.gpsSignal == 2
        ) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("canShowBeiDouGuide")
            }
            return true
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("observerSatelliteData")
        }
        observeSatelliteData()
        return false
    }

    private fun observeSatelliteData() {
        //监听卫星信息,满足条件时展示北斗提示
        satelliteViewModel!!.getSatelliteLiveData().observe(this@RGEnterTipsComponent, satelliteObserver)
    }

    private fun sendDialogsShowEvent() {
        // Tells RGDialogsComponent, through the API center, to run function 10004; the result is
        // ignored.
        uiContext.getApiCenter().setTarget("RGDialogsComponent").setFuncId(
            10004
        ).call()
    }

    /**
     * 直接进入导航时展示首条黄条提示
     */
    private fun handleFirstGuideNotification2(): Boolean {
        // Entry counts as direct only for one of the listed entry values and only with an empty
        // mrsl. For example, entry 5 with an empty mrsl is direct, but entry 5 with a non-empty
        // mrsl returns false before any native query.
        val entry = BNRoutePlaner.getInstance().getRoutePlanModel().getEntryParams().entry
        val isEnterWithMrsl = !TextUtils.isEmpty(ProNaviConfig.mrsl)
        val isDirectEntry = entry == 5 || entry == 39 || entry == 15 || entry == 22 || entry == 35 || entry == 103
        val isDirectToNav = !isEnterWithMrsl && isDirectEntry
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "handleFirstGuideNotification() --> isEnterWithMrsl = " + isEnterWithMrsl + ", isDirectEntry = " + isDirectEntry + ", isDirectToNav = " + isDirectToNav + ", entry= " + entry
            )
        }
        if (!isDirectToNav) {
            return false
        }
        // The first-guide flag is set before the native query; it is cleared again when the query
        // yields no tip, a panel or an unknown tip id, and in the end-info branch.
        GuideNotifyManager.getInstance().setFirstGuideShowing(true)
        val outBundle = Bundle()
        val childList = ArrayList<Bundle>()
        // The native guidance layer fills the main bundle and any child bundles.
        JNIGuidanceControl.getInstance().getNotificationYBarMsg(outBundle, childList)
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "handleFirstGuideNotification() --> outBundle=$outBundle")
            for (b in childList) {
                NavLogger.PRO_NAV.e(tag, "handleFirstGuideNotification() --> childList b:$b")
            }
        }
        // No message from native: the flag is cleared and nothing is shown.
        if (outBundle.isEmpty) {
            GuideNotifyManager.getInstance().setFirstGuideShowing(false)
            return false
        }
        if (outBundle.getBoolean("showPanel", false)) {
            GuideNotifyManager.getInstance().setFirstGuideShowing(false)
            return false
        }
        // A missing tipId becomes -1. The repository must know the id; otherwise the flag is
        // cleared and false is returned.
        val tipId = outBundle.getInt("tipId", -1)
        val yellowTipItem = YellowTipRepository.getInstance().getTipItem(tipId) ?: run {
            GuideNotifyManager.getInstance().setFirstGuideShowing(false)
            return false
        }
        when {
            // Branch order matters. Id 48 wins over the type-2 check, type 2 wins over id 46, and
            // id 33 with tryThisShown true matches no branch yet still returns true.
            tipId == 48 -> {
                RouteGuideControl.getInstance().showSpecialYellowTip(outBundle)
            }

            yellowTipItem.getType() == 2 -> {
                RouteGuideControl.getInstance().showYellowTipWithChildren(outBundle, childList)
            }

            tipId == 46 -> {
                GuideNotifyManager.getInstance().showEndInfo()
                GuideNotifyManager.getInstance().setFirstGuideShowing(false)
            }

            tipId != 33 || !ProNaviConfig.tryThisShown -> {
                // Tip 3 additionally needs the ASR feature switch on and tips of type 1 allowed;
                // otherwise false is returned without showing.
                if (tipId == 3 && (!AsrFeatureSwitch.isEnabled() || !RouteGuideControl.getInstance().isTipsAllowed(1))) {
                    return false
                }
                RouteGuideControl.getInstance().showYellowTip(outBundle)
            }
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()
        observeRouteGuideEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeBeiDouObservers()
        // Drops pending delayed tasks so they do not run after destroy.
        LiteWorker.remove(hideBeiDouTask)
        LiteWorker.remove(delayShowTask)
    }

    private fun observeRouteGuideEvents() {
        RouteGuideEventHub.getInstance().getEventLiveData().observe(this, this::onRouteGuideEvent)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getFuncId()) {
            10001 -> {
                tryShowGuide()
                // Id 10001 starts the tips and still returns the base result. Every other id
                // returns null without calling the base handler.
                super.handleApi(api)
            }

            else -> null
        }
    }

    /**
     * 尝试北斗提示，再展示进入导航的提示
     */
    private fun tryShowGuide() {
        // tryBeiDouGuide returns true even when only the voice was played, so a true result always
        // delays the other tips by 4000 ms.
        if (tryBeiDouGuide()) {
            //北斗提示展示中,延迟展示其他提示
            LiteWorker.postDelayed(delayShowTask, 4000L)
        } else {
            showDirectYellowBar()
            sendDialogsShowEvent()
        }
    }

    override fun onPageChanged(fromPage: String?, toPage: String?, bundle: Bundle?) {
        super.onPageChanged(fromPage, toPage, bundle)
        // Only a move from an indoor-park page to a non-indoor-park page triggers the retry. For
        // example, going from IndoorPark to IndoorParkBrowse does not.
        if (isIndoorParkPage(fromPage) && !isIndoorParkPage(toPage)) {
            //离开室内停车场页面时尝试北斗提示
            tryBeiDouGuide()
        }
    }

    private fun isIndoorParkPage(page: String?): Boolean {
        return TextUtils.equals(
            "IndoorPark", page
        ) || TextUtils.equals("IndoorParkBrowse", page)
                || TextUtils.equals("IndoorParkChoose", page)
    }

    private fun showDirectYellowBar() {
        if (!ConnectivityUtil.isNetworkAvailable(
                AppContextHolder.getInstance().getContext()
            )
        ) {
            // The no-network tip is shown independently of, and before, the first-guide tip.
            RouteGuideControl.getInstance().showNoNetworkTips()
        }
        // Whether a first yellow bar was shown; the pending-first-tip branch below uses this
        // value.
        val isShowDirectYB = handleFirstGuideNotification2()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "showDirectYB: $isShowDirectYB")
        }

        if (ProNaviConfig.naviSourceType != 2 && BNRoutePlaner.getInstance().isOfflineRoutePlan()
            && ProNaviConfig.naviEntryType != 1
        ) {
            RouteGuideController2.getInstance().setShowRouteTips(true)
        }

        val isLocalCalcNavi = ProNaviConfig.naviEntryType == 9
        RouteGuideControl.getInstance().showTipsByType(
            1, isLocalCalcNavi
        )
        //离线算路成功提示
        if (BNCommSettingManager.getInstance().getPrefRoutPlanMode() == 2) {
            if (BNRoutePlaner.getInstance().getRoutePlanModel() != null && BNRoutePlaner.getInstance().isOfflineRoutePlan()) {
                RouteGuideControl.getInstance().showCommonTips(
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_offline_route_plan_succeed_tips), true
                )
            } else if (!BNRoutePlaner.getInstance().isOfflineRoutePlan()) {
                RouteGuideControl.getInstance().showCommonTips(
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_offline_to_online_succeed_tips), true
                )
            }
        } else if (RouteGuideModel.isFirstTipPending && RouteGuideControl.getInstance()
                .getCurrentTipId() == -1 && !isShowDirectYB
        ) {
            RouteGuideModel.isFirstTipPending = false
        }

        //语音随机提示
        DiySpeakManager.instance.start()

        // 引导语音提示
        if (ProNaviConfig.naviSourceType != 2
            && !uiContext.getVoiceState().isActive()
            && AsrManager.getInstance().isAvailable() && BNCommSettingManager.getInstance().firstVoiceNotifyGuide
            && PermissionChecker.hasPermission(
                uiContext.getActivity(), "android.permission.RECORD_AUDIO"
            ) //确认有录音权限
            && CloudConfigManager.getInstance().commonConfig.voiceGuideShowType == 0
        ) {
            RouteGuideControl.getInstance().showVoiceGuideTips()
        }

        //提示在线音色默认切换
        val voiceInterfaceImplProxy = InterfaceManager.getInstance().getVoiceInterface()
        // The TTS-switched tip is shown only when the cloud default voice was switched and its
        // notification has not been shown yet.
        if (voiceInterfaceImplProxy != null) {
            if (voiceInterfaceImplProxy.isCloudDefaultTTSSwitched) {
                if (!voiceInterfaceImplProxy.isCloudDefaultTTSSwitchNotificationShow) {
                    RouteGuideManager.getInstance().getTtsTipsController().showTtsSwitchedTip()
                }
            }
        }
    }

    private fun tryBeiDouGuide(): Boolean {
        if (!canShowBeiDou()) {
            return false.apply {
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e("tryBeiDouGuide false")
            }
        }

        // Once the gate passes, the satellite subscription is no longer needed for a retry.
        satelliteViewModel!!.getSatelliteLiveData().removeObserver(satelliteObserver)
        val model = RouteGuideModel.getInstance()
        val isShowExiPanel = model.isShowExitPanel()
        val isDefaultPanel = RouteGuideUtils.isDefaultPanel()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "tryBeiDouGuide isShowExiPanel " + isShowExiPanel + ", isDefaultPanel " + isDefaultPanel
            )
        }
        // The visual tip appears only on the default panel with no exit panel. The voice plays and
        // the flag is set in either case.
        if (isDefaultPanel && !isShowExiPanel) {
            beiDouViewModel?.visibleLiveData?.value = true

            //4s后隐藏北斗提示
            LiteWorker.postDelayed(hideBeiDouTask, 4000L)
        }

        //播报引导语音
        RouteGuideControl.getInstance().playBeiDouGuideVoice()
        // Setting this makes canShowBeiDou return false on later attempts.
        beiDouViewModel?.isRoadNameVisible = true
        return true
    }

    /**
     * 收到事件1时隐藏正在展示的北斗提示
     */
    private fun onRouteGuideEvent(it: Any?) {
        // Only an event equal to the Int 1 hides the tip, and only while it is visible.
        if (it == 1) {
            val visible = beiDouViewModel?.visibleLiveData?.value == true
            if(visible){
                beiDouViewModel?.visibleLiveData?.value = false
            }
        }
    }

    init {
        // Resolved before onCreate, so every later method sees the same instances.
        beiDouViewModel = context.getViewModel(RoadNameStateViewModel::class.java)
        satelliteViewModel = context.getViewModel(DeviceStateViewModel::class.java)
    }

    override fun getComponentName(): String {
        return "RGEnterTipsComponent"
    }
}
