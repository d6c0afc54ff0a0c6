/*
 * Hosts the voice-assistant button in the navigation bottom bar, next to a "more" button, inside
 * one root container. onCreate must run first: initLeftMoreBtn assigns the lateinit root and
 * "more" button that every later handler touches, and only then are observers attached.
 * IndexViewModel drives root visibility, each VoicePacketViewModel emission rebuilds the voice
 * button, and VirtualHumanPanelViewModel toggles the YeYouYou variant. Both building and
 * refreshing the button read its on/off state from SwitchStateCallback, and clicking the root
 * checks microphone permission before waking AsrManager.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.AsrSupport
import com.baidu.navisdk.config.NaviConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdScreenCallback
import com.baidu.navisdk.module.routeresultbase.framework.utils.RouteResultUtils
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.data.vm.IndexViewModel
import com.baidu.navisdk.pronavi.jmode.asr.AsrState
import com.baidu.navisdk.pronavi.jmode.asr.VirtualHumanMode
import com.baidu.navisdk.pronavi.jmode.asr.i.VoiceBtnView
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceNormalBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceYeYouYouBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGVoiceDigitalHumanBtn
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.RouteGuideAsrManager
import com.baidu.navisdk.ui.widget.BNVoiceBtn
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.PermissionChecker
import com.baidu.navisdk.util.common.PermissionRequester

/**
 * xdvoice按钮
 */
class RGNewXDBtnComponent(context: UiContext) : RGUiComponent<UiContext>(context), HdScreenCallback {

    /**
     * Kept after observeViewModels so a portrait configuration change can reapply the last
     * visibility value.
     */
    private var viewModel: IndexViewModel? = null
    /**
     * Stays null until the first voice packet arrives and is replaced on every later packet, so
     * every use goes through a safe call.
     */
    private var voiceBtn: VoiceBtnView? = null

    /**
     * Assigned in initLeftMoreBtn; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootView: ViewGroup
    private lateinit var mMoreBtn: TextView

    /**
     * One shared instance, used both when a button is built and when its state is refreshed.
     */
    private val voiceBtnCallback: BNVoiceBtn.XDVoiceBtnCallback = SwitchStateCallback()

    class SwitchStateCallback : BNVoiceBtn.XDVoiceBtnCallback {
        override fun isSwitchOn(): Boolean {
            // The switch is on only when all five checks pass; any single false result, such as a
            // suspended AsrManager, reports off.
            val isSwitchOn = AsrManager.getInstance().isEnabled() && AsrSupport.isSupported()
                    && RouteGuideAsrManager.getInstance().isStatusOn(1)
                    && RouteGuideAsrManager.getInstance().isStatusOn(9)
                    && !AsrManager.getInstance().isSuspended()
            return isSwitchOn
        }

        // Always true, so this callback never hides the button.
        override fun isAllowedBtnShow(): Boolean {
            return true
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Handled IDs return null, except 9003, and unknown IDs fall through to the superclass.
        when (api.getApiId()) {
            // 显示
            9001 -> {
                mRootView.visibility = View.VISIBLE
            }
            // 隐藏
            9002 -> {
                // INVISIBLE keeps the container's space in the bar, unlike GONE.
                mRootView.visibility = View.INVISIBLE
            }
            // 返回当前组件
            9003 -> {
                // Hands this component back to the caller as the result data.
                return ApiResult.create().withData(this)
            }
            // 按钮状态变化
            9004 -> {
                onBtnStatusChange()
            }
            else ->
                return super.handleApi(api)
        }
        return null
    }

    override fun getComponentName(): String = "RGNewXDBtnComponent"

    override fun onGuidePageChanged(isGuidePage: Boolean) {
        // Does nothing before the first packet has created a button.
        if (isGuidePage) {
            voiceBtn?.recoverAnim()
        }
    }

    override fun getContainerViewId(): Int {
        return R.id.bn_rg_bottombar_new_ly
    }

    override fun getObservedTopics(): Array<String> {
        return arrayOf("bottom_eta_init")
    }

    override fun onCreate() {
        super.onCreate()
        initLeftMoreBtn()
        observeViewModels()
    }

    override fun onConfigurationChanged(config: Configuration?) {
        super.onConfigurationChanged(config)
        // Landscape always shows the root; portrait restores the value last set in IndexViewModel,
        // and a null value (never set) leaves visibility unchanged. Any other orientation changes
        // nothing.
        if (config?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mRootView.visibility = View.VISIBLE
        } else if (config?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val isVisible = viewModel?.getRootVisibility()?.value
            if (isVisible != null) {
                mRootView.visibility = isVisible
            }
        }
    }

    override fun onDayNightChanged(isDarkMode: Boolean) {
        super.onDayNightChanged(isDarkMode)
        voiceBtn?.setDarkMode(isDarkMode)
    }

    private fun observeViewModels() {
        viewModel = getUiContext().getViewModel(IndexViewModel::class.java)
        // The observer is bound to this component's lifecycle, so it stops delivering when the
        // component is destroyed.
        viewModel?.getRootVisibility()?.observe(this, Observer<Int> { isVisible ->
            mRootView.visibility = isVisible
        })

        // All four flags must be false. Otherwise no packet observer is attached, voiceBtn stays
        // null, and the status, dark-mode and animation calls do nothing.
        if (!NaviConfig.getInstance().isXdViewRestricted() && !RouteGuideManager.getInstance().isXdViewHidden()
            && !AsrFeatureSwitch.isXdViewBlocked() && !AsrFeatureSwitch.isXdViewUnsupported()
        ) {
            mContext.getModel(VoicePacketViewModel::class.java)?.getVoicePacket()?.observe(this, Observer<VoicePacketViewModel.VoicePacket> { voicePacket ->
                addXDView(voicePacket)
            })
        }

        val vm = mContext.getViewModel(VirtualHumanPanelViewModel::class.java)
        // Only the YeYouYou button reacts: ONLY_ACTION hides it, and any other state shows it.
        // Other button types are left as they are.
        vm?.getAsrState()?.observe(this, Observer {
            if (it == AsrState.ONLY_ACTION) {
                if (voiceBtn is RGJVoiceYeYouYouBtn) {
                    (voiceBtn as RGJVoiceYeYouYouBtn).visibility = View.GONE
                }
            } else {
                if (voiceBtn is RGJVoiceYeYouYouBtn) {
                    (voiceBtn as RGJVoiceYeYouYouBtn).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun addXDView(it: VoicePacketViewModel.VoicePacket) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(mTag, "addXDView: $it")
        }
        // Removes the previous button first, so repeated packets never stack several buttons in
        // the root.
        mRootView.removeView(voiceBtn?.getView())
        // For example, a DIGITAL_HUMAN packet yields RGVoiceDigitalHumanBtn, while any humanType
        // other than the two checked ones yields the normal button.
        voiceBtn = if (it.humanType == VirtualHumanMode.YE_YOU_YOU) {
            RGJVoiceYeYouYouBtn(getUiContext().getContext())
        } else if (it.humanType == VirtualHumanMode.DIGITAL_HUMAN) {
            RGVoiceDigitalHumanBtn(getUiContext().getContext())
        } else {
            RGJVoiceNormalBtn(getUiContext().getContext())
        }
        // The new button gets its switch state and packet before it is attached.
        voiceBtn?.onStatusChange(voiceBtnCallback.isSwitchOn(), it)
        // Index 0 puts the button ahead of the root's existing children.
        mRootView.addView(voiceBtn?.getView(), 0)
        // The click target is the whole root, not just the button, and the listener is set again
        // on each packet.
        mRootView.setOnClickListener {
            checkAndWakeUp()
        }
    }

    private fun initLeftMoreBtn() {
        mRootView = mContainerView.findViewById(R.id.bn_rg_bottombar_new_left_ly)
        if (NavLogger.PRO_NAV.isLoggable()) {
            val size = "initLeftMoreBtn xdBtn width = ${mRootView.width} "
            NavLogger.PRO_NAV.e(mTag, size)
        }
        mMoreBtn = mRootView.findViewById(R.id.bnav_rg_bottombar_new_left_btn)
        // The "more" button shows only when the feature is enabled and the layout is not compact.
        if (!MapLayoutUtil.isMoreBtnEnabled() || mContext?.isCompactLayout() == true) {
            mMoreBtn.visibility = View.GONE
        } else {
            mMoreBtn.visibility = View.VISIBLE
        }
        if (mContext?.isCompactLayout() == true && MapLayoutUtil.isMoreBtnEnabled()) {
            mRootView.layoutParams?.width = 1
            mRootView.requestLayout()
        }
    }

    private fun onBtnStatusChange() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(mTag, "onBtnStatusChange: ")
        }
        // Does nothing while no button exists. The packet may still be null and is passed through
        // as it is.
        voiceBtn?.let { btn ->
            val isOn = voiceBtnCallback.isSwitchOn()
            val voicePacket = mContext.getModel(VoicePacketViewModel::class.java)?.getVoicePacket()?.value
            btn.onStatusChange(isOn, voicePacket)
        }
    }

    /**
     * 检查麦克风权限并唤醒
     */
    private fun checkAndWakeUp() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(mTag, "wakeUpXD: ${Build.VERSION.SDK_INT}")
        }
        // When the permission is missing, only a grant for request type 2 refreshes the button's
        // state. That path does not wake the assistant, so a later click performs the wake-up.
        if (!PermissionChecker.hasPermission(AppContextHolder.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
            PermissionRequester.getInstance().request(2) { permissionType, isAllowed, permissionList ->
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(mTag, "wakeUpXD: $permissionType, $isAllowed, $permissionList")
                }
                if (permissionType == 2 && isAllowed) {
                    onBtnStatusChange()
                }
            }
        } else {
            wakeUpByClick()
        }
    }

    private fun wakeUpByClick() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(mTag, "wakeUpByClick: ")
        }
        // 路线状态不为 0 时不唤醒
        if (RouteResultUtils.getRouteState() != 0) {
            return
        }
        // Reached only from a click with the permission already held and a route state of 0.
        AsrManager.getInstance().wakeUp()
    }
}
