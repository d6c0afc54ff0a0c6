/*
 * Owns at most one SubviewHelper for traffic reporting and routes lifecycle callbacks, scene
 * events, back presses, activity results and API request codes to it. The helper is created lazily
 * by onShow and onHide, and by the show and message paths. The release helpers can set it back to
 * null, so most calls do nothing while it is absent. Query codes wrap showing-state booleans in an
 * ApiResult, while action codes return null. Releasing the panel always drops the helper, but
 * releasing the detail keeps it while the panel is still showing.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.UgcHelper
import com.baidu.navisdk.ugc.dialog.UgcDialogManager
import com.baidu.navisdk.ugc.external.UgcExternalConfig
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 路况上报
 */
class RGUgcComponent(mContext: UiContext) : RGUiComponent<UiContext>(mContext) {
    /**
     * Null means no helper exists; it is recreated on demand by the show and message paths.
     */
    private var ugcView: SubviewHelper? = null


    // 是否展示详情面板
    private fun isUgcDetailShowing(): Boolean {
        // The comparison with true maps a missing helper to false; the two checks below work the
        // same way.
        return ugcView?.isDetailShowing == true
    }

    // 是否展示上报列表
    private fun isUgcReportShowing(): Boolean {
        return ugcView?.isReportShowing == true
    }

    // 是否展示路况面板
    private fun isUgcPanelShowing(): Boolean {
        return ugcView?.isPanelShowing == true;
    }

    private fun setUgcEnabled(enable: Boolean) {
        // The flag is set on SubviewHelper itself, not on the current instance, and onDestroy
        // turns it off.
        SubviewHelper.setEnabled(enable)
    }

    /**
     * 生命周期回调
     */
    override fun onStop() {
        super.onStop()
        // Detail and panel are released on stop only when UgcHelper reports the feature
        // unavailable; otherwise they stay as they are.
        if (!UgcHelper.isUgcAvailable()) {
            releaseUgcDetail()
            releaseUgcPanel()
        }
    }

    override fun toViewGroup(viewId: Int, view: View?): ViewGroup? {
        // The container is stored before calling the superclass; the show paths and configuration
        // changes read it later.
        containerView = view as? ViewGroup
        return super.toViewGroup(viewId, view)
    }

    override fun onSceneEvent(scene: String?, event: String?, data: Bundle?) {
        super.onSceneEvent(scene, event, data)
        when (event) {
            "IndoorPark", "ArriveDest", "Voice", "Colladamap", "EnlargeRoadmap" -> {
                releaseUgcDetail()
                releaseUgcPanel()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // onShow and onHide create the helper if it is missing, unlike the other lifecycle
        // callbacks.
        getOrCreateUgcView()?.onShow()
    }

    override fun onHide() {
        super.onHide()
        getOrCreateUgcView()?.onHide()
    }

    override fun onPostResume() {
        super.onPostResume()
        ugcView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released first, then detail and panel are released according to its
        // showing flags, and finally the class-wide enable flag is cleared.
        ugcView?.release()
        releaseUgcDetail()
        releaseUgcPanel()
        setUgcEnabled(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        ugcView?.let {
            // The helper is released but kept in the field, and it is re-attached only when
            // UgcExternalConfig is enabled. A null configuration is treated as portrait.
            it.release()
            if (UgcExternalConfig.isEnabled) {
                val orientation = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
                it.onConfigurationChanged(containerView, orientation)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // The detail is handled before the panel, and either case consumes the back press. A
        // report list showing on its own does not consume it, and the superclass result is
        // ignored.
        return when {
            isUgcDetailShowing() -> {
                handleUgcDetailBack()
                true
            }
            isUgcPanelShowing() -> {
                pauseUgcView()
                true
            }
            else -> false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are tested in the order detail, report, then dialog, and the first match
        // wins; the detail and report tests are false while no helper exists.
        when {
            isUgcViewRequest(requestCode) -> {
                onUgcDetailActivityResult(requestCode, resultCode, data)
            }
            isUgcReportRequest(requestCode) -> {
                onUgcReportActivityResult(requestCode, resultCode, data)
            }
            isUgcActionRequest(requestCode) -> {
                dispatchUgcDialogResult(requestCode, resultCode, data)
            }
        }
    }

    private fun dispatchUgcDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UgcDialogManager.getInstance().handleResult(requestCode, resultCode, data)
    }

    private fun onUgcReportActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(tag, "onUgcReportActivityResult: $requestCode,$resultCode")
        }
        ugcView?.handleReportResult(requestCode, resultCode, data)
    }

    private fun onUgcDetailActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val logger = NavLogger.UGC
        if (logger.isOpen()) {
            logger.e(tag, "onUgcDetailActivityResult: $requestCode,$resultCode")
        }
        ugcView?.handleDetailResult(requestCode, resultCode, data)
    }

    override fun handleApiRequest(request: ApiRequest): ApiResult? {
        return when (request.code) {
            // The query codes are 10001 for detail, 10002 for report list, 10004 for either of
            // them, and 10007 for the panel, each wrapped as a boolean.
            10001 -> ApiResult.getInstance().wrap(isUgcDetailShowing())
            10002 -> ApiResult.getInstance().wrap(isUgcReportShowing())
            10003 -> {
                dismissUgcView()
                null
            }
            10004 -> {
                ApiResult.getInstance()
                    .wrap(isUgcDetailShowing() || isUgcReportShowing())
            }
            10005 -> {
                // Code 10005 toggles. A showing detail is released; otherwise a statistic is
                // logged and the panel is shown with entry paramA and map-mode flag paramB.
                if (isUgcDetailShowing()) {
                    releaseUgcDetail()
                } else {
                    // 路况面板打点
                    UserOpStatistics.getInstance().onEvent("3.u", "2", null, null)
                    showUgcView(request.getInt("paramA"), request.getBoolean("paramB"))
                }
                null
            }
            10007 -> ApiResult.getInstance().wrap(isUgcPanelShowing())
            10008 -> {
                releaseUgcDetail()
                releaseUgcPanel()
                null
            }
            10009 -> {
                showUgcWithData(
                    request.getString("paramA", null),
                    request.getObject("paramB") as? Bundle,
                    request.getBoolean("paramC")
                )
                null
            }
            10010 -> {
                // An object that is not a Message becomes null and is then ignored by
                // handleUgcMessage.
                handleUgcMessage(request.getObject("paramA") as? Message)
                null
            }
            else -> super.handleApiRequest(request)
        }
    }

    /**
     * 私有逻辑
     */
    private fun getOrCreateUgcView(): SubviewHelper? {
        // The helper created here is stored before it is returned, so later calls reuse the same
        // instance.
        return ugcView ?: SubviewHelper().apply {
            ugcView = this
        }
    }

    private fun dismissUgcView() {
        ugcView?.dismiss()
    }

    // 路况详情返回处理
    private fun handleUgcDetailBack() {
        ugcView?.onDetailBack()
    }

    // 释放路况面板
    private fun releaseUgcPanel() {
        ugcView?.let {
            // The panel is released and the helper dropped only while the panel is showing;
            // otherwise the helper is kept unchanged.
            if (it.isPanelShowing) {
                ugcView?.releasePanel()
                ugcView = null
            }
        }
    }

    // 释放路况详情
    private fun releaseUgcDetail() {
        ugcView?.let {
            // Same as the panel: the view is dropped only while the detail is showing, and kept
            // while the panel is still showing so it can be released afterwards. Calling this
            // after releaseUgcPanel has nulled the view does nothing.
            if (it.isDetailShowing) {
                ugcView?.releaseDetail()
                if (!it.isPanelShowing) {
                    ugcView = null
                }
            }
        }
    }

    // 是否为路况详情请求码
    private fun isUgcViewRequest(requestCode: Int): Boolean {
        return ugcView?.isViewRequest(requestCode) == true
    }

    // 是否为路况弹窗码
    private fun isUgcActionRequest(requestCode: Int): Boolean {
        return UgcDialogManager.getInstance().isActionRequest(requestCode)
    }

    // 是否为路况上报请求码
    private fun isUgcReportRequest(requestCode: Int): Boolean {
        return ugcView?.isReportRequest(requestCode) == true
    }

    // 暂停路况面板
    private fun pauseUgcView() {
        ugcView?.pause()
    }

    // 显示路况面板
    private fun showUgcView(entry: Int, isMapMode: Boolean) {
        // An existing helper is reused. Unlike showWithData, show also receives the UiContext as
        // its first argument.
        ugcView = ugcView ?: SubviewHelper()
        ugcView?.show(context, containerView, context.getWindowContext(), entry, isMapMode)
    }

    // 展示上报列表
    private fun showUgcWithData(entry: String?, detailData: Bundle?, isMapMode: Boolean) {
        ugcView = ugcView ?: SubviewHelper()
        ugcView?.showWithData(containerView, context.getWindowContext(), entry, detailData, isMapMode)
    }

    // 处理外部发来的路况消息
    private fun handleUgcMessage(message: Message?) {
        // A null message returns before any helper is created.
        if (message == null) return
        ugcView = ugcView ?: SubviewHelper()
        ugcView?.handleMessage(message)
    }

    override fun getComponentName(): String = "RGUgcComponent"
}
