/*
 * Reads its colours, corner radius and stroke width from the BorderTextView styleable and uses
 * DrawableUtil's pressed selector as the background. onDraw then draws the stroke over the text.
 * setBorderWidth can change the stroke later, but the colour and radius are fixed at construction.
 */
package com.evdafen.wowo.utils.view.border;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdafen.wowo.R;

/**
 * TextView with the rounded stroke border and pressed background of BorderRelativeLayout, read from
 * the same BorderTextView attributes.
 */
public class BorderTextView extends AppCompatTextView {
    private final Paint mPaint = new Paint();
    private final RectF mRectF = new RectF();
    private int strokeWidth;
    private final int strokeColor;
    private final int cornerRadius;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in the styleable array, so the indices follow the
        // attribute order of its declaration.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        int contentColor = a.getColor(0, 0x000000);
        int pressedColor = a.getColor(1, contentColor);
        int enableColor = a.getColor(3, Color.parseColor("#999999"));
        // A width of 0, the default, draws no border.
        strokeWidth = a.getDimensionPixelSize(6, 0);
        strokeColor = a.getColor(5, 0x000000);
        cornerRadius = a.getDimensionPixelSize(2, 0);
        a.recycle();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor, pressedColor, cornerRadius));
    }

    public void setBorderWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The border is drawn after super so it lies on top of the background and the text.
        if (strokeWidth > 0) {
            mPaint.setColor(strokeColor);
            mPaint.setStrokeWidth(strokeWidth);
            // Insetting by half the stroke keeps the line inside the view: width 4 on a 100×40
            // view gives a rectangle from 2 to 98 by 2 to 38.
            mRectF.set(strokeWidth * 0.5f, strokeWidth * 0.5f, getMeasuredWidth() - strokeWidth * 0.5f, getMeasuredHeight() - strokeWidth * 0.5f);
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }
}
