/*
 * Builds and drives a turn-guidance panel. It inflates a layout, caches its child views and
 * re-renders whenever the guide view model emits a state. Each update method sets one child's
 * visibility, text and pixel size, and returns the width that child takes up, or 0 when it is
 * hidden. updatePanelData adds these widths to place the left spacer, and a separate enlarge bar
 * fills by shrinking its right margin from enlargeMaxMargin toward 0. Until createView runs, every
 * view field is null, so the update methods do nothing and the device-state callback's `!!` would
 * throw.
 */
package com.baidu.navisdk.pronavi.jmode.ui.guidepanel

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.LifecycleOwner

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.jmode.vm.DeviceStateViewModel
import com.baidu.navisdk.pronavi.jmode.vm.GuideViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.v2.LifecycleUiComponent
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.util.TextMeasureUtil
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Lifecycle-bound component typed on GuideViewModel; type and subView are handed unchanged to the
 * base class.
 */
class GuidePanelView @JvmOverloads constructor (
    lifecycleOwner: LifecycleOwner,
    uiContext: UiContext,
    type:Int = 1,
    subView: RouteGuideSubView? = null
) : LifecycleUiComponent<GuideViewModel>(lifecycleOwner, uiContext, type, subView) {

    companion object {
        private const val TAG = "RGJGuidePanelView"
    }

    /**
     * Root of the inflated layout, null until createView; its visibility follows isShowGuidePanel
     * on each emission.
     */
    private var panelView: View? = null
    private var turnIcon: ImageView? = null
    private var distText: TextView? = null
    private var distUnitText: TextView? = null
    private var nextRoadText: TextView? = null

    /**
     * Spacers that carry no content; only their margins are changed, to position the guide
     * content.
     */
    private var spaceLeft: Space? = null
    private var spaceRight: Space? = null

    private var gotoText: TextView? = null
    private var directionText: TextView? = null

    /**
     * Created on first loading state and then reused for every later one.
     */
    private var waitAnimation: Animation? = null

    /**
     * 设备状态
     */
    private var deviceStateContainer: FrameLayout? = null

    /**
     * 放大效果时进度条动画最大Margin值
     */
    private var enlargeMaxMargin = 0

    /**
     * 放大效果进度条view
     */
    private var enlargeProgress: ImageFilterView? = null

    /**
     * 车速图 宽度的一半
     */
    private val halfSpeedViewSize = (JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_speed_view_size) / 2)

    /**
     * 8dp 放大进度条圆角
     */
    private val cornerRadius = JarUtils.getResources().getDimension(R.dimen.navi_dimens_8dp)

    /**
     * Inflates with attachToRoot false, so the caller attaches the returned view; the cached
     * children and touch blocking are set up here.
     */
    override fun createView(viewGroup: ViewGroup?, type:Int):View? {
        super.createView(viewGroup, type)
        panelView = JarUtils.inflate(uiContext?.context, R.layout.bnav_j_layout_rg_guide_panel, viewGroup, false);
        panelView?.run {
            turnIcon = findViewById(R.id.bnav_j_guide_turn_ic)
            distText = findViewById(R.id.bnav_j_guide_dist_text)
            distUnitText = findViewById(R.id.bnav_j_guide_dist_unit_text)
            nextRoadText = findViewById(R.id.bnav_j_guide_next_road_text)
            spaceLeft = findViewById(R.id.bnav_j_guide_space)
            spaceRight = findViewById(R.id.bnav_j_guide_right_space)
            gotoText = findViewById(R.id.bnav_j_guide_goto_text)
            directionText = findViewById(R.id.bnav_j_guide_direction_text)
            enlargeProgress = findViewById(R.id.bnav_j_guide_enlarge_progress)
            deviceStateContainer = findViewById(R.id.bnav_j_guide_device_state_container)

            // 消费所有触摸事件，不向下层传递
            findViewById<View>(R.id.bnav_j_guide_ly)?.setOnTouchListener { v, event -> true }

            // Must follow inflation because it reads the panel's own layout-param margins.
            initEnlargeMaxMargin()
        }
        return panelView
    }

    /**
     * Changes and re-lays out the spacer only when the value differs, so repeated emissions with
     * the same width cause no extra layout pass.
     */
    private fun setRightSpaceMargin(rightMargin: Int) {
        spaceRight?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            if (params.rightMargin != rightMargin) {
                params.rightMargin = rightMargin
                it.requestLayout()
            }
        }
    }

    /**
     * Receives the summed content width and subtracts half of it from enlargeMaxMargin. Example:
     * max 400 and width 300 give 250; with halfSpeedViewSize 60 and width 700, the result 50 is
     * raised to 60.
     */
    private fun setLeftSpaceMargin(leftMargin: Int) {
        // 左侧间距不小于车速图宽度的一半

        var spaceMargin = enlargeMaxMargin - leftMargin / 2

        if (spaceMargin < halfSpeedViewSize) {
            spaceMargin = halfSpeedViewSize
        }
        spaceLeft?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            if (params.leftMargin != spaceMargin) {
                params.leftMargin = spaceMargin
                it.requestLayout()
            }
        }
    }

    /**
     * 更新转向图标
     * @return 返回图标宽度，图标隐藏时为0
     */
    private fun updateTurnIcon(uiState: GuideViewModel.GuideUiState): Int {
        // The returned size counts toward the panel width while loading, even if turnIcon is null,
        // and also when the icon view itself is missing.
        val size = uiState.turnIconSize
        turnIcon?.let {
            val params = it.layoutParams
            if (params.width != size || params.height != size) {
                params.width = size
                params.height = size
                it.requestLayout()
            }
            if (uiState.isLoading) {
                updateTurnIconAnimation(it, uiState)
            } else {
                // Leaving the loading state stops any running spin before a static icon or nothing
                // is shown.
                it.clearAnimation()
                if (uiState.turnIcon != null) {
                    it.visibility = View.VISIBLE
                    it.setImageDrawable(uiState.turnIcon)
                } else {
                    it.visibility = View.GONE
                    return 0
                }
            }
        }
        return size
    }

    /**
     * 更新下一道路文本
     */
    private fun updateNextRoadText(uiState: GuideViewModel.GuideUiState): Int {
        nextRoadText?.let {
            if (uiState.nextRoad.isNullOrEmpty()) {
                it.visibility = View.GONE
                return 0
            } else {
                it.visibility = View.VISIBLE
                it.text = uiState.nextRoad
                // The state must carry nextRoadSize whenever nextRoad is non-empty, or `!!`
                // throws.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiState.nextRoadSize!!.toFloat())

                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                // The road text is indented by enlargeSize, and measureTextWidth counts this
                // margin in the returned width.
                if (params.leftMargin != uiState.enlargeSize) {
                    params.leftMargin = uiState.enlargeSize
                    it.requestLayout()
                }
                return measureTextWidth(it, uiState.nextRoad!!)
            }
        }
        return 0
    }

    /**
     * 更新直行文本
     */
    private fun updateDirectionText(uiState: GuideViewModel.GuideUiState): Int {
        directionText?.let {
            if (uiState.directionContent.isNullOrEmpty()) {
                it.visibility = View.GONE
                return 0
            } else {
                it.visibility = View.VISIBLE
                it.text = uiState.directionContent
                // Same rule as above: directionContentSize must be set whenever directionContent
                // is non-empty.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiState.directionContentSize!!.toFloat())

                return measureTextWidth(it, uiState.directionContent!!)
            }
        }
        return 0
    }

    /**
     * 更新距离文本
     */
    private fun updateDistText(uiState: GuideViewModel.GuideUiState): Int {
        distText?.let {
            if (uiState.distContent.isNullOrEmpty()) {
                it.visibility = View.GONE
                return 0
            } else {
                it.text = uiState.distContent
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiState.distContentSize!!.toFloat())
                // Typeface is set on every update in both branches, so a bold state never lingers
                // into a normal one.
                if (uiState.isBold4DistContent) {
                    it.setTypeface(null, Typeface.BOLD)
                } else {
                    it.setTypeface(null, Typeface.NORMAL)
                }
                it.visibility = View.VISIBLE
                return measureTextWidth(it, uiState.distContent!!)
            }
        }
        return 0
    }

    /**
     * 更新距离单位文本
     */
    private fun updateDistUnitText(uiState: GuideViewModel.GuideUiState): Int {
        distUnitText?.let {
            // The unit text is driven by distContent2 and distContentSize2, independently of
            // distContent, so either can show alone.
            if (uiState.distContent2.isNullOrEmpty()) {
                it.visibility = View.GONE
                return 0
            } else {
                it.visibility = View.VISIBLE
                it.text = uiState.distContent2
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiState.distContentSize2!!.toFloat())
                return measureTextWidth(it, uiState.distContent2!!)
            }
        }
        return 0
    }

    /**
     * 更新前往文本
     */
    private fun updateGotoText(uiState: GuideViewModel.GuideUiState): Int {
        gotoText?.let {
            if (uiState.gotoContent.isNullOrEmpty()) {
                it.visibility = View.GONE
                return 0
            } else {
                it.visibility = View.VISIBLE
                it.text = uiState.gotoContent
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiState.gotoContentSize!!.toFloat())
                return measureTextWidth(it, uiState.gotoContent!!)
            }
        }
        return 0
    }

    /**
     * 更新加载中动画
     */
    private fun updateTurnIconAnimation(view: ImageView, uiState: GuideViewModel.GuideUiState) {
        // Returns early while the spin is running, so repeated loading emissions don't restart it.
        if (view.animation != null && view.animation.hasStarted() && !view.animation.hasEnded()) {
            // 已经在动画中
            return
        }
        // 设置图标
        view.setImageDrawable(uiState.turnIcon)
        if (waitAnimation == null) {
            // 加载等待动画
            waitAnimation = ViewUtils.loadAnimation(uiContext?.context, R.anim.nsdk_anim_satellite_progress_wait)
            waitAnimation?.interpolator = LinearInterpolator()
        }
        // If the animation resource fails to load, the icon keeps the drawable set above and stays
        // in its current visibility.
        if (waitAnimation != null) {
            view.visibility = View.VISIBLE
            view.clearAnimation()
            view.startAnimation(waitAnimation)
        }
    }

    /**
     * 更新进度条放大数据
     */
    private fun updateEnlargeProgress(uiState: GuideViewModel.GuideUiState) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled }?.e(TAG, "updateEnlargeProgress: $uiState")
        enlargeProgress?.let {

            // 进度条右边距
            var margin = 0
            // 进度条圆角，依据进度设置
            var radius = 0f

            if (uiState.isShowEnlarge) {
                // 显示进度条放大
                it.visibility = View.VISIBLE

                // Integer math truncates: with enlargeMaxMargin 400 and progress 75 the margin is
                // 400 * 25 / 100 = 100; at 0 it is the full 400.
                margin = if (uiState.enlargeProgress == 100)
                    0
                else
                    enlargeMaxMargin * (100 - uiState.enlargeProgress) / 100

                // 进度大于95时使用圆角
                if (uiState.enlargeProgress > 95) {
                    radius = cornerRadius
                }
                // The corner radius is only assigned when it changes.
                if (radius != it.round) {
                    it.round = radius
                }
            } else {
                // When hidden, the margin returns to the full value, so the bar reappears from its
                // empty position.
                it.round = 0f
                margin = enlargeMaxMargin
                // 隐藏进度条放大
                it.visibility = View.GONE
            }
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            NavLogger.PRO_NAV.takeIf { it.isEnabled }?.e(TAG, "updateEnlargeProgress marginEnd: $margin, $uiState")
            if (params.rightMargin != margin) {
                params.rightMargin = margin
                it.requestLayout()
            }
        }
    }

    /**
     * 初始化进度条动画最大Margin值
     */
    private fun initEnlargeMaxMargin() {
        // Zero acts as "not yet computed". Example: screen width 1080, panel margins 40 and speed
        // view 200 give (1080 - 40 - 200) / 2 = 420.
        if (enlargeMaxMargin == 0) {
            val params = panelView?.layoutParams
            var marginParams = 0
            if (params is ViewGroup.MarginLayoutParams) {
                marginParams = params.rightMargin + params.leftMargin
            }

            val rg = (ScreenUtil.getInstance().widthPixels - marginParams -
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_speed_view_size)) / 2
            enlargeMaxMargin = rg
        }
    }

    private fun updatePanelData(uiState: GuideViewModel.GuideUiState) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled }?.e(TAG, "updatePanelData: $uiState")
        // Every child is updated and measured before the total width positions the left spacer;
        // when hidden, the children keep their last state.
        if (uiState.isShowGuidePanel) {
            panelView?.visibility = View.VISIBLE
            val guidePanelWidth = updateTurnIcon(uiState) +
                    updateGotoText(uiState) +
                    updateDistText(uiState) +
                    updateDistUnitText(uiState) +
                    updateNextRoadText(uiState) +
                    updateDirectionText(uiState)
            setLeftSpaceMargin(guidePanelWidth)
        } else {
            panelView?.visibility = View.GONE
        }
    }

    /**
     * Each emission updates the panel and then the enlarge bar; lifecycleOwner must be non-null
     * here.
     */
    override fun observeViewModel(viewModel: GuideViewModel?) {
        viewModel?.guideLiveData?.observe(lifecycleOwner!!) { data ->
            updatePanelData(data)
            updateEnlargeProgress(data)
        }
    }

    /**
     * Only hide events act, and show events are ignored. post waits until the container has been
     * laid out, so measuredWidth is current.
     */
    fun observeDeviceState(viewModel: DeviceStateViewModel?) {
        viewModel?.deviceStateLiveData?.observe(lifecycleOwner!!) { data ->
            if (data != null) {
                if (!data.isShow) {
                    // 隐藏后更新引导面板rightSpace大小
                    deviceStateContainer!!.post {
                        updateDeviceStateMargin()
                    }
                }
            }
        }
    }

    private fun updateDeviceStateMargin() {
        val params = deviceStateContainer!!.layoutParams as ViewGroup.MarginLayoutParams
        // The right spacer takes the container's measured width plus its right margin and a fixed
        // padding. Example: 120 + 16 + 8 = 144 px.
        val width = deviceStateContainer!!.measuredWidth + params.rightMargin + JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_guide_device_padding)
        setRightSpaceMargin(width)
    }

    /**
     * Returns the text's drawn width plus the view's horizontal margins and padding, which is the
     * space it uses in the row.
     */
    private fun measureTextWidth(view: TextView, content: String): Int {
        val params =  view.layoutParams as ViewGroup.MarginLayoutParams

        return (TextMeasureUtil.measureText(view, content) + params.leftMargin + params.rightMargin +
                view.paddingRight + view.paddingLeft)
    }

    /**
     * Stops any loading spin on the turn icon so it does not outlive the component.
     */
    override fun release() {
        super.release()
        turnIcon?.clearAnimation()
    }

}
