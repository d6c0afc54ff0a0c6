/*
 * Manages the dialogs shown during route guidance: it builds them, shows and dismisses them, and
 * reports whether they are on screen. Requests arrive through lifecycle callbacks, named events
 * from onEvent, a boolean flag observed from RoadNameFlagViewModel, and handleApi, which maps
 * numeric API ids to show, dismiss or query helpers. Each dialog sits in its own nullable field.
 * Show helpers either reuse that instance or build a new one, and they check that the activity is
 * present and not finishing before calling show. Dismiss helpers check the activity and usually
 * clear the field. The onNaviStarted flag and persisted flags in BNCommSettingManager decide
 * whether one-time guides, such as the float-window, day/night and long-tunnel guides, may appear
 * again.
 */
package com.baidu.navisdk.pronavi.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.bluetooth.BluetoothManager
import com.baidu.navisdk.comapi.commontool.CommonToolManager
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.SettingsIntents
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.module.dynamicui.DynamicUiManager
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.module.pronavi.ProNaviConfig
import com.baidu.navisdk.pronavi.data.model.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.RoadNameFlagViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.widget.volume.BluetoothVolumeDialog
import com.baidu.navisdk.ui.routeguide.widget.volume.PhoneVolumeDialog
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeDialog
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeDialogFactory
import com.baidu.navisdk.ui.routeguide.widget.volume.SpeedDialog
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.BNBaseDialog
import com.baidu.navisdk.ui.widget.BNCommonProgressDialog
import com.baidu.navisdk.ui.widget.BNImageCheckboxDialog
import com.baidu.navisdk.ui.widget.BNImageTextDialog
import com.baidu.navisdk.ui.widget.BNMessageDialog
import com.baidu.navisdk.ui.widget.dialog.BNDialog
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.DemoUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.SettingsNavigator
import com.baidu.navisdk.util.logic.LocationManager2
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 导航过程中各类弹窗的集中管理组件，负责弹窗的显示、隐藏及显示状态查询。
 */
class RGDialogsComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    // ===================== 对话框实例管理 =====================

    /**
     * GPS 未开启提示对话框
     */
    private var gpsDialog: BNDialog? = null
    
    /**
     * 省电模式提示对话框
     */
    private var powerSaveDialog: BNDialog? = null
    
    /**
     * 通用进度对话框
     */
    private var progressDialog: BNCommonProgressDialog? = null
    
    /**
     * 车速对话框
     */
    private var speedDialog: SpeedDialog? = null
    
    /**
     * 音量调节对话框
     */
    private var volumeDialog: VolumeDialog? = null
    
    /**
     * 路线重算退出对话框
     */
    private var reCalcQuitDialog: BNDialog? = null
    
    /**
     * 导航是否已启动
     */
    private var naviStarted = false
    
    /**
     * 长隧道提示对话框
     */
    private var tunnelDialog: BNImageTextDialog? = null
    
    /**
     * 悬浮窗开启引导对话框
     */
    private var floatGuideDialog: BNImageTextDialog? = null
    
    /**
     * 悬浮窗权限请求对话框
     */
    private var floatDialog: BNDialog? = null
    
    /**
     * 日夜模式选择引导对话框
     */
    private var dayNightDialog: BNImageCheckboxDialog? = null
    
    /**
     * 通用消息对话框
     */
    private var messageDialog: BNMessageDialog? = null
    
    /**
     * 首次导航引导对话框
     */
    private var firstGuideDialog: BNDialog? = null

    /**
     * 关闭消息对话框的方法实现
     */
    private fun dismissMessageDialog() {
        // The dialog is dismissed only while it is showing and the activity is alive. Unlike most
        // other dismiss helpers, this one keeps the instance, so showMessageDialog reuses the same
        // dialog and any listeners already set on it.
        messageDialog?.takeIf { it.isShowing && isActivityAlive() }
            ?.dismiss()
    }

    /**
     * 关闭重算退出对话框的方法实现
     */
    private fun dismissQuitDialog() {
        // Any exception from dismiss is caught and logged only when LOGGABLE is on, so a dismiss
        // failure never reaches the caller.
        try {
            reCalcQuitDialog?.takeIf { it.isShowing }?.run {
                dismiss()
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG, e)
            }
        }
        // The field is cleared whether or not dismiss succeeded, so the next showReCalcQuitDialog
        // builds a fresh dialog.
        reCalcQuitDialog = null
    }

    /**
     * 关闭首次引导对话框
     */
    private fun dismissFirstGuideDialog() {
        // When the activity is finishing, dismiss is skipped, but the reference is still dropped.
        // The field is cleared on both the normal path and the exception path.
        try {
            if (isActivityAlive()) {
                firstGuideDialog?.takeIf { it.isShowing }?.run {
                    dismiss()
                }
            }
            firstGuideDialog = null
        } catch (e: Exception) {
            firstGuideDialog = null
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG, e)
            }
        }
    }

    /**
     * 关闭 gps 未开启的对话框的方法实现
     */
    private fun dismissGpsDialog() {
        // On the normal path gpsDialog is cleared even when the activity is finishing. This
        // matters because showGpsNotOpenDialog only builds a dialog, and picks its message, when
        // the field is null.
        try {
            if (isActivityAlive()) {
                gpsDialog?.takeIf { it.isShowing }?.run {
                    dismiss()
                }
            }
            gpsDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭进度提示 dialog
     */
    private fun dismissProgressDialog() {
        // The instance is kept after a normal dismiss so that showLoadingDialog can reuse it. The
        // field is cleared only when dismiss throws.
        try {
            if (isActivityAlive()) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog = null
        }
    }

    /**
     * 实现关闭音量对话框的方法
     */
    private fun dismissVolumeDialog() {
        // The field is cleared only when the dialog was showing and got dismissed here. A hidden
        // instance is kept, and showVolumeDialog reuses it if its Bluetooth/phone type still
        // matches.
        try {
            if (isActivityAlive()) {
                volumeDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                        volumeDialog = null
                    }
                }
            }
        } catch (e: Exception) {
            volumeDialog = null
        }
    }

    /**
     * 检查并决定是否显示浮窗开启引导提示对话框。
     */
    private fun checkFloatOpenGuide() {
        // The guide is reached only when every early return passes, in this order: in navigation,
        // not yet shown, navigation started, no day/night dialog, no dynamic UI, float feature
        // enabled, not indoor parking, speed at most 1, a location with locType 1, and float mode
        // 1.
        if (!RouteGuideManager.isInNavi()) {
            return
        }
        // 检查悬浮窗打开引导框是否已经提示弹出过
        if (BNCommSettingManager.getInstance().isRGFloatOpenGuideHasShow) {
            return
        }
        if (!naviStarted) {
            return
        }
        val jumpFrom = ""
        if (jumpFrom == "litemap") {
            return
        }
        // 检查是否有 dialog 弹出
        if (isDayNightDialogShowing()) {
            return
        }
        if (DynamicUiManager.getInstance().isShowing()) {
            return
        }
        if (!FunctionConfig.FUNC_FLOAT_SETTING.isEnabled()) {
            return
        }
        if (IndoorParkController.getInstance().isParking()) {
            return
        }
        // A missing SpeedViewModel counts as speed 0, so it does not block the guide. For example,
        // speed 2 logs and returns, while speed 1 continues to the location check.
        val speedViewModel = context.getDataModel(SpeedViewModel::class.java)
        val carSpeed = speedViewModel?.speed ?: 0
        if (carSpeed > 1) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    TAG, "showRGFloatOpenGuidDialog onForeground carSpeed: $carSpeed"
                )
            }
            return
        }

        // A null location, or one whose locType is not 1, ends the check and logs a message.
        val lInfo =
            LocationManager2.getInstance().getLocation(3, 3 * 1000)
        if (lInfo == null || lInfo.locType != 1) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "showRGFloatOpenGuidDialog-> 丢星！")
            }
            return
        }

        // The has-shown flag is set whenever float mode is 1, even when the dialog is skipped
        // because the float switch preference is already on, so the guide is not offered later.
        // When float mode is not 1, the flag stays unset and the whole check runs again on the
        // next onForeground.
        if (BNCommSettingManager.getInstance().getFloatMode() == 1) {
            // 悬浮窗开关未打开时显示开启引导
            if (!BNCommSettingManager.getInstance().getPrefFloatSwitch()) {
                showFloatOpenGuide()
            }

            BNCommSettingManager.getInstance().setRGFloatOpenGuideHasShow()
        }
    }

    /**
     * 对悬浮窗引导进行显示处理
     */
    private fun showFloatOpenGuide() {
        // Only a non-null activity that is finishing returns early. With a null activity,
        // construction is still attempted, and any exception is caught and logged.
        val activity = context.getActivity()
        if (activity != null && activity.isFinishing) {
            return
        }
        try {
            floatGuideDialog = BNImageTextDialog(
                context.getActivity())
                .enableBackKey(true)
                .setTopImageDrawable(ViewUtils.f(R.drawable.nsdk_drawable_float_guid_dialog))
                .setBottomImageDrawable(ViewUtils.f(R.drawable.nsdk_drawable_image_text_btn_bottom_bg))
                .setTitleText(ViewUtils.g(R.string.nsdk_string_rg_float_open_guide_title))
                .setContentMessage(ViewUtils.g(R.string.nsdk_string_rg_float_open_guide_message))
                .setFirstBtnText(ViewUtils.g(R.string.nsdk_string_rg_float_open_guide_text_no_use))
                .setSecondBtnText(ViewUtils.g(R.string.nsdk_string_rg_float_open_guide_text_use))
                .setSecondBtnChecked()
                .setOnSecondBtnClickListener { onFloatOpenGuideConfirm() }
                .setOnFirstBtnClickListener { recordFloatOpenCancel() }
            // After the guide shows, the tunnel dialog is dismissed so the two do not stack.
            // Statistics op "3.x.7" records value "1" for exposure here, "2" in
            // onFloatOpenGuideConfirm and "3" in recordFloatOpenCancel.
            floatGuideDialog?.show()
            // 悬浮窗开启引导弹窗展示打点：3.x.7
            UserOpStatistics.getInstance().recordOp("3.x.7", "1", null, null)
            dismissTunnelDialog()
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG, e)
            }
        }
    }

    /**
     * 是否存在弹出 dialog 的方法声明
     *
     * @return true表示有dialog弹出, 否则无
     */
    private fun isAnyDialogShowing(): Boolean {
        // The conditions are checked in order and the first true one wins, with null fields
        // counting as not showing. volumeDialog and messageDialog are not consulted, so API 10014
        // reports false when only those two are on screen.
        return when {
            reCalcQuitDialog?.isShowing == true -> true
            tunnelDialog?.isShowing == true -> true
            isFloatGuideShowing() -> true
            floatDialog?.isShowing == true -> true
            firstGuideDialog?.isShowing == true -> true
            gpsDialog?.isShowing == true -> true
            powerSaveDialog?.isShowing == true -> true
            progressDialog?.isShowing == true -> true
            reCalcQuitDialog?.isShowing == true -> true
            isSpeedDialogShowing() -> true
            isDayNightDialogShowing() -> true
            else -> false
        }
    }

    /**
     * 隐藏所有 dialog
     */
    private fun hideAllDialogs() {
        // Ten dismiss helpers run here. dayNightDialog and messageDialog are not touched, which is
        // why onDestroy calls hideDayNightGuideDialog separately.
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "hideAllDialogs: ")
        }

        dismissFirstGuideDialog() // 首次引导 dialog
        dismissTunnelDialog() // 长隧道弹窗 dialog
        dismissFloatGuideDialog() // 悬浮窗提示 dialog
        dismissFloatDialog() // 悬浮窗开启弹窗 dialog
        dismissGpsDialog() // gps 未开启的弹窗 dialog
        dismissPowerSaveDialog() // 省电弹窗 dialog
        dismissProgressDialog() // 进度弹窗 dialog
        dismissQuitDialog() //重算退出弹窗 dialog
        dismissSpeedDialog() //速度弹窗 dialog
        dismissVolumeDialog() //音量弹窗 dialog
    }

    /**
     * 关闭速度提示弹窗
     */
    private fun dismissSpeedDialog() {
        // The instance is not cleared, so showSpeedDialog reuses the same SpeedDialog on its next
        // call.
        if (isActivityAlive()) {
            speedDialog?.run {
                dismiss()
            }
        }
    }

    /**
     * 关闭悬浮窗开启弹窗
     */
    private fun dismissFloatDialog() {
        // A non-null finishing activity makes this return without clearing floatDialog, while a
        // null activity still goes on to dismiss. Exceptions from dismiss are swallowed, and the
        // field is then cleared.
        floatDialog?.let {
            val activity = context.getActivity()
            if (activity != null && activity.isFinishing) {
                return
            }
            try {
                if (it.isShowing) {
                    it.dismiss()
                }
            } catch (e: Exception) {
                // ignore
            }
            floatDialog = null
        }
    }

    /**
     * 关闭悬浮窗引导
     */
    private fun dismissFloatGuideDialog() {
        // A null activity returns and leaves floatGuideDialog set. A finishing activity skips
        // dismiss, but the field is still cleared.
        val activity = context.getActivity()
        floatGuideDialog?.let {
            if (activity == null) return
            try {
                if (!activity.isFinishing) {
                    if (it.isShowing) it.dismiss()
                }
            } catch (e: Exception) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException(TAG, e)
                }
            }
            floatGuideDialog = null
        }
    }

    /**
     * 关闭省电弹窗
     */
    private fun dismissPowerSaveDialog() {
        // Both dismiss and clearing happen only while the activity is alive. Otherwise
        // powerSaveDialog keeps its reference.
        if (isActivityAlive()) {
            powerSaveDialog?.run {
                try {
                    if (isShowing) dismiss()
                } catch (e: Exception) {
                    // ignore
                }
            }
            powerSaveDialog = null
        }
    }

    /**
     * 关闭隧道弹窗
     */
    private fun dismissTunnelDialog() {
        // This follows the same rules as dismissFloatGuideDialog: a null activity leaves the field
        // set, and a finishing one skips dismiss but clears it.
        val activity = context.getActivity()
        tunnelDialog?.let {
            if (activity == null) return
            try {
                if (!activity.isFinishing) {
                    if (it.isShowing) it.dismiss()
                }
            } catch (e: Exception) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException(TAG, e)
                }
            }
            tunnelDialog = null
        }
    }

    /**
     * 实现了检查速度弹窗是否被展示的方法
     *
     * @return 速度弹窗是否正在显示
     */
    private fun isSpeedDialogShowing(): Boolean {
        // A null speedDialog counts as not showing.
        return speedDialog?.isShowing ?: false
    }

    /**
     * 检查是否应该显示日夜模式引导 dialog
     */
    private fun shouldShowDayNightGuide(): Boolean {
        // The checks run in order: a usable location and low speed, no dynamic UI, no stored
        // NAVI_MODE_DAY_AND_NIGHT key, the guide not yet shown, and the common tool inactive. Only
        // after all of these is the stored mode compared.
        if (!isDialogCanShow) {
            return false
        }
        if (DynamicUiManager.getInstance().isShowing()) {
            return false
        }
        if (BNCommSettingManager.getInstance()
                .containsKey("NAVI_MODE_DAY_AND_NIGHT")) {
            return false
        }
        if (BNCommSettingManager.getInstance().isDayNightGuideHasShowed()) {
            return false
        }
        if (CommonToolManager.getInstance().isActive()) {
            return false
        }
        // Only a stored day/night mode of 2 qualifies. Any other value returns false.
        return BNCommSettingManager.getInstance().getNaviDayAndNightMode() == 2
    }

    /**
     * 首次引导 dialog 的点击事件
     */
    private fun dismissFirstGuideDialogOnClick() {
        // This wrapper serves as the first-guide button listener, so a tap dismisses the dialog
        // and clears the field.
        dismissFirstGuideDialog()
    }

    /**
     * 检查日夜模式对话框是否显示
     */
    private fun isDayNightDialogShowing(): Boolean {
        return dayNightDialog?.isShowing ?: false
    }

    /**
     * 判断当前是否可以显示 dialog
     *
     * @return true 定位有效且车速不大于 1 时可以显示
     */
    private val isDialogCanShow: Boolean
        get() {
            // naviMode 2 rejects every dialog gated on this property before the location is even
            // queried.
            val mObdMode = ProNaviConfig.naviMode
            if (2 == mObdMode) {
                return false
            }

            // Examples: locType 1 with speed 0.5 gives true; locType 1 with speed 1.5 gives false
            // and logs; a null location gives false and logs "null".
            val lInfo =
                LocationManager2.getInstance().getLocation(3, 3 * 1000)
            if (lInfo != null && lInfo.locType == 1) {
                if (lInfo.speed > 1.0f) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(
                            TAG,
                            "isDialogCanShow-> return false! " + "locData.speed=" + lInfo.speed
                        )
                    }
                    return false
                }
            } else {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(
                        TAG,
                        "isDialogCanShow-> return false! " + "locData=" + (lInfo?.locType ?: "null")
                    )
                }
                return false
            }
            return true
        }

    /**
     * 是否在展示悬浮窗引导的方法声明
     *
     * @return true表示引导正在展示, 否则无
     */
    private fun isFloatGuideShowing(): Boolean {
        // A null floatGuideDialog counts as not showing.
        return floatGuideDialog?.isShowing ?: false
    }

    /**
     * 检查当前的 activity 是否存活状态
     *
     * @return 当前 activity 存活中为 true, 否则为 false
     */
    private fun isActivityAlive(): Boolean {
        // A null activity counts as not alive, so every helper gated on this does nothing before
        // an activity is attached.
        val activity = context.getActivity()
        return activity != null && !activity.isFinishing
    }

    /**
     * 跳转到系统省电设置界面
     */
    private fun openPowerSaveSettings() {
        // The request code 4101 is passed through to SettingsNavigator as it stands.
        SettingsNavigator.startSettings(context.getActivity(), 4101)
    }

    /**
     * 展示日夜模式选择引导
     * 显示后记录为已引导状态
     */
    private fun showDayNightGuide() {
        // All of the shouldShowDayNightGuide conditions must pass, and the activity must exist and
        // not be finishing.
        if (!shouldShowDayNightGuide()) {
            return
        }
        val activity = context.getActivity()
        if (activity == null || activity.isFinishing) {
            return
        }
        val clickListener = object : BNImageCheckboxDialog.OnClickListener {
            override fun onItemChecked(value: Int) {
                // 点击其中一个模式后，直接隐藏日夜模式弹窗
                hideDayNightGuideDialog()
                if (value == 2) {
                    UserOpStatistics.getInstance().recordOp("3.13.1.2", "2", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(1)
                } else {
                    UserOpStatistics.getInstance().recordOp("3.13.1.2", "1", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(2)
                }
            }

            override fun onAutoHide(value: Int) {
                // 自动消失时，与点击模式的处理一致
                if (value == 2) {
                    UserOpStatistics.getInstance().recordOp("3.13.1.3", "2", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(1)
                } else {
                    UserOpStatistics.getInstance().recordOp("3.13.1.3", "1", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(2)
                }
                // On auto-hide the dialog closes itself, so only the reference is dropped here.
                dayNightDialog = null
            }
        }
        // 关闭隧道弹窗，避免冲突
        dismissTunnelDialog()
        // The field is set before show, so isDayNightDialogShowing can see the dialog as soon as
        // it appears.
        val dialog = BNImageCheckboxDialog(activity, false)
        dayNightDialog = dialog
        dialog.apply {
            setBottomBackground(R.drawable.bnav_shape_drawable_round_b_white)
            setTopImageDrawable(R.drawable.nsdk_drawable_day_night_guide_top)
            setTitle(ViewUtils.g(R.string.nsdk_day_night_guide_title))
            setFirstItemMainText(ViewUtils.g(R.string.nsdk_day_night_guide_day_mian_title))
            setSecondItemMainText(ViewUtils.g(R.string.nsdk_day_night_guide_auto_main_title))
            setOnClickListener(clickListener)
            // When the auto-hide time of 20000 elapses, onAutoHide stores a mode just as a click
            // would.
            setAutoHideTime(20000)
            show()
        }
        // The guide is marked as shown right after show. Closing it without a choice still
        // prevents it from returning, because shouldShowDayNightGuide checks this flag.
        BNCommSettingManager.getInstance().setDayNightGuideHasShow()
        // 3.13.1.1 曝光
        UserOpStatistics.getInstance().recordShow("3.13.1.1")
    }

    /**
     * 展示首次引导 dialog
     */
    private fun showFirstGuideDialog() {
        // Nothing happens unless the activity is alive.
        if (!isActivityAlive()) {
            return
        }

        try {
            // A new dialog is built on each call and replaces the stored reference. With the
            // second button disabled, the only action is the acknowledge button, which dismisses
            // the dialog and clears the field.
            firstGuideDialog = BNDialog(context.getActivity())
                .enableBackKey(true)
                .setTitleText(ViewUtils.g(R.string.nsdk_string_rg_nav_title_tip))
                .setContentMessage(ViewUtils.g(R.string.nsdk_string_rg_its_first_tip))
                .setFirstBtnText(ViewUtils.g(R.string.nsdk_string_alert_iknown))
                .setOnFirstBtnClickListener { dismissFirstGuideDialogOnClick() }
                .setSecondBtnEnabled(false)
            if (firstGuideDialog?.isShowing != true) {
                firstGuideDialog?.show()
            }
        } catch (e: Exception) {
            firstGuideDialog = null
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG, e)
            }
        }

    }

    /**
     * 展示 GPS 未开启的弹窗
     */
    private fun showGpsNotOpenDialog() {
        try {
            // The dialog is built only when gpsDialog is null, and its message is chosen once at
            // that point. Below Android Q with high-accuracy mode on, the high-accuracy text is
            // used. On Q and later, the plain text is used regardless of mode.
            if (gpsDialog == null && isActivityAlive()) {
                val msg = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    LocationManager2.getInstance().isHighAccuracyMode(context.getActivity())) { //高精度
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_high_gps_not_open_and_set)
                } else {
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_gps_not_open_and_set)
                }

                gpsDialog = BNDialog(context.getActivity())
                    .setTitleText(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_title_tip))
                    .setContentMessage(msg)
                    .setFirstBtnText(JarUtils.getResources().getString(R.string.nsdk_string_rg_alert_setting))
                    .setFirstBtnTextColorHighLight()
                    .setOnFirstBtnClickListener { openLocationSettings() }
                    .setSecondBtnText(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_dialog_cancel))
                    .setOnSecondBtnClickListener { showOpenGpsToast() }
            }
            // The dialog is shown only if it is not already showing. Any exception clears
            // gpsDialog, so the next call rebuilds it.
            if (isActivityAlive() && gpsDialog?.isShowing != true) {
                gpsDialog?.show()
            }
        } catch (e: Exception) {
            gpsDialog = null
        }
    }

    /**
     * 检查长隧道的引导提示方法声明
     */
    private fun checkLongTunnelGuide() {
        // The stored first-guide flag defaults to true, so the check can pass before anything has
        // been saved. Every other condition must also hold: portrait, not cruising, no float or
        // day/night guide on screen, no dynamic UI, guiding, voice on, and the ASR switch enabled.
        if (BNCommSettingManager.getInstance().getFirstGuide("LONG_TUNNEL_TIPS", true)
            && !context.isLandscape()
            && !BNRoutePlaner.getInstance().isCruise()
            // 浮窗引导 Dialog 不显示
            && !isFloatGuideShowing()
            // 日夜模式引导 Dialog 不显示
            && !isDayNightDialogShowing()
            // 动态 UI 不显示
            && !DynamicUiManager.getInstance().isShowing()
            && RouteGuideManager.getInstance().isGuiding()
            && context.isVoiceOn()
            && AsrFeatureSwitch.isEnabled()) {
            val business = Bundle()
            // getRouteInfoInUniform with arguments 21 and 0 fills the bundle. A missing
            // bHasLongTunnel key reads as false.
            BNRouteGuider.getInstance().getRouteInfoInUniform(21, 0, business)
            val hasLongTunnel = business.getBoolean("bHasLongTunnel", false)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "handleFirstGuideNotification-> hasLongTunnel=$hasLongTunnel")
            }
            // The flag is saved as false only when the dialog was shown, so a route without a long
            // tunnel leaves the check open for a later API 10002.
            if (hasLongTunnel) {
                showTunnelTipsDialog()
                // 已展示长隧道引导
                BNCommSettingManager.getInstance().saveFirstGuide("LONG_TUNNEL_TIPS", false)
            }
        }
    }

    /**
     * 引导开启悬浮窗的 dialog 的方法实现
     */
    private fun showFloatDialog() {
        val activity = context.getActivity()
        if (activity != null && activity.isFinishing) {
            return
        }
        // A showing dialog is left alone. Otherwise a new BNDialog is built on every call and
        // replaces floatDialog.
        if (floatDialog?.isShowing == true) {
            return
        }
        val resources = JarUtils.getResources()
        val dialog = BNDialog(context.getActivity())
        floatDialog = dialog
        dialog.setContentMessage(resources.getString(R.string.nsdk_string_rg_float_dialog_description))
        dialog.setFirstBtnText(resources.getString(R.string.nsdk_string_rg_float_dialog_cancle))
        dialog.setSecondBtnTextColorHighLight()
        dialog.setSecondBtnText(resources.getString(R.string.nsdk_string_rg_float_dialog_ok))
        dialog.setOnSecondBtnClickListener { openOverlayPermission() }
        try {
            val currentActivity = context.getActivity()
            // A null activity still attempts show. A failure is logged with a fixed message and
            // leaves floatDialog set.
            if (currentActivity == null || !currentActivity.isFinishing) {
                floatDialog?.show()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "dialog show failed because activity is NOT running!")
        }
    }

    /**
     * 跳转悬浮窗权限设置
     */
    private fun openOverlayPermission() {
        // Starts the system overlay-permission screen through SettingsIntents.
        SettingsIntents.start(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
    }

    /**
     * 悬浮窗开启引导的确认实现方法
     */
    private fun onFloatOpenGuideConfirm() {
        // The float switch preference is set to true before the permission check. Without overlay
        // permission the explanation dialog appears; with it, the float window opens directly.
        UserOpStatistics.getInstance().recordOp("3.x.7", "2", null, null)
        BNCommSettingManager.getInstance().setPrefFloatSwitch(true)
        if (!AppFramework.hasPermission(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            showFloatDialog()
        } else {
            RouteGuideControl.getInstance().openFloatWindow()
        }
    }

    /**
     * 悬浮窗开启引导取消
     */
    private fun recordFloatOpenCancel() {
        UserOpStatistics.getInstance().recordOp("3.x.7", "3", null, null)
    }

    /**
     * 展示弹出退出重算的 dialog 的方法实现
     */
    private fun showReCalcQuitDialog() {
        // With no activity, the recalculation is abandoned and navigation exits at once, the same
        // steps confirmReCalcQuit takes.
        if (context.getActivity() == null) {
            LogUtil.e(TAG, "showReCalRouteQuitDialog mActivity == null")
            BNRoutePlaner.getInstance().cancelRoutePlan()
            BNRoutePlaner.getInstance().exitNavi()
            return
        }
        try {
            // A quit dialog that is already showing is kept and no duplicate is built.
            if (reCalcQuitDialog?.isShowing == true) {
                return
            }
            reCalcQuitDialog = BNDialog(context.getActivity())
                .enableBackKey(true)
                .setTitleText(ViewUtils.g(R.string.nsdk_string_rg_nav_title_tip))
                .setContentMessage(
                    ViewUtils.g(
                        if (DemoUtil.isDemoMode()) R.string.nsdk_string_rg_nav_gps_demo_exit else R.string.nsdk_string_rg_nav_yaw_exit
                    )
                )
                .setSecondBtnText(ViewUtils.g(R.string.nsdk_string_rg_exit_check))
                .setSecondBtnTextColorHighLight()
                .setOnSecondBtnClickListener { confirmReCalcQuit() }
                .setFirstBtnText(ViewUtils.g(R.string.nsdk_string_rg_nav_dialog_cancel))
                .setOnFirstBtnClickListener { cancelReCalcQuit() }
                .apply {
                    // setCancelable(false) is applied after the builder chain, so standard Android
                    // cancellation does not close the dialog. The buttons lead to
                    // confirmReCalcQuit or cancelReCalcQuit.
                    setCancelable(false)
                }
            if (reCalcQuitDialog?.isShowing != true && isActivityAlive()) {
                reCalcQuitDialog?.show()
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG, e)
            }
        }
    }

    /**
     * 确认重算退出
     */
    private fun confirmReCalcQuit() {
        // The route plan is cancelled before navigation exits.
        BNRoutePlaner.getInstance().cancelRoutePlan()
        BNRoutePlaner.getInstance().exitNavi()
    }

    /**
     * 放弃重算退出
     */
    private fun cancelReCalcQuit() {
        // Choosing cancel resumes navigation instead of exiting.
        BNRoutePlaner.getInstance().continueNavi()
    }

    /**
     * 展示弹出省电设置的 dialog 的方法实现
     */
    private fun showPowerSaveDialog() {
        if (!isActivityAlive()) {
            return
        }
        // An already showing dialog is kept. Otherwise a new one is built, and the field is
        // assigned before show so that isAnyDialogShowing can see it.
        if (powerSaveDialog?.isShowing == true) {
            return
        }
        val resources = JarUtils.getResources()
        val dialog = BNDialog(context.getActivity())
        powerSaveDialog = dialog
        dialog.setContentMessage(resources.getString(R.string.nsdk_string_power_save_mode_dialog_content))
        dialog.setFirstBtnText(resources.getString(R.string.nsdk_string_power_save_mode_dialog_cancel))
        dialog.setSecondBtnTextColorHighLight()
        dialog.setSecondBtnText(resources.getString(R.string.nsdk_string_power_save_mode_dialog_ok))
        dialog.setOnSecondBtnClickListener { openPowerSaveSettingsOnClick() }
        try {
            if (isActivityAlive()) {
                // A failed show is logged, and powerSaveDialog still holds the unshown instance.
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e(
                TAG,
                "dialog show failed because activity is NOT running!"
            )
        }

    }

    /**
     * 打开省电设置 dialog 的具体实现方法实现
     */
    private fun openPowerSaveSettingsOnClick() {
        // This wrapper serves as the confirm-button listener.
        openPowerSaveSettings()
    }

    /**
     * 展示隧道信息的相关 dialog
     */
    private fun showTunnelTipsDialog() {
        // A new tunnel dialog is built on each call. Only the second (confirm) button is
        // configured, and the dialog hides itself after 10 * 1000.
        val activity = context.getActivity()
        if (activity == null || activity.isFinishing) {
            return
        }
        try {
            tunnelDialog = BNImageTextDialog(activity).apply {
                enableBackKey(true)
                setTopImageDrawable(ViewUtils.f(R.drawable.nsdk_drawable_tunnel_tips_dialog))
                setBottomImageDrawable(ViewUtils.f(R.drawable.nsdk_drawable_image_text_btn_bottom_bg))
                setTitleTextStyle(false)
                setTitleText(ViewUtils.g(R.string.nsdk_string_rg_tunnel_tips_dialog_text_title))
                setSecondBtnText(ViewUtils.g(R.string.nsdk_string_rg_tunnel_tips_dialog_confirm))
                setSecondBtnChecked()
                setAutoHideTime(10 * 1000)
            }
            // Exceptions from construction or show are logged only when LOGGABLE is on.
            tunnelDialog?.show()
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace()
                LogUtil.printException(TAG, e)
            }
        }
    }

    override fun onNaviStarted() {
        super.onNaviStarted()
        // naviStarted is set only here, and nothing in this class resets it. It gates
        // checkFloatOpenGuide.
        naviStarted = true
    }

    override fun onForeground() {
        super.onForeground()
        // Each return to the foreground re-runs the float-window guide check. The persisted flag
        // keeps the guide from being shown twice.
        checkFloatOpenGuide()
    }

    override fun onBackground() {
        super.onBackground()
        // Going to the background closes the ten dialogs covered by hideAllDialogs.
        hideAllDialogs()
    }

    override fun onStop() {
        super.onStop()
        // onStop closes the same set of dialogs as onBackground.
        hideAllDialogs()
    }

    override fun onCruiseStarted() {
        super.onCruiseStarted()
        // Entering cruise closes the guidance dialogs.
        hideAllDialogs()
    }

    /**
     * 隐藏日夜模式引导 Dialog
     */
    fun hideDayNightGuideDialog() {
        // A null activity returns before clearing the field. Otherwise the finally block clears
        // dayNightDialog even when dismiss throws or the activity is finishing.
        val activity = context.getActivity()
        dayNightDialog?.let {
            if (activity == null) return
            try {
                if (!activity.isFinishing) {
                    if (it.isShowing) it.dismiss()
                }
            } catch (e: Exception) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException("hideDayNightGuideDialog", e)
                }
            } finally {
                dayNightDialog = null
            }
        }
    }


    /**
     * 根据事件隐藏相应的弹窗
     */
    override fun onEvent(module: String?, eventName: String?, extras: Bundle?) {
        super.onEvent(module, eventName, extras)
        // The "Voice" event closes only the tunnel and speed dialogs. "ArriveDest", "IndoorPark"
        // and "NaviReady" close everything in hideAllDialogs. Other event names are ignored here
        // after the super call.
        when (eventName) {
            "Voice" -> {
                dismissTunnelDialog()
                dismissSpeedDialog()
            }
            "ArriveDest", "IndoorPark", "NaviReady" -> {
                hideAllDialogs()
            }
            else -> {}
        }
    }

    /**
     * 注册隐藏弹窗的数据监听
     */
    override fun onCreate() {
        super.onCreate()
        // The observer uses this component as the lifecycle owner. A true flag hides the dialogs
        // and a false flag does nothing. A missing view model means nothing is observed.
        context.getViewModel(RoadNameFlagViewModel::class.java)?.flagLiveData?.observe(this) {
            onHideDialogsRequested(it)
        }
    }

    /**
     * 销毁时隐藏所有弹窗
     */
    override fun onDestroy() {
        super.onDestroy()
        // hideAllDialogs leaves the day/night guide open, so it is hidden here as well.
        hideAllDialogs()
        hideDayNightGuideDialog()
    }

    /**
     * 收到隐藏请求时隐藏所有弹窗
     */
    private fun onHideDialogsRequested(it: Boolean) {
        if (it) {
            hideAllDialogs()
        }
    }
    private fun onVolumeDismissed(dialog: DialogInterface) {
        // The identity check means a replaced dialog whose dismiss callback arrives after
        // volumeDialog points to its replacement does not clear the newer instance.
        if (volumeDialog === dialog) {
            volumeDialog = null
        }
    }

    /**
     * 显示速度对话框
     */
    private fun showSpeedDialog(mSpeedDialogMaxValue: Int) {
        if (!isActivityAlive()) {
            return
        }
        // One SpeedDialog is created and reused, and each call passes a new maximum value to show.
        if (speedDialog == null) {
            speedDialog = SpeedDialog(context.getActivity(), context)
        }
        speedDialog?.show(mSpeedDialogMaxValue)
    }

    /**
     * 在横竖屏切换的时候进行对象的实现方法
     */
    override fun onOrientationChanged(isLand: Boolean) {
        super.onOrientationChanged(isLand)
        // The current volume dialog, if any, is told about the orientation change.
        volumeDialog?.onOrientationChanged(isLand)
    }

    /**
     * 处理 api 请求，未处理的交给父类
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        // Action ids return null. Only the queries 10014 and 10017 return an ApiResult. Unknown
        // ids are passed to the superclass.
        return when (api.getApiId()) {
            // 隐藏所有对话框
            10001 -> {
                hideAllDialogs()
                null
            }

            // 检查长隧道引导
            10002 -> {
                checkLongTunnelGuide()
                null
            }

            // 展示开启悬浮窗提示的 dialog
            10003 -> {
                showFloatDialog()
                null
            }

            // 展示日夜模式引导
            10004 -> {
                showDayNightGuide()
                null
            }

            // 显示通用消息弹窗
            10005 -> {
                // Callers must put a BNBaseDialog.OnNaviClickListener under paramA and a
                // DialogInterface.OnDismissListener under paramB, or null. Any other type makes
                // the cast throw.
                showMessageDialog(
                    api.getObject("paramA") as BNBaseDialog.OnNaviClickListener?,
                    api.getObject("paramB") as DialogInterface.OnDismissListener?,
                    api.getBoolean("paramC")
                )
                null
            }

            // 关闭通用消息弹窗
            10006 -> {
                dismissMessageDialog()
                null
            }

            // 显示首次引导
            10007 -> {
                showFirstGuideDialog()
                null
            }

            // GPS 未开启提示
            10008 -> {
                showGpsNotOpenDialog()
                null
            }
            // 关闭 GPS 未开启提示
            10009 -> {
                dismissGpsDialog()
                null
            }
            // 显示省电提示
            10010 -> {
                showPowerSaveDialog()
                null
            }
            // 显示进度 dialog
            10011 -> {
                // paramA becomes the progress message, and null is passed through unchanged.
                showLoadingDialog(api.getString("paramA"))
                null
            }
            // 关闭进度 dialog
            10012 -> {
                dismissProgressDialog()
                null
            }
            // 显示重算退出弹窗
            10013 -> {
                showReCalcQuitDialog()
                null
            }
            // 是否有弹窗正在显示
            10014 -> {
                ApiResult.create().setResult(isAnyDialogShowing())
            }
            // 显示速度弹窗
            10015 -> {
                showSpeedDialog(api.getInt("paramA"))
                null
            }
            // 关闭速度弹窗
            10016 -> {
                dismissSpeedDialog()
                null
            }
            // 速度弹窗是否正在显示
            10017 -> {
                ApiResult.create().setResult(isSpeedDialogShowing())
            }
            //显示音量调节弹窗
            10018 -> {
                // paramA to paramD map to the current, minimum and maximum guidance volume and the
                // SDK volume. volumeUp gives the direction.
                showVolumeDialog(
                    api.getInt("paramA"), api.getInt("paramB"), api.getInt("paramC"),
                    api.getInt("paramD"), api.getBoolean("volumeUp")
                )
                null
            }
            else -> super.handleApi(api)
        }
    }

    private fun showOpenGpsToast() {
        // This is the GPS dialog's cancel action: it only shows a toast asking the user to turn on
        // GPS.
        TipTool.onCreateToastDialog(
            context.getActivity(),
            JarUtils.getResources().getString(R.string.nsdk_string_rg_open_gps)
        )
    }

    private fun openLocationSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // If the location settings screen cannot be started, for example when no activity
            // handles the intent, the error is logged and a no-GPS toast is shown instead.
            context.getActivity().startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("", e.toString())
            TipTool.onCreateToastDialog(
                context.getActivity(),
                JarUtils.getResources().getString(R.string.nsdk_string_rg_no_gps)
            )
        }
    }

    /**
     * 显示各种不同的进度 dialog
     */
    private fun showLoadingDialog(message: String?): BNCommonProgressDialog? {
        // Without an activity, or while in picture-in-picture, no dialog is shown and null is
        // returned.
        if (context.getActivity() == null) {
            return null
        }

        if (RouteGuideManager.getInstance().isInPip()) {
            if (NavLogger.ROUTE_GUIDE.isEnabled()) {
                NavLogger.ROUTE_GUIDE.e(TAG, "showLoading but in pip, return")
            }
            return null
        }

        try {
            // The progress dialog is created lazily once and then reused. The message and cancel
            // listener are refreshed on every call. The instance is returned even when show was
            // skipped.
            if (progressDialog == null && context.getActivity() != null) {
                progressDialog = BNCommonProgressDialog(context.getActivity())
            }
            progressDialog?.setMessage(message)
            // Cancelling the progress dialog reaches onMessageDismissed, which notifies the sub
            // view that loading was cancelled.
            progressDialog?.setOnCancelListener { dialog -> onMessageDismissed(dialog) }
            if (progressDialog?.isShowing != true && isActivityAlive()) {
                progressDialog?.show()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return progressDialog
    }

    /**
     * 对于不同的 Configuration 进行的实现方法
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Any non-portrait orientation closes the tunnel dialog, in line with the portrait-only
        // rule in checkLongTunnelGuide.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            dismissTunnelDialog()
        }
        // The volume dialog lays itself out again for the new orientation and status-bar height.
        volumeDialog?.updateLayout(
            orientation, NewGuideManager.getInstance().isNewGuide(),
            ScreenUtil.getInstance().getStatusBarHeight(context.getActivity())
        )
    }

    /**
     * 显示通用消息对话框
     *
     * @param firstListener  第二个按钮点击监听
     * @param dismissListener 消失监听
     * @param canceledOnTouchOutside 是否在外侧点击消失
     */
    private fun showMessageDialog(
        firstListener: BNBaseDialog.OnNaviClickListener?,
        dismissListener: DialogInterface.OnDismissListener?, canceledOnTouchOutside: Boolean
    ) {
        if (!isActivityAlive()) {
            return
        }
        try {
            // Title, message and button texts are fixed when the dialog is first built. Later
            // calls only change listeners, styling and touch-outside behaviour.
            if (messageDialog == null) {
                messageDialog = BNMessageDialog(context.getActivity())
                    .setTitleText(null)
                    .setMessage(JarUtils.getResources().getString(R.string.alert_bt_osc_msg))
                    .setFirstBtnText(JarUtils.getResources().getString(R.string.alert_cancel))
                    .setSecondBtnText(JarUtils.getResources().getString(R.string.alert_bt_osc_open))
                    .setOnFirstBtnClickListener { onMessageFirstClick() }
                    .setMessageGravity(Gravity.START)
            }
            // Null listeners leave any previously set ones in place, because the dialog instance
            // persists across calls.
            dismissListener?.let { messageDialog?.setOnDismissListener(dismissListener) }
            // The second button runs the caller's listener and then dismisses the dialog.
            firstListener?.let { messageDialog?.setOnSecondBtnClickListener { onMessageSecondClick(firstListener) } }
            // Button colours and style are reapplied before every show, and touch-outside
            // cancellation is set from the caller's flag.
            if (messageDialog?.isShowing != true && isActivityAlive()) {
                messageDialog?.apply {
                    setFirstBtnTextColor(ViewUtils.b(R.color.nsdk_color_dialog_content_text))
                    setSecondBtnTextColor(ViewUtils.b(R.color.nsdk_color_dialog_other_btn_text))
                    updateStyle()
                    setCanceledOnTouchOutside(canceledOnTouchOutside)
                    show()
                }
            }
        } catch (e: Exception) {
            //dialog异常处理
        }
    }

    /**
     * 消息对话框第一个按钮点击：关闭对话框
     */
    private fun onMessageFirstClick() {
        try {
            // The first button only closes the dialog, and any failure is swallowed.
            if (messageDialog != null && messageDialog?.isShowing == true && isActivityAlive()) {
                messageDialog?.dismiss()
            }
        } catch (e: Exception) {
            //dialog异常处理
        }

    }

    private fun onMessageSecondClick(firstListener: BNBaseDialog.OnNaviClickListener) {
        // The caller's callback runs before dismiss, so it still sees the dialog on screen.
        firstListener.onClick()
        try {
            if (messageDialog != null && messageDialog?.isShowing == true && isActivityAlive()) {
                messageDialog?.dismiss()
            }
        } catch (e: Exception) {
            //dialog异常处理
        }
    }

    private fun onMessageDismissed(dialog: DialogInterface) {
        // The progress dialog's cancel listener routes here, and the sub view, when present, is
        // told that loading was cancelled.
        context.getSubView()?.onLoadingCanceled()
    }

    private fun showVolumeDialog(
        mILVoiceValue: Int, mILVoiceMinValue: Int, mILVoiceMaxValue: Int,
        mSDKVoiceValue: Int, isVolumeUp: Boolean
    ) {
        if (context.getActivity() == null) {
            return
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "Show BNVolumeDialog Loading ")
        }
        try {
            // The Bluetooth variant is used when Bluetooth is connected, the speed dialog is not
            // showing and phone-volume mode is off. Otherwise the phone variant is used.
            if (BluetoothManager.getInstance().isConnected()
                && !isSpeedDialogShowing()
                && !RouteGuideManager.getInstance().getNaviState().isPhoneVolumeMode()
            ) {
                // A dialog of the wrong variant is dismissed and replaced, while one of the right
                // variant is reused. For example, disconnecting Bluetooth swaps a
                // BluetoothVolumeDialog for a PhoneVolumeDialog on the next call.
                if (volumeDialog !is BluetoothVolumeDialog) {
                    if (volumeDialog != null && volumeDialog?.isShowing == true && isActivityAlive()) {
                        volumeDialog?.dismiss()
                    }
                    volumeDialog = VolumeDialogFactory.createBluetoothVolumeDialog(
                        context.getActivity(),
                        context
                    )
                }
            } else {
                if (volumeDialog !is PhoneVolumeDialog) {
                    if (volumeDialog != null && volumeDialog?.isShowing == true && isActivityAlive()) {
                        volumeDialog?.dismiss()
                    }
                    volumeDialog = VolumeDialogFactory.createPhoneVolumeDialog(context.getActivity(), context)
                }
            }
            if (volumeDialog?.isShowing != true && isActivityAlive()) {
                // The dismiss listener is attached before each show, so closing the dialog clears
                // volumeDialog through onVolumeDismissed.
                volumeDialog?.setOnDismissListener(
                    DialogInterface.OnDismissListener { dialog ->
                        onVolumeDismissed(dialog)
                    })
                volumeDialog?.show()
            }

            // Volume values are applied only to a dialog that is showing. If show was skipped,
            // nothing is updated.
            if (volumeDialog?.isShowing == true) {
                volumeDialog?.updateVolume(
                    mILVoiceValue,
                    mILVoiceMinValue,
                    mILVoiceMaxValue,
                    mSDKVoiceValue,
                    isVolumeUp,
                    NewGuideManager.getInstance().isNewGuide(),
                    ScreenUtil.getInstance().getStatusBarHeight(context.getActivity())
                )
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "showVolume" + ",error = $e")
            }
            return
        }

    }

    /**
     * 返回组件名称
     */
    override fun getName(): String {
        // The name returned here is a fixed string that matches the class name.
        return "RGDialogsComponent"
    }
}
