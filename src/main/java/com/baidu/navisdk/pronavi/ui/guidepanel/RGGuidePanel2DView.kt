/*
 * Renders turn guidance in a 2D panel and switches among three display modes driven by a
 * ClassicGuidePanelVm. Construction inflates the layout named by layoutId and looks up the child
 * views, both through open methods so subclasses can substitute their own layout and bindings.
 * Each updateGuide call resets showBorder, dispatches on the model's view type, then refreshes the
 * label, link texts and margin. Overlay mode sets showBorder, which makes the label and link steps
 * skip. Bottom-container visibility follows carPointShow, set by showBottom, and setProgress
 * separately drives the gradient progress bar.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomPanelListener
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.common.NavLogger

//2d Dashboard in carlife
open class RGGuidePanel2DView : BNRelativeLayout, GuidePanelCallback2 {

    private var defaultContainer: View? = null
    var defaultTurnIcon: ImageView? = null
    var defaultMile: TextView? = null
    var defaultUnit: TextView? = null
    var defaultLabel: TextView? = null
    var bottomRoadName: TextView? = null

    var guideBottomContainer: RelativeLayout? = null
    private var progressView: BNCommonProgressView? = null

    var mainGuideView: View? = null
    private var borderContainer: View? = null
    var borderText: TextView? = null
    private var defaultTopLink: TextView? = null
    private var defaultBottomLink: TextView? = null
    /**
     * Starts false, so normal and alternate modes keep the bottom container hidden until
     * showBottom(true) is called.
     */
    var carPointShow = false

    /**
     * Uses the runtime class, so subclasses log under their own name.
     */
    val TAG = this::class.java.simpleName

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * inflateLayout and bindViews are open and run inside this constructor, before a subclass's
     * own property initializers. Overrides therefore must not depend on subclass fields that are
     * set at declaration.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, uiContext: UiContext? = null) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout(context, uiContext)
        bindViews(uiContext)
    }

    open fun inflateLayout(context: Context?, uiContext: UiContext?) {
        ViewUtils.inflate(context, layoutId(), this, true)
    }

    open fun layoutId(): Int {
        return R.layout.nsdk_layout_rg_mapmode_guide_panel_carlife
    }

    /**
     * findViewById yields null for ids absent from the inflated layout, and every later access is
     * null-safe. A layout lacking one of these views simply skips its updates.
     */
    open fun bindViews(uiContext: UiContext?) {
        guideBottomContainer = findViewById<RelativeLayout>(R.id.bn_rg_main_guide_bottom_container)
        mainGuideView = findViewById(R.id.bnav_rg_default_guide_panel_corner_container)
        borderContainer = findViewById(R.id.guide_2d_border_container)
        borderText = findViewById(R.id.guide_2d_border_tv)
        defaultContainer = findViewById(R.id.guide_2d_default_container)
        defaultTurnIcon = findViewById(R.id.turn_icon)
        defaultMile = findViewById(R.id.guide_2d_default_mile)
        defaultUnit = findViewById(R.id.guide_2d_default_unit)
        defaultLabel = findViewById(R.id.guide_2d_default_label)
        bottomRoadName = findViewById(R.id.bn_rg_main_guide_road_tv)
        progressView = findViewById(R.id.bn_rg_main_guide_progress_view)
        defaultTopLink = findViewById(R.id.guide_2d_default_top_link)
        defaultBottomLink = findViewById(R.id.guide_2d_default_bottom_link)
    }

    /**
     * Set only by showOverlayGuide and reset at the start of each updateGuide. While it is true,
     * updateLabel and updateLinkTexts leave their views untouched.
     */
    var showBorder = false


    override fun updateGuide(showModel: ClassicGuidePanelVm) {
        super.updateGuide(showModel)
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateData: $showModel")
        }
        // Without this reset, one overlay update would keep the label and links frozen through all
        // later normal updates.
        showBorder = false

        // Any other view type matches no branch. The previous mode's views stay as they were,
        // while the label, links and margin still refresh.
        when (showModel.viewType()) {
            0 -> {
                showNormalGuide(showModel)
            }
            1 -> {
                showAltGuide(showModel)
            }
            2 -> {
                showOverlayGuide(showModel)
            }
        }

        // Order matters: refreshLinkVisibility, reached from updateLinkTexts, reads the label
        // visibility that updateLabel has just set.
        updateLabel(showModel)
        updateLinkTexts(showModel)
        setGuideMargin(showModel.guideMargin())
    }

    override fun setSupportAnimator(value: Boolean) {
        super.setSupportAnimator(value)
    }

    /**
     * 隐藏底部容器
     */
    open fun hideBottomContainer() {
        guideBottomContainer?.visibility = View.GONE
    }

    /**
     * 更新底部容器显示状态
     */
    open fun updateBottomContainerVisibility() {
        if (isCarPointShow()) {
            guideBottomContainer?.visibility = View.VISIBLE
        } else {
            guideBottomContainer?.visibility = View.GONE
        }
    }

    private fun showNormalGuide(showModel: ClassicGuidePanelVm) {
        borderContainer?.visibility = View.GONE
        defaultContainer?.visibility = View.VISIBLE
        defaultTurnIcon?.setImageResource(showModel.turnIconRes())
        defaultTurnIcon?.visibility = View.VISIBLE
        defaultMile?.text = showModel.distanceText()
        defaultUnit?.text = showModel.distanceUnit()
        // The elvis operator falls back only on null, so an empty override text still replaces the
        // road name.
        bottomRoadName?.text = showModel.overrideText() ?: showModel.roadName()
        bottomRoadName?.visibility = View.VISIBLE

        updateBottomContainerVisibility()

        // 隐藏进度条
        progressView?.visibility = View.GONE
    }

    /**
     * Same as normal mode except that the progress bar is made visible. A later setProgress with a
     * value at or below zero hides it again.
     */
    private fun showAltGuide(showModel: ClassicGuidePanelVm) {
        borderContainer?.visibility = View.GONE
        defaultContainer?.visibility = View.VISIBLE
        defaultTurnIcon?.setImageResource(showModel.turnIconRes())
        defaultTurnIcon?.visibility = View.VISIBLE
        defaultMile?.text = showModel.distanceText()
        defaultUnit?.text = showModel.distanceUnit()
        bottomRoadName?.text = showModel.overrideText() ?: showModel.roadName()
        bottomRoadName?.visibility = View.VISIBLE

        updateBottomContainerVisibility()

        // 显示进度条
        progressView?.visibility = View.VISIBLE
    }

    open fun showOverlayGuide(showModel: ClassicGuidePanelVm) {
        showBorder = true
        borderContainer?.visibility = View.VISIBLE
        borderText?.text = showModel.overrideText() ?: showModel.borderText()

        defaultTurnIcon?.setImageResource(showModel.turnIconRes())
        // The icon is shown only for a nonzero resource id.
        if (showModel.turnIconRes() != 0) {
            defaultTurnIcon?.visibility = View.VISIBLE
        } else {
            defaultTurnIcon?.visibility = View.GONE
        }
        defaultContainer?.visibility = View.GONE
        bottomRoadName?.visibility = View.GONE
        defaultBottomLink?.visibility = View.GONE

        // Hides the container without touching carPointShow, so switching back to normal or
        // alternate mode restores it from the remembered value.
        hideBottomContainer()

        // 隐藏进度条
        progressView?.visibility = View.GONE
    }

    private fun updateLabel(showModel: ClassicGuidePanelVm) {
        if (showBorder) return
        if (TextUtils.isEmpty(showModel.labelText())) {
            defaultLabel?.visibility = View.GONE
        } else {
            defaultLabel?.visibility = View.VISIBLE
            defaultLabel?.text = showModel.labelText()
        }
    }

    /**
     * With the label visible, the link moves to the bottom view; otherwise it shows in the top
     * view. After this call only one of the two link views is visible.
     */
    private fun refreshLinkVisibility() {
        if (this.defaultLabel != null && this.defaultLabel!!.visibility == View.VISIBLE) {
            this.defaultTopLink?.visibility = View.GONE
            this.defaultBottomLink?.visibility = View.VISIBLE
        } else {
            this.defaultTopLink?.visibility = View.VISIBLE
            this.defaultBottomLink?.visibility = View.GONE
        }
    }

    /**
     * Both link views get the same text, so refreshLinkVisibility only has to toggle which one
     * shows. A null or empty text hides both.
     */
    open fun updateLinkTexts(showModel: ClassicGuidePanelVm) {
        if (this.showBorder) return
        if (TextUtils.isEmpty(showModel.linkText())) {
            this.defaultTopLink?.visibility = View.GONE
            this.defaultBottomLink?.visibility = View.GONE
        } else {
            this.defaultTopLink?.text = showModel.linkText()
            this.defaultBottomLink?.text = showModel.linkText()
            this.refreshLinkVisibility()
        }
    }

    override fun setBottomMarginTop(topSpace: Int, needAnim: Boolean) {
        super.setBottomMarginTop(topSpace, needAnim)
    }

    override fun setGuideMargin(topSpace: Int?) {
        super.setGuideMargin(topSpace)
    }

    override fun setHelperListener(l: BottomPanelListener?) {
        super.setHelperListener(l)
    }

    open fun isCarPointShow(): Boolean {
        return carPointShow
    }

    /**
     * Stores the flag so that later mode switches through updateBottomContainerVisibility keep the
     * same choice.
     */
    override fun showBottom(show: Boolean) {
        super.showBottom(show)

        carPointShow = show
        if (show) {
            guideBottomContainer?.visibility = View.VISIBLE
        } else {
            guideBottomContainer?.visibility = View.GONE
        }
    }


    override fun setProgress(progress: Float) {
        // Zero or negative progress, such as -1f, hides the bar and skips the color setup. Any
        // positive value shows the bar, sets the progress and reapplies both gradients on every
        // call.
        if (progress <= 0f) {
            progressView?.visibility = View.GONE
            return
        }
        progressView?.visibility = View.VISIBLE
        progressView?.apply {
            setCurProgress(progress)
            // 设置背景颜色
            setBackGroundPaintColor(intArrayOf(
                Color.parseColor("#33FFFFFF"),  // 起始颜色
                Color.parseColor("#00FFFFFF")   // 结束颜色
            ))
            setContentPaintColor(intArrayOf(
                Color.parseColor("#0000D483"),   // 起始颜色
                Color.parseColor("#FF00D483"),   // 中间颜色
                Color.parseColor("#FF00D483")    // 结束颜色
            ))
            // Requests a redraw so the new progress and colors are drawn.
            invalidate()
        }
    }

    override fun release() {
        super.release()
    }
}
