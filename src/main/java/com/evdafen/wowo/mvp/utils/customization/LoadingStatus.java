/*
 * Switches a content area between loading, empty and loaded states by toggling the visibility of a
 * container, its loading panel and a no-data text view. The container's visibility alone is what
 * Status_isOk reads back.
 */
package com.evdafen.wowo.mvp.utils.customization;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingStatus {

    public static void Status_Loading(LinearLayout llAll, LinearLayout llLoading, TextView tvNo) {

        llAll.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.VISIBLE);
        tvNo.setVisibility(View.GONE);
    }


    /**
     * Keeps the container up but swaps the loading panel for the no-data text.
     */
    public static void Status_No(LinearLayout llAll, LinearLayout llLoading, TextView tvNo) {

        llAll.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        tvNo.setVisibility(View.VISIBLE);
    }

    public static void Status_Ok(LinearLayout llAll, LinearLayout llLoading, TextView tvNo) {

        llAll.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
        tvNo.setVisibility(View.GONE);
    }

    /**
     * Returns false for both VISIBLE and INVISIBLE; only GONE counts as loaded.
     */
    public static boolean Status_isOk(LinearLayout llAll) {

        return llAll.getVisibility() == View.GONE;
    }

    public static void is_Data_No(LinearLayout llAll,TextView textView,String meg) {

        llAll.setVisibility(View.VISIBLE);
        // A null or empty meg falls back to the fixed no-data text. The text view's own visibility
        // is left as it is.
        if(TextUtils.isEmpty(meg))
            textView.setText("暂无数据！");
        else
            textView.setText(meg);
    }

    public static void is_Data_Ok(LinearLayout llAll) {

        llAll.setVisibility(View.GONE);
    }

    public static void Operation_Loading(LinearLayout llAll){
        llAll.setVisibility(View.VISIBLE);
    }

    public static void Operation_Ok(LinearLayout llAll){
        llAll.setVisibility(View.GONE);
    }
    public static void Up_Loading(LinearLayout llAll) {

        llAll.setVisibility(View.VISIBLE);
        // The empty listener makes the container clickable, so taps do not pass through. Up_Ok
        // hides the container but does not remove the listener.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击不动
            }
        });
    }

    /**
     * Unlike Up_Loading, this sets no click listener.
     */
    public static void Up_Loading_02(LinearLayout llAll, TextView textView) {

        llAll.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
    }
    public static void Up_Ok(LinearLayout llAll, TextView textView) {

        llAll.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }
}
