/*
 * Drives the ACE traffic-light view. On attach, it feeds the ACE state and tip LiveData from
 * AceDataModel into trafficLightLiveData, where updateGreenWave and updateLight change one shared
 * Model and republish it. The same Model instance is posted every time, so observers read its
 * latest fields rather than a snapshot. lifecycleBus combines the model's isShow with the
 * route-guide panel state being 2.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.MediatorLiveEvent
import com.baidu.navisdk.module.ace.AceLightStatus
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.ace.AceLightInfo
import com.baidu.navisdk.ui.routeguide.ace.AceState

/**
 * ACE 交通灯
 *
 */
class TrafficLightViewModel : BaseViewModel2() {

    data class Model(
            var isShow: Boolean = false,
            var prefix: String? = null, //前缀
            var status: AceLightStatus? = null,
            var lightNum: String = "",
            var isNeedAnim: Boolean = false
    )

    /**
     * This single mutable instance is shared by both update paths; each update changes only some
     * fields and keeps the rest.
     */
    val model = Model()

    val trafficLightLiveData by lazy {
        ListenableMediatorLiveData<Model>()
    }

    val lifecycleBus by lazy {
        MediatorLiveEvent("RGACETrafficLight3D")
    }

    /**
     * Returns true only when ACE is enabled, not suppressed, and the route guider reports no
     * cross-road green wave. A missing context, model or state returns false.
     */
    private fun canShowGreenWave(): Boolean {
        val uiContext = uiContext as? UiContext ?: return false
        val model = uiContext.getModel(AceDataModel::class.java)
        val value = model?.getStateLiveData()?.value ?: return false
        val isCrossRoadGreenWave = BNRouteGuider.getInstance().getIsCrossRoadGreenWave()
        return value.isEnabled() && !(value.isSuppressed() || isCrossRoadGreenWave)
    }

    override fun onAttach(uiContext: UiContext?) {
        super.onAttach(uiContext)
        val uiContext = this.uiContext as? UiContext ?: return
        //绿波带
        uiContext.getModel(AceDataModel::class.java)?.let {
            it.getStateLiveData()?.let { liveData ->
                trafficLightLiveData.addSource(liveData) {
                    updateGreenWave(it)
                }
            }
        }
        // light
        uiContext.getModel(AceDataModel::class.java)?.let {
            it.getTipLiveData()?.let { liveData ->
                trafficLightLiveData.addSource(liveData) {
                    updateLight(it)
                }
            }
        }
        // Registers two conditions on lifecycleBus: the unnamed one follows model.isShow, and the
        // one named 3DGuidePanel follows panel state 2.
        lifecycleBus.addCondition("", trafficLightLiveData) { model ->
            model.isShow
        }
        uiContext.getVm(RouteGuideServiceVm::class.java)?.let {
            lifecycleBus.addCondition("3DGuidePanel", it.getPanelStateLiveData()) {
                it == 2
            }
        }

    }

    private fun updateGreenWave(aceState: AceState?) {
        aceState ?: return
        val isCrossRoadGreenWave = BNRouteGuider.getInstance().getIsCrossRoadGreenWave()
        // This path can only hide the view; showing is decided in updateLight through
        // canShowGreenWave.
        if (!aceState.isEnabled() || aceState.isSuppressed() || isCrossRoadGreenWave) {
            model.isShow = false
        }
        //设置模型
        trafficLightLiveData.value = model
    }

    /**
     * 更新过路口次数、到路口次数信息的展示情况
     */
    private fun updateLight(aceLightInfo: AceLightInfo?) {
        model.status = aceLightInfo?.getStatus()
        // Null info, or any status not listed here, hides the view.
        when (aceLightInfo?.getStatus()) {
            AceLightStatus.LIGHT_SHOW_REMAIN, AceLightStatus.LIGHT_PASS -> {
                model.isShow = canShowGreenWave()
                model.prefix = ""
                // A remain or pass status with a count of 0 is shown as LIGHT_SHOW_PASS_COUNT
                // instead.
                if (aceLightInfo!!.getCount() == 0) {
                    model.status = AceLightStatus.LIGHT_SHOW_PASS_COUNT
                    model.prefix = ""
                }
                // Animation is requested for LIGHT_PASS only, not for LIGHT_SHOW_REMAIN.
                model.isNeedAnim = aceLightInfo.getStatus() == AceLightStatus.LIGHT_PASS
            }

            AceLightStatus.LIGHT_SHOW_PASS_COUNT, AceLightStatus.LIGHT_SHOW_PASS_COUNT_LABEL -> {
                model.isShow = canShowGreenWave()
                model.prefix = ""
                model.isNeedAnim = aceLightInfo!!.getStatus() == AceLightStatus.LIGHT_SHOW_PASS_COUNT_LABEL
            }

            else -> {
                model.isShow = false
            }
        }

        if (aceLightInfo != null) {
            // Counts from 1 to 999 are shown as text, so 12 becomes "12". A count of 0, a negative
            // count, or anything above 999 clears the number. Null info keeps the previous
            // lightNum.
            if (1 <= aceLightInfo.getCount() && aceLightInfo.getCount() < 1000) {
                model.lightNum = aceLightInfo.getCount().toString()
            } else if (aceLightInfo.getCount() > 999) {
                model.lightNum = ""
            } else {
                model.lightNum = ""
            }
        }
        //设置模型
        trafficLightLiveData.value = model
    }
}
