/*
 * Turns YellowTipViewModel emissions into two operable navigation notifications: a bluetooth
 * prompt with id 129 and yellow tips with id 145, where tip type 4 takes a separate restriction
 * path. The bluetooth prompt owns a BluetoothListenerReceiver that is registered just before the
 * prompt shows and released only through dismissBluetoothTip. The restriction path shares the
 * panelShow flag on the RouteGuideController2 singleton. A successful show sets the flag after
 * posting NavMessage 4, showing map element 6 and notifying ButtonCollectLogic. Each hide path
 * clears the flag first and then reverses those steps, so a repeated hide call does nothing.
 */
package com.baidu.navisdk.pronavi.ui.other

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.NavMessage
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.vm.YellowTipViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ButtonCollectLogic
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.control.indoorpark.BluetoothListenerReceiver
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SplashCallbackAdapter
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipInfo

/**
 * 诱导的通用组件：蓝牙提示气泡与黄条气泡的展示/隐藏逻辑
 */
class RGCommonComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * 蓝牙提示 start
     */

    private var bluetoothReceiver: BluetoothListenerReceiver? = null

    /**
     * 关闭蓝牙气泡提示
     */
    private fun dismissBluetoothTip() {
        // The receiver is released before the notification closes, and it also calls this method
        // itself once bluetooth turns on.
        unregisterBluetoothReceiver()
        RouteGuideControl.getInstance().dismissNotification(129)
    }

    /**
     * Does nothing when no receiver is held, and clearing the field lets registerBluetoothReceiver
     * register a new one later.
     */
    private fun unregisterBluetoothReceiver() {
        bluetoothReceiver?.let {
            context.androidContext().unregisterReceiver(it)
            bluetoothReceiver = null
        }
    }

    /**
     * The null check keeps repeated show requests from registering more than one receiver, since
     * unregisterBluetoothReceiver only tracks one.
     */
    private fun registerBluetoothReceiver() {
        if (bluetoothReceiver == null) {
            // 蓝牙打开后关闭蓝牙气泡
            bluetoothReceiver = BluetoothListenerReceiver { open ->
                if (open) {
                    // A broadcast reporting bluetooth on removes both the prompt and this
                    // receiver, and an off report is ignored.
                    dismissBluetoothTip()
                }
            }.also { receiver ->
                val intentFilter = IntentFilter()
                // 监听蓝牙状态
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older devices use the
                // two-argument overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.androidContext()?.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.androidContext()?.registerReceiver(receiver, intentFilter)
                }
            }
        }
    }

    override fun getComponentName(): String = "RGCommonComponent"

    override fun onMapModeChanged(oldModel: String?, newModel: String?, bundle: Bundle?) {
        super.onMapModeChanged(oldModel, newModel, bundle)
        // Only a switch to North2D or Car3D closes a showing restriction tip, and other modes
        // leave it in place.
        if (newModel == "North2D" || newModel == "Car3D") {
            hideLocalLimitNotification()
        }
    }

    /**
     * Hiding the component removes the bluetooth prompt and its receiver but leaves any
     * restriction tip alone.
     */
    override fun onHide() {
        super.onHide()
        dismissBluetoothTip()
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Both observers are bound to this component's lifecycle, and if getViewModel returns null
        // nothing is observed.
        context.getViewModel(YellowTipViewModel::class.java)?.observeBlueToothTip()?.observe(this) {
            onBluetoothTipChanged(it)
        }
        context.getViewModel(YellowTipViewModel::class.java)?.observeYellowTip()?.observe(this) {
            handleYellowTip(it)
        }
    }

    /**
     * 蓝牙气泡tip变化，不需要展示时关闭，否则显示开启蓝牙通知
     */
    private fun onBluetoothTipChanged(tip: YellowTipViewModel.BluetoothTip?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG, "handleBlueToothTip: $tip"
            )
        }
        // Only a non-null tip that reports no show dismisses the prompt. A null tip falls through
        // and can still show it, with a null title.
        if (tip != null && !tip.isShow()) {
            dismissBluetoothTip()
            return
        }
        // Returns before registering a receiver, so the receiver from the first show stays the
        // only one.
        if (RouteGuideControl.getInstance().isNotificationShowing(129)) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    TAG, "showOpenBluetoothNotification: is showed"
                )
            }
            return
        }
        // If the controller refuses id 129, nothing is registered and no show time is stored.
        if (!RouteGuideControl.getInstance()
                .allowOperableNotificationShow(129)
        ) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    TAG,
                    "showOpenBluetoothNotification allowOperableNotificationShow return false!"
                )
            }
            return
        }
        // The receiver is registered before show so that bluetooth turning on while the prompt is
        // visible closes it.
        registerBluetoothReceiver()
        // The prompt hides itself after 20000 ms (20 s). Only confirm opens bluetooth settings,
        // while auto-hide and cancel do nothing here, so the receiver stays until
        // dismissBluetoothTip runs.
        RouteGuideController2.getInstance()
            .newOperableNotification(129).setPriority(100)
            .setNotificationIcon(
                JarUtils.getResources()
                    .getDrawable(R.drawable.nsdk_notification_indoor_park_bluetooth_icon)
            ).setMainTitle(tip?.getText()).setNotificationStyle(2).setAutoHideTime(20000).setHighlight(false)
            .setShowProgress(false).setConfirmBtnText("去设置")
            .setCancelBtnText("知道了").setActionListener(object : CloseableSubview.Listener {
                override fun onAutoHide() {

                }

                override fun onCancel() {

                }

                override fun onConfirm() {
                    // 点击【去设置】，打开系统蓝牙设置
                    RouteGuideUtils.openBluetoothSetting(context.androidContext())
                }
            }).show()
        // 记录蓝牙弹窗展示时间（秒）
        BNSettingManager.putBluetoothDialogShowTime(System.currentTimeMillis() / 1000)
    }

    /**
     * 蓝牙提示 end
     */

    /**
     * 黄条逻辑 start
     */

    /**
     * 处理黄条
     */
    private fun handleYellowTip(data: YellowTipData?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG, "handleYellowTip: $data"
            )
        }
        // Null data or a null tip info is ignored, and the view model data is not reset.
        data?.let {
            val yellowTipInfo = data.getTipInfo()
            if (yellowTipInfo != null) {
                // Type 4 is routed to handleLocalLimitTip, and every other type gets the plain
                // notification below.
                if (yellowTipInfo.getType() == 4) {
                    // 限行特殊处理
                    handleLocalLimitTip(yellowTipInfo)
                } else {
                    // The cloud config value is in seconds, so a value of 8 becomes 8000 ms of
                    // auto-hide.
                    val autoHideTime = CloudConfigManager.getInstance().commonConfig.yellowTipAutoHideSeconds * 1000
                    // Broadcast text wins when non-empty. For example, a broadcast of "" with
                    // title "A" shows "A".
                    val text = if (yellowTipInfo.getTipsBroadcast()?.isNotEmpty() == true) {
                        yellowTipInfo.getTipsBroadcast()
                    } else {
                        yellowTipInfo.getTitle()
                    }
                    if (NavLogger.PRO_NAV.isLoggable()) {
                        NavLogger.PRO_NAV.e(
                            TAG,
                            "handleYellowTip: " + "autoHideTime= $autoHideTime, showPanel:${yellowTipInfo.isShowPanel()}, title:${yellowTipInfo.getTitle()}, tipsBroadcast=${yellowTipInfo.getTipsBroadcast()}, text=$text"
                        )
                    }
                    // If the panel flag is off or both texts are empty, nothing is shown and the
                    // stored tip is kept.
                    if (yellowTipInfo.isShowPanel() && !text.isNullOrEmpty()) {
                        if (RouteGuideControl.getInstance()
                                .allowOperableNotificationShow(145)
                        ) {
                            // Priority 300 outranks the bluetooth prompt's 100, and voice is
                            // enabled. The view model data is reset whenever the controller
                            // allowed id 145, whatever show returns.
                            RouteGuideController2.getInstance()
                                .newOperableNotification(145).setMainTitle(text).setPriority(300)
                                .setConfirmBtnText("知道了").setAutoHideTime(autoHideTime).setEnableVoice(true)
                                .setSingleButton(true).show()
                            // 重置yellowTipData数据
                            context.getViewModel(YellowTipViewModel::class.java)?.resetYellowTipData()
                        }

                    }
                }
            }
        }
    }

    /**
     * 处理限行黄条
     */
    private fun handleLocalLimitTip(yellowTipInfo: YellowTipInfo) {
        // Uses the same auto-hide and text rules as the generic path, but with voice off and a
        // close button. Every way the notification can close is routed to
        // handleLocalNotificationHide.
        val autoHideTime = CloudConfigManager.getInstance().commonConfig.yellowTipAutoHideSeconds * 1000
        val text = if (yellowTipInfo.getTipsBroadcast()?.isNotEmpty() == true) {
            yellowTipInfo.getTipsBroadcast()
        } else {
            yellowTipInfo.getTitle()
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "handleLocalLimitTip: " + "autoHideTime= $autoHideTime, showPanel:${yellowTipInfo.isShowPanel()}, title:${yellowTipInfo.getTitle()}, tipsBroadcast=${yellowTipInfo.getTipsBroadcast()}, text=$text"
            )
        }
        if (yellowTipInfo.isShowPanel() && !text.isNullOrEmpty()) {
            if (RouteGuideControl.getInstance()
                    .allowOperableNotificationShow(145)
            ) {
                val result = RouteGuideController2.getInstance()
                    .newOperableNotification(145).setMainTitle(text)
                    .setPriority(300)
                    .setShowCloseButton(true).setHighlight(true).setAutoHideTime(autoHideTime).setConfirmBtnText("知道了")
                    .setEnableVoice(false).setSingleButton(true).setActionListener(object : CloseableSubview.Listener {
                        // Several of these callbacks can fire for one closing, for example confirm
                        // followed by dismiss, and the panelShow check in the handler turns the
                        // later ones into no-ops.
                        override fun onAutoHide() {
                            handleLocalNotificationHide("auto_hide")
                        }

                        override fun onCancel() {
                            handleLocalNotificationHide("cancel")
                        }

                        override fun onConfirm() {
                            handleLocalNotificationHide("confirm")
                        }
                    }).setCloseClickListener {
                        handleLocalNotificationHide("close_btn")
                    }.setDismissCallback(SplashCallbackAdapter.Callback {
                        handleLocalNotificationHide("dismiss")
                    }).show()
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(TAG, "handleLocalLimitTip: result = $result")
                }
                // The side effects below run only if show returned true, but the reset further
                // down still happens when show fails.
                if (result) {
                    // 统计限行气泡展示
                    UserOpStatistics.getInstance().addOp("11.0.19.1701")

                    // Order matters, because panelShow is set true last and the hide paths act
                    // only when it is true.
                    postShowLocalLimitInfo()
                    setRouteBubbleShow(true)

                    ButtonCollectLogic().onLocalLimitShow(context)

                    // This flag lives on the RouteGuideController2 singleton and is read by both
                    // hide methods.
                    RouteGuideController2.getInstance().panelShow = true
                }
                // 重置yellowTipData数据
                context.getViewModel(YellowTipViewModel::class.java)?.resetYellowTipData()
            }
        }
    }

    /**
     * 延迟发送限行信息展示消息
     */
    private fun postShowLocalLimitInfo() {
        // NavMessage 4 is posted 300 ms after show, while the hide message goes out with no delay.
        LiteWorker.postDelayed(object : LiteTask("BNWorkerCenter-showLocalLimitInfo") {
            override fun run() {
                val navMessage = NavMessage(4)
                MessageCenter.getInstance().post(navMessage)
            }
        }, 300L)
    }

    /**
     * 处理弹窗隐藏
     */
    private fun handleLocalNotificationHide(reason: String) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG, "handleLocalNotificationHide: reason = $reason"
            )
        }
        // The flag is cleared first, so the callbacks that fire after the first one for the same
        // closing return here.
        if (RouteGuideController2.getInstance().panelShow == true) {
            RouteGuideController2.getInstance().panelShow = false
            RouteGuideControl.getInstance().dismissNotification(145)
            postHideLocalLimitInfo()
            setRouteBubbleShow(false)
            // ButtonCollectLogic is notified through LiteWorker here, while
            // hideLocalLimitNotification calls it directly.
            LiteWorker.post(object : LiteTask("BNWorkerCenter-handleLocalNotificationHide") {
                override fun run() {
                    ButtonCollectLogic().onLocalLimitHide(context)
                }
            })
        }
    }

    /**
     * 发送限行信息隐藏消息
     */
    private fun postHideLocalLimitInfo() {
        // Posted with no delay, so it can reach MessageCenter before a show message that is still
        // in its 300 ms wait.
        LiteWorker.post(object : LiteTask("BNWorkerCenter-hideLocalLimitInfo") {
            override fun run() {
                val navMessage = NavMessage(6)
                MessageCenter.getInstance().post(navMessage)
            }
        })
    }

    /**
     * 隐藏限行黄条
     */
    private fun hideLocalLimitNotification() {
        // Mirrors handleLocalNotificationHide, but it is triggered by a map mode change and calls
        // ButtonCollectLogic on the current thread.
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG, "hideLocalLimitNotification: panel_show = ${RouteGuideController2.getInstance().panelShow}"
            )
        }
        // 判断限行黄条是否展示
        if (RouteGuideController2.getInstance().panelShow == true) {
            RouteGuideController2.getInstance().panelShow = false
            RouteGuideControl.getInstance().dismissNotification(145)
            postHideLocalLimitInfo()
            setRouteBubbleShow(false)
            ButtonCollectLogic().onLocalLimitHide(context)
        }
    }

    /**
     * 设置路线气泡是否显示
     */
    private fun setRouteBubbleShow(isShow: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG, "setRouteBubbleShow --> isShow is $isShow"
            )
        }
        // Map element 6 is set true only after a successful restriction show, and set false on
        // each hide path.
        BNMapController.getInstance().setMapElementShow(6, isShow)
    }
    /**
     * 黄条逻辑 end
     */
}
