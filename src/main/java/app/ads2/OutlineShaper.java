/*
 * Clips views to a circle. applyCircleOutline installs a provider that sets a centered oval
 * outline and turns clipping on. refreshOutline makes the view ask the provider again, which is
 * needed after its size changes.
 */
package app.ads2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineShaper implements OutlineRefresher {

    public static final class CircleOutlineProvider extends android.view.ViewOutlineProvider {
        @Override
        public final void getOutline(View view, Outline outline) {
            // 获取视图的宽高
            int width = view.getWidth();
            int height = view.getHeight();

            // 选择较小的尺寸计算半径（确保圆形完整显示）
            int diameter = Math.min(width, height);
            int cx = width / 2;
            int cy = height / 2;
            // The smaller side sets the size: a 200x120 view gives center (100,60), radius 60 and
            // oval 40,0,160,120. Odd sizes lose a pixel to integer division.
            int radius = diameter / 2;

            // 设置圆形轮廓：左、上、右、下
            outline.setOval(
                    cx - radius,
                    cy - radius,
                    cx + radius,
                    cy + radius
            );
        }
    }

    @Override
    public final void refreshOutline(View view) {
        view.invalidateOutline();
    }

    public final void applyCircleOutline(View view) {
        view.setOutlineProvider(new CircleOutlineProvider());
        // 启用裁剪（确保外部内容不被绘制）
        view.setClipToOutline(true);
    }
}
