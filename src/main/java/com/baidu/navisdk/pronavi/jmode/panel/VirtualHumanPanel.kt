/*
 * Drives the voice-assistant avatar panel shown during route guidance. It inflates one layout and
 * finds its sub-views, then only toggles their visibility, margins and backgrounds as LiveData
 * streams change. The state stream from VirtualHumanPanelViewModel picks which views show. A voice
 * packet change tears down and rebuilds the avatar panel, ASR events set an avatar id on the view
 * model, and panel-action events are forwarded to the current AsrPanel. guideMode, icarMode and
 * asrMode are shared state read by the layout and background methods, so setters must run before
 * the update methods that read them.
 */
package com.baidu.navisdk.pronavi.jmode.panel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.model.datastruct.NavPosition
import com.baidu.navisdk.module.asr.VoiceRobotTracker
import com.baidu.navisdk.pronavi.data.model.AsrStateHolder
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel.VoicePacket
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.jmode.asr.AsrState
import com.baidu.navisdk.pronavi.jmode.asr.VirtualHumanMode
import com.baidu.navisdk.pronavi.jmode.asr.i.AnimateListener
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrXdManView
import com.baidu.navisdk.pronavi.jmode.panel.i.AsrPanel
import com.baidu.navisdk.pronavi.jmode.ui.RGJVirtualHumanLayout
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.RouteGuideAsr
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrViewModel
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNMockRelativeLayout
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import java.lang.ref.WeakReference

/**
 * The constructor binds to VirtualHumanPanelViewModel at once, so the UiContext must already hold
 * that view model when this panel is created.
 */
class VirtualHumanPanel(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val uiContext: UiContext
) : PanelContract {

    private lateinit var viewModel: VirtualHumanPanelViewModel
    /**
     * The avatar panel now in the container. It is replaced on each voice packet change and
     * receives the forwarded pause, resume, stop, state and event calls; it is null until the
     * first packet arrives.
     */
    private var asrPanel: AsrPanel? = null
    private var extraContainer: ViewGroup? = null
    /**
     * Held weakly so this panel does not keep the host's listener alive.
     */
    private var clickListener: WeakReference<View.OnClickListener>? = null
    /**
     * Read only when a guide-mode update runs; changing it alone does not re-lay out any view.
     */
    private var icarMode: Boolean = false
    /**
     * The kind of avatar installed; it decides the background and whether HOLDING makes the
     * container GONE or INVISIBLE.
     */
    private var asrMode: VirtualHumanMode = VirtualHumanMode.NORMAL
    /**
     * Last value passed to setGuideMode, starting at 1; it is reused when a new avatar panel is
     * built and its background is set.
     */
    private var guideMode: Int = 1
    override lateinit var contentView: View
        private set
    private var virtualHumanContainer: ViewGroup? = null
    private var notificationPanel: BNMockRelativeLayout? = null
    private var notificationContainer: ViewGroup? = null
    private var virtualHumanLayout: RGJVirtualHumanLayout? = null
    private lateinit var buildImage: ImageView
    private lateinit var closeButton: View
    private var voicePanelLayout: ViewGroup? = null

    /**
     * Views are looked up before bindViewModel because observing on an already-started lifecycle
     * can deliver the current value during the observe call, and every handler touches these
     * views.
     */
    init {
        contentView = ViewUtils.inflate(context, R.layout.nsdk_layout_virtual_human)
        virtualHumanContainer = contentView.findViewById(R.id.bnav_rg_virtual_human_ly)
        notificationPanel = contentView.findViewById(R.id.bnav_rg_notification_panel_j)
        notificationContainer = contentView.findViewById(R.id.bnav_rg_notification_container_j)
        virtualHumanLayout = contentView.findViewById(R.id.bnav_rg_j_bg)
        virtualHumanLayout?.setOnClickListener { onEmptyClick(it) }
        buildImage = contentView.findViewById(R.id.all_build)
        closeButton = contentView.findViewById(R.id.j_close)
        closeButton.setOnClickListener { onCloseButtonClick(it) }
        voicePanelLayout = contentView.findViewById(R.id.bnav_rg_voice_panel_layout)
        bindViewModel()
    }

    override fun onPause() {
        asrPanel?.onPause()
    }

    override fun onResume() {
        asrPanel?.onResume()
    }

    override fun onStop() {
        asrPanel?.onStop()
    }

    fun getNotificationContainer(): ViewGroup? = notificationContainer

    fun getNotificationPanel(): ViewGroup? = notificationPanel

    /**
     * Each child is hidden and, when it is a CloseableSubview, closed before the container is
     * emptied. The notification lists in RouteGuideControl are cleared as well so its records
     * match the empty container; a null or empty container just skips the loop.
     */
    fun clearNotifications() {
        if (notificationContainer?.childCount ?: 0 > 0) {
            notificationContainer?.children?.forEach {
                it.setVisibility(View.GONE)
                if (it is CloseableSubview) {
                    it.close()
                }
            }
        }
        notificationContainer?.removeAllViews()
        RouteGuideControl.getInstance().getNotificationViews().clear()
        RouteGuideControl.getInstance().getNotificationModels().clear()
    }

    /**
     * INVISIBLE rather than GONE keeps the container's space in the layout.
     */
    fun hideContainer() {
        virtualHumanContainer?.setVisibility(View.INVISIBLE)
    }

    /**
     * Only stores the flag; call setGuideMode afterwards so margins, content size and background
     * reflect it.
     */
    fun setIcarMode(isIcar: Boolean) {
        icarMode = isIcar
    }

    /**
     * Close clicks from a YE_YOU_YOU panel arrive here and clear the panel's view model.
     */
    private fun onAsrCloseClick(view: View) {
        viewModel.onCleared()
    }

    /**
     * Used for NORMAL and for any avatar whose factory gives no panel; asrMode is set back to
     * NORMAL so the background and HOLDING visibility match the view actually added.
     */
    private fun addNormalAsrView() {
        asrMode = VirtualHumanMode.NORMAL
        val asrXdManView = AsrXdManView(uiContext, lifecycleOwner)
        asrPanel = asrXdManView
        val view = asrXdManView.createView(context)
        virtualHumanContainer?.addView(view)
    }

    /**
     * repeatCount 1 makes the show animation run once more after its first pass, two runs in all.
     */
    private fun playShowAnimation() {
        val nsdk_virtual_man_show_in = AnimationUtils.loadAnimation(context, R.anim.nsdk_virtual_man_show_in)
        nsdk_virtual_man_show_in.repeatCount = 1
        nsdk_virtual_man_show_in.setAnimationListener(EmptyAnimationListener())
        virtualHumanContainer?.startAnimation(nsdk_virtual_man_show_in)
    }

    // Keeps the background clickable so taps do not pass through it
    private fun onEmptyClick(view: View) {
    }

    /**
     * The host's listener runs first with the clicked view, then notifications are cleared and the
     * voice robot closed, and only then are view-model flags reset and other view models told. The
     * action flag is reset only when the state is SHOW_NOTIFICATION, while the enabled flag and
     * holdLiveData are always set false, the latter hiding buildImage through its observer.
     */
    private fun onCloseButtonClick(view: View) {
        clickListener?.get()?.onClick(view)
        clearNotifications()
        closeVoiceRobot()
        if (viewModel.asrState.value == AsrState.SHOW_NOTIFICATION) {
            viewModel.setActionFlag(false)
        }
        viewModel.setEnabledFlag(false)
        viewModel.holdLiveData.value = false
        val asrVM = uiContext.getViewModel(AsrViewModel::class.java)
        asrVM?.setActive(false)
        // The route guide UiContext can be null; each view model lookup is skipped then.
        val routeUiContext = RouteGuideManager.getInstance().getUiContext()
        if (routeUiContext != null) {
            val roadNameViewModel = routeUiContext.getViewModel(CurRoadNameViewModel::class.java)
            roadNameViewModel?.setUserShowRoadName(false)
        }
        RouteGuideController2.getInstance().onVirtualHumanClosed()
        val multiRouteUiContext = RouteGuideManager.getInstance().getUiContext()
        if (multiRouteUiContext != null) {
            val multiRouteTabVM = multiRouteUiContext.getViewModel(MultiRouteTabVM::class.java)
            multiRouteTabVM?.setNotification(false)
        }
    }

    /**
     * An active AsrManager session is cancelled, otherwise the callback is asked to close; a null
     * callback makes either branch do nothing.
     */
    private fun closeVoiceRobot() {
        NavLogger.ASR.e("closeBtn clicked")
        UserOpStatistics.getInstance().add("3.c.z.5", null, null, "0")
        val trackparams = Bundle()
        VoiceRobotTracker.track("voiceRobotClick.close", trackparams)

        val callback = AsrManager.getInstance().getCallback()
        if (AsrManager.getInstance().isActive()) {
            callback?.cancel()
        } else {
            callback?.close()
        }
    }

    /**
     * Guide mode 2 gives the notification panel a 120dp left margin, taken from the icar dimension
     * when icarMode is on, and the voice panel 97dp; any other mode uses 146dp and 123dp. Both
     * views must carry ConstraintLayout params, and the params are set back so the change is laid
     * out.
     */
    private fun updateLayoutMargins(mode: Int) {
        val layoutParams = notificationPanel?.layoutParams as ConstraintLayout.LayoutParams
        val voicePanelLayoutParams = voicePanelLayout?.layoutParams as ConstraintLayout.LayoutParams
        if (mode == 2) {
            if (icarMode) {
                layoutParams.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.nsdk_icar_dimens_120dp)
            } else {
                layoutParams.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.navi_dimens_120dp)
            }
            layoutParams.rightMargin =
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            voicePanelLayoutParams.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_97dp)

        } else {
            layoutParams.rightMargin =
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            layoutParams.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_146dp)
            voicePanelLayoutParams.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_123dp)
        }
        notificationPanel?.layoutParams = layoutParams
        voicePanelLayout?.layoutParams = voicePanelLayoutParams
    }

    /**
     * First match wins: mode 2 with icarMode picks the icar background whatever the avatar type;
     * otherwise a NORMAL avatar gets the jarvis panel background and every other avatar the
     * virtual-man background.
     */
    fun updateVirtualHumanBackground(mode: Int) {
        val virtualHumanLayout = virtualHumanLayout ?: return
        if (mode == 2 && icarMode) {
            ViewUtils.setBackgroundResource(virtualHumanLayout, R.drawable.bnav_rg_icar_xd_bg)
            return
        }
        if (asrMode == VirtualHumanMode.NORMAL) {
            ViewUtils.setBackgroundResource(virtualHumanLayout, R.drawable.bnav_drawable_jarvis_panel_bg)
            return
        }

        ViewUtils.setBackgroundResource(virtualHumanLayout, R.drawable.nsdk_drawable_virtual_man_bg)
    }

    /**
     * Does nothing until the view is attached with FrameLayout params. In mode 2 the width is the
     * screen width minus a shadow on each side and the left margin clears the left panel; for
     * example screen width 1920, shadow 10 and left panel 600 with no icar margin give width 1900
     * and left margin 610. Other modes reset to full width with no margins.
     */
    fun updateContentLayout(mode: Int) {
        val layoutParams = contentView.layoutParams
        if (layoutParams != null) {
            layoutParams as FrameLayout.LayoutParams
            if (mode == 2) {
                val shadow: Int
                val bottomMargin: Int
                val iCarLeftPanelMarginLeft: Int
                if (icarMode) {
                    shadow = context.resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left
                    )
                    bottomMargin = context.resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_land_bottom_fixed_btn_margin_bottom
                    )
                    iCarLeftPanelMarginLeft = context.resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_icar_left_panel_margin_left
                    )
                } else {
                    // Outside icar the shadow comes from RouteGuideUtils, and no bottom or extra
                    // left margin is added.
                    shadow = RouteGuideUtils.getPanelShadow(false, false)

                    bottomMargin = 0
                    iCarLeftPanelMarginLeft = 0
                }
                layoutParams.width = RouteGuideUtils.getScreenWidth() - shadow * 2
                layoutParams.leftMargin =
                    MapModeSubviewManager.getInstance().getLeftPanelWidth() + shadow + iCarLeftPanelMarginLeft
                layoutParams.rightMargin = shadow
                layoutParams.bottomMargin = bottomMargin
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
            }
            contentView.layoutParams = layoutParams
        }
    }

    /**
     * The `!!` makes construction fail if the UiContext has no VirtualHumanPanelViewModel; the
     * other sources are optional, and their observers are skipped when the model is missing. Every
     * observer is bound to lifecycleOwner, so all of them stop with it.
     */
    fun bindViewModel() {
        viewModel = uiContext.getViewModel(VirtualHumanPanelViewModel::class.java)!!
        viewModel.asrState.observe(lifecycleOwner, this::onAsrStateObserved)
        viewModel.holdLiveData.observe(lifecycleOwner, this::onNotificationVisibleObserved)
        uiContext.getModel(AsrStateHolder::class.java)?.asrViewState?.observe(
            lifecycleOwner,
            this::onAsrEventObserved
        )
        uiContext.getModel(VoicePacketViewModel::class.java)?.panelLiveData?.observe(
            lifecycleOwner,
            this::onPanelObserved
        )
        uiContext.getModel(VoicePacketViewModel::class.java)?.voicePacketLiveData?.observe(
            lifecycleOwner,
            this::onVoicePacketObserved
        )
        uiContext.getViewModel(RouteStatusViewModel::class.java)?.statusData?.observe(
            lifecycleOwner,
            this::onNavPositionObserved
        )
    }

    /**
     * Shows or hides only buildImage; the flag comes from holdLiveData.
     */
    private fun setNotificationVisible(visible: Boolean) {
        buildImage.setVisibility(if (visible) 0 else 8)
    }

    private fun onAsrStateObserved(asrState: AsrState) {
        if (NavLogger.JARVIS.isEnabled()) {
            NavLogger.JARVIS.e("uiState = $asrState")
        }
        onUiStateChange(asrState)
    }

    private fun onNotificationVisibleObserved(holdVisible: Boolean) {
        setNotificationVisible(holdVisible)
    }

    /**
     * This panel's own handling runs first, then the event goes to the current avatar panel.
     */
    private fun onAsrEventObserved(asrEvent: AsrEvent) {
        onAsrEvent(asrEvent)
        asrPanel?.onAsrEvent(asrEvent)
    }

    private fun onPanelObserved(panelState: PanelState) {
        onPanelActionChange(panelState)
    }

    private fun onVoicePacketObserved(voicePacket: VoicePacket) {
        onVoicePacketChange(voicePacket)
    }

    /**
     * Only reacts in ONLY_ACTION: any position other than BOTTOM hides the container, and BOTTOM
     * leaves it as it is.
     */
    private fun onNavPositionObserved(navPosition: NavPosition) {
        if (viewModel.asrState.value == AsrState.ONLY_ACTION && navPosition != NavPosition.BOTTOM) {
            hideContainer()
        }
    }

    /**
     * Rebuilds the avatar panel for a new voice packet. The old views are removed and the old
     * panel stopped before asrMode changes, so the UI state replayed after the new panel is added
     * sees the new mode and reaches the new panel.
     */
    private fun onVoicePacketChange(voicePacket: VoicePacket) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("RGJPaneView", "onVoicePacketChange: $voicePacket")
        }
        // Constraints are set from the new packet's type before the old panel is stopped and any
        // new view is added.
        virtualHumanContainer?.removeAllViews()
        updateLayoutByMode(voicePacket.humanType)
        asrPanel?.onStop()
        asrMode = voicePacket.humanType
        // A YE_YOU_YOU panel also gets the current guide mode, the close handler and an animate
        // listener with no overrides; if the factory returns null, nothing is added to the
        // container.
        if (asrMode == VirtualHumanMode.YE_YOU_YOU) {
            val asrPanel = AppFramework.createYeYouYouPanel() as AsrPanel?
            asrPanel?.let {
                this.asrPanel = it
                val view = it.createView(context)
                it.setGuideMode(guideMode)
                virtualHumanContainer?.addView(view)
                it.setCloseClickListener(this::onAsrCloseClick)
                it.setAnimateListener(object : AnimateListener {
                })
            }
        } else if (asrMode == VirtualHumanMode.DIGITAL_HUMAN) {
            // A digital-human panel is built from the packet's digitalId and digitalType; when the
            // factory returns null the normal avatar is used instead, which also resets asrMode to
            // NORMAL.
            val asrPanel: Any? =
                AppFramework.createDigitalHumanPanel(voicePacket.digitalId, voicePacket.digitalType)
            if (asrPanel != null) {
                val asrPanel = asrPanel as AsrPanel
                this.asrPanel = asrPanel
                val view = (asrPanel as AsrPanel).createView(context)
                virtualHumanContainer?.addView(view)
            } else {
                addNormalAsrView()
            }
        } else {
            addNormalAsrView()
        }
        // The current state is replayed because the container visibility under HOLDING depends on
        // asrMode, which just changed, and the new panel must get show or hide; with no state yet,
        // nothing is replayed.
        val explicitValue = viewModel.asrState.value
        if (explicitValue != null) {
            onUiStateChange(explicitValue)
        }
        updateVirtualHumanBackground(guideMode)
    }

    /**
     * For NORMAL, height 0 lets the top and bottom constraints to virtualHumanLayout stretch the
     * container to that layout's height. Other avatars wrap their content and hang from the bottom
     * only, with -1 clearing the top constraint; the container must carry ConstraintLayout params.
     */
    private fun updateLayoutByMode(mode: VirtualHumanMode) {

        val layoutParams = virtualHumanContainer?.layoutParams as ConstraintLayout.LayoutParams
        if (mode == VirtualHumanMode.NORMAL) {
            layoutParams.height = 0
            layoutParams.topToTop = virtualHumanLayout?.id ?: -1
            layoutParams.bottomToBottom = virtualHumanLayout?.id ?: -1
        } else {
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.topToTop = -1
            layoutParams.bottomToBottom = virtualHumanLayout?.id ?: -1
        }
        virtualHumanContainer?.layoutParams = layoutParams
    }

    /**
     * Only PanelMode.DO performs the labelled action; every other mode cancels whatever action the
     * avatar panel is running.
     */
    private fun onPanelActionChange(panelState: PanelState) {
        if (panelState.mode == PanelState.PanelMode.DO) {
            asrPanel?.performAction(panelState.label)
        } else {
            asrPanel?.cancelAction()
        }
    }

    /**
     * Each branch sets visibility outright rather than toggling, so replaying a state gives the
     * same result. ONLY_ACTION does not touch closeButton or buildImage, which keep whatever an
     * earlier state gave them.
     */
    private fun onUiStateChange(asrState: AsrState) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("RGJPaneView", "onUiStateChange: $asrState")
        }
        when (asrState) {
            AsrState.HOLDING -> {
                virtualHumanLayout?.setVisibility(View.GONE)
                voicePanelLayout?.setVisibility(View.GONE)
                extraContainer?.setVisibility(View.GONE)
                closeButton.setVisibility(View.GONE)
                buildImage.setVisibility(View.GONE)
                notificationPanel?.setVisibility(View.GONE)
                // Non-normal avatars are made INVISIBLE rather than GONE, so they keep their
                // layout space while hidden.
                virtualHumanContainer?.setVisibility(
                    if (asrMode == VirtualHumanMode.NORMAL) View.GONE else View.INVISIBLE
                )
                asrPanel?.hide()
            }

            AsrState.ONLY_ACTION -> {
                virtualHumanLayout?.setVisibility(View.GONE)
                voicePanelLayout?.setVisibility(View.GONE)
                extraContainer?.setVisibility(View.GONE)
                notificationPanel?.setVisibility(View.GONE)
                virtualHumanContainer?.setVisibility(View.VISIBLE)
                playShowAnimation()
            }

            AsrState.SHOW_NOTIFICATION -> {
                virtualHumanLayout?.setVisibility(View.VISIBLE)
                voicePanelLayout?.setVisibility(View.GONE)
                extraContainer?.setVisibility(View.GONE)
                notificationPanel?.setVisibility(View.VISIBLE)
                closeButton.setVisibility(View.VISIBLE)
                virtualHumanContainer?.setVisibility(View.VISIBLE)
                // The panel is shown before it is asked to show its notification.
                asrPanel?.show(null as Bundle?)
                asrPanel?.showNotification()
            }

            AsrState.IN_ASR -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e("RGJPaneView", "onUiStateChange: ${viewModel.enabledLiveData.value}")
                }
                virtualHumanLayout?.setVisibility(View.VISIBLE)
                voicePanelLayout?.setVisibility(View.VISIBLE)
                // In IN_ASR the notification panel appears only when enabledLiveData is true;
                // false or no value hides it.
                notificationPanel?.setVisibility(
                    if (viewModel.enabledLiveData.value == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                extraContainer?.setVisibility(View.VISIBLE)
                closeButton.setVisibility(View.VISIBLE)
                virtualHumanContainer?.setVisibility(View.VISIBLE)
                asrPanel?.show(null as Bundle?)
            }

        }
    }

    /**
     * Every event is ignored while AsrFeatureSwitch reports disabled. Handled events set an avatar
     * id on the view model, cancel and finish events reset it instead, and unlisted types change
     * nothing.
     */
    private fun onAsrEvent(asrEvent: AsrEvent) {
        if (AsrFeatureSwitch.isDisabled()) {
            return
        }
        when (asrEvent.getType()) {
            AsrEventType.START -> {
                // START picks between two ids by whether RouteGuideAsr is available.
                var virtualHumanId = "1301"
                if (!RouteGuideAsr.getInstance().isAvailable()) {
                    virtualHumanId = "1310"
                }
                viewModel.setVirtualHumanId(virtualHumanId)
            }

            AsrEventType.LISTEN -> {
                viewModel.setVirtualHumanId("1310")
            }

            AsrEventType.MUTIPLY_PLAY -> {
                val text = asrEvent.getText()
                // A play event with null or blank text leaves the current id in place.
                if (!text.isNullOrBlank()) {
                    viewModel.setVirtualHumanId("1301")
                }
            }

            AsrEventType.MUTIPLY_PLAY_END -> {
                viewModel.setVirtualHumanId("1310")
            }

            AsrEventType.REJECT -> {
                viewModel.setVirtualHumanId("1312")
            }

            AsrEventType.CANCEL_ALL,
            AsrEventType.CANCEL,
            AsrEventType.FINISH -> {
                viewModel.resetVirtualHuman()
            }

            AsrEventType.RELISTEN -> {
                viewModel.setVirtualHumanId("1310")
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * guideMode is stored first so the update calls and later panel rebuilds see it. Margins,
     * content size and background are then refreshed, and the avatar panel and AsrViewModel are
     * told the new mode.
     */
    fun setGuideMode(mode: Int) {
        guideMode = mode
        updateLayoutMargins(mode)
        updateContentLayout(mode)
        updateVirtualHumanBackground(mode)
        asrPanel?.setGuideMode(guideMode)
        uiContext.getViewModel(AsrViewModel::class.java)?.updateGuideMode(guideMode)
    }

    /**
     * A null listener clears the reference. Since only a weak reference is kept, the caller must
     * hold the listener strongly, or close clicks stop reaching it once it is collected.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        if (listener == null) {
            clickListener = null
            return
        }
        clickListener = WeakReference(listener)
    }

    /**
     * Listener with no behaviour, attached to the show animation.
     */
    private class EmptyAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }

    companion object
}
