/*
 * Drives one screen for three payment-password flows, chosen by the integer "type" extra:
 * first-time setup (1), recovery by phone number and SMS code (2), and change with the old
 * password (3). initView reads the type once and shows or hides the phone, old-password and
 * confirm-payment sections to match. The confirm button runs addPay_pw, which validates the
 * fields, hashes the passwords with MD5JM.MD5AppJM and calls the matching presenter method. All
 * requests share the isAddLast gate, which the success and fail callbacks reopen. A successful SMS
 * request starts a Handler-driven countdown on the code button.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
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
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyPwdContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.MoneyPwdPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;

import java.util.HashMap;
import java.util.List;

/**
 * 支付密码设置、 修改
 */
public class MoneyPwdActivity extends BaseActivity<MoneyPwdPresenter> implements MoneyPwdContract.View {
    public static int MoneyPwdActivity_REFRESH = 11;
    /**
     * Shared gate for every request on this screen. It is set false when a request starts and back
     * to true in each success and fail callback, and while it is false further taps on confirm,
     * get code or find record do nothing.
     */
    private boolean isAddLast = true;//防止多次点击请求
    /**
     * Lets the body of initView run only once per instance, so later calls never re-read the type
     * or reset the chosen country.
     */
    private boolean isOneinitView = true;//防止重复调用initView()
    /**
     * Read from the intent in initView and checked by the layout switch, the submit switch and the
     * code-field watcher. Any value other than 1 to 3 matches no case in those switches.
     */
    private int type;//1 支付密码设置；2 找回密码；3 修改密码
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_login_phone)
    LinearLayout activityLoginPhone;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.et_phone)
    EditTextWithDelete etPhone;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.llCountry)
    RelativeLayout llCountry;
    /**
     * Old-password field, read only when type is 3.
     */
    @BindView(R.id.activity_money_pwd_et_00)
    EditText activityMoneyPwdEt00;

    @BindView(R.id.et_code)
    EditTextWithDelete etCode;
    @BindView(R.id.tvCode)
    Button tvCode;

    @BindView(R.id.tv_code1)
    TextView tvCode1;// 验证码

    @BindView(R.id.line)
    View line;

    /**
     * New password. Only this field is length-checked; the confirmation must equal it.
     */
    @BindView(R.id.activity_money_pwd_et_01)
    EditText activityMoneyPwdEt01;
    /**
     * Confirmation of the new password, compared with equals against the field above.
     */
    @BindView(R.id.activity_money_pwd_et_02)
    EditText activityMoneyPwdEt02;
    @BindView(R.id.out)
    ImageButton out;
    /**
     * Toggles plain-text display of all three password fields at once.
     */
    @BindView(R.id.activity_money_pwd_cb_02)
    CheckBox activityMoneyPwdCb02;

    @BindView(R.id.findRecord)
    TextView findRecord;// 提示
    @BindView(R.id.findRecord2)
    TextView findRecord2;//最近一条记录
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.tv_phone)
    TextView tvPhone;// 输入手机号
    @BindView(R.id.activity_money_pwd_l_phone)
    LinearLayout activityMoneyPwdLPhone;// 输入手机号
    @BindView(R.id.activity_money_pwd_l_yl)
    LinearLayout activityMoneyPwdLYl;// 输入原密码

    /**
     * Its checked state is passed to initWallet in the setup flow (type 1) only.
     */
    @BindView(com.evdafen.wowo.R.id.activity_money_pwd_cb_01)
    CheckBox activityMoneyPwdCb01;// 确认支付验证
    @BindView(com.evdafen.wowo.R.id.activity_money_cb)
    LinearLayout activityMoneyCb;//确认支付验证框

    @BindView(com.evdafen.wowo.R.id.activity_money_pwd)
    RelativeLayout activityMoneyPwd;

    /**
     * Checks run in this order: old password (type 3), phone and code (type 2), then the new
     * password, and the first failure shows a toast and returns. For example, "12345" twice fails
     * the length check, and "abcdef" with "abcdeg" passes length but fails equality. Only after
     * all checks pass is the gate taken, so invalid input never blocks later taps.
     */
    private void addPay_pw() {
        String pwd1 = "";
        if (type == 3) {
            pwd1 = activityMoneyPwdEt00.getText().toString();
            if (TextUtils.isEmpty(pwd1) && TextUtils.isEmpty(pwd1)) {
                ToastUtil.setToastContextShort("原密码不能为空!", this);
                return;
            }
        }
        if (type == 2) {
            if (!IsNo.isMobileNO(etPhone.getText().toString())) {
                ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), this);
                return;
            }
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                ToastUtil.setToastContextShort(getString(R.string.code_is_null), this);
                return;
            }
        }
        String pwd2 = activityMoneyPwdEt01.getText().toString();
        String pwd3 = activityMoneyPwdEt02.getText().toString();
        // If only one field is empty the checks below still catch it. An empty first field has
        // length 0 < 6, and "abcdef" against "" fails equality.
        if (TextUtils.isEmpty(pwd2) && TextUtils.isEmpty(pwd3)) {
            ToastUtil.setToastContextShort("新密码不能为空!", this);
            return;
        }
        // Only the lower bound of 6 characters is enforced here.
        if (pwd2.length() < 6) {
            ToastUtil.setToastContextShort("请输入6~16位数的密码！", this);
            return;
        }
        if (!pwd2.equals(pwd3)) {
            ToastUtil.setToastContextShort("两次密码不相同！", this);
            return;
        }
        if (isAddLast) {
            isAddLast = false;
            // The loading overlay shown here is cleared by LoadingStatus.Operation_Ok in every
            // password success and fail callback.
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            //MD5加密
            String md5JM = MD5JM.MD5AppJM(pwd2, 1);
            switch (type) {
                case 1://  支付密码设置
                    mPresenter.initWallet(md5JM, activityMoneyPwdCb01.isChecked());
                    break;
                case 2://  找回密码
                    mPresenter.retrievePassword(etPhone.getText().toString(), etCode.getText().toString(), md5JM);
                    break;
                case 3: //  修改密码
                    // The old password is hashed the same way as the new one before both are sent.
                    String s = MD5JM.MD5AppJM(pwd1, 1);
                    mPresenter.updatePassword(s, md5JM);
                    break;
            }

        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // startMoneyPwdActivity always puts this extra. getExtras() is dereferenced directly,
            // so the screen expects to be started with extras.
            type = getIntent().getExtras().getInt("type");
            // The code button stays disabled until the phone watcher in initListener sees more
            // than 5 characters.
            tvCode.setEnabled(false);

            // DEFAULT_COUNTRY holds name, country id and prefix at indexes 0, 1 and 2. The country
            // callback replaces the id and prefix when the user picks another country.
            currentId = DEFAULT_COUNTRY[1];
            currentPrefix = DEFAULT_COUNTRY[2];
            tvCountry.setText(getString(R.string.smssdk_default_country) + " " + DEFAULT_COUNTRY[2]);

            // The "sms_sp" store receives the time of the last successful code request in
            // captchaSuccess.
            helper = new SharePrefrenceHelper(this);
            helper.open("sms_sp");
            // Visibility per flow: setup shows only the confirm-payment box, recovery shows only
            // the phone section, and change shows only the old-password row.
            switch (type) {
                case 1://  支付密码设置
                    title.setText("支付密码设置");
                    add.setVisibility(View.VISIBLE);
                    add.setText("确认");
                    activityMoneyPwdLPhone.setVisibility(View.GONE);
                    activityMoneyPwdLYl.setVisibility(View.GONE);
                    activityMoneyCb.setVisibility(View.VISIBLE);
                    break;
                case 2://  找回密码
                    title.setText("找回密码");
                    add.setVisibility(View.VISIBLE);
                    add.setText("确认");
                    activityMoneyPwdLPhone.setVisibility(View.VISIBLE);
                    activityMoneyPwdLYl.setVisibility(View.GONE);
                    activityMoneyCb.setVisibility(View.GONE);
                    break;
                case 3: //  修改密码
                    title.setText("修改密码");
                    add.setVisibility(View.VISIBLE);
                    add.setText("确认");
                    activityMoneyPwdLPhone.setVisibility(View.GONE);
                    activityMoneyPwdLYl.setVisibility(View.VISIBLE);
                    activityMoneyCb.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_pwd;
    }

    @Override
    public MoneyPwdPresenter loadPresenter() {
        return new MoneyPwdPresenter();
    }

    @OnClick({R.id.llCountry, R.id.tvCode, R.id.findRecord, R.id.activity_money_pwd_cb_02, R.id.out, R.id.add})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llCountry://区号选择
                // The picker's result arrives in the callback built in initListener, so
                // initListener must have run before this tap.
                CountryPage countryPage = new CountryPage();
                countryPage.setCountryId(currentId);
                //监听
                countryPage.showForResult(this, null, callback);
                break;
            case R.id.tvCode://重新获取验证码
                // The phone is fully validated here, because the watcher only checks its length.
                // The countdown starts only when captchaSuccess fires, not at this tap.
                if (IsNo.isMobileNO(etPhone.getText().toString())) {
                    if (isAddLast) {
                        isAddLast = false;
                        showLoading();
                        mPresenter.captcha(currentPrefix, etPhone.getText().toString());
                    }
                } else {
                    ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), this);
                    return;
                }
                break;
            case R.id.findRecord://查询短信记录
                // An empty phone is silently ignored, and no format check is made here, unlike the
                // code request.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    showLoading();
                    mPresenter.findRecord(currentPrefix, etPhone.getText().toString());
                }
                break;
            case R.id.out:
                onBackPressed();
                break;
            // Changing the input type puts the cursor at the start, so each field's selection is
            // moved back to the end of its text in both branches.
            case R.id.activity_money_pwd_cb_02://是否显示密码
                boolean checked = activityMoneyPwdCb02.isChecked();
                if (checked) {
                    activityMoneyPwdEt00.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activityMoneyPwdEt01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activityMoneyPwdEt02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etext = activityMoneyPwdEt00.getText();
                    Selection.setSelection(etext, etext.length());
                    Editable etext2 = activityMoneyPwdEt01.getText();
                    Selection.setSelection(etext2, etext2.length());
                    Editable etext3 = activityMoneyPwdEt02.getText();
                    Selection.setSelection(etext3, etext3.length());
                } else {
                    activityMoneyPwdEt00.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activityMoneyPwdEt01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activityMoneyPwdEt02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etext = activityMoneyPwdEt00.getText();
                    Selection.setSelection(etext, etext.length());
                    Editable etext2 = activityMoneyPwdEt01.getText();
                    Selection.setSelection(etext2, etext2.length());
                    Editable etext3 = activityMoneyPwdEt02.getText();
                    Selection.setSelection(etext3, etext3.length());
                }
                // MePay.PayEt_pwd is applied again to the two new-password fields after every
                // input-type change.
                MePay.PayEt_pwd(this, activityMoneyPwdEt01);
                MePay.PayEt_pwd(this, activityMoneyPwdEt02);
                break;
            case R.id.add:
                addPay_pw();
                break;


        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定到Activity

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 启动支付密码页面
     *
     * @param activity
     * @param type     1 支付密码设置；2 找回密码；3 修改密码
     */
    public static void startMoneyPwdActivity(Activity activity, int type, Integer REFRESH) {
        Intent intent = new Intent(activity, MoneyPwdActivity.class);
        intent.putExtra("type", type);
        if (REFRESH == null) {
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
            return;
        }
        activity.startActivityForResult(intent, REFRESH);
    }

    /**
     * 发送短信
     */
    private static final int COUNTDOWN = 60;
    /**
     * Preference key under which captchaSuccess stores System.currentTimeMillis() of the last
     * send.
     */
    private static final String KEY_START_TIME = "start_time";
    private FakeActivity callback;
    /**
     * Seconds left on the code button. The handler decrements it once per message until it reaches
     * 0.
     */
    private int currentSecond;//剩余时间
    private Handler handler;
    /**
     * Country id passed to CountryPage and to SMSSDK.getCountry.
     */
    private String currentId;//区号id
    /**
     * Dialing prefix with a leading "+", sent with the phone in captcha and findRecord requests.
     */
    private String currentPrefix;//区号
    private SharePrefrenceHelper helper;
    private Toast toast;
    private TextView tvToast;
    /**
     * Name, country id and dialing prefix used until the user picks another country.
     */
    private static final String[] DEFAULT_COUNTRY = {"中国", "42", "+86"};//默认区号
    private static final String TEMP_CODE = "12661253";
    private static final String TEMP_CODE_2 = "12757513";

    @Override
    public void initListener() {

        // Only results with page 1 are handled. currentId is updated first, then SMSSDK.getCountry
        // supplies name and digits, e.g. {name, "86"} gives a prefix of "+86". If the lookup
        // returns null, the label and prefix keep their old values while currentId already holds
        // the new id.
        callback = new FakeActivity() {
            @Override
            public void onResult(HashMap<String, Object> data) {
                if (data != null) {
                    int page = (Integer) data.get("page");
                    if (page == 1) {
                        //选择国家后填充数据
                        currentId = (String) data.get("id");//id
                        String[] country = SMSSDK.getCountry(currentId);
                        if (country != null) {
                            tvCountry.setText(country[0] + " +" + country[1]);
                            currentPrefix = "+" + country[1];//区号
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
                // Enables the code button from 6 characters on, e.g. "138001"; the full format
                // check still happens on click.
                tvCode.setEnabled(etPhone.getText() != null && etPhone.getText().length() > 5);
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
                // Only in the recovery flow: confirm is enabled once the code has at least 4
                // characters and the phone more than 5.
                if (getType(MoneyPwdActivity.this) == 2) {
                    add.setEnabled(etCode.getText() != null && etCode.getText().length() >= 4
                            && etPhone.getText() != null && etPhone.getText().length() > 5
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each message shows currentSecond, decrements it and schedules the next message 1000 ms
        // later; at 0 it restores the label and re-enables the button. After captchaSuccess sets
        // 60, the button reads "(60s)", then "(59s)", and so on, and becomes usable again about 60
        // seconds later.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                // The check on tvCode lets a delayed message that arrives with no bound button do
                // nothing.
                if (tvCode != null) {
                    if (currentSecond > 0) {
                        tvCode.setText(getString(R.string.smssdk_get_code) + " (" + currentSecond + "s)");
                        tvCode.setEnabled(false);
                        currentSecond--;
                        getHandler(MoneyPwdActivity.this).sendEmptyMessageDelayed(0, 1000);
                    } else {
                        tvCode.setText(R.string.smssdk_get_code);
                        tvCode.setEnabled(true);
                    }
                }
            }
        };
    }

    /**
     * Static accessors let the anonymous handler, thread and watcher classes reach the private
     * fields through an explicit instance.
     */
    public static Handler getHandler(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.handler;
    }

    public static int getCurrentSecond(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.currentSecond;
    }

    public static void setCurrentSecond(MoneyPwdActivity moneyPwdActivity, int currentSecond) {
        moneyPwdActivity.currentSecond = currentSecond;
    }

    public static String getCurrentId(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.currentId;
    }

    public static void setCurrentId(MoneyPwdActivity moneyPwdActivity, String currentId) {
        moneyPwdActivity.currentId = currentId;
    }

    public static void setCurrentPrefix(MoneyPwdActivity moneyPwdActivity, String currentPrefix) {
        moneyPwdActivity.currentPrefix = currentPrefix;
    }

    /**
     * 短信成功，开始倒计时
     */
    private void starTime() {
        // Counts starTime down to 0 once per second on a background thread, sending a message with
        // what set to STARTIME_LABEL through the same handler at each step.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (starTime != 0) {
                    starTime--;
                    Message msg = new Message();
                    msg.what = STARTIME_LABEL;
                    getHandler(MoneyPwdActivity.this).sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Counter consumed by starTime(); setStarTime can reset it before another run.
     */
    private int starTime = 60;//60s倒计时
    private int STARTIME_LABEL = 101;

    public static int getStartimeLabel(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.STARTIME_LABEL;
    }

    public static int getStarTime(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.starTime;
    }

    public static void setStarTime(MoneyPwdActivity moneyPwdActivity, int starTime) {
        moneyPwdActivity.starTime = starTime;
    }

    public static int getType(MoneyPwdActivity moneyPwdActivity) {
        return moneyPwdActivity.type;
    }


    /**
     * Reopens the gate and starts the button countdown with an immediate message. It also records
     * the send time under KEY_START_TIME.
     */
    @Override
    public void captchaSuccess(smsBean bean) {
        hideLoading();
        isAddLast = true;
        ToastUtil.setToastContextShort("验证码已经发送。", this);
        currentSecond = COUNTDOWN;//重新获取时间倒数
        getHandler(MoneyPwdActivity.this).sendEmptyMessage(0);
        helper.putLong(KEY_START_TIME, System.currentTimeMillis());
    }

    /**
     * Reopens the gate so the user can ask again at once; no countdown is started.
     */
    @Override
    public void captchaFail(String s) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    @Override
    public void findRecordSuccess(List<smsRecordBean> smsRecordList) {
        hideLoading();
        isAddLast = true;
        if (smsRecordList == null || smsRecordList.isEmpty()) {
            findRecord.setText("今天无短信记录~~");
            return;
        }
        String responseData = smsRecordList.get(smsRecordList.size() - 1).getResponseData();
        if (responseData.contains("Code") && responseData.contains("OK")) {
            String a = "最近发送时间=" + smsRecordList.get(smsRecordList.size() - 1).getCreateTime() + "发送成功~~";
            findRecord.setText("今日已发送" + smsRecordList.size() + "/5条");
            findRecord2.setText(a);
        }
    }

    @Override
    public void findRecordFail(String s) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    /**
     * Reopens the gate, clears the overlay and leaves through onBackPressed without setting a
     * result.
     */
    @Override
    public void updatePasswordSuccess(Object smsRecordList) {
        isAddLast = true;
        ToastUtil.setToastContextShort("修改密码成功！", this);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        this.onBackPressed();
    }

    /**
     * The screen stays open with the gate reopened and the overlay cleared, so the user can
     * correct input and retry.
     */
    @Override
    public void updatePasswordFail(String  s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    /**
     * Same exit path as the change flow: toast, overlay cleared, then onBackPressed.
     */
    @Override
    public void retrievePasswordSuccess(Object smsRecordList) {
        isAddLast = true;
        ToastUtil.setToastContextShort("密码修改成功！", this);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        this.onBackPressed();
    }

    @Override
    public void retrievePasswordFail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    /**
     * Unlike the other two flows, this one reports back to the caller. It sets result code
     * REQUESTCODE_PAY_CODE with "return" = true and then finishes.
     */
    @Override
    public void initWalletSuccess(Object smsRecordList) {
        isAddLast = true;
        ToastUtil.setToastContextShort("密码设置成功", this);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        Intent intent = new Intent();
        intent.putExtra("return", true);
        setResult(WoxingApplication.REQUESTCODE_PAY_CODE, intent);
        this.finish();
    }

    /**
     * Failure keeps the screen open with the gate reopened for another try.
     */
    @Override
    public void initWalletFail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    /**
     * Empty, so the showLoading and hideLoading calls from the code and record requests change
     * nothing on screen. The password requests use LoadingStatus on aLoadingLoadDialog instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
