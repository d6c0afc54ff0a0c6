/*
 * Full-screen popup for typing a reply. It opens the soft keyboard and puts the target's name in
 * the input hint. On send it passes the entered text and the given user id to InfoHint. Tapping
 * the comment_ll area closes it.
 */
package com.evdafen.wowo.mvp.chooser;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.KeypadTools;

public class popReNL extends PopupWindow {
    private View mMenuView;
    private TextView mCancelText;
    private LinearLayout popImageView;

    public popReNL(Context context) {
        super(context);
    }

    public popReNL(String s,final Activity context, final String useredId, final InfoHint infoHint) {
        super(context);
        //初始化布局
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_discuss_details, null);
        //初始化动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        // Opens the keyboard as the popup is built, before it is shown, so the reply field can
        // take input at once.
        KeypadTools.showKeyBord(context);
         mCancelText = (TextView) mMenuView.findViewById(R.id.comment_et);
        mCancelText.setHint("回复："+s);
        mMenuView.findViewById(R.id.comment_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored. Sending passes the text and id, then hides the keyboard,
                // but leaves the popup open.
                if(!TextUtils.isEmpty(mCancelText.getText().toString())){
                    infoHint.setOnClickListener(mCancelText.getText().toString(),useredId);
                    KeypadTools.hideKeyBord(context);
                }

            }
        });
         popImageView = (LinearLayout) mMenuView.findViewById(R.id.comment_ll);
        // The comment_ll area closes the popup without sending anything.
        popImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置布局
        setContentView(mMenuView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口可点击
        setFocusable(true);
        //设置背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //支持点击
        setTouchable(true);
    }

    public interface InfoHint {
        void setOnClickListener(String info, String useredId);
    }
}
