/*
 * Collects a withdrawal amount, an account, a name and a fourth text field, checks them, asks for
 * a payment password in a dialog and passes the request to PayWithdrawDepositPresenter.withdraw.
 * The amount field is watched while it is typed: values above 20000 are replaced by 20000, and
 * values from 100 to 20000 are passed to MePay.withdrawServiceAmount. isAddLast allows only one
 * request at a time; it is cleared on submit and set again by withdrawFail or withdrawSuccess,
 * which also hide the loading overlay. On success, either button of the message dialog stores
 * WoxingApplication.REFRESH through setResultCode, and onBackPressed hands that code back to the
 * caller.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.contract.money.PayWithdrawDepositContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.PayWithdrawDepositPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

/**
 * 提现到支付宝
 */

public class PayWithdrawDepositActivity extends BaseActivity<PayWithdrawDepositPresenter> implements PayWithdrawDepositContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_pay_tv1)
    TextView activityPayTv1;
    @BindView(R.id.activity_pay_tv2)
    TextView activityPayTv2;
    @BindView(R.id.activity_pay_tv3)
    TextView activityPayTv3;
    @BindView(R.id.activity_pay_et1)
    EditText activityPayEt1;
    @BindView(R.id.activity_pay_et2)
    EditText activityPayEt2;
    @BindView(R.id.activity_pay_et3)
    EditText activityPayEt3;
    @BindView(R.id.activity_pay_et4)
    EditText activityPayEt4;
    @BindView(R.id.activity_pay_ok)
    TextView activityPayOk;
    @BindView(R.id.txsxf)
    TextView txsxf;

    @BindView(R.id.activity_pay_ll)
    LinearLayout activityPayLl;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.activity_withdraw_deposit)
    RelativeLayout activityWithdrawDeposit;

    /**
     * True while no withdrawal request is pending. It is cleared when a non-empty password is
     * confirmed and set again by both presenter callbacks, so pressing confirm again during the
     * wait sends nothing.
     */
    boolean isAddLast = true;
    /**
     * Result code that onBackPressed reports to the caller. It stays 0 unless the success dialog
     * replaces it with WoxingApplication.REFRESH.
     */
    private int setResult = 0;
    /**
     * Static setter used by the success dialog's anonymous listener to store the result code on
     * this activity.
     */
    public static void setResultCode(PayWithdrawDepositActivity activity, int setResult) {
        activity.setResult = setResult;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        title.setText("提现到支付宝");
    }

    /**
     * The back arrow calls finish() directly, so only this path attaches the stored code.
     */
    @Override
    public void onBackPressed() {
        // Empty Intent: the caller receives only the result code, with no extras.
        Intent input = new Intent();
        setResult(setResult, input);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // PayWithdrawDepositActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public PayWithdrawDepositPresenter loadPresenter() {
        return new PayWithdrawDepositPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {
        MePay.PayEt(activityPayEt1);
        activityPayEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field gives an empty string, which Double.valueOf cannot parse, so
                // the watcher returns before converting.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                Double money = Double.valueOf(s.toString().trim());
                // Example: typing 150 passes 150.0 on, typing 50 does nothing, and typing 25000
                // falls to the next branch.
                if (money >=100 && money <= 20000) {
                    MePay.withdrawServiceAmount(money);
                } else if(money >20000){
                    //超出最大值强制更改为20000
                    s.delete(0, s.length());
                    s.append("20000");
                    ToastUtil.setToastContextShort("单笔提现最高¥20000", PayWithdrawDepositActivity.this);
                }
            }
        });
    }

    @Override
    public void otherViewClick(View view) {

    }

    @OnClick({R.id.out, R.id.activity_pay_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.activity_pay_ok:
                // The checks run in order and the first one that fails shows its toast and
                // returns. Example: "80" passes the 50000 check but stops at the 100 minimum.
                String money = activityPayEt1.getText().toString() + "";
                if (money.equals("")) {
                    ToastUtil.setToastContextShort("请输入提现金额！", this);
                    return;
                } else if (Float.valueOf(money) > 50000) {
                    ToastUtil.setToastContextShort("单笔转账给个人支付宝账号最多5万元。", this);
                    return;
                } else if (Float.valueOf(money) < 100) {
                    ToastUtil.setToastContextShort("单笔最低提现金额最小100元。", this);
                    return;
                } else if (TextUtils.isEmpty(activityPayEt2.getText().toString())) {
                    ToastUtil.setToastContextShort("支付宝账号,不能为空", this);
                    return;
                } else if (activityPayEt3.getText().toString().getBytes().length > 100) {
                    ToastUtil.setToastContextShort("最长支持100个英文/50个汉字", this);
                    return;
                } else if (activityPayEt3.getText().toString().equals("")) {
                    ToastUtil.setToastContextShort("名字不能为空", this);
                    return;
                } else {
                    // semaine holds the text typed into the password box.
                    DialogMoneyUtils.DialogRadio_Input_Box(this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, String semaine) {
                            if (!TextUtils.isEmpty(semaine)) {
                                if (isAddLast) {
                                    isAddLast = false;
                                    // Only the MD5JM.MD5AppJM result is sent to the presenter,
                                    // never the typed password itself.
                                    String sign = MD5JM.MD5AppJM(semaine, 1);
                                    // The amount is sent in hundredths as an int. Example: "100.1"
                                    // gives 10009.999999999998, which Math.round turns into 10010.
                                    // The rounding avoids truncating to 10009.
                                    mPresenter.withdraw(3, activityPayEt2.getText().toString()
                                            , activityPayEt3.getText().toString()
                                            , activityPayEt4.getText().toString(), (int) Math.round(Double.valueOf(money) * 100), sign);
                                    // The overlay is shown after the request is dispatched;
                                    // withdrawFail and withdrawSuccess both hide it with
                                    // Operation_Ok.
                                    LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                                }
                            } else {
                                ToastUtil.setToastContextShort("密码不能为空", PayWithdrawDepositActivity.this);
                            }
                        }

                        // Cancelling leaves isAddLast unchanged, because it is only cleared after
                        // a non-empty password is confirmed.
                        @Override
                        public void negativeButtonClick(DialogInterface dialog, String semaine) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Reopens the gate so that the user can submit again, and shows the server's message as an
     * error toast.
     */
    @Override
    public void withdrawFail(String desc) {
        isAddLast = true;
        Customization.CustomizationToastError(desc);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    /**
     * Both dialog buttons do the same thing: they store REFRESH and go back, so the caller always
     * receives that code after a successful submission.
     */
    @Override
    public void withdrawSuccess(Object obj) {
        isAddLast = true;
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        DialogMoneyUtils.showMessageDialog_2(this, "您的提现请求已提交成功，两个工作日内将完成到账！", 0,
                new DialogMoneyUtils.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialogInterface, int which) {
                        PayWithdrawDepositActivity.setResultCode(PayWithdrawDepositActivity.this, WoxingApplication.REFRESH);
                        onBackPressed();
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialogInterface, int which) {
                        PayWithdrawDepositActivity.setResultCode(PayWithdrawDepositActivity.this, WoxingApplication.REFRESH);
                        onBackPressed();
                    }
                });
    }
}
