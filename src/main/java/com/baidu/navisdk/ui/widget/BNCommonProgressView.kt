/*
 * Draws a horizontal pill-shaped progress bar: a rounded background track and a rounded fill whose
 * width is viewWidth times curProgress. init reads the optional bgPaintWidth attribute and sets
 * solid default colors. onSizeChanged must run before any draw, because it builds the background
 * rectangle and radius; a draw before then throws inside drawContent, and onDraw catches and logs
 * it. The color setters switch each layer between a solid color and a left-to-right gradient,
 * which is rebuilt on every draw.
 */
package com.baidu.navisdk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

class BNCommonProgressView @JvmOverloads constructor(context: Context?, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {


    private var mBackgroundPaint: Paint? = null
    private var mContentPaint: Paint? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var mRadius = 10f
    private var mBackgroundRectF: RectF? = null
    /**
     * When true, drawContent replaces the background shader with a gradient over bgArrayColor on
     * each draw.
     */
    private var useGradientBgColor = false
    private var useGradientContentColor = false

    var curProgress = 0.3f
        set(curProgress) {
            // Clamps to the 0 to 1 range, so 1.4 is stored as 1f and -0.2 as 0f, and then triggers
            // a redraw.
            field = when {
                curProgress > 1 -> 1f
                curProgress < 0 -> 0f
                else -> curProgress
            }
            invalidate()
        }
    private var bgArrayColor: IntArray = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF"))
    private var contentArrayColor: IntArray = intArrayOf(Color.BLUE, Color.YELLOW)
    private var bgPaintWidth: Float = 1f

    init {
        init()
    }

    private fun drawContent(canvas: Canvas) {
        if (useGradientBgColor) {
            val linearGradient = LinearGradient(0f, 0f, viewWidth, 0f, bgArrayColor, null, Shader.TileMode.CLAMP)
            mBackgroundPaint?.shader = linearGradient
        }
        canvas.drawRoundRect(mBackgroundRectF!!, mRadius, mRadius, mBackgroundPaint!!)
        if (useGradientContentColor) {
            // The gradient ends at the fill's right edge, so the whole color range is visible at
            // any progress.
            val linearGradient = LinearGradient(0f, 0f, viewWidth * curProgress, 0f, contentArrayColor, null, Shader.TileMode.CLAMP)
            mContentPaint?.shader = linearGradient
        }
        // The fill spans the full view height, not the inset background rectangle.
        canvas.drawRoundRect(RectF(0f, 0f, viewWidth * curProgress, viewHeight), mRadius, mRadius, mContentPaint!!)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init() {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.B4NavCommonProgress)
        if (typeArray.hasValue(R.styleable.B4NavCommonProgress_bgPaintWidth)) {
            // Read as a fraction of the view height that the background track occupies.
            bgPaintWidth = typeArray.getFloat(R.styleable.B4NavCommonProgress_bgPaintWidth, 1f);
        }
        typeArray.recycle()

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBackgroundPaint!!.color = ViewUtils.getColor(R.color.bnav_park_tip_left_bg_color)
        mContentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mContentPaint!!.color = ViewUtils.getColor(R.color.bnav_park_tip_left_bg_progress_color)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            try {
                drawContent(canvas)
            } catch (e: Exception) {
                NavLogger.COMMON_UI.d("BNCommonProgressView, draw exception: " + e.localizedMessage)
            }

        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // Half the height gives both ends of the bars semicircular caps.
        mRadius = viewHeight / 2f
        // Centers the track vertically. For example, a height of 20 and bgPaintWidth 0.5 give
        // deltaY 5 and a track from 5 to 15.
        val deltaY = (1 - bgPaintWidth) * viewHeight / 2
        mBackgroundRectF = RectF(0f, deltaY, viewWidth, deltaY + viewHeight * bgPaintWidth)
    }

    fun setBackGroundPaintColor(color: Int) {
        mBackgroundPaint?.color = color
        // The shader is cleared because a paint's shader takes precedence over its color.
        mBackgroundPaint?.shader = null
        useGradientBgColor = false
    }

    fun setContentPaintColor(color: Int) {
        mContentPaint?.color = color
        mContentPaint?.shader = null
        useGradientContentColor = false
    }

    /**
     * This only stores the colors and does not invalidate, so the gradient appears on the next
     * redraw.
     */
    fun setBackGroundPaintColor(colors: IntArray) {
        bgArrayColor = colors
        useGradientBgColor = true
    }

    fun setContentPaintColor(colors: IntArray) {
        contentArrayColor = colors
        useGradientContentColor = true
    }
}
