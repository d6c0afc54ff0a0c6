/*
 * Drives a navigation button with three looks: exit full view, route search with an animated GIF
 * icon, and the normal full-view entry. The look is chosen from state held in
 * MultiRouteOverviewVM. Once attached to a window, the button subscribes its observers to that
 * view model through the weakly held UiContext and LifecycleOwner that create sets, and it removes
 * them again on detach. Each observer updates the isFull, isSearch or preferRouteNum flags and
 * then refreshes the icon, title and subscript. A changed icon or title fades out, and the
 * matching show animation swaps in the new content as it fades back in.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteOverviewVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.alphaanim.AlphaAnimationHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * The default background is the transparent button drawable; create passes its own bgResId through
 * the named argument.
 */
class RGFullViewBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, bgResId: Int = R.drawable.bnav_rg_btn_new_transparency_bg
) : RGImageTextBtn(context, attrs, defStyleAttr, bgResId) {

    /**
     * Badge showing preferRouteNum; it stays null until inflateAndInitView runs, so the safe calls
     * on it do nothing before then.
     */
    private var subscriptView: TextView? = null
    /**
     * State flags read by the getters below; in each of them isFull outranks isSearch, which
     * outranks the normal look.
     */
    private var isFull = false
    private var isSearch = false
    /**
     * Route count from numState; the subscript shows only while it is above zero and the button is
     * in its normal look.
     */
    private var preferRouteNum = 0
    private var iconAnimationHelper: AlphaAnimationHelper? = null
    private var textAnimationHelper: AlphaAnimationHelper? = null
    /**
     * Held weakly so the button does not keep the UI context or lifecycle owner alive; once either
     * is cleared, bindData or unBindData return without touching the view model.
     */
    private var uiContextRef: WeakReference<UiContext?>? = null
    private var ownerRef: WeakReference<LifecycleOwner?>? = null

    /**
     * GIF shown in place of an icon while searching; setIcon picks the day or night one from
     * ViewUtils.isDayStyle.
     */
    private val noPrefixRouteSearchGifUrlDayMode = "https://assets.example/base/online/20230406141653/route_exploring_day@3x.gif"
    private val noPrefixRouteSearchGifUrlNightMode = "https://assets.example/base/online/20230406164553/route_exploring_night@3x.gif"

    /**
     * Maps the flags to a drawable, full first: isFull true gives the exit icon whatever isSearch
     * is, and searching alone gives the ICON_RES_ID_EMPTY marker that setIcon turns into the GIF.
     */
    private fun getBtnIcon(): Int {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "getBtnIcon isFull = $isFull isSearch = $isSearch")
        }
        return if (isFull) {
            R.drawable.nsdk_drawable_common_ic_fullview_exit
        } else if (isSearch) {
            // 探测路线时使用动图图标
            ICON_RES_ID_EMPTY
        } else {
            R.drawable.nsdk_drawable_common_ic_fullview_mode
        }
    }

    private fun getBtnTitle(): String {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "getBtnTitle isFull = $isFull isSearch = $isSearch")
        }
        return if (isFull) {
            "退出全览"
        } else if (isSearch) {
            "探测路线"
        } else {
            // The normal title comes from the view model reached through RouteGuideManager rather
            // than uiContextRef, and falls back to the default text when that content is null or
            // empty.
            val uiContext = RouteGuideManager.getInstance()?.getUiContext()
            val vm = uiContext?.getViewModel(MultiRouteOverviewVM::class.java)
            val title = vm?.resultContent
            if (title.isNullOrEmpty()) "全览" else title
        }
    }

    /**
     * 获取标题颜色
     */
    private fun getTitleColor(): Int {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "getTitleColor isFull = $isFull isSearch = $isSearch")
        }
        return if (isFull) {
            R.color.nsdk_exit_full_view_btn_text_color
        } else if (isSearch) {
            R.color.nsdk_full_view_btn_search_text_color
        } else {
            R.color.nsdk_cl_text_h
        }
    }


    /**
     * Observers are kept as fields so unBindData can remove the very instances bindData
     * registered.
     */
    private val dataFullState = Observer<Boolean> { value -> onUpdateFullState(value) }
    private val dataSearchState = Observer<Int> { value -> onUpdateSearchState(value) }
    private val dataResultContent = Observer<String> { value -> onUpdateResultContent(value) }
    private val dataRouteNum = Observer<Int> { value -> onUpdateRouteNum(value) }
    private val dataHasMoreRoutes = Observer<Boolean> { }

    private fun setOwner(owner: LifecycleOwner?) {
        ownerRef = WeakReference(owner)
    }

    private fun setUiContext(uiContext: UiContext?) {
        uiContextRef = WeakReference(uiContext)
    }

    /**
     * Order matters: the icon and text views must be found before the alpha helpers are built
     * around them, and setupAnimations needs those helpers to exist.
     */
    override fun inflateAndInitView(context: Context) {
        setICar(MapLayoutUtil.NaviModeConfig.getICar())
        initConfig()
        ViewUtils.inflate(context, R.layout.nsdk_layout_rg_image_text_full_btn, this, true)
        setIcon(findViewById<ImageView>(R.id.bn_img_txt_btn_icon))
        setText(findViewById<TextView>(R.id.bn_img_txt_btn_text))
        subscriptView = findViewById(R.id.bn_img_txt_btn_subscript)
        iconAnimationHelper = AlphaAnimationHelper(this, icon)
        textAnimationHelper = AlphaAnimationHelper(this, text)
        setupAnimations()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "onAttachedToWindow")
        }
        // Subscribing here and unsubscribing in onDetachedFromWindow limits the observers to the
        // time the button is attached.
        bindData()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "onDetachedFromWindow")
        }
        unBindData()
    }

    override fun setIcon(resID: Int) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "setIcon resID = $resID")
        }
        // Recorded before loading so refreshStateIcon can compare the wanted icon against what is
        // shown, including the GIF marker.
        iconResId = resID
        if (resID == ICON_RES_ID_EMPTY) {
            // 路线探测GIF图标
            val placeholder = R.drawable.nsdk_drawable_common_ic_route_search
            val gifUrl = if (ViewUtils.isDayStyle()) noPrefixRouteSearchGifUrlDayMode else noPrefixRouteSearchGifUrlNightMode
            // Glide loads the GIF into the icon view; if loading fails, the static route-search
            // drawable is shown instead.
            Glide.with(context)
                .load(gifUrl)
                .error(placeholder)
                .into(icon)
        } else {
            ViewUtils.setImageResource(icon, resID)
        }
    }

    fun setSubScriptNum(num: Int) {
        subscriptView?.text = num.toString()
    }

    override fun bindData() {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "bindData")
        }
        // Only a button built through create has an owner set, so one inflated any other way never
        // subscribes.
        if (ownerRef?.get() == null) return
        val vm = uiContextRef?.get()?.getViewModel(MultiRouteOverviewVM::class.java) ?: return
        vm.fullViewState.observe(ownerRef?.get()!!, dataFullState)
        vm.searchStateSource.observe(ownerRef?.get()!!, dataSearchState)
        vm.contentState.observe(ownerRef?.get()!!, dataResultContent)
        vm.numState.observe(ownerRef?.get()!!, dataRouteNum)
        vm.hasState.observe(ownerRef?.get()!!, dataHasMoreRoutes)
    }

    /**
     * Each helper chains hide into show: the hide listener's end starts the show animation, and
     * the show listener's start writes the content for the current state, so the new icon or title
     * appears only after the old one has faded out.
     */
    fun setupAnimations() {
        iconAnimationHelper?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(TAG, "iconAnimationHelper show start")
                }
                // Reads the flags at this moment, so a state change during the fade-out still
                // shows the latest icon.
                setIcon(getBtnIcon())
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        iconAnimationHelper?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(TAG, "iconAnimationHelper hide start")
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                iconAnimationHelper!!.startShowAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        textAnimationHelper?.setShowListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(TAG, "textAnimationHelper show start")
                }
                setTextContent(getBtnTitle())
                setTextColor(getTitleColor())
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        textAnimationHelper?.setHideListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (NavLogger.PRO_NAV.d()) {
                    NavLogger.PRO_NAV.e(TAG, "textAnimationHelper hide start")
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                textAnimationHelper!!.startShowAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Example: preferRouteNum 2 with neither flag set shows the badge; entering search or full
     * view, or a count of 0, hides it.
     */
    fun updateSubScriptVisibility() {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "updateSubScriptVisibility isFull = $isFull isSearch = $isSearch preferRouteNum = $preferRouteNum")
        }
        if (!isFull && !isSearch && preferRouteNum > 0) {
            subscriptView?.visibility = View.VISIBLE
        } else {
            subscriptView?.visibility = View.GONE
        }
    }

    override fun unBindData() {
        super.unBindData()
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "unBindData")
        }
        // When the UI context has already been collected, nothing is removed.
        val vm = uiContextRef?.get()?.getViewModel(MultiRouteOverviewVM::class.java) ?: return
        vm.fullViewState.removeObserver(dataFullState)
        vm.searchStateSource.removeObserver(dataSearchState)
        vm.contentState.removeObserver(dataResultContent)
        vm.numState.removeObserver(dataRouteNum)
        vm.hasState.removeObserver(dataHasMoreRoutes)
    }

    // Fades to the icon the current state asks for, or sets it when it is already shown.
    private fun refreshStateIcon() {
        // Example: leaving full view while not searching wants the full-view mode icon; if
        // iconResId is still the exit icon, the hide animation runs and its listeners then put the
        // new icon in.
        if (getBtnIcon() != iconResId) {
            iconAnimationHelper?.startHideAnimation()
        } else {
            setIcon(getBtnIcon())
        }
    }

    // Fades to the title the current state asks for, or sets it and its colour when it is already shown.
    private fun refreshStateTitle() {
        if (getBtnTitle() != this.text.text) {
            textAnimationHelper?.startHideAnimation()
        } else {
            setTextContent(getBtnTitle())
            setTextColor(getTitleColor())
        }
    }

    private fun onUpdateSearchState(value: Int) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "onUpdateSearchState to $value")
        }
        // 1 is the searching value; any other value counts as not searching.
        if (value == 1) {
            isSearch = true
            // In full view the exit icon and title outrank the search look, so nothing is
            // refreshed; the flag is still kept for when full view ends.
            if (!isFull) {
                // 将图标淡出淡入为探测icon
                refreshStateIcon()

                // 将标题淡出淡入为探测标题
                refreshStateTitle()
            }
        } else {
            // The refresh below also runs in full view, where it finds the exit icon and title
            // already shown and just sets them again.
            isSearch = false

            // 将按钮更新为普通状态
            refreshStateIcon()
            refreshStateTitle()
        }
        updateSubScriptVisibility()
    }

    private fun onUpdateFullState(value: Boolean) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "onUpdateFullState to $value")
        }
        // The flag is updated first, then the icon, title and subscript follow the new state.
        isFull = value
        refreshStateIcon()
        refreshStateTitle()
        updateSubScriptVisibility()
    }

    private fun onUpdateResultContent(value: String) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "ResultContent onChanged to $value")
        }
        // Only the normal title depends on this content, so the icon and subscript are left alone;
        // the title is reread from the view model rather than taken from value.
        refreshStateTitle()
    }

    private fun onUpdateRouteNum(value: Int) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "RouteNum onChanged to $value")
        }
        preferRouteNum = value
        // The number is written even when it is 0; visibility alone decides whether the badge is
        // seen.
        this.setSubScriptNum(value)
        updateSubScriptVisibility()
    }

    companion object {
        private const val TAG = "RGFullViewBtn"

        // 探测路线时的图标标记，实际显示动图
        private const val ICON_RES_ID_EMPTY = -100

        /**
         * 创建RGFullViewBtn实例
         */
        @JvmOverloads
        fun create(
            context: Context,
            iconResId: Int,
            content: CharSequence,
            imageSize: Int,
            bgResId: Int,
            textGap: Int,
            iconSize: Int,
            uiContext: UiContext?,
            lifecycleOwner: LifecycleOwner?,
            textColor: Int = R.color.nsdk_cl_text_h
        ): RGImageTextBtn {
            if (NavLogger.PRO_NAV.d()) {
                NavLogger.PRO_NAV.e(TAG, "create RGFullViewBtn")
            }

            // The UiContext and owner are set before the button can be attached, so bindData in
            // onAttachedToWindow finds them.
            val btn = RGFullViewBtn(context, bgResId = bgResId)
            btn.setUiContext(uiContext)
            btn.setOwner(lifecycleOwner)
            btn.orientation = LinearLayout.HORIZONTAL
            btn.setSizes(imageSize, textGap, iconSize)
            btn.setTextContent(content)
            // Runs after inflation, so the icon view exists and iconResId starts as the caller's
            // value.
            btn.setIcon(iconResId)
            btn.setTextColor(textColor)
            return btn
        }
    }
}
