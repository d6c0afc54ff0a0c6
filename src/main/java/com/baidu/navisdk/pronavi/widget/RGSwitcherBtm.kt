/*
 * Cycles an image-text button's label through a list of texts every five seconds with a fade-out
 * and fade-in. It pauses while the view is detached, its window is hidden, hide() was called, or
 * the screen is off. Attach and detach, window visibility, show/hide and screen broadcasts each
 * set a flag and then call updateSchedule. updateSchedule starts or cancels the self-reposting
 * timer only when the combined run state flips. The hide fade's end starts the show fade, and the
 * show fade's listeners write the current text.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.alphaanim.AlphaAnimationHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * 交替展示文本的按钮,支持静默
 */
class RGSwitcherBtm @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyle: Int = 0,
                                              bgResId: Int = R.drawable.bnav_rg_btn_new_transparency_bg) :
    RGImageTextBtn(context, attrs, defStyle, bgResId) {

    companion object SwitcherCompanion {
        /**
         * setContents runs here before the view is attached, so nothing cycles until attachment
         * and a visible window.
         */
        @JvmOverloads
        fun create(context: Context, icon: Int, contents: List<CharSequence>,
                   width: Int, bgResId: Int, height: Int, padding: Int, textColor: Int): RGImageTextBtn {
            val btm = RGSwitcherBtm(context, bgResId = bgResId).apply {
                orientation = HORIZONTAL
                setViewSize(width, height, padding)
                setContents(contents)
                setIcon(icon)
                setTextColor(textColor)
            }
            return btm
        }
    }

    // 当前索引
    private var index = 0
    // 是否运行，挂载在window上，页面可见，未静默
    private var running = false
    // 操作数据时需要暂停服务，区分状态
    private var pendingUpdate = true
    // 切换间隔
    private val intervalMs = 5000L
    // 控制是否显示
    private var shown = false
    // 内容支持数据更新
    private var contents: List<CharSequence> = mutableListOf()
    // 切换动画
    private var alphaHelper : AlphaAnimationHelper? = null
    // 静默后无需切换
    private var switchEnabled = true
    /**
     * Set by onWindowVisibilityChanged and cleared on detach; it is one of the three conditions
     * for running.
     */
    private var windowVisible = false
    /**
     * Records that the receiver was registered, so onDetachedFromWindow unregisters it at most
     * once per attach.
     */
    private var attached = false

    /**
     * The modulo keeps the lookup in range, and an empty list yields empty text.
     */
    private fun getCurText(): CharSequence =
        if (contents.isEmpty()) "" else contents[index % contents.size]

    override fun inflateAndInitView(context: Context) {
        super.inflateAndInitView(context)
        // The listeners must be set before any updateText call can start a hide fade.
        alphaHelper = AlphaAnimationHelper(this, text)
        syncAlphaAnimation()
    }

    /**
     * 页面可见，更新可见开关
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 开始监听
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the exported flag must be passed; any registration failure is
                // swallowed.
                context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(screenReceiver, filter)
            }
        } catch (e: Throwable) {
        }
        attached = true
        // show() only sets shown; cycling starts once the window is reported VISIBLE.
        show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowVisible = false
        if (attached) {
            attached = false
            try {
                context.unregisterReceiver(screenReceiver)
            } catch (e: Throwable) {
            }
        }
        // With windowVisible false, running turns false and the timer is cancelled.
        scheduleRefresh()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisible = visibility == View.VISIBLE
        // needRefresh is false, so resuming on visibility sets the text without a fade.
        updateSchedule(false)
    }

    /**
     * 动画状态同步，显示完成同步数据到控件，显示开始可以变更数据，
     */
    private fun syncAlphaAnimation() {
        alphaHelper?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(arg0: Animation?) {
                // Both start and end write getCurText(), so the label matches the index when the
                // fade ends.
                setTextContent(getCurText())
            }

            override fun onAnimationRepeat(arg0: Animation?) {

            }

            override fun onAnimationStart(arg0: Animation?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e("RGFullViewBtn", "textAnimationHelper show start")
                }
                setTextContent(getCurText())
            }
        })
        alphaHelper?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(arg0: Animation?) {
                // Chaining the fade-in here means the text is swapped only after the label has
                // faded out.
                alphaHelper?.startShowAnimation()
            }

            override fun onAnimationRepeat(arg0: Animation?) {

            }

            override fun onAnimationStart(arg0: Animation?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e("RGFullViewBtn", "textAnimationHelper hide start")
                }
            }
        })
    }

    /**
     * 接收屏幕变动
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    // Switching stays off until USER_PRESENT (unlock), not merely until the screen
                    // turns on.
                    switchEnabled = false
                    scheduleRefresh()
                }
                Intent.ACTION_USER_PRESENT -> {
                    switchEnabled = true
                    updateSchedule(false)
                }
            }
        }
    }

    fun setContents(contents: List<CharSequence>) {
        // Stopping first cancels the timer so it cannot advance the old list during replacement.
        hide()
        alphaHelper?.clearAnimations()
        // This makes the restart in show() set the first text directly instead of fading.
        pendingUpdate = true
        this.contents = contents
        index = 0
        show()
    }

    private val timerTask = object : LiteTask("") {
        override fun run() {
            // Once updateSchedule clears running, this check ends the reposting chain.
            if (running) {
                index++
                if (index >= contents.size) {
                    index = 0
                }
                updateText(true)
                LiteWorker.postDelayed(this, intervalMs)
            }
        }
    }

    private fun scheduleRefresh() {
        updateSchedule(true)
    }

    /**
     * 控制shown参数
     */
    fun hide() {
        shown = false
        scheduleRefresh()
    }

    fun show() {
        shown = true
        scheduleRefresh()
    }

    private fun updateSchedule(needRefresh : Boolean) {
        val runValue = windowVisible && shown && switchEnabled
        // A fade is used only when a refresh call starts the cycle after text has been shown;
        // visibility and unlock resumes never fade.
        val updateInner = needRefresh && !pendingUpdate
        // Acting only on a change keeps repeated show() or refresh calls from posting the timer
        // twice.
        if (runValue != running) {
            if (runValue) {
                updateText(updateInner)
                LiteWorker.postDelayed(timerTask, intervalMs)
            } else {
                LiteWorker.cancel(timerTask)
            }
            running = runValue
        }
    }

    private fun updateText(animate: Boolean) {
        alphaHelper?.clearAnimations()
        val curText = getCurText()
        // Equal text skips the fade, so a one-item list never animates.
        val diff = text.text != curText
        if (animate && diff) {
            alphaHelper?.startHideAnimation()
        } else {
            setTextContent(curText)
        }
        // Cleared so that later refresh starts may animate.
        pendingUpdate = false
    }
}
