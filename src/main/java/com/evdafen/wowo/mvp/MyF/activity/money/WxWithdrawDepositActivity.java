/*
 * Collects a withdrawal amount, payee name and remark, and submits a withdrawal to WeChat through
 * the presenter. A submission needs a WeChat user id. If none is held, confirming starts ShareSDK
 * authorization instead. Its completion callback posts a message that handleMessage turns back
 * into another confirmation attempt. The openid field, the isAddLast flag and the result code are
 * the state shared by the confirm flow, the ShareSDK callbacks and the presenter's success and
 * failure callbacks. On success the screen closes with a refresh result code.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.contract.money.WxWithdrawDepositContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.WxWithdrawDepositPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

import java.util.HashMap;

/*提现到微信*/
public class WxWithdrawDepositActivity extends BaseActivity<WxWithdrawDepositPresenter>
        implements WxWithdrawDepositContract.View, Handler.Callback, PlatformActionListener {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_pay_et1)
    EditText activityPayEt1;
    @BindView(R.id.activity_pay_tv)
    TextView activityPayTv;
    @BindView(R.id.activity_pay_tv_name)
    TextView activityPayTvName;
    @BindView(R.id.activity_pay_tv_name_cn)
    EditText activityPayTvNameCn;
    @BindView(R.id.activity_pay_remark)
    EditText activityPayRemark;
    @BindView(R.id.activity_wx_ok)
    TextView activityWxOk;
    @BindView(R.id.txsxf)
    TextView txsxf;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.activity_wx_withdraw_deposit)
    RelativeLayout activityWxWithdrawDeposit;
    /**
     * Empty until a ShareSDK user-info request completes; while it is empty, ToConfirmWithdrawal
     * authorizes instead of submitting.
     */
    private String openid = "";
    /**
     * Cleared just before a withdraw request is sent and set again in withdrawSuccess and
     * withdrawFail, so repeated presses of the password dialog's confirm send only one request
     * while one is pending.
     */
    boolean isAddLast = true;
    /**
     * Result code passed to setResult in onBackPressed; stays 0 unless setSetResult changes it, as
     * withdrawSuccess does.
     */
    private int setResult = 0;

    /**
     * Checks in order that an amount is present, that it is at least 100, that a WeChat id is
     * known and that the payee name is filled, stopping with a toast at the first failure; only
     * then does it ask for the payment password.
     */
    private void ToConfirmWithdrawal() {
        final String rmb = "" + activityPayEt1.getText().toString();
        if (TextUtils.isEmpty(rmb)) {
            ToastUtil.setToastContextShort("请输入提现金额！", WxWithdrawDepositActivity.this);
        } else if (Float.valueOf(rmb) < 100) {
            ToastUtil.setToastContextShort("单笔最低提现金额最小100元！", WxWithdrawDepositActivity.this);
        } else {
            // Without an id nothing is submitted here; authorization runs, and its completion
            // calls this method again, so the entered values are checked again at that point.
            if (!TextUtils.isEmpty(openid)) {
                if (TextUtils.isEmpty(activityPayTvNameCn.getText().toString())) {
                    ToastUtil.setToastContextShort("请填写" + getResources().getString(R.string.qb_withdraw_tv_txdname) + "！", WxWithdrawDepositActivity.this);
                } else {
                    DialogMoneyUtils.DialogRadio_Input_Box(WxWithdrawDepositActivity.this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, String which) {
                            if (!TextUtils.isEmpty(which)) {
                                // A confirm press is ignored while an earlier request is still
                                // pending.
                                if (isAddLast) {
                                    isAddLast = false;
                                    // Only the hashed password is passed on to the presenter, not
                                    // the typed text.
                                    String pay_pwd = MD5JM.MD5AppJM(which, 1);
                                    // The amount in yuan is sent as a whole number of fen:
                                    // "123.45" times 100 is rounded to 12345, which removes any
                                    // floating-point remainder from the multiplication.
                                    mPresenter.withdraw(2, getOpenid(WxWithdrawDepositActivity.this), activityPayTvNameCn.getText().toString(), activityPayRemark.getText().toString(), (int) Math.round((Double.valueOf(rmb)) * 100), pay_pwd);
                                    LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                                }
                            } else {
                                ToastUtil.setToastContextShort("密码不能为空", WxWithdrawDepositActivity.this);
                            }
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, String which) {
                        }
                    });
                }
            } else {
                // Same authorization path as tapping the payee row in onViewClicked.
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                KeypadTools.hideKeyBord(WxWithdrawDepositActivity.this);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
            }
        }

    }

    // 执行授权,获取用户信息
    private void authorize(Platform plat) {
        LoadingStatus.Operation_Loading(aLoadingLoadDialog);
        // An existing valid session is dropped so the user info comes from a fresh authorization.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // The listener must be set before showUser, because the result arrives only through this
        // activity's onComplete, onError or onCancel.
        plat.setPlatformActionListener(this);
        plat.showUser(null);
    }

    /**
     * 用户资料
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Other action types are ignored, so the id and nickname are taken only from a user-info
        // result.
        if (action == Platform.ACTION_USER_INFOR) {//成功
            L.e("asd", "platform.getExplain():" + platform.getName());
            L.e("asd", "platform.getDb().getId()" + platform.getDb().getUserId());
            openid = "" + platform.getDb().getUserId();
            // Completion is routed through UIHandler to handleMessage, which hides the loading
            // view and runs ToConfirmWithdrawal again now that openid is filled.
            UIHandler.sendEmptyMessage(WX_MSG_AUTH_COMPLETE, this);
            String gender = platform.getDb().getUserGender();
            String head_url = platform.getDb().getUserIcon();
            String nickname = platform.getDb().getUserName();
            L.e("asd", "openid:" + openid);
            L.e("asd", "gender:" + gender);
            L.e("asd", "head_url:" + head_url);
            L.e("asd", "nickname:" + nickname);
            L.e("111_555");
            // Shows the WeChat nickname as the receiving account.
            activityPayTv.setText(nickname + "");
        }
    }

    /**
     * 错误
     */
    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // The loading view is hidden for any failed action, but the error message is posted only
        // for user-info requests.
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(WX_MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    /**
     * 取消
     */
    @Override
    public void onCancel(Platform platform, int action) {
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(WX_MSG_AUTH_CANCEL, this);
        }
    }

    // 获取第三方openid成功，可以使用第三方提供的服务
    private static final int WX_MSG_USERID_FOUND = 1;
    // 登录操作开始
    private static final int WX_MSG_LOGIN = 2;
    // 取消授权
    private static final int WX_MSG_AUTH_CANCEL = 3;
    // 错误
    private static final int WX_MSG_AUTH_ERROR = 4;
    // 授权完成
    private static final int WX_MSG_AUTH_COMPLETE = 5;

    /**
     * handler状态
     * 1，获取机主id
     * 2，登录操作开始
     * 3，取消授权
     * 4，错误
     * 5，授权完成
     */
    @Override
    public boolean handleMessage(Message msg) {
        // The ShareSDK callbacks above post AUTH_COMPLETE, AUTH_ERROR and AUTH_CANCEL, and each of
        // those cases hides the loading view.
        switch (msg.what) {
            case WX_MSG_USERID_FOUND: {
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            }
            break;
            case WX_MSG_LOGIN: {
                String text = getResources().getString(R.string.logining, msg.obj);
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            }
            break;
            case WX_MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                LoadingStatus.Operation_Ok(aLoadingLoadDialog);
            }
            break;
            case WX_MSG_AUTH_ERROR: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                LoadingStatus.Operation_Ok(aLoadingLoadDialog);
            }
            break;
            case WX_MSG_AUTH_COMPLETE: {
                Toast.makeText(this, R.string.auth_complete_qk, Toast.LENGTH_SHORT).show();
                LoadingStatus.Operation_Ok(aLoadingLoadDialog);
                // Resumes the confirm flow. A tap on the payee row therefore also ends in amount
                // checks or the password dialog.
                ToConfirmWithdrawal();
            }
            break;
        }
        return false;
    }

    @Override
    public WxWithdrawDepositPresenter loadPresenter() {
        return new WxWithdrawDepositPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_withdraw_deposit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        title.setText("提现到微信");
    }

    @Override
    public void initListener() {
        MePay.PayEt(activityPayEt1);
        //监听编辑框
        activityPayEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field returns early, so Double.valueOf is never given "".
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    Double Pay_et = Double.valueOf(s.toString().trim());
                    // Amounts from 100 to 20000 inclusive get the fee computed. Below 100 nothing
                    // happens here, and ToConfirmWithdrawal rejects the amount later.
                    if (Pay_et >= 100 && Pay_et <= 20000) {
                        //计算提现手续费
                        MePay.withdrawServiceAmount(Pay_et);
                    } else if (Pay_et > 20000) {
                        // Above 20000 the first five characters are removed and "20000" is
                        // appended: "25000" becomes "" and then "20000". The append fires
                        // afterTextChanged again, now inside the range, so the fee is computed for
                        // 20000.
                        s.delete(0, 5);
                        s.append("20000");
                        ToastUtil.setToastContextShort("单笔提现最高¥20000", WxWithdrawDepositActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.out, R.id.activity_pay_tv_name, R.id.activity_wx_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.activity_pay_tv_name: {
                // The payee row starts authorization directly, whether or not an id is already
                // held.
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                KeypadTools.hideKeyBord(WxWithdrawDepositActivity.this);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
            }
            break;
            case R.id.activity_wx_ok: {
                ToConfirmWithdrawal();
            }
            break;
        }
    }

    /**
     * 微信获取的openid
     */
    public static String getOpenid(WxWithdrawDepositActivity openid) {
        // Read by the password dialog callback to pass the id to the presenter.
        return openid.openid;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it. It is 0 by default, the value of Activity.RESULT_CANCELED.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * 设置返回时的结果码
     */
    public static void setSetResult(WxWithdrawDepositActivity setResult, int SetResult) {
        setResult.setResult = SetResult;
    }

    /**
     * 提现成功
     */
    @Override
    public void withdrawSuccess(Object message) {
        // Allows submission again; withdrawFail does the same, so a failed request can be retried.
        isAddLast = true;
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        DialogMoneyUtils.showMessageDialog_2(WxWithdrawDepositActivity.this, "您的提现请求已提交成功，两个工作日内将完成到账！", 0, new DialogMoneyUtils.AlertDialogListener() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                // Both buttons set the refresh code and leave through onBackPressed, so the caller
                // receives that code.
                setSetResult(WxWithdrawDepositActivity.this, WoxingApplication.REFRESH);
                onBackPressed();
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {
                setSetResult(WxWithdrawDepositActivity.this, WoxingApplication.REFRESH);
                onBackPressed();
            }
        });
    }

    /**
     * 提现失败
     */
    @Override
    public void withdrawFail(String message) {
        isAddLast = true;
        // Shows the presenter's failure message and leaves the entered values in place for a
        // retry.
        Customization.CustomizationToastError(message);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }
}
