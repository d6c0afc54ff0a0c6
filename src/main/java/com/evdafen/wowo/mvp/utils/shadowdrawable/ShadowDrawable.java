/*
 * Drawable that paints the same rounded rectangle twice: first with a paint carrying a shadow
 * layer, then with a plain paint of the same colour on top, so only the shadow shows beyond the
 * shape. The static setShadowDrawable is the entry point. It switches the view to a software
 * layer, since older Android versions do not draw shadow layers on shapes under hardware
 * acceleration, and then installs a new instance as the background.
 */
package com.evdafen.wowo.mvp.utils.shadowdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded background with a soft shadow, set on a view as its background.
 */
public class ShadowDrawable extends Drawable {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius, shadowRadius, offsetX, offsetY;
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        bgPaint.setColor(bgColor);
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    public static void setShadowDrawable(View view, int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, radius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    public void draw(Canvas canvas) {
        // The shape is inset by shadowRadius and shifted against the offset so the displaced,
        // blurred shadow stays inside the bounds. For example, bounds 0 to 100, shadowRadius 10
        // and offsetX 4 give left 6 and right 86; the shadow sits at 10 to 90 and blurs out to
        // about 0 to 100.
        rect.set(getBounds().left + shadowRadius - offsetX, getBounds().top + shadowRadius - offsetY,
                getBounds().right - shadowRadius - offsetX, getBounds().bottom - shadowRadius - offsetY);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
    }

    /**
     * Alpha and colour filter reach only bgPaint, so the shadow pass keeps its own opacity and
     * colour.
     */
    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners and the shadow leave partly
        // transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
