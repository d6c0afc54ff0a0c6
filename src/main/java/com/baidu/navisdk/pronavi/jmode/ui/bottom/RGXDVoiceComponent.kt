/*
 * Hosts the voice interaction panel and the speech recognition view during guidance, and answers
 * module API calls that act on the panel. The panel is created lazily by ensurePanel, which
 * onCreateContentView and handleApi call before they use it. Lifecycle callbacks are forwarded to
 * the panel once it exists. A VoiceRectView is exposed as this component's view, and it reports a
 * bottom screen strip as its visible area, sized by the speech recognition state in
 * VirtualHumanPanelViewModel.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.pronavi.jmode.asr.AsrState
import com.baidu.navisdk.pronavi.jmode.asr.view.BnjVoiceView
import com.baidu.navisdk.pronavi.jmode.panel.PanelContract
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelView
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 小度语音交互容器
 */
class RGXDVoiceComponent(context: UiContext) : RGUiStateModuleGroup<UiContext>(context), ComponentListener {

    private val panelLock = Any()

    private var panelView: PanelContract? = null
    private var asrView: BnjVoiceView? = null
    private val voiceViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        VoiceRectView(context)
    }

    private val voiceView: VoiceRectView
        get() = voiceViewLazy.value

    /**
     * The second null check inside the lock stops a caller that waited on panelLock from building
     * a second panel. The new panel is given the current UI state right away, so it starts in step
     * with the UI.
     */
    private fun ensurePanel() {
        if (panelView == null) {

            synchronized(panelLock) {
                if (panelView == null) {
                    panelView = RGJPanelView(this, mContext.activity, context)
                        .apply {
                            onUiStateChange(this@RGXDVoiceComponent.context.getCurrentUiState())
                        }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration is treated as portrait, and the orientation is passed on as the
        // guide mode. The cast throws if no panel has been created yet.
        val guideMode = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        (panelView as RGJPanelView).setGuideMode(guideMode)
    }

    override fun onCreateContentView(guideMode: Int, contentView: View?): View {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "onContentViewCreate ")
        }
        ensurePanel()
        (panelView as RGJPanelView).setGuideMode(guideMode)
        return panelView!!.getContentView()
    }



    /**
     * Its bounds come from the lazy rects below, each computed once from the screen size on first
     * use, so later size changes are not picked up. Example: with a screen height of 2000 px and
     * 156dp equal to 468 px, asrRect spans the full width from y 1532 to 2000.
     */
    @SuppressLint("ViewConstructor")
    class VoiceRectView(val uiContext: UiContext) : View(uiContext.getAndroidContext()) {
        private val asrRectLazy = lazy(LazyThreadSafetyMode.NONE) {
            Rect().also {
                it.left = 0
                it.right = uiContext.getScreenWidth()
                it.bottom = uiContext.getScreenHeight()
                it.top = it.bottom - ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_156dp)
            }
        }

        private val asrRect: Rect
            get() = asrRectLazy.value

        private val notificationRectLazy = lazy(LazyThreadSafetyMode.NONE) {
            Rect().also {
                it.left = 0
                it.right = uiContext.getScreenWidth()
                it.bottom = uiContext.getScreenHeight()
                it.top = it.bottom - ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_198dp)
            }
        }

        private val notificationRect: Rect
            get() = notificationRectLazy.value

        /**
         * Ignores globalOffset, returns false for a null r and true otherwise. While recognizing,
         * the taller notification strip is used when the view model's liveData is true, and the
         * shorter ASR strip otherwise. Showing notifications uses the taller strip. Every other
         * state, including holding or a missing view model, yields an empty rect.
         */
        override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
            if (r == null) {
                return false
            }
            val asrState = uiContext.getViewModel(VirtualHumanPanelViewModel::class.java)?.asrState?.value
            val rect = when(asrState) {
                AsrState.IN_ASR -> {
                    val enabled = uiContext.getViewModel(VirtualHumanPanelViewModel::class.java)?.liveData?.value == true
                    if (enabled) notificationRect else asrRect
                }

                AsrState.SHOW_NOTIFICATION -> notificationRect
                AsrState.HOLDING -> Rect()
                else -> Rect()
            }
            r.set(rect)
            return true
        }
    }

    override fun getViews(): Array<View> {
        return arrayOf(voiceView)
    }

    override fun getViewId(): Int {
        return R.id.bn_rg_xd_view
    }
    /**
     * 处理模块间接口请求
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        ensurePanel()
        return when (api.getApiId()) {
            1111 -> {
                (panelView as RGJPanelView?)?.clearNotifications()
                null
            }

            //设置获取关闭Item点击事件监听
            1112 -> {

                // A null listener is passed to the panel as is.
                val listener = api.getObject("close_click_listener") as View.OnClickListener?
                (panelView as RGJPanelView?)?.setClickListener(listener)
                null
            }

            // Ids 4444 and 2222 return the panel's notification panel or container under the key
            // resultA.
            4444 -> panelView?.let { (it as RGJPanelView).notificationPanel }.let {
                ApiResult.obtain().put("resultA", it)
            }

            2222 -> panelView?.let { (it as RGJPanelView).notificationContainer }.let {
                ApiResult.obtain().put("resultA", it)
            }

            // 仅动作状态时隐藏容器
            3333 -> {

                // Hides the container only while the view model reports ONLY_ACTION; any other
                // state, or a missing view model, leaves it as it is.
                val value = mContext?.getViewModel(VirtualHumanPanelViewModel::class.java)?.asrState?.value
                if (value == AsrState.ONLY_ACTION) {
                    (panelView as RGJPanelView?)?.hideContainer()
                }
                null
            }


            else -> super.handleApi(api)
        }
    }

    override fun getComponentName(): String {
        return "RGXDVoiceComponent"
    }

    /**
     * Casts panelView without calling ensurePanel, so onCreateContentView or handleApi must have
     * run first. The ASR view is built once and reused. It is detached from any previous parent
     * before being added to the voice panel layout, because Android rejects adding a view that
     * already has a parent.
     */
    override fun onStart() {
        super.onStart()

        (panelView as RGJPanelView).setGuideMode(guideMode)
        (panelView as RGJPanelView).updateVirtualHumanBackground(guideMode)
        if (asrView == null) {
            asrView = BnjVoiceView(this, mContext.activity, context)
            asrView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        (asrView!!.parent as? ViewGroup)?.removeView(asrView)
        rootView.findViewById<RelativeLayout>(R.id.bnav_rg_voice_panel_layout).addView(asrView)
        asrView!!.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Stop, pause and resume reach the panel only if it has already been created.
        panelView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        panelView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        panelView?.onResume()
    }

    override fun shouldBlockTouch(): Boolean {
        return false
    }
}
