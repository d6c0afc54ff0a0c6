/*
 * Shows a full-screen, transparent-backed popup listing the given strings as tappable rows
 * separated by thin dividers. The constructor inflates pop_model, fills its pop_ll_data container
 * through initView, and wires two close controls. initView builds each row with addTextView and a
 * divider with addInclude. Tapping a row reports its text and index through InfoHint and then
 * closes the popup.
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

public class popModel extends PopupWindow {
    private View mMenuView;
    TextView textView;
    private TextView mCancelText;
    private LinearLayout popImageView;
    View include;

    public popModel(Context context) {
        super(context);
    }

    /**
     * Builds a full-width divider 1dp tall, coloured with item_fjx.
     */
    private View addInclude(Context context){
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dip2px(1)));
        v.setBackgroundResource(R.color.item_fjx);
        return v;
    }
    /**
     * Builds one full-width option row 45dp tall with centred 16sp text. Its click handler
     * captures the row's text and index, so the listener gets exactly the option that was tapped.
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
               // The listener runs before dismiss, so the caller handles the choice while the
               // popup is still showing.
               infoHint.setOnClickListener(s,i);
                popModel.this.dismiss();
            }
        });
        return textView;
    }
    private void initView(LinearLayout linearLayout, String[] d, Context context, final InfoHint infoHint) {
        for (int i = 0; i < d.length; i++) {
            linearLayout.addView(textView = addTextView(context, i, d[i],infoHint));
            // Dividers go only between rows: with 3 strings the container holds row, divider, row,
            // divider, row. With a single string it holds no divider. The length check adds
            // nothing beyond the index check.
            if (d.length > 1&&i<d.length-1) {
                linearLayout.addView(include = addInclude(context));
            }
        }
    }
    /**
     * The name argument is not used here. The rows are added before setContentView, so the popup
     * opens already filled.
     */
    public popModel(final String[] d, final Context context, String name,final InfoHint infoHint) {
        super(context);
        //初始化布局
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_model, null);
        //初始化动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        //添加View
        LinearLayout ll_data = (LinearLayout) mMenuView.findViewById(R.id.pop_ll_data);
        initView(ll_data, d, context, infoHint);
        // The pop_img and pop_tv_cancel views only close the popup and never call InfoHint, so
        // cancelling reports nothing to the caller.
        mMenuView.findViewById(R.id.pop_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.pop_tv_cancel).setOnClickListener(new View.OnClickListener() {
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
