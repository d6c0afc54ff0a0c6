/*
 * Registers a user by phone number. A first request sends an SMS code; a second request verifies
 * that code together with an MD5AppJM-hashed password and an install token, then stores the login
 * and leaves the screen. The isAddLast flag lets only one request be pending at a time, and every
 * success or failure callback clears it. After a code is sent, a worker thread counts starTime
 * down once per second and posts to handler, which relabels the code button and re-enables it at
 * zero. bindData1 is filled asynchronously from OpenInstall data and stays "" until that data
 * arrives and parses.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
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

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;
import com.evdafen.wowo.mvp.welcome.bean.OpenInstallBean;
import com.evdafen.wowo.mvp.welcome.contract.RegisterContract;
import com.evdafen.wowo.mvp.welcome.presenter.RegisterPresenter;


public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_password1)
    TextView tvPassword1;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_regist_pwd_cb_01)
    CheckBox activityRegistPwdCb01;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.activity_regist_ll_01)
    LinearLayout activityRegistLl01;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_regist)
    RelativeLayout activityRegist;
    /**
     * This code type is sent with both the send-code and the verify-code requests.
     */
    private String codeType = "1";
    /**
     * True while no request is pending. Taps on send code or register are ignored while it is
     * false.
     */
    private boolean isAddLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected RegisterPresenter loadPresenter() {
        return new RegisterPresenter();
    }

    /**
     * The handler is created with the activity, so its messages run on that thread and may touch
     * views that the counting thread must not touch.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == STARTIME_LABEL) {
                // The label shows the remaining seconds when the message is handled. At 0 the
                // button becomes clickable and gets its original text back.
                btnGetCode.setText(starTime + "秒后重试");
                if (starTime == 0) {
                    btnGetCode.setClickable(true);
                    btnGetCode.setText(R.string.get_phone_code);
                }
            }
        }
    };

    /**
     * Seconds left in the resend countdown. It is reset to 60 before each countdown starts.
     */
    private int starTime = 60;
    private int STARTIME_LABEL = 101;

    /**
     * The loop decrements before posting, so from 60 the handler receives 59 down to 0, which is
     * 60 messages about one second apart. The last message re-enables the button.
     */
    private void starTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (starTime != 0) {
                    starTime--;
                    Message message = new Message();
                    message.what = STARTIME_LABEL;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(1 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Makes the OpenInstall query happen only once per activity instance, even if initView runs
     * again.
     */
    private boolean isOneinitView = true;

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    appData.getChannel();
                    String bindData = appData.getData();
                    L.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    try {
                        // A parse failure or null data is caught, and bindData1 keeps its previous
                        // value.
                        OpenInstallBean o = WoxingApplication.fromJson(bindData, OpenInstallBean.class);
                        bindData1 = o.getUniqueToken();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        title.setText(R.string.regist);
        // The phone field gets focus and the keyboard opens as soon as the screen is set up.
        etPhoneNumber.setFocusable(true);
        etPhoneNumber.requestFocus();
        KeypadTools.showKeyBord(this);
    }

    @Override
    protected void otherViewClick(View v) {

    }

    /**
     * This is the result code returned by onBackPressed. This class never changes it from 0.
     */
    int setResult = 0;

    @OnClick({R.id.btn_regist, R.id.out, R.id.btn_get_code, R.id.activity_regist_pwd_cb_01, R.id.tv_rule2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                KeypadTools.hideKeyBord(this);
                onBackPressed();
                break;
            case R.id.btn_get_code:
                KeypadTools.hideKeyBord(this);
                // An invalid number only shows a toast. A valid number with a request already
                // pending is ignored without a message.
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
            case R.id.btn_regist:
                KeypadTools.hideKeyBord(this);
                String phonenumber = etPhoneNumber.getText().toString();
                String code = etCode.getText().toString();
                String pwd = etPassword.getText().toString();
                String pwd2 = etPassword1.getText().toString();
                // The checks run in order: phone format, a non-empty code, a password of 6 to 16
                // characters, then a matching confirmation. The first failure shows its toast and
                // stops, so "abc12" (5 characters) is rejected before the match is checked.
                if (!IsNo.isMobileNO(etPhoneNumber.getText().toString())) {
                    ToastUtil.setToast(getString(R.string.phone_is_wrong));
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.setToast(getString(R.string.code_is_null));
                    return;
                }
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtil.setToast(getString(R.string.pwd_length_wrong));
                    return;
                }
                if (!pwd.equals(pwd2)) {
                    ToastUtil.setToast(getString(R.string.pwd_length_no));
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    showLoading();
                    // Only the MD5AppJM(pwd, 1) result is sent to the presenter, never the typed
                    // password.
                    pwd = MD5JM.MD5AppJM(pwd, 1);
                    // bindData1 is still "" if the OpenInstall callback has not delivered a token
                    // yet.
                    mPresenter.verifySmscode2(etPhoneNumber.getText().toString(), etCode.getText().toString(), codeType, bindData1, pwd);
                }
                break;
            case R.id.activity_regist_pwd_cb_01:
                // Both password fields switch between visible and masked text together. The cursor
                // is put back at the end of each field after the type change.
                if (activityRegistPwdCb01.isChecked()) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable etable = etPassword.getText();
                    Selection.setSelection(etable, etable.length());
                    etable = etPassword1.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable etable = etPassword.getText();
                    Selection.setSelection(etable, etable.length());
                    etable = etPassword1.getText();
                    Selection.setSelection(etable, etable.length());
                }
                MePay.PayEt_pwd(this, etPassword);
                MePay.PayEt_pwd(this, etPassword1);
                break;
            case R.id.tv_rule2:
                // Opens the registration rules page in the in-app HTML viewer.
                MeCustomization.setSkipDetailsHtml("https://www.example-app.example/app2/rest/api/software/rule", this);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The loading state uses the ll2 group of the shared loading overlay.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives setResult with an empty intent.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    private String bindData1 = "";

    @Override
    public void smscode2Success(GetSmsCode2 isData) {
        hideLoading();
        isAddLast = true;
        // Only status "OK" locks the button and starts a fresh 60-second countdown. Any other
        // status shows the server's error_msg.
        if (isData.getStatus().equals("OK")) {
            btnGetCode.setClickable(false);
            starTime = 60;
            starTime();
            if (isData.getData() != null) {
                // The server's message is shown when data is present, otherwise a fixed "code
                // sent" toast.
                Customization.CustomizationToastSuccess(isData.getData().getString());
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
        // The pending flag is cleared on failure as well, so the user can retry at once.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void verifySmscode2Success(GetSmsCode2 isData) {
        isAddLast = true;
        hideLoading();
        if (isData.getStatus().equals("OK")) {
            // The phone number is saved as "myid" before the returned TUser is stored through
            // LoginActivity.LoginDataSet. The screen then closes via Out_Other_Activity with this
            // class's simple name.
            SpUtils.put("myid", etPhoneNumber.getText().toString());
            LoginActivity.LoginDataSet(isData.getData().getTUser(), this);
            Out_Other_Activity(getClass().getSimpleName());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its inflated layout.
        ButterKnife.bind(this);
    }
}
