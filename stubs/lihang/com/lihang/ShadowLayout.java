// Stand-in for lihang ShadowLayout: a FrameLayout with rounded corners that casts an elevation shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) { this(context, null); }

    /**
     * XML attributes are ignored here, while lihang ShadowLayout reads its shadow and corner
     * settings from them.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        setElevation(4 * d);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) { outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * d); }
        });
        setClipToOutline(true);
    }
}
