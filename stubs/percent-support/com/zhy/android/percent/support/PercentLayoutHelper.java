// Stand-in for zhy percent-support's helper: sizes children from app:layout_widthPercent / app:layout_heightPercent ("50%", "50%w", "30%h", "20%sw", "20%sh").
package com.zhy.android.percent.support;

import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

final class PercentLayoutHelper {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /** Layout params that carry the child's percentage specs. */
    interface PercentParams {
        String[] percent();
    }

    private PercentLayoutHelper() {}

    /** {width spec, height spec} of a child. */
    static String[] read(AttributeSet attrs) {
        return new String[]{attrs.getAttributeValue(NS, "layout_widthPercent"), attrs.getAttributeValue(NS, "layout_heightPercent")};
    }

    private static int size(String spec, boolean isWidth, int parentW, int parentH, DisplayMetrics dm) {
        int i = spec.indexOf('%');
        float percent = Float.parseFloat(spec.substring(0, i).trim()) / 100f;
        String base = spec.substring(i + 1).trim();
        int ref = base.equals("sw") ? dm.widthPixels : base.equals("sh") ? dm.heightPixels
                : base.equals("w") ? parentW : base.equals("h") ? parentH : isWidth ? parentW : parentH;
        return Math.round(percent * ref);
    }

    /** Sets each child's size from its percentages against the parent's measure specs. */
    static void adjustChildren(ViewGroup parent, int widthSpec, int heightSpec) {
        int pw = View.MeasureSpec.getSize(widthSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
        int ph = View.MeasureSpec.getSize(heightSpec) - parent.getPaddingTop() - parent.getPaddingBottom();
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            ViewGroup.LayoutParams lp = parent.getChildAt(i).getLayoutParams();
            if (!(lp instanceof PercentParams)) continue;
            String[] s = ((PercentParams) lp).percent();
            if (s[0] != null) lp.width = size(s[0], true, pw, ph, dm);
            if (s[1] != null) lp.height = size(s[1], false, pw, ph, dm);
        }
    }
}
