/*
 * Turns route-sync results from a phone-to-car binding into on-screen feedback during navigation.
 * onStart subscribes handleBindData to the bind LiveData of PhoneBindViewModel. Each update is
 * routed by routeResultType and bindStatus to a timed tip, to removal of the car-bind
 * notification, or to an operable notification with spoken text. While that notification is up,
 * notificationShowing is true and the navi view is moved to full view or out of indoor park. Its
 * callbacks ask RGPhoneCarBindService to replan or drop the saved route and then restore the view,
 * and execute with code 50100 lets other code query the flag.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.pronavi.data.vm.YellowTipViewModel
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneCarBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.vm.PhoneBindViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview
import com.baidu.navisdk.ui.routeguide.model.NavStateManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideDataModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.StatManager
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGPhoneCarBindComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    companion object {
        /**
         * Used as the type of sync tips and as the ID of the operable notification, and passed to
         * canShowNotification, hideNotification and removeNotification.
         */
        private const val NOTIFICATION_ID_CAR_BIND = 144
    }

    /**
     * True from the moment the operable notification is shown until a callback runs
     * onOperableNotificationHide or the component is released. execute reads it, and it decides
     * whether the navi view must be restored.
     */
    private var notificationShowing = false

    /**
     * Picks the restore action by the current indoor park state. When indoor park is showing it
     * restarts browsing; otherwise it toggles full view on the normal map.
     */
    private fun onBottomNaviBtnClick() {
        if (IndoorParkController.getInstance().isShowing()) {
            onClickIndoorParkBtn()
        } else {
            onClickNormalNaviBtn()
        }
    }

    /**
     * Leaves indoor park browse state first if it is active, then starts browsing again. No caller
     * in this class uses the true result.
     */
    private fun onClickIndoorParkBtn(): Boolean {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "onClickIndoorParkBtn: ")
        }

        if (context.isInState("IndoorParkBrowse")) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }

        IndoorParkController.getInstance().startBrowse()

        return true
    }

    /**
     * Toggles full view. From full view it switches the sub view to mode 3 and clears both
     * full-view flags; otherwise it tries to enter full view and, only on success, sets controller
     * mode 0 and marks full view as user-chosen. Browse and enlarged-map states are left first, so
     * the toggle starts from plain guidance.
     */
    private fun onClickNormalNaviBtn(): Boolean {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                logTag,
                "onClickNormalNaviBtn.onClick() -> getFullViewState = " + NavStateManager.getInstance()
                    .isFullViewState()
            )
        }

        if (context.isInState("BrowseMap")) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }

        this.exitEnlargeMapState()
        val fullView = NavStateManager.getInstance().isFullViewState()
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "onClicked: $fullView")
        }

        val subView = context.subView
        // If full view is active but the sub view is null, nothing changes and the flags stay set.
        if (fullView) {
            if (subView != null) {
                subView.switchMode(3, 0, 0, null)
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                context.navConfig?.setFullView(false)
            }
        } else {
            // A missing sub view counts as a failed attempt, which leaves all flags untouched.
            val succ = subView?.tryEnterFullView(true) ?: false

            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(logTag, "onFullViewBtnClicked: $succ")
            }

            if (succ) {
                RouteGuideController2.getInstance().mode = 0
                RouteGuideFSM.getInstance().setFullViewByUser(true)
                context.navConfig?.setFullView(true)
            }
        }

        return true
    }

    override fun onStart() {
        super.onStart()
        // Using this component as lifecycle owner ties delivery to its lifecycle, and null values
        // are skipped.
        val bindViewModel = context.getViewModel(PhoneBindViewModel::class.java)
        bindViewModel?.bindLiveData?.observe(this) {
            it?.let { handleBindData(it) }
        }
    }


    override fun onRelease() {
        super.onRelease()
        // Cleared so that execute reports no notification after release.
        notificationShowing = false
    }

    /**
     * The outer switch on routeResultType shows progress tips for 1, handles success for 2 and
     * shows failure tips for 3 and 4. The inner switch on bindStatus 17, 18 or 19 picks the text,
     * and any other combination does nothing. Example: routeResultType 2 with bindStatus 18 shows
     * the success tip for three seconds.
     */
    private fun handleBindData(carBindData: PhoneCarBindData) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("$logTag:", "handleBindData: $carBindData")
        }
        when (carBindData.routeResultType) {
            1 -> {
                when (carBindData.bindStatus) {
                    17 -> {
                        showSyncTip("正在为您同步手机端路线")
                    }

                    18 -> {
                        showSyncTip("正在为您同步手机端路线")
                    }

                    19 -> {
                        showSyncTip("路线规划中")
                    }
                }
            }

            2 -> {
                when (carBindData.bindStatus) {
                    17 -> {
                        var text = ""
                        val title: String
                        val switchRoute: Boolean
                        // refreshType 2 offers a switch to a new route and sets switchRoute to
                        // true. Any other value is worded as a changed end point, with
                        // curEndNodeName in the title.
                        if (carBindData.refreshType == 2) {
                            text = "手机端有新的路线"
                            title = "手机端有新路线，是否切换"
                            switchRoute = true
                        } else {
                            title = "手机端已更换终点为${carBindData.curEndNodeName}"
                            text = "手机端已更改终点"
                            switchRoute = false
                        }
                        val confirmText =
                            if (carBindData.refreshType == 2) "切换路线" else "切换终点"
                        if (!TextUtils.isEmpty(text)) {
                            TTSPlayerControl.playXDTTSText(text, 1)
                        }

                        showSyncRouteOperableNotification(title, confirmText, switchRoute)
                    }

                    18 -> {
                        showSyncTip("已成功同步手机端路线")
                    }

                    // On success, status 19 removes whatever car-bind notification is pending
                    // instead of showing text.
                    19 -> {
                        RouteGuideControl.getInstance().removeNotification(NOTIFICATION_ID_CAR_BIND)
                    }
                }
            }

            3, 4 -> {
                when (carBindData.bindStatus) {
                    17 -> {
                        showSyncTip("同步手机端路线失败，请稍后重试")
                    }

                    18 -> {
                        showSyncTip("同步手机端路线失败，请稍后重试")
                    }

                    19 -> {
                        showSyncTip("路线规划失败")
                    }
                }
            }
        }
    }

    /**
     * Shows a three-second tip at priority 100, tagged with the car-bind ID.
     */
    private fun showSyncTip(text: String) {
        RouteGuideController2.getInstance()
            .setType(NOTIFICATION_ID_CAR_BIND)
            .setPriority(100)
            .setDuration(3000)
            .setText(text)
            .show()
    }


    /**
     * Code 50100 answers whether the operable notification is currently shown. Every other code
     * goes to the base class.
     */
    override fun execute(request: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "execute: $request")
        }
        when (request.code) {
            50100 -> {
                return ApiResult.obtain().setValue(notificationShowing)
            }

            else -> return super.execute(request)
        }
    }

    /**
     * Shows a 20-second floating notification with confirm and cancel buttons. The availability
     * check comes first, so a refused notification leaves notificationShowing false and the view
     * unchanged.
     */
    private fun showSyncRouteOperableNotification(
        mainTitleText: String, confirmText: String,
        switchRoute: Boolean
    ) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                logTag,
                "showSyncRouteOperableNotification: mainTitleText = $mainTitleText, confirmText = $confirmText"
            )
        }

        if (!(RouteGuideControl.getInstance()
                .canShowNotification(NOTIFICATION_ID_CAR_BIND))
        ) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    logTag,
                    "showSyncRouteOperableNotification: allowOperableNotificationShow false"
                )
            }
            return
        }

        // The flag is set before resetNaviViewState so that onOperableNotificationHide later knows
        // it must restore the view.
        notificationShowing = true
        resetNaviViewState()
        val notificationClosedListener: CloseableSubview.Listener =
            object : CloseableSubview.Listener {
                override fun onDismiss() {
                    onOperableNotificationHide()
                }

                // Cancel keeps the car route: the service replans its saved route and forgets it.
                // The view is then restored and a non-confirm stat is sent.
                override fun onCancel() {
                    RouteGuideControl.getInstance().hideNotification(NOTIFICATION_ID_CAR_BIND)
                    val service =
                        context.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?
                    service?.registerSubStatusObserver()
                    onOperableNotificationHide()
                    reportRouteSyncStat(false, switchRoute)
                }

                // Confirm keeps the phone route, so the saved car route is discarded instead of
                // replanned.
                override fun onConfirm() {
                    RouteGuideControl.getInstance().hideNotification(NOTIFICATION_ID_CAR_BIND)
                    val service =
                        context.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?
                    service?.clearLastRouteData()
                    onOperableNotificationHide()
                    reportRouteSyncStat(true, switchRoute)
                }

                // If the reported source is anything but the new_route_from_phone tag set by the
                // service, the saved route is replanned. In both cases the view is restored, and
                // no stat is sent on this path.
                override fun onRouteSourceChanged(bundle: Bundle?) {
                    val source = bundle?.get("source")
                    if (source != "new_route_from_phone") {
                        val service =
                            context.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?
                        service?.registerSubStatusObserver()
                    }
                    onOperableNotificationHide()
                }
            }
        RouteGuideController2.getInstance().setId(NOTIFICATION_ID_CAR_BIND).setPriority(100)
            .setDuration(20 * 1000).setTitle(mainTitleText).setConfirmText(confirmText)
            .setCancelText("取消").setCloseable(false).setAutoDismiss(true).setFloating(true)
            .setListener(notificationClosedListener).setClickListener {
                // A click on the notification body is handled like cancel, including the replan of
                // the saved route and a non-confirm stat.
                RouteGuideControl.getInstance().hideNotification(NOTIFICATION_ID_CAR_BIND)
                val service =
                    context.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?
                service?.registerSubStatusObserver()
                onOperableNotificationHide()
                reportRouteSyncStat(false, switchRoute)
            }
            .show()
    }

    /**
     * Acts only while the map is enlarged. It stops the enlarged map, sends the FSM event for its
     * hiding, resets the data model state to 0 and records a user-op stat; otherwise it does
     * nothing.
     */
    private fun exitEnlargeMapState() {
        if (RouteGuideDataModel.getInstance().isEnlarged) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(logTag, "exitEnlargeMapState: ")
            }
            RouteGuideManager.getInstance().stopEnlargeMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
            RouteGuideDataModel.getInstance().setState(0)
            UserOpStatistics.getInstance().record("3.q.2")
        }
    }

    private fun onOperableNotificationHide() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "onOperableNotificationHide: ")
        }
        // Toggles the navi view from its current state: it leaves full view if resetNaviViewState
        // entered it, and it leaves indoor park browse. This runs once per shown notification.
        if (notificationShowing) {
            onBottomNaviBtnClick()
        }
        // Cleared after the restore, so a second callback for the same notification does not
        // toggle the view back.
        notificationShowing = false
        resetOperableFlag()
    }


    /**
     * Sets the yellow tip view model back to operable. Nothing happens if that view model is
     * absent.
     */
    private fun resetOperableFlag() {
        context.getViewModel(YellowTipViewModel::class.java)?.setOperable(true)
    }

    /**
     * Prepares the view for the notification. It leaves indoor park if that is showing; otherwise
     * it drops the enlarged map and requests full view marked as user-chosen. onBottomNaviBtnClick
     * later undoes this through the same indoor park check.
     */
    private fun resetNaviViewState() {
        if (IndoorParkController.getInstance().isShowing()) {
            IndoorParkController.getInstance().exit()
        } else {
            exitEnlargeMapState()
            context.subView.tryEnterFullView(true)
            RouteGuideFSM.getInstance().setFullViewByUser(true)
        }
    }

    override val componentName: String
        get() = "RGPhoneCarBindComponent"

    /**
     * Sends one event with the confirm choice and whether the offer was a route switch. Example:
     * cancel on a new-route offer sends click_confirm=false and switch_route=true.
     */
    private fun reportRouteSyncStat(confirm: Boolean, isSwitchRoute: Boolean) {
        val param: MutableMap<String, Any> = HashMap()
        param["click_confirm"] = confirm
        param["switch_route"] = isSwitchRoute
        StatManager.track(
            3,
            "BNProNav.RouteSync", param
        )
    }
}
