/*
 * Draws a RelativeLayout with a state-dependent rounded background and an optional rounded
 * outline. The constructor reads colors, stroke width and corner radius from the BorderTextView
 * styleable. initView then sets up the stroke Paint and installs a DrawableUtil selector as the
 * background. onDraw strokes the outline over the background and beneath the children. The setters
 * change the stored values, then either invalidate or rebuild the background.
 */
package com.evdafen.wowo.autils.view.border;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.evdafen.wowo.R;

public class BorderRelativeLayout extends RelativeLayout {

    private Paint mPaint;
    private RectF mRectF;
    private int contentColor;
    private int pressedColor;
    private int enableColor;
    private int strokeWidth;
    private int strokeColor;
    private int cornerRadius;

    public BorderRelativeLayout(Context context) {
        this(context, null);
    }

    public BorderRelativeLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BorderRelativeLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        mPaint = new Paint();
        mRectF = new RectF();
        // Attributes are read by position in the BorderTextView styleable. pressedColor falls back
        // to contentColor, so without a pressed color a press shows no change, and a stroke width
        // of 0 turns the outline off.
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.BorderTextView);
        contentColor = a.getColor(0, 0);
        pressedColor = a.getColor(1, contentColor);
        enableColor = a.getColor(3, Color.parseColor("#999999"));
        strokeWidth = a.getDimensionPixelSize(6, 0);
        strokeColor = a.getColor(5, 0);
        cornerRadius = a.getDimensionPixelSize(2, 0);
        a.recycle();
        // Must follow the attribute reads, since initView uses strokeWidth and all the colors.
        initView();
        //android默认会对viewGroup设置setWillNotDraw(true),因此需要手动清除才会调用onDraw
        setWillNotDraw(false);
    }

    /**
     * 初始化相关设置
     */
    public void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // The background is built once from the current colors and radius; later color changes
        // only show when a setter rebuilds it.
        setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor, pressedColor, cornerRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The color is applied on every draw, so setStrokeColor needs only an invalidate.
        mPaint.setColor(strokeColor);
        if (strokeWidth > 0) {
            // A stroke is centred on its path, so the rect is inset by half the width; e.g. width
            // 4 on a 100x50 view gives the rect 2,2 to 98,48, keeping the whole line inside the
            // view.
            mRectF.left = mRectF.top = strokeWidth * 0.5F;
            mRectF.right = getMeasuredWidth() - strokeWidth * 0.5F;
            mRectF.bottom = getMeasuredHeight() - strokeWidth * 0.5F;
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }

    /**
     * 设置边框宽度
     *
     * @param strokeWidth 边框宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        try {
            this.strokeWidth = strokeWidth;
            mPaint.setStrokeWidth(strokeWidth);
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    /**
     * 设置边框颜色
     *
     * @param strokeColor 颜色的resource
     */
    public void setStrokeColor(int strokeColor) {
        try {
            // Takes a color resource id, not a color value.
            this.strokeColor = ContextCompat.getColor(getContext(), strokeColor);
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    /**
     * 设置内容区域的背景颜色，及按下状态的背景颜色
     *
     * @param contentColor 内容区域背景颜色的resource
     */
    public void setContentColorResource(int contentColor) {
        try {
            this.contentColor = ContextCompat.getColor(getContext(), contentColor);
            // Normal and pressed both get the new color, so the pressed color read from the
            // attributes is dropped and the corner radius is kept.
            setBackground(DrawableUtil.getPressedSelector(enableColor, this.contentColor, this.contentColor, cornerRadius));
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

}
