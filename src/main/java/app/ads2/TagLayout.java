/*
 * Rebuilds a LinearLayout of small rounded tag labels from a list of strings. Each call clears the
 * container first, so repeated calls replace the tags rather than append to them. Blank entries
 * are skipped, and the rest are trimmed and styled identically.
 */
package app.ads2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 标签布局处理工具类
 */
public final class TagLayout {

    /**
     * 更新标签布局
     *
     * @param context 上下文对象
     * @param container 标签容器
     * @param tags 标签列表
     */
    public static void populateTags(@NonNull Context context,
                                    @NonNull LinearLayout container,
                                    @Nullable ArrayList<String> tags) {
        // Clearing happens before the null check, so passing null or an empty list also removes
        // the tags shown before.
        container.removeAllViews();

        if (tags == null || tags.isEmpty()) {
            return;
        }

        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            // Null, empty and whitespace-only entries add no view.
            if (tag == null || tag.trim().isEmpty()) {
                continue;
            }

            String normalizedTag = tag.trim();

            TextView tagView = new TextView(context);
            tagView.setText(normalizedTag);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // The text and background share the RGB part FF9500. The background's alpha byte 0x1A
            // makes it a faint tint of the text colour.
            tagView.setTextColor(0xFFFF9500);
            tagView.setSingleLine(true);
            tagView.setGravity(android.view.Gravity.CENTER);

            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            // Every dp size goes through DensityUtil2.dpToPx, so corners, padding and margins
            // scale with screen density.
            background.setCornerRadius(DensityUtil2.dpToPx(3));
            background.setColor(0x1AFF9500);
            tagView.setBackground(background);

            int horizontalPadding = DensityUtil2.dpToPx(4);
            int verticalPadding = DensityUtil2.dpToPx(2);
            tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // The margin depends on the list index, not on how many views were added. With tags ["
            // ", "new"], "new" is the first tag shown but still gets an 8dp left margin.
            if (i > 0) {
                layoutParams.leftMargin = DensityUtil2.dpToPx(8);
            }

            container.addView(tagView, layoutParams);
        }
    }
}
