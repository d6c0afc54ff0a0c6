/*
 * Shows a full-screen confirmation popup with two tap targets. The OK view runs the caller's
 * InfoHint callback and then closes the popup. The pop_up_changjiafangcge view closes it without
 * calling back.
 */
package com.evdafen.wowo.mvp.chooser.hint;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evdafen.wowo.R;

public class popUpChangjiafangcge extends PopupWindow {

    private View mMenuView;

    /**
     * Leaves the window without content or listeners; only the two-argument constructor builds a
     * usable popup.
     */
    public popUpChangjiafangcge() {
    }


    public popUpChangjiafangcge(Context context, final InfoHint infoHint) {
        super(context);
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_up_changjiafangcge, null);
        setAnimationStyle(R.style.popwin_anim_style);
        mMenuView.findViewById(R.id.pop_up_changjiafangcge_ok).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The callback runs before dismiss, so the caller acts while the popup is
                        // still showing.
                        infoHint.setOnClickListener();

                        popUpChangjiafangcge.this.dismiss();
                    }
                });
        mMenuView.findViewById(R.id.pop_up_changjiafangcge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpChangjiafangcge.this.dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A transparent background keeps the full-screen window from drawing anything beyond the
        // inflated layout.
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setFocusable(true);
        this.setTouchable(true);

    }

    public interface InfoHint {
        void setOnClickListener();
    }
}
