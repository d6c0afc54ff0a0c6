/*
 * Shows a full-screen popup with privacy-policy text in which a fixed range of characters becomes
 * a red clickable link, plus accept and decline buttons. The two-argument constructor inflates the
 * layout, styles the text and wires both buttons to the caller's InfoHint, passing true for accept
 * and false for decline. Decline also dismisses the window, while accept leaves dismissal to the
 * caller. Clicking the link opens an HTML page through MeCustomization, using the context stored
 * by the constructor.
 */
package com.evdafen.wowo.mvp.homeF.Core.permissions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;

public class popPrivacyPolicy extends PopupWindow{
    private View mMenuView;
    private TextView data_url;
    private TextView p_ok;
    private TextView p_out;
    private Context context;

    /**
     * Sets no content view, fields or listeners, so only the two-argument constructor produces a
     * usable popup.
     */
    public popPrivacyPolicy(Context context) {
        super(context);
    }

    public popPrivacyPolicy(Context context, InfoHint infoHint) {
        super(context);
        this.context=context;
        // Inflated with the application context; the caller's own context is kept separately in
        // the context field for opening the link.
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_privacy_policy, null);
        data_url = (TextView) mMenuView.findViewById(R.id.data_url);
        // data_url must be assigned before this call, because getClickableSpan reads the text that
        // the layout already put in it.
        data_url.setText(getClickableSpan());
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        data_url.setMovementMethod(LinkMovementMethod.getInstance());
        mMenuView.findViewById(R.id.p_out).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                infoHint.setOnClickListener(false);
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.p_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Accept reports true but does not call dismiss, unlike decline.
                infoHint.setOnClickListener(true);
            }
        });
        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface InfoHint {
        void setOnClickListener(boolean desc);
    }
    /**
     * 设置部分文字高亮显示,可点击
     */
    private SpannableString getClickableSpan() {
        //获取textView的文字
        String str=data_url.getText().toString();
        SpannableString spanableInfo = new SpannableString(str);
        // With SPAN_EXCLUSIVE_EXCLUSIVE and end 40, the span covers indices 35 to 39; the layout
        // text must be at least 40 characters long for setSpan to accept this range.
        int start =35;
        int end=40;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url="https://web.privacy-site.example/sp/privacyPolicy.html";
                MeCustomization.setSkipDetailsHtml(url,getContext(popPrivacyPolicy.this));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
    /**
     * Static accessor used from the anonymous ClickableSpan to reach the outer window's stored
     * context.
     */
    public static Context getContext(popPrivacyPolicy popPrivacyPolicy){
        return popPrivacyPolicy.context;
    }
}
