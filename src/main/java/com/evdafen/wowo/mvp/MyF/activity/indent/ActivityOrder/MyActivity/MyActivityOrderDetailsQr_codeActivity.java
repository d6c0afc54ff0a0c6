/*
 * Shows the QR code for one activity ticket, identified by an activity id and a ticket id passed
 * in the launching intent. initView reads those ids on its first call. The first initData call
 * finds no bean and asks the presenter for the ticket details. eTicketDetailSuccess stores an OK
 * reply and calls initData again, which then fills in the title and the status text and loads the
 * reply's QR code address into an embedded web view. The isAddLast flag is shared by initHttp and
 * both callbacks so that only one request is in flight at a time.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderDetailsQr_codeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderDetailsQr_codeContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity.MyActivityOrderDetailsQr_codePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class MyActivityOrderDetailsQr_codeActivity extends BaseActivity<MyActivityOrderDetailsQr_codePresenter> implements MyActivityOrderDetailsQr_codeContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_my_order_details_qr_code_name)
    TextView activityMyOrderDetailsQrCodeName;
    @BindView(R.id.activity_my_order_details_qr_code_qrcode)
    LinearLayout activityMyOrderDetailsQrCodeQrcode;
    @BindView(R.id.activity_my_order_details_qr_code_ticketStatus)
    TextView activityMyOrderDetailsQrCodeTicketStatus;
    @BindView(R.id.activity_my_order_details_qr_code)
    LinearLayout activityMyOrderDetailsQrCode;

    //数据的判断
    private boolean isAddLast = true;
    /**
     * Read from SpUtils under the key "id" with the default 0 and turned into a string when the
     * activity object is built, so it holds whatever was stored at that moment.
     */
    private String userId = SpUtils.get("id", 0).toString();

    //数据的接收
    private String activityId;
    private String signTicketId;
    private MyActivityOrderDetailsQr_codeBean bean;
    private AgentWeb mAgentWeb;

    /**
     * Lets initView read the intent extras only on its first call, even if initView runs again.
     */
    private boolean isOneinitView = true;
    int setResult = RESULT_CANCELED;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_details_qr_code;
    }

    @Override
    protected MyActivityOrderDetailsQr_codePresenter loadPresenter() {
        return new MyActivityOrderDetailsQr_codePresenter();
    }

    /**
     * @param context 上下文跳转
     */
    public static void startMyActivityOrderDetailsQr_codeActivity(Context context, String activityId, String signTicketId) {
        // Starts with a plain startActivity, so no result comes back to the caller.
        Intent intent = new Intent(context, MyActivityOrderDetailsQr_codeActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("signTicketId", signTicketId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The ids must be set here before initData's request, because initHttp sends activityId
        // and signTicketId as they stand.
        if (isOneinitView) {
            isOneinitView = false;
            //属性的获取
            Intent intent = getIntent();
            // getExtras is read without a null check, so callers are expected to start this screen
            // through startMyActivityOrderDetailsQr_codeActivity, which always puts both extras.
            Bundle bundle = intent.getExtras();
            activityId = bundle.getString("activityId");
            signTicketId = bundle.getString("signTicketId");
            title.setText("票券二维码");

        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 数据的接收
     */
    private void initHttp() {
        // isAddLast is false while a request is pending, so repeated calls send nothing until a
        // callback sets it back to true.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.eTicketDetail(userId, activityId, signTicketId);
        }
    }

    @Override
    protected void initData() {
        // With no data yet this only sends the request; the view is filled when
        // eTicketDetailSuccess calls this method again.
        if (bean == null) {
            initHttp();
        } else {
            // Any exception thrown while the views are filled is only printed, and the screen
            // keeps what it showed before.
            try {
                activityMyOrderDetailsQrCodeName.setText(bean.getData().getTitle());
                // The raw ticket status goes through
                // MyActivityOrderDetailsActivity.getticketStatus, and its result is shown as the
                // status text.
                activityMyOrderDetailsQrCodeTicketStatus.setText(MyActivityOrderDetailsActivity.getticketStatus(bean.getData().getTicketStatus()));
                // Builds the web view inside the QR code LinearLayout, filling it in both
                // directions, and opens the qrcode string from the reply as its address.
                mAgentWeb = AgentWeb.with(this)//传入Activity
                        .setAgentWebParent(activityMyOrderDetailsQrCodeQrcode, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                        .useDefaultIndicator()// 使用默认进度条
                        .defaultProgressBarColor() // 使用默认进度条颜色
                        .createAgentWeb()
                        .ready()
                        .go(bean.getData().getQrcode());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void eTicketDetailSuccess(MyActivityOrderDetailsQr_codeBean isData) {
        // Cleared before the status check so that a reply that is not OK still allows a new
        // request.
        isAddLast = true;
        // Only the status "OK" counts as success; any other status shows the server's error_msg as
        // an error toast.
        if (isData.getStatus().equals("OK")) {
            bean = null;
            bean = isData;
            // bean is now set, so this call takes the branch that fills the views.
            initData();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void eTicketDetailFail(String Msg) {
        // Re-enables requests after a failure, so a later initData call can try again.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 点击事件.按钮判断
     *
     * @param view
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only the back button has a case; a click on add falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views in this activity's window,
        // so it runs after super.onCreate.
        ButterKnife.bind(this);
    }
}
