/*
 * Turns route-guidance messages and route-plan callbacks into values on a BlueToothTipStore model,
 * which it fetches from the context in onCreate. The message handler sends each id listed by
 * getMsgIds to a helper: tunnel changes set tipEnabled, bridge changes set tipTypeLiveData,
 * yellow-tip ids are looked up in lazily parsed tip data, and Bluetooth prompts pass a chain of
 * checks before setting tipState. A private inner handler resets tipTypeLiveData to 0 on every
 * route outcome. Every model write is skipped while dataModel is null, which is the case until
 * onCreate has run.
 */
package com.baidu.navisdk.pronavi.logic.service.common

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pbprocess.PbProcessUtils
import com.baidu.navisdk.pronavi.data.model.BlueToothTipStore
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.CommonUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.yellowtipdata.model.YellowTipDataSource
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

/**
 * Generic over the logic context so that it can read navigation mode, nav type and models from
 * whatever context the base service is built with.
 */
class RGCommonService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * Lazy, so one handler instance is built the first time createModelStore asks for it and is
     * then reused.
     */
    private val stateHandler: ServiceStateHandler by lazy { ServiceStateHandler(this) }

    /**
     * Volatile so a parse done on one thread is seen by later lookups on another; the parse itself
     * has no lock, so two threads may both load.
     */
    @Volatile
    private var yellowBannerData: ArrayList<ArrayList<YellowTipData>>? = null
    /**
     * Null until onCreate; each writer uses a safe call, so messages that arrive earlier are
     * dropped quietly.
     */
    private var dataModel: BlueToothTipStore? = null

    /**
     * Reports true when the device has no adapter, so on such devices handleBlueToothDialog never
     * shows the prompt.
     */
    private fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(logTag, "isOpenBluetooth: " + (adapter?.isEnabled))
        }
        return adapter == null || adapter.isEnabled
    }

    /**
     * Fills yellowBannerData from PbProcessUtils on first use. A null or empty result is loaded
     * again on the next lookup, while a non-empty one is kept for the life of the service.
     */
    private fun parseYellowBannerData() {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(logTag, "parseYellowBannerData -->" + yellowBannerData)
        }
        if (yellowBannerData != null && !yellowBannerData.isNullOrEmpty()) {
            return
        }
        val yellowTipDataSource = YellowTipDataSource()
        yellowTipDataSource.load(
            PbProcessUtils.getYellowTipBytes(), PbProcessUtils.getYellowTipExtra()
        )
        yellowBannerData = yellowTipDataSource.yellowTipList
        if (NavLogger.PRO_NAV.d()) {
            yellowBannerData?.let {
                NavLogger.PRO_NAV.a(
                    logTag, "parseYellowBannerData", "yellowTip",
                    it
                )
            }
            NavLogger.PRO_NAV.e(
                logTag,
                "parseYellowBannerData end-->" + (yellowBannerData?.size)
            )
        }
    }

    /**
     * Linear scan over the nested groups that returns the first tip whose id matches; null when
     * nothing matches or no data could be loaded.
     */
    private fun findYellowTip(yellowTipId: Int): YellowTipData? {
        parseYellowBannerData()
        val list: ArrayList<ArrayList<YellowTipData>> = yellowBannerData ?: return null
        for (dataList in list) {
            for (yellowTip in dataList) {
                if (yellowTip.getId() == yellowTipId) {
                    return yellowTip
                }
            }
        }
        return null
    }

    /**
     * Raises the Bluetooth tip only when every gate passes, in this order: not mock navigation,
     * cloud config enabled, phone navigation, a nav type other than 2 or 3, the interval has
     * elapsed, and Bluetooth is off.
     */
    private fun handleBlueToothDialog(msg: Message) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(
                logTag,
                "handleBlueToothDialog: " + CommonUtils.describeMessage(msg) + ", " +
                        CloudConfigManager.getInstance().bluetoothDialogConfig
            )
        }
        if (context.isMockNavi()) {
            if (NavLogger.PRO_NAV.d()) {
                NavLogger.PRO_NAV.e(logTag, "handleBlueToothDialog: isMockNavi")
            }
            return
        }
        val bluetoothDialogConfig: CloudConfigManager.BLUETOOTH_DIALOG_CONFIG =
            CloudConfigManager.getInstance().bluetoothDialogConfig
        if (!bluetoothDialogConfig.enabled) {
            return
        }
        if (!context.isPhoneNavi()) {
            if (NavLogger.PRO_NAV.d()) {
                NavLogger.PRO_NAV.e(
                    logTag,
                    "handleBlueToothDialog: not phone navi"
                )
            }
            return
        }
        // Only types 2 and 3 are shut out; every other nav type goes on to the time check.
        val naviType: Int = context.getNavType()
        if (naviType != 2 && naviType != 3) {
            // Converted to seconds to match the stored show time and the hours-to-seconds
            // conversion of the interval.
            val currentTime: Long = System.currentTimeMillis() / 1000
            val lastTime: Long = BNSettingManager.getBluetoothDialogShowTime(0L)
            // interval is configured in hours
            var canShow: Boolean =
                (currentTime - lastTime).toDouble() > bluetoothDialogConfig.interval * 60 * 60
            if (NavLogger.PRO_NAV.d()) {
                NavLogger.PRO_NAV.e(
                    logTag,
                    "handleBlueToothDialog: " + currentTime + ", lastTime:" + lastTime + ", " + canShow
                )
                // debug builds can force the dialog with arg2 == -100
                canShow = msg.arg2 == -100 || canShow
            }
            // Example: with interval 24 the limit is 86400 s, so a last show 90000 s ago passes. A
            // stored time of 0 (never shown) passes for any interval below the current epoch
            // seconds. This method only reads the stored time and never writes it.
            if (!canShow) {
                return
            }
            if (isBluetoothEnabled()) {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(logTag, "handleBlueToothDialog:isOpenBluetooth ")
                }
                return
            }
            dataModel?.let {
                // Reuses the current state object when there is one and forces showTip on with
                // type 1, so an earlier tip of another type is overwritten.
                val state = it.tipState.value ?: BlueToothTipStore.BlueToothTipState(true, 1)
                state.apply {
                    showTip = true
                    type = 1
                }
                it.tipState.value = state
            }
        } else {
            if (NavLogger.PRO_NAV.d()) {
                NavLogger.PRO_NAV.e(logTag, "handleBlueToothDialog: $naviType")
            }
            return
        }
    }

    private fun registerSubStatusObserver(): LogicHandler {
        return stateHandler
    }

    /**
     * Only acts when a tip is showing. It sets showTip to false on the shared state object and
     * writes it back to tipState; the write is the step that makes the change reach tipState.
     */
    private fun clearBluetoothTip() {
        dataModel?.let {
            it.tipState.value?.let {
                if (it.showTip) {
                    it.showTip = false
                    dataModel?.tipState?.value = it
                }
            }
        }
    }

    override fun onCreate() {
        // The model must be in place before super.onCreate, in case base setup already routes
        // messages or callbacks that write to it.
        dataModel = context.getModel(BlueToothTipStore::class.java)
        super.onCreate()
    }

    /**
     * Only these ids reach handleRouteGuideMsg's when branches; a new case there also needs its id
     * added here.
     */
    override fun getMsgIds(): IntArray {
        return intArrayOf(
            NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH,
            Message_Type_Opening_YellowTip,
            Message_Type_TunnelVdrMode,
            MSG_TUNNEL_STATE_CHANGE,
            NL_UI_MESSAGE_TYPE_AUXILIARY_BRIDGE,
            MSG_NAVI_REMAIN_INFO_UPDATE
        )
    }

    override fun createModelStore(): LogicHandler {
        return registerSubStatusObserver()
    }

    /**
     * Only plan types 2 and 18 act here, setting tipShowing; all other types and error codes are
     * ignored.
     */
    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun onRoutePlan(type: Int, errorCode: Int, result: RoutePlanResult?, bundle: Bundle?) {
                val isCancel = type == 2 ||
                        type == 18
                if (isCancel) {
                    if (NavLogger.PRO_NAV.d()) {
                        NavLogger.PRO_NAV.e(
                            logTag,
                            "onRoutePlan $type, $errorCode, $bundle"
                        )
                    }
                    dataModel?.tipShowing?.value = true
                }
            }

            override fun getName(): String {
                return "RGCommonService"
            }
        }
    }

    override fun getServiceName(): String {
        return "RGCommonService"
    }

    override fun handleRouteGuideMsg(msg: Message) {
        // The base class handles the message first; the branches below only add model updates.
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            MSG_TUNNEL_STATE_CHANGE -> {
                val type: Int = msg.arg1
                when (type) {
                    0 -> {
                        // Sub-type 0 only counts when arg2 is 1. Sub-type 6 is ignored while
                        // RouteGuideState reports VDR mode, and other sub-types change nothing. No
                        // branch ever sets the tunnel state to false.
                        if (msg.arg2 == 1) {
                            setTunnelState(true)
                        }
                    }
                    11 -> {
                        setTunnelState(true)
                    }
                    6 -> {
                        val state: RouteGuideState = RouteGuideState.getInstance()
                        if (state.isVdrMode) {
                            return
                        } else {
                            setTunnelState(true)
                        }
                    }
                }
            }
            NL_UI_MESSAGE_TYPE_AUXILIARY_BRIDGE -> {
                UserOpStatistics.getInstance().addOpLog(
                    "3.v.6",
                    "" + msg.arg1
                )
                // The op log is written before the model update, with arg1 as a string, so the
                // statistic is recorded even when dataModel is null.
                updateAuxiliaryBridgeType(msg.arg1)
            }
            MSG_NAVI_REMAIN_INFO_UPDATE -> {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(
                        logTag,
                        "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE"
                    )
                }
                // tipShown is only ever set to true, once arg1 reaches 100000 or more; smaller
                // values leave it unchanged.
                if (msg.arg1 >= 100000) {
                    dataModel?.tipShown?.value = true
                }
            }
            NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH -> {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(
                        logTag,
                        "handleRouteGuideMsg: NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH"
                    )
                }
                handleBlueToothDialog(msg)
            }
            Message_Type_Opening_YellowTip -> {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(
                        logTag,
                        "handleRouteGuideMsg:NL_UI_Message_Type_Opening_YellowTipId:" + msg.arg1
                    )
                }
                val yellowTipId: Int = msg.arg1
                // Ids of zero or below are skipped, so they never clear a yellow tip that is
                // already published.
                if (yellowTipId > 0)
                    handleYellowTip(yellowTipId)
            }
            Message_Type_TunnelVdrMode -> {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(
                        logTag,
                        "handleRouteGuideMsg: Message_Type_TunnelVdrMode " + CommonUtils.describeMessage(
                            msg
                        )
                    )
                }
                // Only arg1 of 0 clears the Bluetooth tip; other values leave it as it is.
                if (msg.arg1 == 0) {
                    clearBluetoothTip()
                }
            }
        }
    }

    private fun handleYellowTip(yellowTipId: Int) {
        val yellowTipData = findYellowTip(yellowTipId)
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(
                logTag,
                "handleYellowTip:yellowTip -->" + yellowTipData
            )
        }
        // Publishes null when the id is not found, which replaces any tip shown before.
        dataModel?.yellowTip?.value = yellowTipData
    }

    /**
     * Reached through createModelStore. Success stores arg2 as tipIndex (0 when the message is
     * null), and success, failure, cancel and interrupt all reset the bridge type to 0 after the
     * base handling.
     */
    private inner class ServiceStateHandler(private val service: RGCommonService<*>) : LogicHandler() {
        override fun onRouteSuccess(msg: Message?) {
            super.onRouteSuccess(msg)
            val model = service.dataModel
            model?.tipIndex?.value = msg?.arg2 ?: 0
            service.updateAuxiliaryBridgeType(0)
        }

        override fun onRouteFailed(msg: Message?) {
            super.onRouteFailed(msg)
            service.updateAuxiliaryBridgeType(0)
        }

        override fun onRouteCancelled(msg: Message?) {
            super.onRouteCancelled(msg)
            service.updateAuxiliaryBridgeType(0)
        }

        override fun onRouteInterrupted(msg: Message?) {
            super.onRouteInterrupted(msg)
            service.updateAuxiliaryBridgeType(0)
        }
    }

    private fun updateAuxiliaryBridgeType(type: Int) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(
                logTag,
                "updateMainAuxiliaryBridgeType: $type"
            )
        }
        dataModel?.tipTypeLiveData?.value = type
    }


    /**
     * Writes the flag to tipEnabled; the callers above only ever pass true.
     */
    private fun setTunnelState(tunnel: Boolean) {
        dataModel?.tipEnabled?.value = tunnel
    }

    /**
     * Message ids matched by getMsgIds and handleRouteGuideMsg; the two lists must stay in step.
     */
    companion object {
        private const val MSG_NAVI_REMAIN_INFO_UPDATE = 4107
        private const val MSG_TUNNEL_STATE_CHANGE = 4172
        private const val NL_UI_MESSAGE_TYPE_AUXILIARY_BRIDGE = 4219
        private const val Message_Type_TunnelVdrMode = 4473
        private const val Message_Type_Opening_YellowTip = 4529
        private const val NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH = 4530
    }
}
