/*
 * Turns yaw (off-route) updates from ExplainInfoViewModel into guidance state changes and
 * user-facing results. Two LiveData streams are observed once onCreate runs: status codes update
 * yaw and switch-pending flags on shared singletons, and panel info leads either to a
 * bridge-specific local message or to a spoken notification. The failure branch sets
 * switch-pending and the success branch consumes it, so the order in which status codes arrive
 * matters.
 */
package com.baidu.navisdk.pronavi.ui.yaw

import android.text.TextUtils
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.pronavi.data.YawTransPanelHelper
import com.baidu.navisdk.pronavi.data.vm.ExplainInfoViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.BridgeStateController
import com.baidu.navisdk.ui.routeguide.control.EventFlagController
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyType
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 偏航模块，用于处理偏航时，收到主线算路结果的主要业务逻辑
 */
class RGYawComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    override fun getModuleName(): String {
        return "RGYawComponent"
    }

    override fun onCreate() {
        super.onCreate()
        // If no view model is returned, nothing is observed and this component never reacts to yaw
        // events; observers are tied to this component's lifecycle.
        val viewModel = context.requestViewModel(ExplainInfoViewModel::class.java)
        viewModel?.explainInfoLiveData?.observe(this) { onYawTransPanelData(it) }
        viewModel?.trafficCountLiveData?.observe(this) { onYawStatusChanged(it) }
    }

    /**
     * Null statuses are dropped; any non-null value goes to handleYawStatus.
     */
    private fun onYawStatusChanged(status: Int?) {
        status?.apply {
            handleYawStatus(this)
        }
    }

    /**
     * Panel data is acted on only when it is non-null, no local message of kind 2 has already been
     * shown, and panelDisplayType is 1; every other case is ignored without logging.
     */
    private fun onYawTransPanelData(data: YawTransPanelHelper.YawTransPanelInfo?) {
        if (data != null) {
            val hasShowLocalMsg = RouteGuideControl.getInstance().hasShownLocalMessage(2)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(tag,
                    "yawTransPanelData : hasShowLocalMsg = $hasShowLocalMsg, data = $data")
            }
            if (!hasShowLocalMsg) {
                if (data.panelDisplayType == 1) {
                    handleYawPanelData(data)
                }
            }
        }
    }

    /**
     * Only codes 65 and 66 have effects; any other status is a no-op.
     */
    private fun handleYawStatus(yawStatus: Int) {
        when (yawStatus) {
            // 偏航成功
            65 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "handleYawStatus : YAWING_SUCCESS")
                }
                EventFlagController.getInstance().setFlag(10, true)
                //重置flag
                RouteGuideController2.getInstance().setYawFailed(false)
                // The failure branch below sets switch-pending, so a success that follows a
                // failure records this statistic once and clears the flag.
                if (RouteGuideManager.getInstance().isSwitchPending()) {
                    RouteGuideManager.getInstance().setSwitchPending(false)
                    //偏航切换完成埋点
                    UserOpStatistics.getInstance().addWithParams("3.6.4.1", null, "1", null)
                }
                RouteGuideManager.getInstance().onYawSuccess()
                RouteGuideController2.getInstance().setYawing(false)
                // The setting page is messaged only for convoy route plans with a refresh pending;
                // clearing the flag first means one message per pending request.
                if (BNRoutePlaner.getInstance().isConvoyRoutePlan() && ConvoyType.pendingSettingPageRefresh) {
                    ConvoyType.pendingSettingPageRefresh = false
                    //通知RGSettingPage组件
                    ComponentMessageCenter.getInstance()
                        .newMessage("RGSettingPageComponent")
                        .setType(10001)
                        .send()
                }
            }
            // 偏航失败
            66 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "handleYawStatus : YAWING_FAILED")
                }
                // Leaving switch-pending set lets the next success branch report the completed
                // switch.
                RouteGuideManager.getInstance().setSwitchPending(true)
                RouteGuideController2.getInstance().setYawing(false)
                RouteGuideController2.getInstance().setYawFailed(true)
            }
        }
    }

    private fun handleYawPanelData(yawTransPanelData: YawTransPanelHelper.YawTransPanelInfo) {
        // While multi-target planning is running, no message, voice prompt or notification is
        // produced.
        if (RouteGuideController2.getInstance().isMultiRoutePlanning()) {
            //多目标算路中，不显示算路结果
            return
        }

        // 高架新算路成功更新通知
        val routePlanModel = ModelFactory.getInstance()
            .getModel("RoutePlanModel") as RoutePlanModel
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("handleYawPanelData high," + routePlanModel.isOnElevated() + ", state:" + routePlanModel.queryBridgeState())
        }

        // Bridge state is queried again for the decision. For example, elevated with state 3 sets
        // bridge state 3 and shows the on-bridge text, while state 3 when not elevated falls
        // through to the notification.
        val state = routePlanModel.queryBridgeState()
        if (routePlanModel.isOnElevated() && state == 3) {
            // 在高架主路妙算&yaw成功
            UserOpStatistics.getInstance().add("3.6.4.2")
            val str = ViewUtils.getString(R.string.nsdk_yawing_success_on_bridge)
            BridgeStateController.getInstance().setBridgeState(3)
            RouteGuideControl.getInstance().showLocalMessage(str, true)
        } else if (routePlanModel.isOnElevated() && state == 4) {
            // 在高架下路妙算&yaw成功
            UserOpStatistics.getInstance().add("3.6.4.3")
            val str = ViewUtils.getString(R.string.nsdk_yawing_success_under_bridge)
            BridgeStateController.getInstance().setBridgeState(4)
            RouteGuideControl.getInstance().showLocalMessage(str, true)
        } else {
            showYawResultNotification(yawTransPanelData)
        }

    }

    /**
     * A status of 1 counts as success; any other value is treated as failure and changes stay
     * time, icon, title, voice text and the statistic value.
     */
    private fun showYawResultNotification(yawTransPanelData: YawTransPanelHelper.YawTransPanelInfo) {

        //算路成功(偏航成功)的状态码是1，否则为失败
        val yawSuccess = yawTransPanelData.yawTransPanelData.status == 1
        var panelTitle = yawTransPanelData.yawTransPanelData.title // 面板标题
        val panelContent = yawTransPanelData.yawTransPanelData.content // 面板内容
        var voiceText: String? =
            yawTransPanelData.yawTransPanelData.voiceText // 面板语音内容

        //停留时间差异化处理:成功、失败
        val stayTime = if (yawSuccess) 300 else 100
        //差异化聚合气泡icon:成功、失败
        val drawable = if (yawSuccess) {
            ViewUtils.getDrawable(R.drawable.nsdk_notification_success)
        } else {
            ViewUtils.getDrawable(R.drawable.nsdk_notification_yaw)
        }


        // The server title is kept only on success when it is non-empty; on failure it is always
        // replaced. Content is never replaced and may be empty.
        if (TextUtils.isEmpty(panelTitle) || !yawSuccess) {
            panelTitle = ViewUtils.getString(R.string.nsdk_route_result_yawing_success)
        }
        // Voice text follows the same rule as the title, so a failure with server voice text still
        // speaks the fixed string resource.
        if (TextUtils.isEmpty(voiceText) || !yawSuccess) {
            voiceText = ViewUtils.getString(R.string.nsdk_route_result_yawing_success)
        }
        //语音播报
        TTSPlayerControl.playTTS(voiceText, 1)

        //展示算路结果通知
        val notification = RouteGuideController2.getInstance().newNotification(112).setStayTime(stayTime).setIcon(drawable).setTitle(panelTitle)
            .setContent(panelContent)
        // Example: a duration of 8 becomes 8000.
        notification.setDuration(yawTransPanelData.yawTransPanelData.duration * 1000) //展示时长,服务端传过来的单位是s,这里转成ms
        notification.show()

        //偏航结果埋点
        UserOpStatistics.getInstance().addWithValue("11.0.19.1702", if (yawSuccess) "2" else "1")

    }
}
