/*
 * Shows a full-screen popup that lists eight component version codes, cut in order from one
 * string. The popup dismisses itself when its confirm button is pressed or when the user touches
 * outside it.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdafen.wowo.R;

public class popVersion extends PopupWindow {

    private View mMenuView;
    private TextView p_data;
    private TextView p_ok;
    private Context context;

    /**
     * Creates the popup with no content view, size or dismiss setup; only the two-argument
     * constructor configures it.
     */
    public popVersion(Context context) {
        super(context);
    }

    /**
     * s is read as eight fixed five-character fields at offsets 0, 5, 10 and so on up to 35, so a
     * full listing needs at least 40 characters.
     */
    public popVersion(Context context, String s) {
        super(context);
        this.context=context;
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_version, null);

        p_data = (TextView) mMenuView.findViewById(R.id.p_data);
        StringBuffer sb= new StringBuffer();

        // With a shorter string the first failing substring throws and the rest are skipped; a
        // 12-character s shows only the first two lines, because substring(10,15) is out of range.
        try {
            sb.append("集成控制器:"+s.substring(0,5));
            sb.append("\n电池电量表:"+s.substring(5,10));
            sb.append("\n电池保护板A:"+s.substring(10,15));
            sb.append("\n太阳能控制器:"+s.substring(15,20));
            sb.append("\n电池保护板B:"+s.substring(20,25));
            sb.append("\n舱门驱动器:"+s.substring(25,30));
            sb.append("\n驾驶室面板:"+s.substring(30,35));
            sb.append("\n触摸屏版本:"+s.substring(35,40));
        }catch (Exception e){
            e.printStackTrace();
        }
        p_data.setText(sb.toString());
        // The confirm button only closes the popup and returns no value.
        mMenuView.findViewById(R.id.p_qd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // Outside touches dismiss the popup; the background drawable set next is needed for this
        // on older Android releases, and a transparent one keeps the layout's own look.
        this.setOutsideTouchable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }
}
