// Stand-in for zhy PercentLinearLayout: a LinearLayout whose children may size themselves in percent.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context) { super(context); }

    public PercentLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        PercentLayoutHelper.adjustChildren(this, widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams implements PercentLayoutHelper.PercentParams {
        private final String[] percent;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            percent = PercentLayoutHelper.read(attrs);
        }

        @Override
        public String[] percent() { return percent; }
    }
}
