/*
 * Shows a full-screen, transparent-backed popup built from pop_dynamic that lists the given
 * strings as tappable rows. It works like popModel: initView adds a row per string through
 * addTextView, and a tapped row reports its text and index through InfoHint before dismissing. It
 * differs in two ways: divider placement, and tapping the pop_dynamic container closes the popup.
 */
package com.evdafen.wowo.mvp.chooser;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdafen.wowo.R;

import org.xutils.common.util.DensityUtil;

public class popModel1 extends PopupWindow {
    private View mMenuView;
    TextView textView;
    private TextView mCancelText;
    private LinearLayout popImageView;
    View include;

    public popModel1(Context context) {
        super(context);
    }

    /**
     * Builds a 1dp full-width line coloured with item_fjx to separate rows.
     */
    private View addInclude(Context context){
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dip2px(1)));
        v.setBackgroundResource(R.color.item_fjx);
        return v;
    }
    /**
     * Builds a 45dp row with centred 16sp text. Its click handler sends this row's text and
     * position to the listener, then dismisses the popup.
     */
    private TextView addTextView(Context context,int i,final String s,final InfoHint infoHint){
        final TextView textView = new TextView(context);
        textView.setText(s);
        textView.setTextColor(context.getResources().getColor(R.color.title_color));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dip2px(45)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               infoHint.setOnClickListener(s,i);
                popModel1.this.dismiss();
            }
        });
        return textView;
    }
    private void initView(LinearLayout linearLayout, String[] d, Context context, final InfoHint infoHint) {
        for (int i = 0; i < d.length; i++) {
            linearLayout.addView(textView = addTextView(context, i, d[i],infoHint));
            // Whenever there is more than one string, a divider follows every row, including the
            // last. For example, 3 strings give row, divider, row, divider, row, divider. A single
            // string gets no divider.
            if (d.length > 1) {
                linearLayout.addView(include = addInclude(context));
            }
        }
    }
    public popModel1(final String[] d, final Context context, final InfoHint infoHint) {
        super(context);
        //初始化布局
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_dynamic, null);
        //初始化动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        //添加View
        LinearLayout ll_data = (LinearLayout) mMenuView.findViewById(R.id.pop_ll_data);
        initView(ll_data, d, context, infoHint);
        // Tapping the pop_dynamic container closes the popup without calling InfoHint.
        popImageView = (LinearLayout) mMenuView.findViewById(R.id.pop_dynamic);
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
        void setOnClickListener(String info,int i);
    }
}
