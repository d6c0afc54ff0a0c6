/*
 * Scales its drawable to fill the view height and shifts it sideways by the progress set from
 * GyroscopeManager, so the part wider than the view pans into sight. The matrix is rebuilt
 * whenever the drawable, the size or the progress changes.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 全景图：图片按高度铺满，随陀螺仪进度左右平移显示超出宽度的部分
 */
public class XImageView extends AppCompatImageView {
    private float progress;

    public XImageView(Context context) {
        this(context, null);
    }

    public XImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setGyroscopeManager(GyroscopeManager manager) {
        manager.addView(this);
    }

    void updateProgress(float progress) {
        this.progress = progress;
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        // Skips work until a drawable with a height and a laid-out view both exist; onSizeChanged
        // runs it again later.
        if (d == null || d.getIntrinsicHeight() <= 0 || getHeight() == 0) return;
        float scale = (float) getHeight() / d.getIntrinsicHeight();
        float overflow = Math.max(0, d.getIntrinsicWidth() * scale - getWidth());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // Progress -1 shows the left edge, 0 the centre and 1 the right edge; e.g. an overflow of
        // 200 px at progress 0.5 shifts the image left by 150 px.
        m.postTranslate(-overflow / 2 * (1 + progress), 0);
        setImageMatrix(m);
    }
}
