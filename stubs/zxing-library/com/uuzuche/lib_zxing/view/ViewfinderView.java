// Stand-in for zxing-library's ViewfinderView: dims the camera preview outside a centred square frame and draws corner marks and a moving scan line.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineY = -1;

    public ViewfinderView(Context context) { this(context, null); }

    /**
     * The custom viewfinder attributes in attrs go only to View, unlike zxing-library, whose
     * ViewfinderView reads frame size, corner colours and scan-line look from them; here the frame
     * is always two thirds of the shorter side.
     */
    public ViewfinderView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 2 / 3;
        Rect f = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, w, f.bottom, paint);
        canvas.drawRect(0, f.bottom, w, h, paint);
        paint.setColor(0xFF00FF00);
        int len = side / 10, th = Math.max(2, side / 80);
        for (int[] c : new int[][]{{f.left, f.top, 1, 1}, {f.right, f.top, -1, 1}, {f.left, f.bottom, 1, -1}, {f.right, f.bottom, -1, -1}}) {
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * len), Math.min(c[1], c[1] + c[3] * th), Math.max(c[0], c[0] + c[2] * len), Math.max(c[1], c[1] + c[3] * th), paint);
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * th), Math.min(c[1], c[1] + c[3] * len), Math.max(c[0], c[0] + c[2] * th), Math.max(c[1], c[1] + c[3] * len), paint);
        }
        lineY = lineY < f.top || lineY > f.bottom - th ? f.top : lineY + Math.max(1, side / 60);
        canvas.drawRect(f.left + th, lineY, f.right - th, lineY + th, paint);
        postInvalidateDelayed(20, f.left, f.top, f.right, f.bottom);
    }
}
