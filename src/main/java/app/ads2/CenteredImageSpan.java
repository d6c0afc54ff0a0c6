/*
 * An ImageSpan that centres its drawable vertically on the line's text instead of resting it on
 * the baseline, with extra space after it. getSize stretches the line's font metrics to fit the
 * image around the text's centre. draw then moves the canvas so that the image's middle lands on
 * that same centre.
 */
package app.ads2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中对齐的 ImageSpan
 */
public final class CenteredImageSpan extends ImageSpan {

    /**
     * Always 0 here; it is added both to the draw x position and to the reported width.
     */
    public final int offsetX;
    public final int paddingEnd;

    public CenteredImageSpan(@NonNull Drawable imageRes, int paddingEnd) {
        super(imageRes);
        offsetX = 0;
        this.paddingEnd = paddingEnd;
    }


    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        int imageHeight = drawable.getBounds().bottom - drawable.getBounds().top;
        // y is the baseline. descent − textHeight/2 moves to the text's middle, and half the image
        // height is then subtracted. With ascent −20, descent 5 and a 10-pixel image, the middle
        // is at y−7 and the image top at y−12.
        int transY = y + (fontMetricsInt.descent - textHeight / 2) - imageHeight / 2;
        canvas.translate(x + offsetX, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            // The line's ascent and descent are set to span the image around the text centre, so a
            // tall image makes the line taller rather than overflowing it.
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is the drawable's right bound plus the end padding, which assumes the bounds
        // start at x = 0.
        return offsetX + rect.right + paddingEnd;
    }
}
