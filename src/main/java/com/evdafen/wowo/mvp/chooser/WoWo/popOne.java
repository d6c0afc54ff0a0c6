/*
 * Full-screen popup built from the pop_one layout. The constructor inflates the layout, wires the
 * pop_one and out views to close the popup, and then sizes it to fill the window with a
 * transparent, focusable and touchable background.
 */
package com.evdafen.wowo.mvp.chooser.WoWo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evdafen.wowo.R;

/**
 * 程序处弹窗
 */

public class popOne extends PopupWindow {
    private View mMenuView;

    public popOne() {
    }

    @SuppressLint("InflateParams")
    public popOne(Context context) {
        super(context);

        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_one, null);

        this.setAnimationStyle(R.style.popwin_anim_style);
        mMenuView.findViewById(R.id.pop_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Color 0 is fully transparent, so only the inflated layout's own drawing shows across the
        // full-screen window.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // Focusable lets the popup take key events such as back, which closes it.
        this.setFocusable(true);
        this.setTouchable(true);
    }
}
