/*
 * Static helpers that fill TextViews on companion posts, putting fallback text in place of missing
 * data: a comment count, a formatted time, a coloured "name: content" reply line and an address.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.utils.Time;

public class MyCustomizationData {
    /**
     *
     * @param commentCount 评论数
     * @param messageTextView 填充评论数的控件
     */
    public static void MyCustomizationCommentCount(Integer commentCount, TextView messageTextView){
        if(commentCount != null){
            // A null count shows "0", so the view never keeps stale text from an earlier item.
            messageTextView.setText(commentCount+"");
        }else{
            messageTextView.setText("0");
        }
    }

    /**
     *
     * @param time 接收到的时间字符串
     * @param tv 显示时间的控件
     */
    public static void MyCustomizationTime(String time,Context context, TextView tv){
        if(time != null){
            // The time string is turned into a timestamp by Time and back into a shorter date-time
            // text; a null time shows the "unknown" placeholder instead.
            tv.setText(Time.stampToDateyyyyMMddHHmm(Time.dateToStampyyyyMMddHHmmss(time)));
        }else{
            tv.setText("未知");
        }
    }

    /**
     *
     * @param bean 评论的信息
     * @param tv  填充评论的控件
     */
    public static void MyCustomizationeply(CommentListBean bean,TextView tv){
        // Both content and user name must be non-empty, otherwise the TextView is left untouched
        // and keeps any earlier text. The name is drawn in blue #034180 followed by a colon, and
        // the trimmed content in black.
        if(!TextUtils.isEmpty(bean.getContent()) && !TextUtils.isEmpty(bean.getUserInfo().getName())){
            tv.setText((Html.fromHtml("<font color='#034180'>" + bean.getUserInfo().getName()
                            + ":</font> <font color='#000000' >" + bean.getContent().trim()
                            + "</font>",
                    Html.FROM_HTML_MODE_COMPACT)));
        }
    }

    /**
     *
     * @param address 接受到的地点
     * @param locationTextView 填充地点的控件
     */
    public static void setYueBanAdress(String address, TextView locationTextView){
        // A null or empty address shows a fixed placeholder place name instead of a blank view.
        if (TextUtils.isEmpty(address)) {
            locationTextView.setText("火星");
        } else {
            locationTextView.setText(address);
        }
    }
}
