/*
 * Drives a navigation toolbar button that switches voice broadcast between mode 2 and mode 0 and
 * tracks a timed quiet state. The constructor takes the cloud-configured duration and enters the
 * quiet state when the saved voice mode is 2 and navi mode is off. updateState(true) starts a
 * CountDownTimer and refreshes the icon from VoiceModeViewModel. When the timer finishes, quiet is
 * cleared and the DynamicButtonState component is deselected. A click flips the mode through the
 * route guide sub view, records statistics, posts a behavior event and hands the mode to
 * NaviPlayMuteHelper.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.os.CountDownTimer
import android.view.View
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRulesManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.VoiceModeViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.DynamicButtonState
import com.baidu.navisdk.pronavi.ui.naviplay.NaviPlayMuteHelper
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.util.FastClickChecker
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 语音静音按钮
 */
class VoiceQuietButtonLogic(uiContext: UiContext?) : ButtonLogic() {
    private var quiet: Boolean = false //是否在静音

    /**
     * Default of 60000 ms, replaced in init only by a nonzero cloud value.
     */
    private var duration: Int = 60000; //倒计时时长，毫秒，可由云控配置覆盖

    private val naviPlayViewModel by lazy { NaviPlayMuteHelper() }

    private lateinit var rgUiContext: UiContext


    /**
     * Cancels any earlier timer first, so each call restarts the full duration instead of running
     * two timers. Ticks come every 1000 ms and do nothing.
     */
    private fun startCountDown() {
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(p0: Long) {

            }

            // For example, 60000 ms after the start, quiet resets and the button is deselected;
            // the voice mode itself is left unchanged.
            override fun onFinish() {
                quiet = false
                val component = rgUiContext.getComponent(DynamicButtonState::class.java)
                component?.setSelected(false)
            }

        };
        countDownTimer.start();
    }

    // 定义倒计时计时器
    lateinit var countDownTimer: CountDownTimer

    init {

        if (uiContext != null) {
            this.rgUiContext = uiContext
        }

        // A cloud value of 0 means keep the default.
        if (CloudConfigManager.getInstance().commonConfig.voiceQuietDuration != 0) {
            duration = CloudConfigManager.getInstance().commonConfig.voiceQuietDuration
        }

        //静音模式
        if (BNCommSettingManager.getInstance()
                .voiceMode == 2 && !MapLayoutUtil.isNaviModeEnabled()
        ) {
            updateState(true)
        }
    }

    override fun handleClick(uiContext: UiContext, view: View, data: Any?): Boolean {
        //点击按钮了，可以把那边的语音设置一下下
        //判断是否是快速点击
        if (FastClickChecker.isFastClick())
            // Rapid repeat clicks return false without touching the mode.
            return false
        //设置语音模式
        val viewModel = this.rgUiContext.getViewModel(VoiceModeViewModel::class.java)
        // If the current setting is 2, mode becomes 0, "a0" is recorded and the play event is
        // posted. Any other value, including null, gives mode 2, "a1" and the quiet event.
        val voiceModeViewModel =
            viewModel?.voiceModeSetting?.value == 2
        val mode = if (voiceModeViewModel) {
            0
        } else {
            2
        }

        val routeGuideSubView = uiContext?.routeGuideSubView
        // With no sub view, nothing is updated, yet the click still returns true.
        if (routeGuideSubView != null) {
            routeGuideSubView.update(6, 0, mode, null)
            if (voiceModeViewModel) {
                UserOpStatistics.getInstance().record("11.0.9.1785", "a0");
                BehaviorRulesManager.getInstance().post(
                    VoiceModeEvent(
                        "asr_e_c_voice_mode_play"
                    )
                )
            } else {
                UserOpStatistics.getInstance().record("11.0.9.1785", "a1");
                BehaviorRulesManager.getInstance().post(
                    VoiceModeEvent(
                        "asr_e_c_voice_mode_quiet"
                    )
                )
            }
            naviPlayViewModel.onNaviPlaySwitch(mode, uiContext)
        }
        return true
    }

    /**
     * Reports the field and ignores the argument.
     */
    override fun isQuiet(uiContext: UiContext?): Boolean {
        return quiet
    }

    /**
     * 设置状态
     */
    fun updateState(quiet: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGVoiceQuiteBtnLogic", "updateState: $quiet")
        }
        // Only a false-to-true change starts the timer, records the event and refreshes the icon.
        // A repeated true leaves the running timer as it is.
        if (!this.quiet && quiet) {
            startCountDown()
            //开始计时
            UserOpStatistics.getInstance().recordEvent("11.0.9.1784")
            val viewModel = rgUiContext?.getViewModel(VoiceModeViewModel::class.java)
            val value = viewModel?.voiceModeSetting?.value
            if (value != null) {
                applyVoiceIcon(value)
            }
        }
        this.quiet = quiet
    }

    /**
     * Mode 2 shows the red quiet icon and "静音"; every other mode shows the open-off icon and "播报".
     * Nothing happens if there is no button state.
     */
    fun applyVoiceIcon(mode:Int) {
        val dynamicState = getButtonState()
        dynamicState?.apply {
            if (mode == 2) {
                setIcon(R.drawable.nsdk_drawable_rg_cp_voice_quiet_red)
                setText("静音")
                setTextColor(R.color.bnav_rg_navi_play_quite_color)
            } else {
                setIcon(R.drawable.nsdk_drawable_rg_cp_voice_open_off)
                setText("播报")
                setTextColor(R.color.nsdk_cl_text_h)
            }
        }
    }
}
