/*
 * Lets the user pick a withdrawal method and relays the outcome to the screen that opened it.
 * initView sets the title and loads a withdrawal-rules page, once per instance. The first two rows
 * open their withdrawal activity for a result with request code REFRESH. When that child returns
 * REFRESH, this screen sets its own result to 25 and closes at once. Any other exit returns result
 * code 0 with an empty intent.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.PayWithdrawDepositActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.WxWithdrawDepositActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.WebviewBug;

/**
 * 选择取款状态
 */
public class SelectWithdrawingActivity extends BaseActivityNo {
    /**
     * Result code passed upward after a child withdrawal screen answers REFRESH.
     */
    public static int SelectWithdrawingActivity_REFRESH = 25;
    /**
     * Ensures initView's setup runs only on the first call.
     */
    boolean isOneinitView = true;
    /**
     * Starts at 0 and changes only in onActivityResult.
     */
    private int setResult = 0;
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
    @BindView(R.id.activity_switch_type)
    LinearLayout activitySwitchType;
    @BindView(R.id.WebView)
    WebView WebView;
    /**
     * Every id bound in this class must exist in this layout, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_withdrawing;
    }

   @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the decor view, so super.onCreate must already have set the content
        // view.
        ButterKnife.bind(this);
    }


    /**
     * The intent carries no extras; only the result code differs: 0 for a plain close, 25 after a
     * completed withdrawal.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        // 设置结果，并进行传送
        this.setResult(setResult, mIntent);
        super.onBackPressed();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must equal REFRESH: the request code marks a launch from onViewClicked, and
        // the result code is the child's outcome. Any other reply leaves this screen open and its
        // result unchanged.
        if (requestCode == WoxingApplication.REFRESH
                && resultCode == WoxingApplication.REFRESH) {
            setResult = SelectWithdrawingActivity_REFRESH;


            // Closing here passes the withdrawal result up one more level without user action.
            onBackPressed();
        }
    }
    @Override
    public void initView() {
        if (isOneinitView){
            isOneinitView = false;
            title.setText("选择取款方式");
            WebviewBug.setWebviewBug(WebView);
            // LOAD_NO_CACHE fetches the rule page fresh on each load instead of reusing a cached
            // copy.
            WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            WebView.loadUrl("https://web.travel-app.example/sp/withdrawRule.html");
        }
    }
    /**
     * Only out and the first two rows respond; row 3 is bound without a click handler.
     */
    @OnClick({R.id.out,
            R.id.activity_select_pay_l1,
            R.id.activity_select_pay_l2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_select_pay_l1:
                // The REFRESH request code lets onActivityResult match this child's reply.
                startActivityForResult((new Intent(this, WxWithdrawDepositActivity.class)), WoxingApplication.REFRESH);

                break;
            case R.id.activity_select_pay_l2:
                startActivityForResult((new Intent(this, PayWithdrawDepositActivity.class)), WoxingApplication.REFRESH);
                break;
        }
    }

}
