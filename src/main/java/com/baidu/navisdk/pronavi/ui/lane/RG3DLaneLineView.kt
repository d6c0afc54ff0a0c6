/*
 * Shows a horizontal row of lane icons with a divider image between neighbours, using the largest
 * of three icon sizes at which every lane fits the current width. updateImageView drives each
 * refresh. It empties the row, picks a size tier through getLaneLineImageSize and
 * getDisplayLaneCount, and then adds one item per lane from generateLaneLineView, with dividers
 * from getDividerView. Item and divider views are cached by position and reused across refreshes
 * until clearCaches drops them. Recommended lanes get endless alpha pulses. onSizeChanged rebuilds
 * a clip path that dispatchDraw uses to round only the bottom-right corner.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.ui.routeguide.model.LaneTypeUtils
import com.baidu.navisdk.ui.routeguide.subview.util.DrawableUtil
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * mContext is kept as a property because initViews, generateLaneLineView and getDividerView all
 * inflate or build views with it.
 */
open class RG3DLaneLineView(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    var TAG = "RG3DLaneLineView"

    /**
     * Lane item views keyed by lane position, so only positions not seen before inflate a layout.
     * Created lazily and dropped by clearCaches.
     */
    private var mLaneViewCachers: SparseArray<ViewGroup>? = null

    /**
     * Divider views keyed by the index of the lane on their left, with the same lazy creation and
     * reuse.
     */
    private var mDividerViewCachers: SparseArray<ImageView>? = null

    /**
     * Row found in the layout inflated by initViews; while it is null, updateImageView returns
     * without drawing anything.
     */
    private var mLaneLineContainer: ViewGroup? = null

    var mOnSizeChangeCallback: SizeChangeCallback? = null

    /**
     * Width recorded by the last onSizeChanged; getDisplayLaneCount uses it when the current width
     * reads 0.
     */
    private var mOldWidth = 0

    var clipPath: Path

    /**
     * Radius of the single rounded corner (bottom-right) built by updateClipPath.
     */
    var radius = ViewUtils.getDimension(R.dimen.navi_dimens_20dp).toFloat()

    /**
     * Size tiers, largest first. The dimension getters treat any value other than BIG or MEDIUM,
     * including -1, as SMALL.
     */
    val LANE_IMAGE_BIG = 0
    val LANE_IMAGE_MEDIUM = 1
    val LANE_IMAGE_SMALL = 2

    /**
     * Tier chosen by the last updateImageView, or -1 when the view had no width at that time.
     */
    private var mLaneImageSize = LANE_IMAGE_BIG

    /**
     * Called from onSizeChanged after the clip path and mOldWidth are refreshed.
     */
    interface SizeChangeCallback {
        fun onSizeChanged2(width: Int, height: Int)
    }

    /**
     * Number of lanes of the given image size that fit into the container width.
     */
    private fun getDisplayLaneCount(type: Int): Int {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "getDisplayLaneCount: containerWidth= " + this.width + ", mOldWidth = " + mOldWidth + ", type = " + type)
        }
        val containerWidth = if (width == 0) mOldWidth else width
        if (containerWidth > 0) {
            val laneIconWidth = getLaneIconWidth(type)
            val horizonMargin = getHorizontalMargin(type)
            val divideWidth = getLaneDivideViewWidth()
            if (logger.isOpen()) {
                logger.e(TAG, "getDisplayLaneCount: laneIconWidth= " + laneIconWidth + ", divideWidth = " + divideWidth + ", horizonMargin = " + horizonMargin)
            }
            // n items and n−1 dividers fit when n·(icon+2·margin) + (n−1)·divider ≤ width, which
            // rearranges to this integer division. Example: width 301, icon 22, margin 4, divider
            // 1 gives (301+1)/(22+1+8) = 9 lanes.
            val result = (containerWidth + divideWidth) / (laneIconWidth + divideWidth + horizonMargin * 2)
            if (logger.isOpen()) {
                logger.e(TAG, "getDisplayLaneCount: return $result")
            }
            return result
        } else if (logger.isOpen()) {
            logger.e(TAG, "getDisplayLaneCount: containerWidth is 0")
        }
        return 0
    }

    /**
     *
     * @param size
     * @return 能放下全部车道的最大尺寸，宽度未知时返回 -1
     */
    private fun getLaneLineImageSize(size: Int): Int {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> isOrientationPortrait: " + RouteGuideController2.getInstance().isOrientationPortrait())
        }
        var laneImageSize = -1
        // A zero width yields -1, so updateImageView adds no lanes until the view has been laid
        // out.
        if (width == 0) {
            laneImageSize = -1
        } else if (getDisplayLaneCount(LANE_IMAGE_BIG) >= size) {
            laneImageSize = LANE_IMAGE_BIG
        } else if (getDisplayLaneCount(LANE_IMAGE_MEDIUM) >= size) {
            laneImageSize = LANE_IMAGE_MEDIUM
        } else {
            getDisplayLaneCount(LANE_IMAGE_SMALL)
            // SMALL is the fallback whether or not all lanes fit at that size.
            laneImageSize = LANE_IMAGE_SMALL
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> laneImageSize: $laneImageSize")
        }
        return laneImageSize
    }

    /**
     * In portrait and landscape the BIG width is the same, while MEDIUM and SMALL are narrower in
     * landscape. Subclasses may override this, and getDisplayLaneCount then fits lanes using their
     * values.
     */
    open fun getLaneIconWidth(laneImageSize: Int): Int {
        if (RouteGuideController2.getInstance().isOrientationPortrait()) {
            return if (laneImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
            } else if (laneImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_17dp)
            } else {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
            }
        } else {
            return if (laneImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
            } else if (laneImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            } else {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
            }
        }
    }

    /**
     * Heights follow the same orientation split. They size only the image view and take no part in
     * deciding how many lanes fit.
     */
    open fun getLaneIconHeight(laneImageSize: Int): Int {
        if (RouteGuideController2.getInstance().isOrientationPortrait()) {
            return if (laneImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
            } else if (laneImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_21dp)
            } else {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            }
        } else {
            return if (laneImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
            } else if (laneImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
            } else {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
            }
        }
    }

    open fun getLaneViewContainerHeight(): Int {
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_39dp)
    }

    /**
     * The margin is applied on both sides of the icon and does not depend on orientation.
     */
    open fun getHorizontalMargin(laneImageSize: Int): Int {
        return if (laneImageSize == LANE_IMAGE_BIG) {
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
        } else if (laneImageSize == LANE_IMAGE_MEDIUM) {
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp)
        } else {
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
        }
    }

    /**
     * Used only in the fit calculation; the divider views themselves are laid out WRAP_CONTENT.
     */
    private fun getLaneDivideViewWidth(): Int {
        return ScreenUtil.getInstance().dip2px(1)
    }

    /**
     * Slot width of one lane item. Example for BIG: 22dp + 2 × 4dp = 30dp.
     */
    open fun getLaneItemWidth(laneImageSize: Int): Int {
        return getLaneIconWidth(laneImageSize) + getHorizontalMargin(laneImageSize) * 2
    }

    /**
     * Returns the cached item for this position, creating or resizing it as needed, then sets its
     * icon and its recommended-lane animation. The size argument is only logged.
     */
    private fun generateLaneLineView(index: Int, laneLineImg: Drawable?, size: Int, isRecommend: Boolean, laneImageSize: Int): ViewGroup {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "generateLaneLineView1: $index,$laneLineImg,$size, $isRecommend")
        }

        val laneIconWidth = getLaneIconWidth(laneImageSize)
        val laneIconItemHeight = getLaneIconHeight(laneImageSize)
        val laneViewContainerHeight = getLaneViewContainerHeight()
        val laneItemWidth = getLaneItemWidth(laneImageSize)

        if (mLaneViewCachers == null) {
            mLaneViewCachers = SparseArray()
        }
        var view = mLaneViewCachers!!.get(index)
        if (logger.isOpen()) {
            logger.e(TAG, "generateLaneLineView2: $view,$laneIconWidth,$laneIconItemHeight,$laneItemWidth")
        }
        val lineImageView: ImageView
        val lineCoverView: ImageView
        if (view == null) {
            // New item: the icon is centered at icon size inside a slot of item width and full
            // height. The tag records the icon width for the reuse check below.
            view = JarUtils.inflate(mContext, R.layout.nsdk_layout_lane_line_item, null) as ViewGroup
            lineImageView = view.findViewById(R.id.line_imageview)
            lineCoverView = view.findViewById(R.id.line_coverview)
            val imageViewParams = RelativeLayout.LayoutParams(laneIconWidth, laneIconItemHeight)
            val lineItemParams = LinearLayout.LayoutParams(laneItemWidth, LayoutParams.MATCH_PARENT)
            imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            lineImageView.layoutParams = imageViewParams
            view.layoutParams = lineItemParams
            view.tag = laneIconWidth
            mLaneViewCachers!!.put(index, view)
        } else {
            lineImageView = view.findViewById(R.id.line_imageview)
            lineCoverView = view.findViewById(R.id.line_coverview)
            // A reused item is resized only when its tag differs from the current icon width, as
            // happens after a tier or orientation change. The cast requires the tag to be an Int.
            if (view.tag as Int != laneIconWidth) {
                view.tag = laneImageSize
                val lineItemParams = view.layoutParams as LinearLayout.LayoutParams
                lineItemParams.width = laneItemWidth
                view.layoutParams = lineItemParams
                val imageViewParams = lineImageView.layoutParams as RelativeLayout.LayoutParams
                imageViewParams.width = laneIconWidth
                imageViewParams.height = laneIconItemHeight
                lineImageView.layoutParams = imageViewParams
            }
        }
        // Stops the loops from the previous refresh, so a reused item neither keeps pulsing after
        // losing its recommendation nor runs overlapping loops.
        lineCoverView.clearAnimation()
        lineImageView.clearAnimation()
        lineImageView.setImageDrawable(laneLineImg)
        //推荐车道线使用不同颜色的透明度区分
        val gradientColors = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#260162FF"), Color.parseColor("#FF0162FF"))
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
        if (logger.isOpen()) {
            logger.e(TAG, "车道线推荐:$isRecommend, 工程模式设置："+BNSettingManager.isLaneLineDebugEnabled())
        }
        // Recommended lanes, or any lane when the debug setting is on, pulse: the icon between 1.0
        // and 0.2 alpha and the cover between 1.0 and 0.6. Other lanes get a hidden cover and a
        // static icon.
        if (isRecommend || BNSettingManager.isLaneLineDebugEnabled()) {
            startAlphaLoop(lineImageView, 1.0f, 0.2f)
            startAlphaLoop(lineCoverView, 1.0f, 0.6f)
            lineCoverView.visibility = View.VISIBLE
        }else{
            lineCoverView.visibility = View.GONE
        }
        // The gradient is set in both cases but shows only while the cover is VISIBLE.
        lineCoverView.setImageDrawable(gd)
        return view
    }

    /**
     * Builds a forward animation and a reverse one, and links them so each starts the other when
     * it ends.
     */
    fun startAlphaLoop(view: View, startAlpha: Float, endAlpha: Float) {
        val startAnimation = createAlphaAnimation(startAlpha, endAlpha)

        val endAnimation = createAlphaAnimation(endAlpha, startAlpha)

        // The second assignment replaces the first, so the view is left holding the reverse
        // animation.
        view.animation = startAnimation
        view.animation = endAnimation

        // With both listeners installed, the ping-pong continues until clearAnimation is called on
        // the view.
        startAnimation.setAnimationListener(AnimationLoopListener(view, endAnimation))
        endAnimation.setAnimationListener(ReverseAnimationLoopListener(view, startAnimation))
    }

    /**
     * Each half of a pulse lasts 440 ms and slows toward its end.
     */
    fun createAlphaAnimation(alpha: Float, toAlpha: Float):Animation {
        val animation = AlphaAnimation(alpha, toAlpha).apply {
            interpolator = DecelerateInterpolator()
            duration = 440
        }
        return animation
    }

    /**
     * Starts the next animation on the same view when the current one ends. The repeat and start
     * callbacks are no-ops.
     */
    class AnimationLoopListener(private val view: View, private val nextAnimation: Animation) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            view.startAnimation(nextAnimation)
        }
    }

    /**
     * Behaves exactly like AnimationLoopListener and is installed on the reverse half of the loop.
     */
    class ReverseAnimationLoopListener(private val view: View, private val nextAnimation: Animation) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            view.startAnimation(nextAnimation)
        }
    }

    /**
     * Returns a new instance on every access. updateImageView uses it for lane type 99.
     */
    private val errorColorDrawable: ColorDrawable
        get() = ColorDrawable(0x4e93fe)

    /**
     * Returns the cached divider for this position, or creates one that is vertically centered and
     * stretched to its bounds with FIT_XY.
     */
    private fun getDividerView(index: Int): ImageView {
        if (mDividerViewCachers == null) {
            mDividerViewCachers = SparseArray()
        }
        var view = mDividerViewCachers!!.get(index)
        if (view == null) {
            view = ImageView(mContext)
            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            view.layoutParams = params
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.setImageDrawable(getDividerDrawable())
            mDividerViewCachers!!.put(index, view)
        }
        return view
    }

    /**
     * Any Throwable from the resource lookup falls back to a plain color drawable, so a divider
     * always has an image.
     */
    open fun getDividerDrawable(): Drawable? {
        var drawable: Drawable? = null
        try {
            drawable = JarUtils.getResources().getDrawable(R.drawable.nsdk_3d_ic_lane_dotted_line)
        } catch (e: Throwable) {
            drawable = ColorDrawable(Color.parseColor("#cc77797A"))
        }
        return drawable
    }

    /**
     * Rebuilds the clip path and records the width before calling the callback, so the callback
     * sees state that is already updated.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "onSizeChange== width:$width, height:$height")
        }
        updateClipPath(w * 1.0f, h * 1.0f)
        mOldWidth = w
        mOnSizeChangeCallback?.onSizeChanged2(w, h)
    }

    /**
     * Outline runs from the origin to the top-right, down the right edge, round the bottom-right
     * corner, along the bottom and back up the left edge. Example: w=300, h=100, radius=20 gives
     * an arc in the oval 280..300 × 60..100, from (300,80) to (280,100).
     */
    open fun updateClipPath(w: Float, h: Float) {
        clipPath.reset()
        clipPath.lineTo(w, 0f)
        clipPath.lineTo(w, h - radius)
        // forceMoveTo=true starts a new contour at the arc's start point, which equals the current
        // point (w, h−radius), so the outline has no gap.
        clipPath.arcTo(w - 2 * radius, h - 2 * radius, w, h, 0f, 90f, true)
        clipPath.lineTo(0f, h)
        clipPath.lineTo(0f, 0f)
    }

    public override fun dispatchDraw(canvas: Canvas?) {
        // Until the first onSizeChanged the path is empty, and children are drawn without
        // clipping.
        if (!clipPath.isEmpty) {
            canvas?.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * 根据车道类型列表重新生成车道线和分割线
     */
    fun updateImageView(list: java.util.ArrayList<Int>?, laneInfo: LaneDisplayInfo?) {
        // Nothing is drawn unless the row, the type list and the line items all exist. Line items
        // are indexed by the same i as the types, so they must be at least as long as the list.
        val laneList = laneInfo?.getLineItems()
        if (mContext == null || mLaneLineContainer == null || list == null || laneList == null) {
            val logger = NavLogger.PRO_NAV
            if (logger.isOpen()) {
                logger.e(TAG, "updateImageView -> mContext = " + mContext + ", mLaneLineView = " + mLaneLineContainer + " list= " + list + ", rgLineItemList = " + laneList)
            }
            return
        }
        // Cached views are detached here because Android rejects addView for a child that still
        // has a parent.
        mLaneLineContainer!!.removeAllViews()
        var size = list.size
        mLaneImageSize = getLaneLineImageSize(size)
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "updateImageView -> list = " + list.size)
        }
        // When the width is unknown, the loop and the measure pass are skipped and the row is left
        // empty.
        if (mLaneImageSize < 0) {
            size = 0
        }
        for (i in 0 until size) {
            val laneType = list[i]
            var laneBackDrawableFull: Drawable?
            if (laneType == 99) {
                laneBackDrawableFull = errorColorDrawable
                if (logger.isOpen()) {
                    logger.e(TAG, "get error drawble")
                }
            } else {
                laneBackDrawableFull = ViewUtils.getLaneDrawable(laneType)
                if ((laneInfo?.getDisplayType() ?: 0) == 1 && LaneTypeUtils.shouldConvert(laneType)) {
                    laneBackDrawableFull = DrawableUtil.convert(laneBackDrawableFull)
                }
            }
            if (logger.isOpen()) {
                logger.e(TAG, "updateImageView: $laneType，$laneBackDrawableFull")
            }

            // The cloud switch clears the flag on this item and the next one. This changes the
            // caller's laneInfo items, so the flags stay false after the refresh.
            if (CloudConfigManager.getInstance().navConfig.laneLineAnimOff == 1) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "云控关闭车道线动画")
                }
                laneList[i]?.bRecommend=false
                if (i < size-1) {
                    laneList[i+1]?.bRecommend=false
                }
            }

            val view =
                    generateLaneLineView(i, laneBackDrawableFull, size, laneList[i]?.bRecommend?:false, mLaneImageSize)
            if (logger.isOpen()) {
                logger.e(TAG, "updateImageView end: $i，$view")
            }
            mLaneLineContainer!!.addView(view)
            //只有车道线小于需要展示的总数才添加，展示分割线，否则则不展示，
            if (i < size - 1) {
                // n lanes get n−1 dividers, matching the fit formula in getDisplayLaneCount.
                // Divider i sits between lane i and lane i+1.
                val dividerView = getDividerView(i)
                mLaneLineContainer!!.addView(dividerView)
            }
        }
        // Measures the row at once against this view's current exact size, so it reflects the new
        // children.
        if (size > 0 && width > 0 && mLaneLineContainer != null) {
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            measureChild(mLaneLineContainer, widthSpec, heightSpec)
        }
    }

    /**
     * 清除View容器和分割线View的所有View，如果调用这个方法以后重新设置新的数据，会重新添加合适数量的分割线和车道线。
     */
    fun clearCaches() {
        // Once nulled, generateLaneLineView and getDividerView recreate the arrays and build fresh
        // views. Views already in the row stay until the next removeAllViews.
        mLaneViewCachers?.apply { clear() }
        mDividerViewCachers?.apply { clear() }
        mLaneViewCachers = null
        mDividerViewCachers = null
    }

    /**
     * Inflates the row layout into this view, keeps a reference to the row container and centers
     * it horizontally.
     */
    private fun initViews() {
        mLaneViewCachers = SparseArray()
        mDividerViewCachers = SparseArray()
        val logger = NavLogger.PRO_NAV
        if (mContext == null) {
            if (logger.isOpen()) {
                logger.e(TAG, "initViews: mContext is null")
            }
            return
        }
        JarUtils.inflate(mContext, R.layout.nsdk_layout_3d_lane_line, this, true)
        mLaneLineContainer = findViewById(R.id.bnav_rg_3d_lane_line_root_view)
        (mLaneLineContainer?.layoutParams as LayoutParams?)?.gravity = Gravity.CENTER_HORIZONTAL
        if (logger.isOpen()) {
            logger.e(TAG, "initViews: mLaneLineView hashCode:" + mLaneLineContainer?.hashCode())
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order. Because this block comes
     * last, the SparseArrays set by initViews are not reset by the earlier null initializers, and
     * clipPath exists before onSizeChanged can use it.
     */
    init {
        clipPath = Path()
        initViews()
    }
}
