/*
 * Manages a bottom status subview that is built on demand through the API handler and then driven
 * by view-model observers and by direct API calls. Api 10103 creates the subview from a
 * caller-supplied root group and keeps it in `statusView`. Each observer and most API branches
 * reach the subview only through safe calls, so any event before that request is dropped.
 * `onStart` attaches action and visibility callbacks, which forward user choices to the sub view
 * listener and switch the enabled and bottom-bar states of other view models. The progress and
 * loading requests of api 10107 are dispatched by a numeric show type.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRulesManager
import com.baidu.navisdk.module.abtest.model.AbTestConfig
import com.baidu.navisdk.module.newguide.subviews.BottomStatusSubview
import com.baidu.navisdk.module.pronavi.LoadingCallback
import com.baidu.navisdk.pronavi.data.BottomStatusData
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.ProNaviPanelViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteStatusViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGBottomBarStatusComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Stays null until api 10103 creates it; it is never cleared here, so later requests reuse the
     * same subview.
     */
    private var statusView: BottomStatusSubview? = null

    override fun getName(): String {
        return "RGBottomBarStatusComponent"
    }

    override fun onStart() {
        super.onStart()
        // Callbacks attach only to a subview that already exists at start; one created afterwards
        // through api 10103 gets none from here.
        setupStatusViewCallbacks()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initLiveData() {
        super.initLiveData()
        context.getViewModel(RouteStatusViewModel::class.java)?.run {
            indexData.observe(this@RGBottomBarStatusComponent) {
                if (it == null) return@observe
                NavLogger.PRO_NAV.e(tag) {
                    "initLiveData: getTopBarStateModel = $it"
                }
                statusView?.updateTopBarState(it)
            }
            loadingData.observe(this@RGBottomBarStatusComponent) {
                // Only an explicit false hides the subview; true and null are ignored.
                if (it == null || it) return@observe
                statusView?.hide()
            }
        }
        context.getViewModel(ProNaviPanelViewModel::class.java)?.run {
            exposeIntLiveData.observe(this@RGBottomBarStatusComponent) {
                NavLogger.PRO_NAV.e(tag) {
                    "initLiveData: getStatusViewVisibleModel = $it"
                }
                statusView?.setStatusVisibility(it) ?: return@observe
            }
            exposePrimaryFlag.observe(this@RGBottomBarStatusComponent) {
                NavLogger.PRO_NAV.e(tag) {
                    "initLiveData: getRouteSwitchViewModel = $it"
                }
                // Null is ignored; true starts the multi-route switch, and false asks
                // RouteGuideControl to hide subview 143.
                if (it == null) {
                    return@observe
                }
                if (it) {
                    startMultiRouteSwitch()
                } else {
                    RouteGuideControl.getInstance().hideSubView(143)
                }
            }
            exposeSecondaryFlag.observe(this@RGBottomBarStatusComponent) {
                NavLogger.PRO_NAV.e(tag) {
                    "initLiveData: getTempHideViewModel = $it"
                }
                // This pair drives tempShow and tempHide, which are separate calls from the show
                // and hide driven by the tertiary flag below.
                if (it) {
                    statusView?.tempShow() ?: return@observe
                } else {
                    statusView?.tempHide() ?: return@observe
                }
            }
            exposeTertiaryFlag.observe(this@RGBottomBarStatusComponent) {
                NavLogger.PRO_NAV.e(tag) {
                    "initLiveData: getStatusViewShowModel = $it"
                }
                if (it) {
                    statusView?.show() ?: return@observe
                } else {
                    statusView?.hide() ?: return@observe
                }
            }
        }
    }

    private fun setupStatusViewCallbacks() {
        statusView?.setActionCallback(object : BottomStatusSubview.ActionCallback() {

            override fun onCancel() {
                requireContext().getSubViewListener().cancel()
                // The cancel is reported to AbTestConfig only for groups 1 and 2; other groups
                // just cancel through the listener.
                if (AbTestConfig.getInstance()
                        .getGroup() == 1 || AbTestConfig.getInstance().getGroup() == 2
                ) {
                    AbTestConfig.getInstance()
                        .reportCancel()
                }
            }

            override fun onStop() {
                requireContext().getSubViewListener().stop()
            }

            override fun onContinue() {
                // Continue forwards action 3 to the listener, records statistic "3.s.5", reports
                // to groups 1 and 2 and posts a voice mode event, in that order.
                requireContext().getSubViewListener().performAction(3, 0, 0, null)
                UserOpStatistics.getInstance().add("3.s.5", null, null, "")
                if (AbTestConfig.getInstance()
                        .getGroup() == 1 || AbTestConfig.getInstance().getGroup() == 2
                ) {
                    AbTestConfig.getInstance()
                        .reportContinue()
                }
                BehaviorRulesManager.getInstance().post(VoiceModeEvent("asr_e_c_multi_route_continue"))
            }
        })

        statusView?.setVisibilityCallback(object : BottomStatusSubview.VisibilityCallback() {

            override fun onHideStatusView() {
                // Hiding disables RouteStatusViewModel and passes true to BottomBarViewModel;
                // showing reverses both values.
                NavLogger.PRO_NAV.e(tag) { "onHideStatusView: " }
                requireContext().getViewModel(RouteStatusViewModel::class.java)?.run {
                    setEnabled(false)
                }
                requireContext().getViewModel(BottomBarViewModel::class.java)?.run {
                    updateState(true)
                }
            }


            override fun onShowStatusView() {
                NavLogger.PRO_NAV.e(tag) { "onShowStatusView: " }
                // Before re-enabling, api 7006 is sent to the component named
                // RGNewQuitNaviComponent.
                requireContext().getApiCenter().newRequest("RGNewQuitNaviComponent")
                    .setApiId(7006)
                    .send()
                requireContext().getViewModel(RouteStatusViewModel::class.java)?.run {
                    setEnabled(true)
                }
                requireContext().getViewModel(BottomBarViewModel::class.java)?.run {
                    updateState(false)
                }
            }
        })
    }

    /**
     * 开启多路线切换
     */
    private fun startMultiRouteSwitch() {
        // ASR is turned on first, then the cancel branch runs: a listener cancel, a report for
        // groups 1 and 2, and finally statistic "3.s.c". No caller of onContinue or onClose
        // appears here.
        AsrManager.getInstance().setActive(true)
        // the callback is built and its cancel branch is run right away
        object : CloseableSubview.Callback() {
            override fun onClose() {
            }

            override fun onContinue() {
                requireContext().getSubViewListener().performAction(3, 0, 0, null)
                UserOpStatistics.getInstance().add("3.s.5", null, null, "")
                if (AbTestConfig.getInstance()
                        .getGroup() == 1 || AbTestConfig.getInstance().getGroup() == 2
                ) {
                    AbTestConfig.getInstance()
                        .reportContinue()
                }
                BehaviorRulesManager.getInstance().post(VoiceModeEvent("asr_e_c_multi_route_continue"))
            }

            override fun onCancel() {
                requireContext().getSubViewListener().cancel()
                if (AbTestConfig.getInstance()
                        .getGroup() == 1 || AbTestConfig.getInstance().getGroup() == 2
                ) {
                    AbTestConfig.getInstance()
                        .reportCancel()
                }
            }
        }.onCancel()
        UserOpStatistics.getInstance().add("3.s.c", "", null, null)
    }

    /**
     * Ids 10101 and 10102 only set the container visibility and return null; ids this component
     * does not know go to the base class.
     */
    override fun handleApi(request: ApiRequest): ApiResult? {
        when (request.getApiId()) {
            10101 -> {
                getContainerView().visibility = View.VISIBLE
                return null
            }
            10102 -> {
                getContainerView().visibility = View.GONE
                return null
            }
            10103 -> {
                // The cast throws if "root_view_group" is missing or is not a ViewGroup.
                val rootGroup = request.get("root_view_group") as ViewGroup
                // The subview is returned under the "resultA" key, so the caller gets the one
                // instance that later observers will update.
                return ApiResult.obtain().put("resultA", getOrCreateStatusView(rootGroup))
            }
            10104 -> {
                return ApiResult.obtain().result(this)
            }
            10105 -> {
                // The result is null, not false, while no subview exists; the same holds for
                // 10106.
                return ApiResult.obtain().result(statusView?.isStatusShowing())
            }
            10106 -> {
                return ApiResult.obtain().result(statusView?.isProgressShowing())
            }
            10107 -> {
                // "show_type" must be a Number and is truncated, so 3.0 becomes 3 and leads to
                // showLoading. A missing "show_text" becomes an empty string, and the callback may
                // be null.
                val showType = (request.get("show_type") as Number).toInt()
                val showText = request.get("show_text") as String? ?: ""
                val loadingCallback = request.get("show_callback") as LoadingCallback?
                val bottomStatusData = BottomStatusData(showType, showText, loadingCallback)
                handleBottomStatusData(bottomStatusData)
                return null
            }
        }
        return super.handleApi(request)
    }

    private fun getOrCreateStatusView(rootGroup: ViewGroup): BottomStatusSubview {
        // A later call with a different root group gets the first subview back; the new group is
        // not used.
        if (statusView == null) {
            statusView = BottomStatusSubview(
                context,
                requireContext().getActivity(),
                rootGroup,
                requireContext().getSubViewListener()
            )
        }
        return statusView!!
    }

    private fun handleBottomStatusData(bottomStatusData: BottomStatusData) {
        NavLogger.PRO_NAV.e(tag) { "handleProgressView: bottomStatusData = $bottomStatusData" }
        // Types 1 and 2 start and end a progress display, and 3 and 4 start and end a loading
        // display; any other type is logged and ignored.
        when (bottomStatusData.showType) {
            1 -> {
                statusView?.showProgress(bottomStatusData.showText, bottomStatusData.loadingCallback)
            }
            2 -> {
                statusView?.finishProgress()
            }
            3 -> {
                statusView?.showLoading(bottomStatusData.showText, bottomStatusData.loadingCallback)
            }
            4 -> {
                statusView?.finishLoading()
            }
        }
    }
}
