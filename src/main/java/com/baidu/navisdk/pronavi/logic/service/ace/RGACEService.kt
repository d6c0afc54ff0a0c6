/*
 * Turns route-guidance engine messages about ACE into updates of AceDataModel's live data.
 * Messages arrive through handleRouteGuideMsg for the ids in msgIds: 4500 carries an ACE status,
 * 4501 a traffic-light status and count, and 4502 a green-wave speed range. Each message first
 * records a statistics event. It is then dropped when registerSubStatusObserver returns true, that
 * is, for vehicle status 2 or 3 or an ACE AB tag of 1. updateHintVisible, reached through execute
 * code 60001, applies the same check, and execute code 60002 returns that check as resultA.
 */
package com.baidu.navisdk.pronavi.logic.service.ace

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.ace.AceLightStatus
import com.baidu.navisdk.module.ace.AceStatus
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.ace.AceLightInfo
import com.baidu.navisdk.ui.routeguide.ace.AceState
import com.baidu.navisdk.ui.routeguide.ace.AceStatePanel
import com.baidu.navisdk.ui.routeguide.ace.GreenLightSpeedInfo
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.DeviceUtils3
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 处理导航引擎的 ACE 消息（ACE 状态、红绿灯状态、绿波车速），并更新对应的数据模型
 */
class RGACEService<C: LogicContext> (context: C): RGBaseLogicService<C>(context) {
    override fun getServiceName() = "RGACEService"

    /**
     * Fetched once at construction and shared by every handler below.
     */
    private val dataModel: AceDataModel = context.getModel(AceDataModel::class.java)

    /** 红绿灯状态变化回调
     * @param lightStatus 亮暗灯状态
     * @param lightNum 红绿灯数量
     */
    private fun notifyLightStatus(lightStatus: Int, lightNum: Int) {
        if (NavLogger.ACE.isOpen()) {
            NavLogger.ACE.e(logTag, "onLightStatusChange(), lightStatus = $lightStatus lightNum =${lightNum}")
        }
        // lightStatus is used as an ordinal of AceLightStatus, so a value outside its range throws
        // an index exception before anything is posted.
        val status = AceLightStatus.values().get(lightStatus.toInt())
        val mLightInfo = AceLightInfo(status, lightNum)
        dataModel.getTipLiveData().postValue(mLightInfo)
    }

    /**
     * 绿波车速状态回调
     * @param minCachedVel 绿波车速最小速度范围
     * @param maxCachedVel 绿波车速最大速度范围
     */
    private fun notifySpeedChange(minCachedVel: Int, maxCachedVel: Int) {
        if (NavLogger.ACE.isOpen()) {
            NavLogger.ACE.e(getServiceName(), "onSpeedChange(), minSpeed = $minCachedVel maxSpeed = $maxCachedVel")
        }
        val rgGreenLightSpeedInfo = GreenLightSpeedInfo(minCachedVel, maxCachedVel)
        // Both bounds are passed through unchanged; no ordering of min and max is enforced here.
        dataModel.getIconLiveData().postValue(rgGreenLightSpeedInfo)
    }

    /**
     * 派发导航引擎消息机制的对应打点
     * @param msg : 当前的消息，携带自定义的消息码
     */
    private fun dispatchRouteGuideMsg(msg: Message){
        // Only a 4500 message with arg2 2251 whose arg1 maps to Area_Enter records the event. The
        // event carries the panel value and the current ACE AB tag as a string.
        if (msg.what == 4500 && msg.arg2 == 2251) {
            val status = AceStatus.values()[msg.arg1]
            if (status == AceStatus.Area_Enter) {
//布控后显示打点
                UserOpStatistics.getInstance().onEvent(
                    "36.0.2.1432",
                    dataModel.panelModel2.panelValue,
                    "" + BNRouteGuider.getInstance().getACEABTag()
                )
            }
        }
    }

    /**
     * 供其他service或者ui获取数据使用
     */
    override fun execute(request: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(apiLogTag, "execute: $request")
        }
        return when(request.code) {
            60001 -> {
                // paramA becomes the new hint visibility; this request code returns no result.
                updateHintVisible(request.getBoolean("paramA"))
                null
            }
            60002 -> {
                val result = registerSubStatusObserver()
                ApiResult.create().addParam("resultA", result)
            }
            else -> null
        }
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        if (NavLogger.ACE.isOpen()) {
            NavLogger.ACE.e(
                getServiceName(),
                "receiveMsg(), message = " + msg.what + " arg1 = " + msg.arg1 + " arg2 = " + msg.arg2
            )
        }
        // Runs before the check below, so the statistics event is recorded even when the message
        // is otherwise ignored.
        dispatchRouteGuideMsg(msg)
        if (registerSubStatusObserver()) {
            return
        }
        // For 4500, only arg2 values 2251 and 0 reach handleStatusChange. 4501 and 4502 pass arg1
        // and arg2 straight through as the two values of their handlers.
        when (msg.what) {
            // ACE 状态
            4500 -> if (msg.arg2 == 2251 || msg.arg2 == 0) {
                handleStatusChange(msg.arg1)
            }

            // 红绿灯状态
            4501 -> notifyLightStatus(msg.arg1, msg.arg2)
            // 绿波车速
            4502 -> notifySpeedChange(msg.arg1, msg.arg2)
            else -> {}
        }
    }

    /**
     * 订阅消息id
     */
    override val msgIds: IntArray
        /**
         * A new array is built on each read of the property.
         */
        public get() = intArrayOf(
            4500,
            4501,
            4502
        )

    /**
     * 车辆类型为 2、3 或 ACE AB 标记为 1 时返回 true，此时不处理 ACE 状态消息
     */
    fun registerSubStatusObserver(): Boolean {
        // Reads the vehicle status and the ACE AB tag and changes no state; both the message path
        // and execute call it.
        val vehicleStatus = VehicleManager.getInstance().status
        if (vehicleStatus == 2 || vehicleStatus == 3) {
            return true
        }
        if (BNRouteGuider.getInstance().getACEABTag() == 1) {
            return true
        }
        return false
    }

    /**
     * 导航引擎状态变化回调
     */
    private fun handleStatusChange(status: Int) {
        if (NavLogger.ACE.isOpen()) {
            NavLogger.ACE.e(getServiceName(), "onStatusChange(), status = $status")
        }
        // status is used as an ordinal of AceStatus, so an out-of-range value throws before any
        // state is posted.
        val vehicleStatus = AceStatus.values().get(status.toInt())
        // Stays empty for every status except LineGreen_Enter, so each other status change posts
        // an empty text list.
        val cloudTextList = ArrayList<String>()
        // Reuses the published state object when present and changes it in place, so flags that
        // this status does not touch keep their previous values. For example, Area_Enter after
        // LineGreen_Enter leaves lineGreen true. Only INVALID clears both flags.
        var newAceState = dataModel.stateLiveData.value ?: AceState(false, false)
        when (vehicleStatus) {
            AceStatus.INVALID -> {
                newAceState.lineGreen = false
                newAceState.inArea = false
            }
            AceStatus.Area_Enter -> {
                newAceState.inArea = true
            }
            AceStatus.Area_Quit -> {
                newAceState.inArea = false
            }
            AceStatus.LineGreen_Enter -> {
                newAceState.lineGreen = true
                // A city with no config entry, or with a null list, yields an empty list here,
                // which selects the default text below.
                var configTextList = CloudConfigManager.getInstance().cityTextMap.get(DeviceUtils3.getCityId())?.textList
                if (configTextList == null) {
                    configTextList = ArrayList()
                }
                if (NavLogger.ACE.isOpen()) {
                    NavLogger.ACE.e(
                        getServiceName(),
                        "onStatusChange(), cur_cityid = " + DeviceUtils3.getCityId() + " cloudTextList = " + configTextList
                    )
                }
                // 云控配置了当前城市的文案则使用配置文案，否则使用默认文案
                if (configTextList.size > 0) {
                    // Two configured texts for the city are copied in their order; with none
                    // configured, the list holds the single default text instead.
                    for (i in configTextList.indices) {
                        cloudTextList.add(configTextList.get(i))
                    }
                } else {
                    cloudTextList.add("绿波路段")
                }
            }
            AceStatus.LineGreen_Quit -> {
                newAceState.lineGreen = false
            }
            else -> {}
        }
        // Hint visibility is refreshed from the guide state on every status change, replacing any
        // value set through updateHintVisible.
        newAceState.hintVisible = RouteGuideUtils.isGuideShown()
        dataModel.stateLiveData.postValue(newAceState)
        dataModel.textLiveData.postValue(cloudTextList)
        // The panel event carries only the area flag together with the shared panel model.
        dataModel.eventLiveData.postValue(
            AceStatePanel(
                newAceState.inArea,
                dataModel.panelModel2
            )
        )
    }

    private fun updateHintVisible(visible: Boolean) {
        if (registerSubStatusObserver()) {
            return
        }
        // If no state has been published yet, nothing is changed and the current null value is
        // posted again.
        dataModel.stateLiveData.value?.let {
            it.hintVisible = visible
        }
        // Posting the same changed instance is what notifies observers, since the change was made
        // inside the existing object.
        dataModel.stateLiveData.postValue(dataModel.stateLiveData.value)
    }


}
