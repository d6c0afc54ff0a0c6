/*
 * Lets a user reset a forgotten password by phone. The user picks a country, enters a phone number
 * and requests an SMS code through ForgetPwdPresenter, then submits the code with a new password
 * typed twice. Click handling validates the input and hands off to the presenter, whose results
 * come back through the captcha and reset_phone_password callbacks. A single isAddLast flag blocks
 * a second request until the first one answers, and a Handler loop drives the 60-second resend
 * countdown on the code button. initView must run before a code is sent, because it opens the
 * preference store that captchaSuccess writes to.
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
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.mob.tools.FakeActivity;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.contract.ForgetPwdContract;
import com.evdafen.wowo.mvp.welcome.presenter.ForgetPwdPresenter;

import java.util.HashMap;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_forget_pwd)
    RelativeLayout activityForgetPwd;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.llCountry)
    RelativeLayout llCountry;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tvCode)
    Button tvCode;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.activity_forget_pwd_ll_01)
    LinearLayout activityForgetPwdLl01;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.et_password01_name)
    TextView etPassword01Name;
    @BindView(R.id.et_password01)
    EditText etPassword01;
    @BindView(R.id.activity_forget_pwd_ll_02)
    LinearLayout activityForgetPwdLl02;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.et_password02)
    EditText etPassword02;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.activity_forget_pwd_cb_01)
    CheckBox activityForgetPwdCb01;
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
     * Preference store opened on "sms_sp" in initView; captchaSuccess records the send time in it
     * under KEY_START_TIME.
     */
    private SharePrefrenceHelper helper;
    /**
     * Built in initListener; each message it handles advances the resend countdown by one step,
     * whatever its what value.
     */
    private Handler handler;

    /**
     * Receives the CountryPage result; it is created in initListener and passed to showForResult
     * when the country row is clicked.
     */
    private FakeActivity callback;
    /**
     * Seconds the code button stays disabled after a code has been sent.
     */
    private static final int COUNTDOWN = 60;
    /**
     * Remaining countdown seconds shown on tvCode; set to COUNTDOWN in captchaSuccess and
     * decremented by handler on each tick.
     */
    private int currentSecond;
    /**
     * Country id from DEFAULT_COUNTRY or from the last CountryPage pick; it preselects that
     * country when the page is reopened.
     */
    private String currentId;
    /**
     * Dialling prefix with a leading '+', sent together with the phone number when a code is
     * requested.
     */
    private String currentPrefix;
    private Toast toast;
    private TextView tvToast;
    private static final String KEY_START_TIME = "start_time";
    private static final String TEMP_CODE = "12661253";
    private static final String TEMP_CODE_2 = "12757513";

    /**
     * Entries are name, country id and prefix; initView reads the id and prefix, while the label
     * shown comes from a string resource.
     */
    private static final String[] DEFAULT_COUNTRY = {"中国", "42", "+86"};

    /**
     * True while no captcha or reset request is in flight; it is cleared before a request and set
     * again in every result callback, so further taps on either button are ignored until the
     * pending request answers.
     */
    private boolean isAddLast = true;
    /**
     * Counter used only by starTime; nothing resets it, so once it reaches 0 a later starTime call
     * ends at once.
     */
    private int starTime = 60;
    private int STARTIME_LABEL = 101;

    @Override
    public ForgetPwdPresenter loadPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData() {
        title.setText(R.string.forget_the_password);
        //自动弹出软件盘
        etPhone.setFocusable(true);
        etPhone.requestFocus();
        KeypadTools.showKeyBord(ForgetPwdActivity.this);
    }

    @Override
    public void initView() {
        // The guard makes the setup below run once, even if initView is called again.
        if (isOneinitView) {
            isOneinitView = false;
            // The code button starts disabled; the phone watcher enables it once enough characters
            // are typed.
            tvCode.setEnabled(false);
            // 初始化页面
            String currentCoutryNumber = DEFAULT_COUNTRY[1];
            currentId = currentCoutryNumber;
            currentPrefix = DEFAULT_COUNTRY[2];
            String strCoutry = getString(R.string.smssdk_default_country) + " " + currentPrefix;
            tvCountry.setText(strCoutry);

            helper = new SharePrefrenceHelper(ForgetPwdActivity.this);
            helper.open("sms_sp");
        }
    }

    @Override
    public void initListener() {
        callback = new FakeActivity() {
            @Override
            public void onResult(HashMap<String, Object> data) {
                // Only results tagged page 1 are applied; the cast expects 'page' to be an Integer
                // in the map.
                if (data != null && (int) data.get("page") == 1) {
                    currentId = (String) data.get("id");
                    String[] country = SMSSDK.getCountry(currentId);
                    // An id that SMSSDK does not recognise leaves the previous label and prefix in
                    // place; country[1] holds the code without '+', which is added here.
                    if (country != null) {
                        tvCountry.setText(country[0] + " +" + country[1]);
                        currentPrefix = "+" + country[1];
                    }
                }
            }
        };

        etPhone.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the code button from six characters on: '12345' keeps it disabled, while
                // '123456' enables it. The real number check happens on click with
                // IsNo.isMobileNO.
                if (etPhone.getText() != null && etPhone.getText().length() > 5) {
                    tvCode.setEnabled(true);
                } else {
                    tvCode.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        handler = new Handler() {
            public void handleMessage(Message msg) {
                // If tvCode is null, the tick does nothing and posts no further message, which
                // ends the loop.
                if (tvCode != null) {
                    // With currentSecond = 60, the button reads '(60s)', then counts down to 1s at
                    // one-second intervals. The next tick finds 0, restores the plain label and
                    // re-enables the button.
                    if (currentSecond > 0) {
                        tvCode.setText(getString(R.string.smssdk_get_code) + " (" + currentSecond + "s)");
                        tvCode.setEnabled(false);
                        currentSecond--;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        tvCode.setText(R.string.smssdk_get_code);
                        tvCode.setEnabled(true);
                    }
                }
            }
        };
    }

    private boolean isOneinitView = true;

    @OnClick({R.id.out, R.id.llCountry, R.id.tvCode, R.id.btn_regist, R.id.activity_forget_pwd_cb_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out: // 返回
                KeypadTools.hideKeyBord(ForgetPwdActivity.this);
                onBackPressed();
                break;
            case R.id.llCountry:
                // CountryPage opens with the current id selected and reports the pick back through
                // callback.
                CountryPage countryPage = new CountryPage();
                countryPage.setCountryId(currentId);
                countryPage.showForResult(this, null, callback);
                break;
            case R.id.tvCode: // 获取验证码
                KeypadTools.hideKeyBord(ForgetPwdActivity.this);
                String cs1 = etPhone.getText().toString();
                // An invalid number stops here with a toast, before isAddLast is touched, so the
                // user can try again at once.
                if (!IsNo.isMobileNO(cs1)) {
                    ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), ForgetPwdActivity.this);
                    return;
                }
                // Ignored while another request is pending; the loading overlay stays up until
                // captchaSuccess or captchaFail.
                if (isAddLast) {
                    isAddLast = false;
                    showLoading();
                    mPresenter.captcha(currentPrefix, etPhone.getText().toString());
                }
                break;
            case R.id.btn_regist:
                KeypadTools.hideKeyBord(ForgetPwdActivity.this);
                String cs3 = etPhone.getText().toString();
                String cs4 = etCode.getText().toString();
                String cs5 = etPassword01.getText().toString();
                String cs6 = etPassword02.getText().toString();
                // Fields are checked in screen order and only the first empty one is reported;
                // after that, the two passwords must match exactly.
                if (TextUtils.isEmpty(cs3)) {
                    ToastUtil.setToastContextShort("请输入手机号！", ForgetPwdActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(cs4)) {
                    ToastUtil.setToastContextShort("请输入验证码！", ForgetPwdActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(cs5)) {
                    ToastUtil.setToastContextShort("请输入密码！", ForgetPwdActivity.this);
                    return;
                }

                if (TextUtils.isEmpty(cs6)) {
                    ToastUtil.setToastContextShort("请再次输入密码！", ForgetPwdActivity.this);
                    return;
                }

                if (!cs5.equals(cs6)) {
                    ToastUtil.setToastContextShort("两次密码不一致！", ForgetPwdActivity.this);
                    return;
                }


                if (isAddLast) {
                    isAddLast = false;
                    showLoading();
                    // The password is hashed with MD5JM.MD5AppJM before being passed on; the
                    // presenter receives the phone number, the code and this hash.
                    String changePassword = MD5JM.MD5AppJM(cs5,1);
                    mPresenter.reset_phone_password(etPhone.getText().toString(),
                            etCode.getText().toString(),
                            changePassword);
                }

                break;


            case R.id.activity_forget_pwd_cb_01: // 是否显示密码
                // Both password fields switch together between visible and masked text, following
                // the checkbox state.
                if (activityForgetPwdCb01.isChecked()) {
                    etPassword01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPassword02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //将光标移至字符串末尾
                    Editable etableCodeCMOT = etPassword01.getText();
                    Selection.setSelection(etableCodeCMOT, etableCodeCMOT.length());
                    Editable etableCode2CMOT = etPassword02.getText();
                    Selection.setSelection(etableCode2CMOT, etableCode2CMOT.length());

                } else {
                    etPassword01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPassword02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //将光标移至字符串末尾
                    Editable etableCodeCMOT = etPassword01.getText();
                    Selection.setSelection(etableCodeCMOT, etableCodeCMOT.length());
                    Editable etableCode2CMOT = etPassword02.getText();
                    Selection.setSelection(etableCode2CMOT, etableCode2CMOT.length());
                }
                MePay.PayEt_pwd(ForgetPwdActivity.this, etPassword01);
                MePay.PayEt_pwd(ForgetPwdActivity.this, etPassword02);
                break;
        }
    }

    // 启动一个子线程，实现倒计时。
    private void starTime() {
        // Runs on a new thread and posts one STARTIME_LABEL message per loop, about a second
        // apart, until starTime reaches 0. Because handler ignores msg.what, each post acts as one
        // countdown tick.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (starTime != 0) {
                    starTime--;
                    Message msg = new Message();
                    msg.what = STARTIME_LABEL;
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    @Override
    public void captchaFail(String throwable) {
        // The loading overlay is cleared and the flag re-armed before the error toast, so the user
        // can retry right away.
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(throwable);

    }

    @Override
    public void captchaSuccess(smsBean bean) {
        hideLoading();
        isAddLast = true;
        // A null bean still re-enables requests, but it neither reveals the password groups nor
        // starts the countdown.
        if (bean == null) return;
        ToastUtil.setToastContextShort("验证码已经发送。", ForgetPwdActivity.this);
        btnRegist.setText(R.string.confirm);
        activityForgetPwdLl01.setVisibility(View.VISIBLE);
        activityForgetPwdLl02.setVisibility(View.VISIBLE);
        currentSecond = COUNTDOWN;
        // sendEmptyMessage runs the first tick immediately, which shows 60s and schedules the
        // remaining ticks.
        handler.sendEmptyMessage(0);
        // Stores the send time in milliseconds; this needs helper, which is created in initView.
        helper.putLong(KEY_START_TIME, System.currentTimeMillis());
    }

    @Override
    public void reset_phone_passwordFail(String throwable) {
        // Loading is hidden here but not on success; success leaves the screen anyway.
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(throwable);
    }

    @Override
    public void reset_phone_passwordSuccess(Object bean) {
        // Re-arms the flag, confirms with a toast and closes through onBackPressed, so the caller
        // gets the same result code as after a manual back press.
        isAddLast = true;
        ToastUtil.setToastContextShort("密码修改成功！", ForgetPwdActivity.this);
        onBackPressed();
    }

    @Override
    public void showLoading() {
        // Uses the ll2 group of the shared loading overlay; hideLoading restores it through
        // LoadingSample.statusOk.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }


    /**
     * Result code reported by onBackPressed; nothing in this class changes it from 0, which equals
     * Activity.RESULT_CANCELED.
     */
    int setResult = 0;

    @Override
    public void onBackPressed() {
        // An empty Intent goes back with the result, so the caller receives no extras.
        Intent data = new Intent();
        setResult(setResult, data);
        super.onBackPressed();
    }

    @Override
    public void otherViewClick(View view) {

    }
}
