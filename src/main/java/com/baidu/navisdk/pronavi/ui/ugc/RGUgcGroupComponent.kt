/*
 * Routes report-panel API calls to one of two child components: a Talos report panel or the
 * regular ugc component. onCreate finds both children by name and sets isTalos only when cloud
 * config enables Talos and the Talos child exists. handleApi and showUgcReport both branch on that
 * flag, so calls made before onCreate always take the regular path. Show requests pass through
 * showUgcReport, which may open a replenish-detail flow instead and records a statistic when it
 * does. Hide and destroy requests reach the regular component even when Talos is active.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.utils.AudioFocusHelper
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGUgcGroupComponent(uiContext: UiContext) :
    RGUiModuleGroup<UiContext>(uiContext) {

    private var talosReportPanel: RGUgcReportPanelTalosComponent? = null
    private var isTalos: Boolean = false
    private var ugcComponent: RGUgcComponent? = null

    /**
     * Known ids are mapped to child requests; any other id falls through to the group's default
     * handling.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            // 上报是否可见
            10001 -> {
                // For the visibility query, the result comes only from the active panel, or null
                // if that child was not found.
                if (isTalos) {
                    talosReportPanel?.handleApi(ApiRequest.obtain().find(10001))
                } else {
                    ugcComponent?.handleApi(ApiRequest.obtain().find(10001))
                }
            }
            // 显示上报
            10002 -> {
                showUgcReport(
                    api.getInt("paramA"), api.getBoolean("paramB")
                )
                null
            }
            // 隐藏上报，Talos 面板用 12 隐藏
            10003 -> {
                // The Talos panel is closed with its own id 12, and the regular component still
                // receives 10003, so both panels end up hidden.
                if (isTalos) {
                    talosReportPanel?.handleApi(ApiRequest.obtain().find(12))
                }
                ugcComponent?.handleApi(ApiRequest.obtain().find(10003))
            }
            // 销毁上报
            10008 -> {
                if (isTalos) {
                    talosReportPanel?.handleApi(ApiRequest.obtain().find(12))
                }
                ugcComponent?.handleApi(ApiRequest.obtain().find(10008))
            }
            // Refreshes subviews and returns null.
            10012 -> {
                SubviewHelper.refresh()
                null
            }
            else -> {
                super.handleApi(api)
            }
        }
    }

    /**
     * Only ViewGroup views pass through; any other view, or null, yields null.
     */
    override fun wrapView(index: Int, view: View?): View? {
        if (view is ViewGroup) {
            return view
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Param config set up here is released in onDestroy.
        SubviewHelper.initUgcParamConfig()
        // 上报子面板
        ugcComponent = findComponent("RGUgcComponent") as RGUgcComponent?
        // Talos 上报面板
        talosReportPanel =
            findComponent("RGUgcReportPanelTalosComponent") as RGUgcReportPanelTalosComponent?
        // 云控开启且 Talos 面板存在时才使用 Talos
        isTalos = (CloudConfigManager.getInstance().ugcReportConfig.useTalos && talosReportPanel != null)

        // State logging runs only while the logger is open.
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            AsrFeatureSwitch.logState()
            logger.e(
                tag, "onCreate: " + isTalos + ", " + CloudConfigManager.getInstance().ugcReportConfig.useTalos + ", "
                        + talosReportPanel
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failure while releasing the config is logged, not rethrown, so destroy finishes.
        try {
            SubviewHelper.uninitUgcParamConfig()
        } catch (e: Exception) {
            NavLogger.PRO_NAV.error("uninitUgcParamConfig err :" + e.localizedMessage)
        }
    }

    /**
     * 显示上报界面
     *
     * @param comeFrom      进入的类型
     * @param isFromSetting 是否从设置入口进入
     */
    private fun showUgcReport(comeFrom: Int, isFromSetting: Boolean) {
        NavLogger.PRO_NAV.takeIf { it.isOpen() }?.e(
            tag,
            "showUgcReport comeFrom:" + comeFrom + ", " + isFromSetting + ", isTalos:" + isTalos + " "
        )
        // Talos is used only if isTalos holds and the event-verify panel for 2 is not showing; for
        // example, with isTalos true but that panel shown, the else branch sends 10005 to the
        // regular component.
        if (isTalos && !ReplenishDetailsManager.getInstance().isShowEventVerifyPanel(2)) {
            //  显示补齐事件
            if (ReplenishDetailsManager.getInstance().canShowReplenishDetail(2)) {
                NavLogger.PRO_NAV.takeIf { it.isOpen() }
                    ?.e(tag, "showUgcReport: " + ReplenishDetailsManager.getInstance().isTalosSupplyDetail())
                // When a replenish detail can show, Talos supply details go to the Talos panel as
                // id 11 with "supply_detail"; otherwise the regular component opens it through
                // 10005.
                if (ReplenishDetailsManager.getInstance().isTalosSupplyDetail()) {
                    talosReportPanel?.handleApi(
                        mContext.obtainApi().to("RGUgcReportPanelTalosComponent")
                            .find(11)
                            .setA("supply_detail")
                            .setB(ReplenishDetailsManager.getInstance().getTalosSupplyDetailParams())
                    )
                } else {
                    ugcComponent?.handleApi(
                        ApiRequest.obtain()
                            .find(10005)
                            .setA(comeFrom)
                            .setB(isFromSetting)
                    )
                }
                // This statistic is recorded in both replenish cases.
                UserOpStatistics.getInstance().addOp(
                    "8.8.1.5",
                    AudioFocusHelper.getVehicleType(), "2",
                    ReplenishDetailsManager.getInstance().getReplenishEventType().toString() + ""
                )
            } else {
                // With no replenish detail, the Talos panel opens in "report" mode.
                talosReportPanel?.handleApi(
                    mContext.obtainApi().to("RGUgcReportPanelTalosComponent")
                        .find(11).setA("report")
                )
            }
        } else {
            NavLogger.PRO_NAV.takeIf { it.isOpen() }
                ?.e(tag, "showUgcReport: isShowEventVerifyPanel || isUseTalos:" + isTalos)
            ugcComponent?.handleApi(
                ApiRequest.obtain()
                    .find(10005)
                    .setA(comeFrom)
                    .setB(isFromSetting)
            )
        }
    }

    /**
     * Returns a fixed name string, the same kind of key onCreate passes to findComponent for its
     * children.
     */
    override fun getComponentName(): String {
        return "RGUgcGroupComponent"
    }
}
