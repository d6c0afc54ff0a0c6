/*
 * An image view that clips its drawing to a rectangle with separately rounded corners, read from
 * XML attributes once in the constructor. onDraw builds the clip path again on each draw and then
 * lets the base class paint the image inside it.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.baidu.navisdk.embed.R

class CircleImageView : AppCompatImageView {

    /**
     * All radii are in pixels; 0 means a square corner.
     */
    private var radius = 0
    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var leftBottomRadius = 0
    private var rightBottomRadius = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CircleImageView)
        radius = array.getDimensionPixelOffset(R.styleable.CircleImageView_allRadius, 0)
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_leftTopRadius, 0)
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_rightTopRadius, 0)
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_leftBottomRadius, 0)
        rightBottomRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_rightBottomRadius, 0)
        // allRadius fills only the corners left at 0; for example allRadius 8 with leftTopRadius 4
        // gives 4 for the top left and 8 for the other three.
        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius
            }
        }
        array.recycle()
    }

    /**
     * Clips only when the larger corners on each axis fit inside the view; with every radius 10, a
     * 100 by 15 view gives a horizontal sum of 20 and a vertical sum of 20, and since 15 is not
     * above 20 the image is drawn unclipped.
     */
    public override fun onDraw(canvas: Canvas?) {
        val horizontalRadii =
            Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius)
        val verticalRadii =
            Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius)
        if (width > horizontalRadii && height > verticalRadii) {
            var path = Path()
            // The path runs clockwise from the end of the top-left corner; each corner is a
            // quadratic curve with the view's corner point as control, close to but not exactly a
            // circular arc.
            path.moveTo(leftTopRadius.toFloat(), 0.0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0.0f)
            path.quadTo(
                width.toFloat(), 0.0f, width.toFloat(),
                rightTopRadius.toFloat()
            )
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(
                width.toFloat(), height.toFloat(),
                (width - rightBottomRadius).toFloat(), height.toFloat()
            )
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(
                0.0f, height.toFloat(), 0.0f,
                (height - leftBottomRadius).toFloat()
            )
            path.lineTo(0.0f, leftTopRadius.toFloat())
            path.quadTo(0.0f, 0.0f, leftTopRadius.toFloat(), 0.0f)
            canvas!!.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
