/*
 * Changes the account password in two round trips through ChangePwdPresenter: first an SMS code is
 * requested for the typed phone number, then the code is verified together with the passwords. The
 * SMS response decides whether the original-password panel stays visible and must be filled in. A
 * single isAddLast flag blocks new requests while one is in flight, and each presenter callback
 * clears it and hides the loading overlay. After a code is sent, a background thread counts down
 * 60 seconds and posts each tick to a main-thread Handler, which updates and later re-enables the
 * get-code button. On exit the activity returns setResult as its result code.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.evdafen.wowo.mvp.MyF.contract.Setingt.ChangePwdContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.ChangePwdPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    /**
     * The same code type goes with both the SMS request and the verification request.
     */
    private String codeType = "3";
    /**
     * smscode2Success overwrites this flag according to the shape of the SMS response.
     */
    private boolean setPwd1 = true;//true: the original password must be entered
    /**
     * Read from SpUtils under the key "id", with 0 as the default, when the activity instance is
     * built.
     */
    private String userId = SpUtils.get("id", 0).toString();
    @BindView(R.id.activity_regist_ll_01)
    LinearLayout activityRegistLl01;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.activity_settings_pwd_et_00)
    EditText activitySettingsPwdEt00;
    @BindView(R.id.activity_settings_pwd_et_01)
    EditText activitySettingsPwdEt01;
    @BindView(R.id.activity_settings_pwd_et_02)
    EditText activitySettingsPwdEt02;
    @BindView(R.id.activity_settings_pwd_cb_01)
    CheckBox activitySettingsPwdCb01;
    @BindView(R.id.activity_change_pwd_pl1)
    LinearLayout activityChangePwdPl1;
    @BindView(R.id.activity_change_pwd)
    RelativeLayout activityChangePwd;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    /**
     * Shared by the get-code and confirm buttons: it is set false before either request is sent
     * and reset to true in all four presenter callbacks, so a second tap while a request is
     * pending is ignored.
     */
    private boolean isAddLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected ChangePwdPresenter loadPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    protected void initView() {
        title.setText("设置密码");
        add.setVisibility(View.VISIBLE);
        add.setText("确认");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View v) {

    }

    /**
     * Only the ll2 group of the shared loading layout is used, for both showing and hiding the
     * overlay.
     */
    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler so they are set before any click
        // arrives.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result code is 0 unless a verification succeeded, in which case the caller receives
        // WoxingApplication.REFRESH; the intent carries no extras.
        setResult(setResult, intent);
    super.    onBackPressed();
    }
    int setResult = 0;
    @OnClick({R.id.add, R.id.out, R.id.btn_get_code, R.id.activity_settings_pwd_cb_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and the first failure shows its toast and returns, so
            // only one message appears per tap.
            case R.id.add:
                // When the SMS response has cleared setPwd1, the original password is not
                // required.
                if (setPwd1) {
                    if (activitySettingsPwdEt00.getText().toString().equals("")) {
                        ToastUtil.setToast("原" + getString(R.string.pwd_is_null));
                        return;
                    }
                    if (activitySettingsPwdEt00.getText().toString().length() < 6) {
                        ToastUtil.setToast("原" + getString(R.string.pwd_length_6_16));
                        return;
                    }
                }
                if (activitySettingsPwdEt01.getText().toString().equals("")) {
                    ToastUtil.setToast("新" + getString(R.string.pwd_is_null));
                    return;
                }
                if (activitySettingsPwdEt01.getText().toString().length() < 6) {
                    ToastUtil.setToast("新" + getString(R.string.pwd_length_6_16));
                    return;
                }
                // This comparison runs even when the original-password panel is hidden, so an
                // empty original field never matches because the new password already has at least
                // 6 characters.
                if (activitySettingsPwdEt01.getText().toString().equals(activitySettingsPwdEt00.getText().toString())) {
                    ToastUtil.setToast(getString(R.string.pwd_new_original_no));
                    return;
                }
                if (!activitySettingsPwdEt01.getText().toString()
                        .equals(activitySettingsPwdEt02.getText().toString())) {
                    ToastUtil.setToast(getString(R.string.pwd_length_no));
                    return;
                }
                // Past all checks, the request is sent only if no other request is pending.
                if (isAddLast) {
                    isAddLast = false;
                    String pwd;
                    // The first password argument is the original password when one is required;
                    // otherwise the new password is sent in both positions.
                    if (setPwd1) {
                        pwd = activitySettingsPwdEt00.getText().toString();
                    } else {
                        pwd = activitySettingsPwdEt01.getText().toString();
                    }
                    // Both passwords pass through MD5JM.MD5AppJM with argument 1 before they reach
                    // the presenter, so the raw text is never handed to it.
                    pwd = MD5JM.MD5AppJM(pwd, 1);
                    String pwd1 = activitySettingsPwdEt01.getText().toString();
                    pwd1 = MD5JM.MD5AppJM(pwd1, 1);
                    showLoading();
                    mPresenter.verifySmscode2(etPhoneNumber.getText().toString(), etCode.getText().toString(), codeType, pwd, pwd1);
                }
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.btn_get_code:
                // The keyboard is hidden before validation so the toast or loading overlay is not
                // hidden behind it.
                KeypadTools.hideKeyBord(ChangePwdActivity.this);
                // An SMS request goes out only for a number that IsNo.isMobileNO accepts; the
                // codeType sent is the fixed value set on the field above.
                if (IsNo.isMobileNO(etPhoneNumber.getText().toString())) {
                    if (isAddLast) {
                        isAddLast = false;
                        showLoading();
                        mPresenter.smscode2(etPhoneNumber.getText().toString(), codeType);
                    }
                } else {
                    ToastUtil.setToast(getString(R.string.phone_is_wrong));
                }
                break;
            // The checkbox switches all three password fields between visible and hidden input
            // together.
            case R.id.activity_settings_pwd_cb_01:
                if (activitySettingsPwdCb01.isChecked()) {
                    activitySettingsPwdEt00.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);    //显示密码
                    activitySettingsPwdEt01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);    //显示密码
                    activitySettingsPwdEt02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);    //显示密码
                    // Changing the input type can move the cursor, so each field's selection is
                    // set back to the end of its text.
                    Editable etable = activitySettingsPwdEt00.getText();
                    Selection.setSelection(etable, etable.length());
                    Editable etable1 = activitySettingsPwdEt01.getText();
                    Selection.setSelection(etable1, etable1.length());
                    Editable etable2 = activitySettingsPwdEt02.getText();
                    Selection.setSelection(etable2, etable2.length());
                } else {
                    activitySettingsPwdEt00.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); //隐藏密码
                    activitySettingsPwdEt01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); //隐藏密码
                    activitySettingsPwdEt02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); //隐藏密码
                    Editable etable = activitySettingsPwdEt00.getText();
                    Selection.setSelection(etable, etable.length());
                    Editable etable1 = activitySettingsPwdEt01.getText();
                    Selection.setSelection(etable1, etable1.length());
                    Editable etable2 = activitySettingsPwdEt02.getText();
                    Selection.setSelection(etable2, etable2.length());
                }
                // MePay.PayEt_pwd is applied again to each field after every toggle, in either
                // direction.
                MePay.PayEt_pwd(ChangePwdActivity.this, activitySettingsPwdEt00);
                MePay.PayEt_pwd(ChangePwdActivity.this, activitySettingsPwdEt01);
                MePay.PayEt_pwd(ChangePwdActivity.this, activitySettingsPwdEt02);
                break;
        }
    }


    @Override
    public void smscode2Success(GetSmsCode2 isData) {
        hideLoading();
        isAddLast = true;
        // Only an "OK" status starts the countdown; any other status shows the server's error
        // message.
        if (isData.getStatus().equals("OK")) {
            // The button stays unclickable until the countdown reaches 0 in the handler.
            btnGetCode.setClickable(false);
            starTime = 60;
            starTime();
            // A response with a list hides the original-password panel and makes the original
            // optional, then toasts the list's first element; a response without a list keeps the
            // panel and toasts its string instead.
            if (isData.getData() != null) {
                if (isData.getData().getArrayList() != null) {
                    setPwd1 = false;
                    activityChangePwdPl1.setVisibility(View.GONE);
                    Customization.CustomizationToastSuccess(isData.getData().getArrayList().get(0));
                } else {
                    setPwd1 = true;
                    activityChangePwdPl1.setVisibility(View.VISIBLE);
                    Customization.CustomizationToastSuccess(isData.getData().getString());
                }
            } else {
                ToastUtil.setToast("验证码已经发送。");
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }

    }

    @Override
    public void smscode2Fail(String Msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void verifySmscode2Success(GetSmsCode2 isData) {
        // The flag is cleared before the status check, so a rejected verification can be retried
        // at once.
        isAddLast = true;
        hideLoading();
        if (isData.getStatus().equals("OK")) {
            ToastUtil.setToast("密码修改成功");
            // Stored before onBackPressed so the caller receives REFRESH as the result code.
            setResult = WoxingApplication.REFRESH;
            onBackPressed();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }

    }

    @Override
    public void verifySmscode2Fail(String Msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }


    /**
     * Created with no Looper argument while the activity is being built on the main thread, so
     * handleMessage runs on the UI thread and may touch btnGetCode.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == STARTIME_LABEL) {
                // The label reads starTime when the message is handled, not when it was sent.
                btnGetCode.setText(starTime + "秒后重试");
                // At 0 the retry label is replaced by the get-code text and the button becomes
                // clickable again.
                if (starTime == 0) {
                    btnGetCode.setClickable(true);
                    btnGetCode.setText(R.string.get_phone_code);
                }
            }
        }
    };
    private int starTime = 60;
    private int STARTIME_LABEL = 101;

    /**
     * Starting at 60, the loop decrements first and then posts, so the button shows 59 down to 0:
     * 60 messages about one second apart, ending after about 60 seconds.
     */
    private void starTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop exits only at exactly 0, which the caller guarantees by setting
                // starTime to 60 just before the call.
                while (starTime != 0) {
                    starTime--;
                    Message message = new Message();
                    message.what = STARTIME_LABEL;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


}
