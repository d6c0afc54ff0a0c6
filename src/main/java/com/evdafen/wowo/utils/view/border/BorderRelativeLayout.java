/*
 * Draws a rounded-rectangle outline over a RelativeLayout whose background is a rounded fill that
 * changes with state. The three-argument constructor reads the colors, stroke width and corner
 * radius from XML, and initView installs a selector from DrawableUtil as the background. onDraw
 * paints the outline from the shared fields, so the stroke setters only update a field and call
 * invalidate.
 */
package com.evdafen.wowo.utils.view.border;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evdafen.wowo.R;

public class BorderRelativeLayout extends RelativeLayout {
    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    private int contentColor;
    private int enableColor;
    private int pressedColor;
    private int strokeWidth;
    private int strokeColor;
    /**
     * Pixel radius shared by the background shapes and the outline, so the corners of the fill and
     * the border line up.
     */
    private int cornerRadius;


    public BorderRelativeLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("NewApi")
    public void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);

        // This is the only place pressedColor is used. Calling initView again rebuilds the
        // selector from the current fields.
        setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor, pressedColor, cornerRadius));
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(strokeColor);

        // A width of zero or less draws no border. The rect is inset by half the stroke because a
        // stroke is centred on its path. With width 4 on a 100 px wide view the rect spans 2 to
        // 98, so the stroke covers 0 to 100.
        if (strokeWidth > 0) {
            mRectF.left = strokeWidth * 0.5f;
            mRectF.top = strokeWidth * 0.5f;
            mRectF.right = getMeasuredWidth() - strokeWidth * 0.5f;
            mRectF.bottom = getMeasuredHeight() - strokeWidth * 0.5f;
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }

    /**
     * 设置背景色（颜色id）
     */
    public void setContentColorResource(int colorResource) {
        try {
            int contentColor = ContextCompat.getColor(getContext(), colorResource);

            this.contentColor = contentColor;

            // The new color is passed as both the content and the pressed color, so after this
            // call pressing no longer changes the fill. An id that cannot be resolved is caught
            // and ignored.
            setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor,
                    contentColor, cornerRadius));
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * 设置边框颜色（颜色id）
     */
    public void setStrokeColor(int colorResource) {
        try {
            // Takes a color resource id, not a color value; invalidate makes onDraw repaint with
            // it.
            strokeColor = ContextCompat.getColor(getContext(), colorResource);
            invalidate();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 设置边框宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        try {
            this.strokeWidth = strokeWidth;
            mPaint.setStrokeWidth(strokeWidth);
            invalidate();
        } catch (Exception e) {
            e.toString();
        }
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public BorderRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices below are positions in the BorderTextView styleable array. A color of
        // 0x000000 has zero alpha, so by default the fill and the stroke are transparent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        contentColor = typedArray.getColor(0, 0x000000);
        pressedColor = typedArray.getColor(1, contentColor);
        enableColor = typedArray.getColor(3, Color.parseColor("#999999"));
        strokeWidth = typedArray.getDimensionPixelSize(6, 0);
        strokeColor = typedArray.getColor(5, 0x000000);
        cornerRadius = typedArray.getDimensionPixelSize(2, 0);

        typedArray.recycle();

        initView();

        // ViewGroups skip onDraw by default; without this call the border would never be painted.
        setWillNotDraw(false);
    }


}
