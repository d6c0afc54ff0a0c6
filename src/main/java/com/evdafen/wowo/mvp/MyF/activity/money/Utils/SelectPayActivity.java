/*
 * Shows three payment rows and reports the chosen one back to the caller that started this screen
 * for a result. The caller's PayId extra is read on creation. Tapping a row sets the result code
 * to REFRESH and PayId to 1, 2 or 3, then leaves through onBackPressed. The result intent always
 * carries PayId, so a plain close returns the original value with result code 0.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.L;

/**
 * 选择支付状态
 */
public class SelectPayActivity extends Activity {
    /**
     * Result code sent back on finish. It stays 0, the value of RESULT_CANCELED, unless a payment
     * row is tapped.
     */
    int setResult = 0;
    /**
     * Holds the caller's value until a row replaces it with 1, 2 or 3, and is returned in either
     * case.
     */
    int PayId = 0;
    String PayName = "";
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_select_pay_l1)
    LinearLayout activitySelectPayL1;
    @BindView(R.id.activity_select_pay_l2)
    LinearLayout activitySelectPayL2;
    @BindView(R.id.activity_select_pay_l3)
    LinearLayout activitySelectPayL3;
    @BindView(R.id.activity_select_pay)
    LinearLayout activitySelectPay;

    /**
     * Every exit path ends here, including the close button and each row. setResult must run
     * before super.onBackPressed finishes the activity, or the caller never receives it.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        mIntent.putExtra("PayId", PayId);
        // 设置结果，并进行传送
        this.setResult(setResult, mIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay);
        ButterKnife.bind(this);
        // The starting intent must carry extras. If the bundle exists without a PayId key, getInt
        // yields 0.
        PayId = getIntent().getExtras().getInt("PayId");
        L.e(getClass(), PayId + "");
    }


    /**
     * Row 1 maps to PayId 1, row 2 to 2 and row 3 to 3, all with result code REFRESH, so the
     * caller can tell a choice from a close by the result code alone.
     */
    @OnClick({R.id.out,
            R.id.activity_select_pay_l1,
            R.id.activity_select_pay_l2,
            R.id.activity_select_pay_l3,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_select_pay_l1:
                setResult = WoxingApplication.REFRESH;
                PayId = 1;
                PayName = "微信";
                onBackPressed();
                break;
            case R.id.activity_select_pay_l2:
                setResult = WoxingApplication.REFRESH;
                PayId = 2;
                PayName = "支付宝";
                onBackPressed();
                break;
            case R.id.activity_select_pay_l3:
                setResult = WoxingApplication.REFRESH;
                PayId = 3;
                PayName = "钱包";
                onBackPressed();
                break;
        }
    }

}
