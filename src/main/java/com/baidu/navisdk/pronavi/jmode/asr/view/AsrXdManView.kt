/*
 * Drives a voice-assistant character built from five Lottie views and a bottom image tip,
 * following the ASR state. createView inflates the layout, finds the children, and hooks a
 * listener on the main figure's animation and a layout-change listener. It then observes two
 * LiveData values. Notification visibility goes to refreshAnimations and the ASR view state goes
 * to updateState. Both ask AsrAnimationPresets for the items of the current event and load them
 * through applyAnimation, which keeps each view's loaded path in its tag so an unchanged animation
 * keeps playing. createView must run before onHide, since mRootView is only set there.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AsrStateHolder
import com.baidu.navisdk.pronavi.jmode.asr.i.AnimateListener
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrAnimationPresets.AnimationItem
import com.baidu.navisdk.pronavi.jmode.panel.i.AsrPanel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrEventType
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrViewModel
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 语音助手小人形象视图
 */
class AsrXdManView constructor(private val uiContext: UiContext, private val lifecycleOwner: LifecycleOwner) : AsrPanel {

    /**
     * Assigned only in createView; reading it earlier, as onHide does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootView: View

    /**
     * These stay null until createView; each view's tag holds the animation path last loaded into
     * it, or null after a reset.
     */
    private var manAnimView: LottieAnimationView? = null
    private var manBgAnimView: LottieAnimationView? = null
    private var enterAnimView: LottieAnimationView? = null
    private var waveAnimView: LottieAnimationView? = null
    private var ballAnimView: LottieAnimationView? = null

    private var bottomTipView: ImageView? = null

    /**
     * Raw width from the last layout whose sizes were applied; starting at 0 lets the first real
     * layout through.
     */
    private var lastLayoutWidth = 0

    companion object {
        val TAG = "XDMan"
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onShow() {
    }

    override fun onHide() {
        // The listener is added again only in createView, so after hiding, size changes are no
        // longer applied.
        mRootView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDismiss() {
    }

    override fun onReset() {
        // Only the wave and the bottom tip are cleared; the figure, background and particle views
        // keep playing.
        resetAnimation(waveAnimView)
        bottomTipView?.visibility = View.GONE
    }

    fun getUiContext(): UiContext {
        return uiContext
    }

    override fun onOffsetChanged(offset: Int) {
    }

    override fun onCreate(bundle: Bundle?) {
    }

    override fun setClickListener(listener: View.OnClickListener) {
    }

    override fun setAnimateListener(animateListener: AnimateListener) {
    }

    override fun onAsrState(event: AsrEvent?) {
    }

    override fun createView(context: Context): View {
        mRootView = ViewUtils.inflate(context, R.layout.bnav_layout_xdman)
        manAnimView = mRootView.findViewById(R.id.man)
        manBgAnimView = mRootView.findViewById(R.id.manBg)
        enterAnimView = mRootView.findViewById(R.id.enter)
        waveAnimView = mRootView.findViewById(R.id.wave)
        ballAnimView = mRootView.findViewById(R.id.ball)
        bottomTipView = mRootView.findViewById(R.id.bottomTv)
        manAnimView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (NavLogger.ASR.enable()) {
                    NavLogger.ASR.e(TAG, "onAnimationStart: ")
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (NavLogger.ASR.enable()) {
                    NavLogger.ASR.e(TAG, "onAnimationEnd: ")
                }
                // The tip state plays the figure once (repeatCount 0), so this fires when it ends;
                // if the state is still START, updateState runs again without the tip and switches
                // to the looping normal state.
                uiContext.getDataModel(AsrStateHolder::class.java)?.asrViewState?.value?.let { event ->
                    if (event.getEventType() == AsrEventType.START) {
                        updateState(event, false)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (NavLogger.ASR.enable()) {
                    NavLogger.ASR.e(TAG, "onAnimationCancel: ")
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                if (NavLogger.ASR.enable()) {
                    NavLogger.ASR.e(TAG, "onAnimationRepeat: ")
                }
            }
        })
        mRootView.addOnLayoutChangeListener(layoutChangeListener)

        // Observers are registered after every child is found, because LiveData may deliver its
        // current value as soon as the owner is active.
        observeViewModels()
        return mRootView
    }

    override fun setUniqueId(id: String) {
    }

    private fun updateLayoutSize(l: Int, t: Int, r: Int, b: Int) {
        // All four edges at zero means no real layout yet, so nothing is resized.
        if (l == 0 && t == 0 && r == 0 && b == 0) {
            return
        }
        val width = r - l
        if (lastLayoutWidth == width) {
            return
        }

        // 不超过375dp
        val widthPx =
            width.coerceAtMost(1125).coerceAtMost(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_375dp))
        // These casts require the four views to exist in the inflated layout.
        setViewWidth(manAnimView as View, widthPx)
        setViewWidth(manBgAnimView as View, widthPx)
        setViewWidth(enterAnimView as View, widthPx)
        setViewWidth(waveAnimView as View, widthPx)
        // Margins scale against 1125, for example widthPx 1080 gives left 87*1080/1125 = 83 and
        // top 129 by integer division, and the tip width becomes 258.
        val leftPadding = 87 * widthPx / 1125
        val topPadding = 135 * widthPx / 1125
        bottomTipView?.layoutParams = (bottomTipView?.layoutParams as FrameLayout.LayoutParams?)?.apply {
            leftMargin = leftPadding
            topMargin = topPadding
            this.width = topPadding * 2
            // The unclamped width is stored, and only when the tip has FrameLayout params, so a
            // missing tip makes every layout redo the sizing.
            lastLayoutWidth = width
        }
    }

    private fun setViewWidth(view: View, width: Int) {
        // With no layout params the view is left unchanged.
        view.layoutParams = view.layoutParams?.apply {
            this.width = width
        }
    }

    private fun observeViewModels() {
        uiContext.getViewModel(AsrViewModel::class.java)?.isNotificationShowing?.observe(lifecycleOwner, Observer { hasNotification ->
            refreshAnimations(hasNotification)
        })
        uiContext.getDataModel(AsrStateHolder::class.java)?.asrViewState?.observe(lifecycleOwner, Observer {
            updateState(it, true)
        })
    }

    private fun refreshAnimations(isNotificationShowing: Boolean) {
        // The event may be null when no state has been posted yet.
        val event = uiContext.getDataModel(AsrStateHolder::class.java)?.asrViewState?.value

        AsrAnimationPresets.factory.create(
            event = event,
            isTip = false,
            hasNotification = isNotificationShowing
        ).apply {
            waveAnimView?.run {
                // 默认重复播放一直播
                repeatCount = LottieDrawable.INFINITE
                val oldSpeed = speed
                // 正播倒播
                speed = if (event?.getEventType() == AsrEventType.PLAY) 1f else -1f
                // A change in direction forces a reload even when the path is the same. For
                // example, going from PLAY (1f) to any other type (-1f) restarts the wave in
                // reverse.
                applyAnimation(waveAnimView, baseItem, oldSpeed != speed)
            }
            ballAnimView?.run {
                // 默认重复播放一直播
                repeatCount = LottieDrawable.INFINITE
                applyAnimation(ballAnimView, startItem)
            }
            enterAnimView?.run {
                // 默认重复播放播放一次
                repeatCount = 1
                // Uses the default preset's tip item, not the event's own, and plays it with
                // repeatCount 1.
                applyAnimation(enterAnimView, AsrAnimationPresets.factory.createDefault(isNotificationShowing).tipItem)
            }
            // When the ASR engine is idle a synthetic state is shown. A null event counts as not
            // INVALID and yields PLAY. FINISH clears every view. The false flag leaves the wave
            // and the bottom tip alone.
            if (!AsrManager.getInstance().isRunning()) {
                if (isNotificationShowing || event?.getEventType() != AsrEventType.INVALID) {
                    updateState(AsrEvent(AsrEventType.PLAY), false, false)
                } else {
                    updateState(AsrEvent(AsrEventType.FINISH), false, false)
                }
            }
        }
    }

    private fun applyAnimation(view: LottieAnimationView?, animation: AnimationItem?, forceReplace: Boolean = false) {
        animation ?: return
        // TextUtils.equals treats two nulls as equal. When the path matches and nothing forces a
        // replace, the running playback is left untouched.
        if (forceReplace || !TextUtils.equals(view?.tag?.toString(), animation.getAnimatePath())) {
            view?.cancelAnimation()
            view?.clearAnimation()
            // Drops the previous drawable before the new asset folder and composition are set.
            view?.setImageResource(0)
            view?.setImageAssetsFolder(animation.getImagePath())
            view?.setAnimation(animation.getAnimatePath())
            view?.playAnimation()
            view?.tag = animation.getAnimatePath()
        }
    }

    private fun handleFinish(event: AsrEvent): Boolean {
        // 结束状态要兜底处理
        if (event.getEventType() == AsrEventType.FINISH) {
            resetAnimation(manAnimView)
            resetAnimation(manBgAnimView)
            resetAnimation(waveAnimView)
            resetAnimation(enterAnimView)
            resetAnimation(ballAnimView)
            // FINISH also empties Lottie's composition cache; returning true makes updateState
            // stop there.
            LottieCompositionFactory.clearCache(uiContext.getContext())
            return true
        }
        return false
    }

    private fun resetAnimation(view: LottieAnimationView?) {
        // An empty JSON composition blanks the view, and the null tag makes the next
        // applyAnimation reload whatever path it gets.
        view?.setAnimationFromJson("{}", null)
        view?.cancelAnimation()
        view?.clearAnimation()
        view?.setImageResource(0)
        view?.tag = null
    }

    private fun updateState(event: AsrEvent, showTip: Boolean, updateWaveAndTip: Boolean = true) {
        if (handleFinish(event)) {
            return
        }

        val animationPresets = AsrAnimationPresets.factory.create(
            event,
            isTip = showTip,
            hasNotification = uiContext.getViewModel(AsrViewModel::class.java)?.isNotificationShowing?.value ?: false
        )
        // The tip branch needs both showTip and a tip item from the preset; otherwise the normal
        // looping branch runs even when showTip is true.
        if (showTip && animationPresets.tipItem != null) {
            // 提示态

            enterAnimView?.repeatCount = 0
            // Forced so the tip replays from the start on every call.
            applyAnimation(enterAnimView, animationPresets.tipItem, forceReplace = true)
            manAnimView?.repeatCount = 0
            applyAnimation(manAnimView, animationPresets.mainItem)
            // Because reset clears the tag, the wave step below reloads its base item from the
            // start whenever updateWaveAndTip is true.
            resetAnimation(manBgAnimView)
            resetAnimation(waveAnimView)
        } else {
            // 正常状态

            // 正常状态播放一直播
            manAnimView?.repeatCount = LottieDrawable.INFINITE
            applyAnimation(manAnimView, animationPresets.mainItem)
            // 背景人
            manBgAnimView?.repeatCount = LottieDrawable.INFINITE
            applyAnimation(manBgAnimView, animationPresets.secondaryItem)
        }

        // 粒子效果
        ballAnimView?.repeatCount = LottieDrawable.INFINITE
        applyAnimation(ballAnimView, animationPresets.startItem)

        // refreshAnimations passes false here, so only the figure, background and particle views
        // change on that path.
        if (!updateWaveAndTip) {
            return
        }
        // 波动
        waveAnimView?.repeatCount = LottieDrawable.INFINITE
        // Nullable, so a missing wave view compares null to null and does not force a replace.
        val oldSpeed = waveAnimView?.speed
        // 正播倒播
        waveAnimView?.speed = if (event.getEventType() == AsrEventType.PLAY) 1f else -1f
        applyAnimation(waveAnimView, animationPresets.baseItem, oldSpeed != waveAnimView?.speed)
        // 底部提示
        bottomTipView?.let { view ->
            when (val eventType = event.getEventType()) {
                // Listening-type events share the listen image; MUTIPLY_PLAY uses it too.
                AsrEventType.START, AsrEventType.RELISTEN, AsrEventType.LISTEN -> {
                    view.setImageDrawable(ViewUtils.getDrawable(R.drawable.bnav_xd_is_listen))
                }
                AsrEventType.RECOGNIZE -> {
                    view.setImageDrawable(ViewUtils.getDrawable(R.drawable.bnav_xd_is_think))
                }
                AsrEventType.PLAY -> {
                    view.setImageDrawable(ViewUtils.getDrawable(R.drawable.bnav_xd_is_talk))
                }
                AsrEventType.MUTIPLY_PLAY -> {
                    view.setImageDrawable(ViewUtils.getDrawable(R.drawable.bnav_xd_is_listen))
                }
                AsrEventType.REJECT -> {
                    view.setImageDrawable(ViewUtils.getDrawable(R.drawable.bnav_xd_is_reject))
                }
                else -> {
                }
            }
            // Types with no case keep the previous image but still make the tip visible.
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Created with the object, so createView and onHide add and remove this same instance.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (NavLogger.ASR.enable()) {
            NavLogger.ASR.e(TAG, "mLayoutSizeChangeLis: $left, $top, $right, $bottom")
        }
        updateLayoutSize(left, top, right, bottom)
    }
}
