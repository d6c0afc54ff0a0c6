/*
 * Shows or hides a subscript label driven by the MultiRouteViewModel that the UiContext provides.
 * The owner and UiContext are held weakly and must be set before bindData, which subscribes four
 * observers; unbindData removes the same observer instances. Each observed change updates a flag
 * or the text and then recomputes visibility in updateSubScriptVisibility. Content changes also
 * run a fade through AlphaAnimationHelper.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.alphaanim.AlphaAnimationHelper
import com.baidu.navisdk.util.common.NavLogger
import java.lang.ref.WeakReference

class RGBottomSubScriptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "RGBottomSubScriptView"
    }

    private var isFull: Boolean = false

    private var isSearch: Boolean = false

    /**
     * Never assigned in this class, so it stays 0 and the last visibility clause rests on content
     * alone.
     */
    private var preferRouteNum: Int = 0

    private var content: String = ""

    /**
     * Held weakly, so this view does not keep them alive. bindData needs both references alive,
     * and unbindData needs only the UiContext.
     */
    private var uiContextRef: WeakReference<UiContext>? = null

    private var ownerRef: WeakReference<LifecycleOwner>? = null

    private var subscriptText: TextView? = null

    private var alphaAnim: AlphaAnimationHelper? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bnav_rg_icar_bottom_subscript_layout, this, true)

        subscriptText = findViewById(R.id.bn_img_txt_btn_subscript)

        // If the layout lacks the text view, no animation helper exists and every alphaAnim call
        // below is skipped.
        subscriptText?.let {
            alphaAnim = AlphaAnimationHelper(this, it)
        }

        // Runs before the observer fields further down are initialized, which works only because
        // initAnimation does not touch them.
        initAnimation()
    }

    fun setOwner(owner: LifecycleOwner?) {
        this.ownerRef = WeakReference(owner)
    }

    fun setUiContext(uiContext: UiContext?) {
        this.uiContextRef = WeakReference(uiContext)
    }

    /**
     * 初始化监听结果数据
     */
    fun bindData() {

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "bindData")
        }

        val lifecycleOwner = ownerRef?.get()

        // Without a live owner nothing is observed, so setOwner must come first; passing null to
        // setOwner also ends here.
        if (lifecycleOwner == null) {
            return
        }

        uiContextRef?.get()?.getViewModel(MultiRouteViewModel::class.java)?.let {
            it.fullState.observe(lifecycleOwner, fullObserver)
            it.stateState.observe(lifecycleOwner, searchObserver)
            it.contentState.observe(lifecycleOwner, contentObserver)
            // Observed with an empty observer, so hasState values have no effect on this view.
            it.hasState.observe(lifecycleOwner, noopObserver)
        }
    }

    /**
     * 移除数据
     */
    fun unbindData() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "unBindData")
        }

        // If the UiContext has been collected, nothing is removed.
        uiContextRef?.get()?.getViewModel(MultiRouteViewModel::class.java)?.let {
            it.fullState.removeObserver(fullObserver)
            it.stateState.removeObserver(searchObserver)
            it.contentState.removeObserver(contentObserver)
            it.hasState.removeObserver(noopObserver)
        }
    }

    /**
     * 更新显示状态
     */
    fun updateSubScriptVisibility() {

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateSubScriptVisibility isFull = $isFull isSearch = $isSearch preferRouteNum = $preferRouteNum" +
                        " content = $content"
            )
        }

        // && binds tighter than ||, so the label hides when full, when searching, or when there
        // are no preferred routes and no content. For example, isFull=false, isSearch=false and
        // content "2" show it.
        if (isFull || isSearch || preferRouteNum <= 0 && content.isEmpty()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "updateSubScriptVisibility GONE")
            }
            subscriptText?.visibility = View.GONE
        } else {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "updateSubScriptVisibility VISIBLE")
            }
            subscriptText?.visibility = View.VISIBLE
        }
    }

    /**
     *  更新数据到设置到view
     */
    fun setContent(content: String) {
        // Sets only the text; the content field and visibility stay unchanged.
        subscriptText?.text = content
    }

    fun initAnimation() {
        alphaAnim?.setShowListener(NoOpAnimationListener())
        // When the fade-out ends, the fade-in starts. The !! holds because this listener is only
        // registered while alphaAnim is non-null, and it is never reset to null.
        alphaAnim?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                alphaAnim!!.startShowAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    class NoOpAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * Kept as fields so that removeObserver in unbindData receives the same instances that were
     * passed to observe.
     */
    private val fullObserver = Observer<Boolean> { value: Boolean -> onFullStateChanged(value) }
    private val searchObserver = Observer<Int> { value: Int -> onSearchStateChanged(value) }
    private val contentObserver = Observer<String> { value: String -> onContentChanged(value) }
    private val noopObserver = Observer<Boolean> {}

    private fun onContentChanged(value: String) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "ResultContent onChanged to $value")
        }

        // Visibility is recomputed before the animation check, so a label that just became hidden
        // gets no fade, while one that just became visible does.
        content = value
        updateSubScriptVisibility()

        if (subscriptText?.visibility == View.VISIBLE) {
            alphaAnim?.startHideAnimation()
        }

        setContent(value)

        if (subscriptText?.visibility == View.VISIBLE) {
            alphaAnim?.startShowAnimation()
        }
    }

    private fun onSearchStateChanged(value: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "onUpdateSearchState to " + value)
        }
        // Only 1 counts as searching; any other value clears the flag.
        isSearch = value == 1
        updateSubScriptVisibility()
    }

    private fun onFullStateChanged(value: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "onUpdateFullState to $value")
        }
        isFull = value
        updateSubScriptVisibility()
    }
}
