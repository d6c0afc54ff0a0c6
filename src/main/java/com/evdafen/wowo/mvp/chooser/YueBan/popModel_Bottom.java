/*
 * Bottom popup that turns an array of strings into a vertical column of tappable text rows
 * separated by thin dividers. The three-argument constructor inflates pop_bottom, fills
 * pop_ll_data through initView, and makes the pop_bottom area close the popup. Tapping a row hands
 * its text to the InfoHint callback and then dismisses. The one-argument constructor sets none of
 * this up, so it yields an empty popup.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import android.annotation.SuppressLint;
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

/**
 * 底部选项列表弹窗
 *
 * */
public class popModel_Bottom extends PopupWindow {
    private View mMenuView;
    private TextView mCancelText;

    /**
     * Hold the last divider and row built by initView; each new item overwrites them.
     */
    View include;
    TextView textView;

    /**
     * 字符串列表
     */
    String[] data;

    private LinearLayout popImageView;

    public popModel_Bottom(Context context) {
        super(context);

    }

    /**
     *
     * 长条
     * @param context   上下文
     */

    private View addInclude(Context context) {
        View view = new View(context);
        // The divider spans the full width at one dp high, converted to pixels.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1)));
        view.setBackgroundResource(R.color.item_fjx);
        return view;
    }

    /**
     * Button
     *  @param context   上下文
     * @param index     ID
     * @param content   内容
     * @param infoHint  点击回调
     */

    private TextView addTextView(final Context context, int index, final String content, final InfoHint infoHint) {
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(R.color.title_color));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // Each row is full width and 45 dp tall. The callback receives the row's own text, so two
        // equal strings look the same to the receiver.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(45)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoHint.setOnClickListener(content);
                popModel_Bottom.this.dismiss();
            }
        });
        return textView;
    }

    /**
     * 条目集合
     *
     * @param layout    父布局
     * @param data      数据源
     * @param context   上下文
     * @param infoHint  点击回调
     */

    private void initView(LinearLayout layout, String[] data, Context context, InfoHint infoHint) {
        // n items produce n-1 dividers, placed only between rows: three strings give row, divider,
        // row, divider, row. A null array throws here, and an empty one leaves the column empty.
        for (int i = 0; i < data.length; i++) {
            textView = addTextView(context, i, data[i], infoHint);
            layout.addView(textView);
            //   中间添加长条
            if (data.length > 1 && i < data.length - 1) {
                include = addInclude(context);
                layout.addView(include);
            }
        }
    }

    /**
     * 得到自定义的PopUpWindow
     *  @param data      数据源
     * @param context   上下文
     * @param infoHint  点击回调
     */
    @SuppressLint("InflateParams")
    public popModel_Bottom(String[] data, Context context, InfoHint infoHint) {
        super(context);
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_bottom, null);
        this.setAnimationStyle(R.style.popwin_anim_style);  //设置动画
        //加入自定义UI
        LinearLayout layout = mMenuView.findViewById(R.id.pop_ll_data);
        initView(layout, data, context,infoHint);
        popImageView = mMenuView.findViewById(R.id.pop_bottom);
        popImageView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background over the full-screen popup means taps outside the column land
        // on the layout, where pop_bottom closes it.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setTouchable(true);
    }

    /**
     * Receives the tapped row's text. It must not be null, since the row listener calls it without
     * a check.
     */
    public interface InfoHint {

        void setOnClickListener(String Onclick);
    }
}
