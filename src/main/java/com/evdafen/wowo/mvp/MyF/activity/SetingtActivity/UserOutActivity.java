/*
 * Lets a user apply to delete their account by entering a reason, a phone number with a country
 * prefix and an SMS code, then confirming in a dialog before the presenter submits the request.
 * Clicks arrive in onViewClicked, which either asks the presenter for a code or starts validation,
 * and the presenter reports back through the captcha and deleteAccount callbacks. The isAddLast
 * flag is shared across these paths so only one request runs at a time, and a Handler drives the
 * per-second resend countdown on the code button. initView and initListener create the preference
 * helper, the handler and the country callback that the click and result paths later use.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.UserOutContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.UserOutPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;

import java.util.HashMap;

public class UserOutActivity extends BaseActivity<UserOutPresenter> implements UserOutContract.View {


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
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.llCountry)
    RelativeLayout llCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tvCode)
    Button tvCode;
    @BindView(R.id.activity_phone_set_hint)
    TextView activityPhoneSetHint;
    @BindView(R.id.et_why)
    EditText etWhy;
    public static int phoneSetActivity_requestCode = 211;


    private String phone;
    /**
     * True while no request is in flight. The code button clears it before calling the presenter,
     * and each presenter callback sets it back.
     */
    private boolean isAddLast = true;
    /**
     * Makes the setup in initView run only once per instance, even if initView is called again.
     */
    private boolean isOneinitView = true;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;
    @BindView(R.id.tvVerify)
    TextView tvVerify;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;

    private Handler handler;
    private FakeActivity callback;
    private SharePrefrenceHelper helper;
    /**
     * 保存验证码发送时间的键
     */
    private static final String KEY_START_TIME = "start_time";
    /**
     * 倒计时秒数
     */
    private static final int COUNTDOWN = 60;
    /**
     * 当前获取验证码的国家区号
     */
    private String currentPrefix;
    /**
     * 当前获取验证码的国家ID
     */
    private String currentId;
    /**
     * 验证码倒计时
     */
    private int currentSecond;
    /**
     * 默认使用的国家代码
     */
    private static final String[] DEFAULT_COUNTRY = {"中国", "42", "+86"};
    private static final String TEMP_CODE = "12661253";
    private static final String TEMP_CODE_2 = "12757513";
    private TextView tvToast;
    private Toast toast;


    /**
     * Reached only from the confirm dialog after the isFormat2 checks pass. It sends the prefix
     * with the reason, phone and code as typed at that moment. Whether it sends at all depends on
     * the field this.phone, not on the local phone read from the input.
     */
    private void initHttp() {
        if (isAddLast) {
            showLoading();
            String why = etWhy.getText().toString();
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(this.phone)) {
                mPresenter.deleteAccount(currentPrefix, why, phone, code);
            }
        }
    }


    /**
     * 格式 需要正确
     */
    private void isFormat2() {
        String why = etWhy.getText().toString();
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // The checks run in a fixed order and stop at the first failure, so only one toast shows:
        // reason, empty phone, phone format via IsNo.isMobileNO, then empty code. The confirmation
        // dialog appears only when all of them pass.
        if (TextUtils.isEmpty(why)) {
            ToastUtil.setToastContextShort("请输入注销原因。", UserOutActivity.this);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.setToastContextShort(getString(R.string.phone_is_null), UserOutActivity.this);
        } else if (!IsNo.isMobileNO(phone)) {
            ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), UserOutActivity.this);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.setToastContextShort(getString(R.string.code_is_null), UserOutActivity.this);
        } else {
            String confirmDeleteMsg = "您确定申请注销账号吗？";
            DialogUtil.getAlertDialog(UserOutActivity.this, confirmDeleteMsg, new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    //确认注销
                    initHttp();

                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {

                }
            });
        }
    }

    private void setGetPhon() {
        // Zeroing the counter and posting one delayed message sends the handler's next tick into
        // its else branch, which restores the label and enables the button after one second.
        currentSecond = 0;
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void captchaFail(String msg) {
        // Releases the spinner and the request guard, then re-enables the code button through
        // setGetPhon so the user can retry.
        hideLoading();
        isAddLast = true;
        setGetPhon();
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void captchaSuccess(smsBean smsBean) {
        hideLoading();
        isAddLast = true;
        // A null bean releases the guard but starts no countdown and leaves the button as it was.
        if (smsBean == null) {

        } else {
            ToastUtil.setToastContextShort("验证码已经发送。", UserOutActivity.this);
            // Example: the immediate message shows 60s, and each tick shows the value and then
            // decrements. The labels therefore run from 60s down to 1s, and the tick after 1s
            // re-enables the button about 60 seconds later.
            currentSecond = COUNTDOWN;
            handler.sendEmptyMessage(0);
            // Stores the send time in the helper that initView opened as sms_sp.
            helper.putLong(KEY_START_TIME, System.currentTimeMillis());
        }
    }

    @Override
    public void deleteAccountFail(String msg) {
        ToastUtil.setToastContextShort(msg, UserOutActivity.this);
        hideLoading();
        isAddLast = true;
    }

    @Override
    public void deleteAccountSuccess(Object object) {
        hideLoading();
        isAddLast = true;
        ToastUtil.setToastContextShort("申请提交成功，我们将在10个工作日内处理。", UserOutActivity.this);
        // Logout is wrapped so that a failure there only prints a stack trace. The success toast
        // has already been shown.
        try {
            SettingActivity.outLogin(UserOutActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Only the Ll2 row of the loading overlay is used, the same views that showLoading drives.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void initData() {
        etPhone.setFocusable(true);
        etPhone.requestFocus();
        KeypadTools.showKeyBord(this);
    }

    @Override
    public void initListener() {

        // Result handler for the country picker opened from llCountry. Only a result with page 1
        // carries a chosen id, and SMSSDK.getCountry turns it into a name and code at indices 0
        // and 1. For example, code 86 gives the prefix +86. If the id is unknown, the label and
        // prefix stay unchanged.
        callback = new FakeActivity() {
            @Override
            public void onResult(HashMap<String, Object> data) {
                if (data != null) {
                    int page = (Integer) data.get("page");
                    if (page == 1) {
                        currentId = (String) data.get("id");
                        String[] country = SMSSDK.getCountry(currentId);
                        if (country != null) {
                            tvCountry.setText(country[0] + " +" + country[1]);
                            currentPrefix = "+" +country[1];
                        }
                    }
                }
            }
        };
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code button unlocks at six or more characters; the full number format is
                // checked only on click.
                tvCode.setEnabled((etPhone.getText() != null && etPhone.getText().length() > 5));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verify needs at least four code characters plus the same phone length rule.
                // Because this watcher runs only when the code changes, editing only the phone
                // does not update it.
                tvVerify.setEnabled((etCode.getText() != null && etCode.getText().length() >= 4
                        && etPhone.getText() != null && etPhone.getText().length() > 5));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each message advances the countdown by one step and reschedules itself while
        // currentSecond is positive. The null check skips updates when the button is not bound.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (tvCode != null) {
                    if (currentSecond > 0) {
                        tvCode.setText(getString(R.string.smssdk_get_code) + " (" + (currentSecond) + "s)");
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

    @Override
    public void initView() {
        if (isOneinitView) {
            {
                isOneinitView = false;
                title.setText("申请注销账号");
                tvCode.setEnabled(false);

                // Index 1 of DEFAULT_COUNTRY is the id preselected in the country picker, and
                // index 2 is the prefix sent with requests until a country is picked.
                currentId = DEFAULT_COUNTRY[1];
                currentPrefix = DEFAULT_COUNTRY[2];
                tvCountry.setText(getString(R.string.smssdk_default_country) + " " + currentPrefix);
                // The helper must exist before captchaSuccess writes the send time.
                helper = new SharePrefrenceHelper(this);
                helper.open("sms_sp");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the annotated ids are looked up in the activity's
        // current content view.
        ButterKnife.bind(this);
    }


    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public UserOutPresenter loadPresenter() {
        return new UserOutPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_out;
    }

    @OnClick({R.id.out, R.id.llCountry, R.id.tvCode, R.id.tvVerify, R.id.activity_phone_set_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_phone_set_hint:
                // Copies the given value to the clipboard through MeCustomization, under the label
                // passed with it.
                MeCustomization.MwCustomizationCpClipboard("10000000000","微信号",UserOutActivity.this);
                break;
            case R.id.tvVerify:
                KeypadTools.hideKeyBord(UserOutActivity.this);
                isFormat2();
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.llCountry:
                //选择国家
                CountryPage countryPage = new CountryPage();
                // Passing currentId preselects the current country, and the choice comes back
                // through callback.
                countryPage.setCountryId(currentId);
                countryPage.showForResult(this, null, callback);
                break;
            case R.id.tvCode:
                KeypadTools.hideKeyBord(UserOutActivity.this);
                // The number is validated before any request. While one is pending, isAddLast is
                // false and further taps are ignored without any message.
                if (IsNo.isMobileNO(etPhone.getText().toString())) {
                    if (isAddLast) {
                        isAddLast = false;
                        showLoading();
                        mPresenter.captcha(currentPrefix, etPhone.getText().toString());
                    }
                } else {
                    ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), UserOutActivity.this);
                }
                break;
        }
    }
}
