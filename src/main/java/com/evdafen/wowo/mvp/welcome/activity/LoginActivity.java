/*
 * Runs the login screen, which offers four ways in: account and password, phone number with an SMS
 * code, one-tap carrier login through SecVerify, and QQ, Weibo or WeChat authorization through
 * ShareSDK. Clicks arrive in otherViewClick, which checks the agreement checkbox and the input,
 * then calls LoginPresenter. The presenter answers through the LoginContract.View callbacks such
 * as loginSuccess, captchaSuccess and loginFail. All these paths share the isAddLast flag: it is
 * cleared before a request and set again in every success or failure callback, so only one request
 * runs at a time. On success the session values go into SpUtils and HomeActivity replaces this
 * screen.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.UiLocationHelper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.tools.FakeActivity;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.mob.tools.utils.UIHandler;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.bean.Login_3_plat;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;
import com.evdafen.wowo.mvp.welcome.CustomizeUtils;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;
import com.evdafen.wowo.mvp.welcome.contract.LoginContract;
import com.evdafen.wowo.mvp.welcome.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, Handler.Callback,
        PlatformActionListener, SceneRestorable {

    //手机验证码相关
    @BindView(R.id.l_top)
    TextView lTop;
    @BindView(R.id.out)
    ImageView out;
    @BindView(R.id.test_btn)
    TextView testBtn;
    @BindView(R.id.et_url)
    EditTextWithDelete etUrl;
    @BindView(R.id.url_ok)
    TextView urlOk;
    @BindView(R.id.test_url)
    RelativeLayout testUrl;
    @BindView(R.id.activity_login_name)
    LinearLayout activityLoginName;
    @BindView(R.id.oneLogin)
    TextView oneLogin;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.llCountry)
    RelativeLayout llCountry;
    @BindView(R.id.et_phone)
    EditTextWithDelete etPhone;
    @BindView(R.id.tvCode)
    Button tvCode;
    @BindView(R.id.et_code)
    EditTextWithDelete etCode;
    @BindView(R.id.tvVerify)
    TextView tvVerify;
    @BindView(R.id.btn_to_regist)
    TextView btnToRegist;
    @BindView(R.id.et_username)
    EditTextWithDelete etUsername;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.et_password)
    EditTextWithDelete etPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.user_rule)
    TextView userRule;
    @BindView(R.id.activity_login_phone)
    LinearLayout activityLoginPhone;
    @BindView(R.id.findRecord)
    TextView findRecord;//发送记录
    @BindView(R.id.findRecord2)
    TextView findRecord2;//发送记录
    @BindView(R.id.ic_wowo_user_ic)
    ImageView icWowoUserIc;
    @BindView(R.id.ic_wowo_user_name)
    TextView icWowoUserName;
    @BindView(R.id.sns_ll)
    LinearLayout snsLl;
    /**
     * SharedPreferences wrapper opened on the "sms_sp" file in initView; captchaSuccess records
     * the code send time in it, so it must be open before any code request returns.
     */
    private SharePrefrenceHelper helper;//加载短信存储
    /**
     * 1 shows the account and password form, 2 the phone and SMS code form; isNameAndPhone flips
     * between them and the verify button branches on it.
     */
    private int login_type = 1;
    @BindView(R.id.is_privacy_policy_ok)
    CheckBox isPrivacyPolicyOk;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.btn_qq_login)
    ImageButton btnQqLogin;
    @BindView(R.id.btn_sina_login)
    ImageButton btnSinaLogin;
    @BindView(R.id.btn_weixin_login)
    ImageButton btnWeixinLogin;
    /**
     * Inviter token taken from a restored MobLink scene; it stays empty unless onReturnSceneData
     * fills it, and it is sent with both phone login requests.
     */
    private String invitered = "";
    /**
     * sns_type is set to "1", "2" or "3" when a platform button is pressed, before authorization
     * starts, so login() sends and stores the right type; sns_name only feeds the "not registered"
     * toast. openid and unionid are filled in login() and cleared after a normal login or when a
     * code goes to a registered number.
     */
    private String sns_type = "", sns_name = "", openid = "", unionid = "";
    private String myic = "", myName = "";
    /**
     * Stays -1 until a third-party login answers that the account is unregistered; it is then 1,
     * and isNameAndPhone shows the bind-phone heading in phone mode.
     */
    private int unregister = -1;
    /**
     * Single-request guard: every action that calls the presenter checks it and sets it false,
     * then relies on the matching success or failure callback to set it true again; if no callback
     * arrives, those buttons do nothing.
     */
    boolean isAddLast = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under a transparent status bar; any failure here is only printed,
        // and the window keeps its default style.
        try {
            ButterKnife.bind(this);//  声明初始化ButterKnife
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.setStatusBarMode(this, 1, 0x00000000);//0x00000000为透明
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String TAG = "LoginActivity";

    /**
     * What values are posted through UIHandler from the ShareSDK callbacks and then handled in
     * handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 3;//第三方登陆
    private static final int MSG_AUTH_ERROR = 4;//第三方登陆
    private static final int MSG_AUTH_COMPLETE = 5;//第三方登陆
    private static final int MSG_USERID_FOUND = 1;//第三方登陆
    private static final int MSG_LOGIN = 2;//第三方登陆

    /**
     * The three helpers differ only in which ShareSDK platform they pass to authorize.
     */
    private void btn_sina_login() {
        authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
    }

    private void btn_weixin_login() {
        authorize(ShareSDK.getPlatform(Wechat.NAME));
    }

    private void btn_qq_login() {
        authorize(ShareSDK.getPlatform(QQ.NAME));
    }


    /**
     * Drops any stored authorization so the user is asked again, registers this activity as the
     * listener and requests the user profile; the outcome arrives in onComplete, onError or
     * onCancel with action Platform.ACTION_USER_INFOR.
     */
    private void authorize(Platform plat) {
        if (plat != null) {
            L.e("第三方登录", "op:");
            plat.removeAccount(true);
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        //获取用户资料
        plat.showUser(null);
    }

    /**
     * Index 1 seeds currentId for the country picker and index 2 seeds currentPrefix, which is
     * sent with every captcha, record and phone-login request.
     */
    private static final String[] DEFAULT_COUNTRY = {"中国", "42", "+86"};//86中国;852香港
    /**
     * Receives the CountryPage result; it is created in initListener, so the country row works
     * only after that call.
     */
    private FakeActivity callback;
    private String currentId;
    private String currentPrefix;
    /**
     * Seconds left before the code button is enabled again; captchaSuccess sets it to COUNTDOWN
     * and handler counts it down.
     */
    private int currentSecond; // 验证码倒计时(秒)
    private static final int COUNTDOWN = 60;//倒计时
    /**
     * Main-thread handler built in initListener that drives the resend countdown shown on tvCode.
     */
    private Handler handler;//短信

    // 是否免疫设备检测
    private boolean devMode = false;
    // 是否支持本环境
    private boolean isVerifySupport = false;
    //是否执行完预登录
    private boolean isPreVerifyDone = true;
    // 默认界面
    private int defaultUi = 0;

    // 进行预登录
    private void preVerify() {
        // Blocks the one-tap button until the SDK answers: the oneLogin click checks
        // isPreVerifyDone, and both onComplete and onFailure set it back, so a failed pre-check
        // does not lock the button. The SDK gets a 5000 ms timeout.
        isPreVerifyDone = false;
        SecVerify.setTimeOut(5000);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                if (devMode)
                    Toast.makeText(LoginActivity.this, "预登录成功", Toast.LENGTH_SHORT).show();
                isPreVerifyDone = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                isPreVerifyDone = true;
                // The underlying cause, if there is one, is only added to the toast shown in
                // devMode.
                Throwable throwable = e.getCause();
                String exStr = null;
                if (throwable != null) {
                    exStr = throwable.getMessage();
                }
                if (devMode) {
                    String toast = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                    if (!TextUtils.isEmpty(exStr)) {
                        toast = toast + "\n详细信息: " + exStr;
                    }
                    Toast.makeText(LoginActivity.this, toast, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 逻辑代码 验证
     */
    private void verify() {
        //显示dialog
        CommonProgressDialog.showProgressDialog(LoginActivity.this);
        // Only the page-closed event does any work; the other event handlers are registered with
        // empty bodies.
        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback() {
            @Override
            public void initCallback(OAuthPageEventResultCallback resultCallback) {
                resultCallback.pageOpenCallback(new PageOpenedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.loginBtnClickedCallback(new LoginBtnClickedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.agreementPageClosedCallback(new AgreementPageClosedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.agreementPageOpenedCallback(new AgreementClickedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.cusAgreement1ClickedCallback(new CusAgreement1ClickedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.cusAgreement2ClickedCallback(new CusAgreement2ClickedCallback() {
                    @Override
                    public void handle() {
                    }
                });

                resultCallback.checkboxStatusChangedCallback(new CheckboxStatusChangedCallback() {
                    @Override
                    public void handle(boolean status) {
                    }
                });

                resultCallback.pageCloseCallback(new PageClosedCallback() {
                    @Override
                    public void handle() {
                        UiLocationHelper.getInstance().getViewLocations();
                    }
                });
            }
        });

        starttime = System.currentTimeMillis();
        // The page callback dismisses the progress dialog for every code except 6119140, which
        // leaves it showing. The token result then goes to tokenToPhone on success or to
        // showExceptionMsg on failure, and both dismiss the dialog.
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String message) {
                if (code != 6119140) {
                    CommonProgressDialog.dismissProgressDialog();
                    if (devMode) {
                        Toast.makeText(LoginActivity.this, code + " " + message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                tokenToPhone(data);
            }

            @Override
            public void onFailure(VerifyException e) {
                showExceptionMsg(e);
            }
        });
    }

    // 一键登录取得授权码后提交登录
    private void tokenToPhone(VerifyResult data) {
        // Operator, opToken and token from VerifyResult go to the presenter together with the
        // inviter token, and the answer comes back through loginSuccess or loginFail; an exception
        // here is only printed.
        CommonProgressDialog.dismissProgressDialog();
        try {
            L.e("获取授权码成功");
            L.e(data.getOperator());
            mPresenter.login_by_phone_Mob_A_key(data.getOperator(), data.getOpToken(), data.getToken(), invitered);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes the SecVerify auth page only when defaultUi is 1, and always dismisses the progress
     * dialog so the screen can be used again.
     */
    public void showExceptionMsg(VerifyException e) {
        if (defaultUi == 1) {
            SecVerify.finishOAuthPage();
        }
        CommonProgressDialog.dismissProgressDialog();
    }

    private long starttime;

    /**
     * Both UI setup methods run on every oneLogin click, before verify, so the auth page uses the
     * custom view and the portrait and landscape settings from CustomizeUtils.
     */
    private void addCustomView4() {
        View customview = CustomizeUtils.buildCustomView4(MobSDK.getContext());
        CustomUIRegister.addCustomizedUi(customview, null);
        CustomUIRegister.addTitleBarCustomizedUi(null, null);
    }

    private void customizeUi4() {
        SecVerify.setUiSettings(CustomizeUtils.customizeUi4());
        SecVerify.setLandUiSettings(CustomizeUtils.customizeLandUi4());

    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // Only the "/app/registered" path is handled: its UniqueToken parameter becomes invitered,
        // and other paths change nothing.
        switch (scene.path) {
            case "/app/registered":
                invitered = scene.params.get("UniqueToken").toString();
                break;
        }
        L.e("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when both the request code and the result code equal
        // WoxingApplication.REFRESH; it reloads the form, then signs in again with the id and
        // password kept under "myid" and "pwd".
        int refresh = WoxingApplication.REFRESH;
        if (requestCode == refresh && resultCode == refresh) {
            initData();
            String username = SpUtils.get("myid", "").toString(),
                    password = SpUtils.get("pwd", "").toString();

            // Empty values stop here with a toast. Otherwise the stored password is hashed by
            // MD5AppJM_MD5 before login, and isAddLast keeps a second result from sending another
            // request.
            if (isOKParams(username, password)) {
                if (isAddLast) {
                    isAddLast = false;
                    String Password = MD5JM.MD5AppJM_MD5(password, 1);
                    showLoading();//带有进度条
                    mPresenter.login(SpUtils.get("myid", "").toString(), Password);
                }
            }
        }
    }

    private static final String TEMP_CODE = "12661253";
    private static final String TEMP_CODE_2 = "12757513";//临时测试码
    private static final String KEY_START_TIME = "start_time";//发送验证码时开始计时
    private int RegisterStatus = 0;//0：未注册，1：已注册
    private int starTime = 60;     //开始计时时间
    private int STARTIME_LABEL = 101;

    // 每秒递减计时并通知 handler
    private void starTime() {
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent before MobLink.updateNewIntent lets MobLink read the new link data,
        // which then reaches onReturnSceneData.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (defaultUi == 1 || defaultUi == 3) {
            // 恢复随传感器旋转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For defaultUi 1 or 3 the orientation is locked to portrait while the screen is resumed
        // and handed back to the sensor in onPause.
        if (defaultUi == 1 || defaultUi == 3) {
            // 锁定全屏授权页方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void initView() {
        // isOneinitView makes this setup run once per instance, even if initView is called again.
        if (isOneinitView) {
            isOneinitView = false;
            tvCode.setEnabled(false);
            currentId = DEFAULT_COUNTRY[1];
            currentPrefix = DEFAULT_COUNTRY[2];
            tvCountry.setText(getString(R.string.smssdk_default_country) + " " + DEFAULT_COUNTRY[2]);
            helper = new SharePrefrenceHelper(this);
            helper.open("sms_sp");
            snsLl.setVisibility(View.GONE);
            // login_type starts at 1, so this first toggle opens the screen in phone and SMS code
            // mode.
            isNameAndPhone();

            // 获取手机屏幕的宽高
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            // Screen width and height are saved to SpUtils under "width" and "height".
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            SpUtils.put("width", width);
            SpUtils.put("height", height);
            userRule.setText(getClickableSpan());
            // LinkMovementMethod is what makes the ClickableSpans in the agreement text respond to
            // taps.
            userRule.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》。");
        // The offsets index characters of the fixed sentence. The range 7 to 13, end exclusive,
        // covers 《用户协议》; 和 sits at index 13; the range 14 to 20 covers 《隐私政策》. Editing the
        // sentence means recomputing all four numbers, or the underline, red color and link land
        // on the wrong characters.
        int start = 7;
        int end = 13;
        int start2 = 14;
        int ends = 20;
        spanableInfo.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 协议跳转
                MeCustomization.setSkipDetailsHtml("https://web.service.example/sp/userAgreement.html", LoginActivity.this);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new UnderlineSpan(), start2, ends, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 协议跳转
                MeCustomization.setSkipDetailsHtml("https://web.service.example/sp/privacyPolicy.html", LoginActivity.this);
            }
        }, start2, ends, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), start2, ends, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    @Override
    public void initListener() {
        // CountryPage reports back here, and only a result whose "page" is 1 carries a chosen id.
        // SMSSDK.getCountry gives the name and dialing code, which become the label and
        // currentPrefix with a leading plus, the same form as DEFAULT_COUNTRY[2]. When getCountry
        // returns null, label and prefix stay unchanged.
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
                            currentPrefix = "+" + country[1];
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
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // The code button turns on once the phone field holds at least 6 characters:
                // "12345" keeps it off and one more digit turns it on. Full validation happens
                // later, through IsNo.isMobileNO.
                tvCode.setEnabled(
                        etPhone.getText() != null
                                && etPhone.getText().length() > 5
                );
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
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // Verify needs at least 4 code characters and the same 6-character phone minimum;
                // only the code field is watched, so editing the phone field alone does not update
                // this button.
                tvVerify.setEnabled(etCode.getText() != null
                        && etCode.getText().length() >= 4
                        && etPhone.getText() != null
                        && etPhone.getText().length() > 5
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each message paints the remaining seconds and, while currentSecond is above zero, posts
        // itself again after 1000 ms. Starting from 60 the button shows 60s, 59s and so on, and
        // about a minute later it shows the plain label and is enabled again. Nothing is painted
        // when tvCode is null.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (tvCode != null) {
                    if (currentSecond > 0) {
                        tvCode.setText(getString(R.string.smssdk_get_code) + " (" + currentSecond
                                + "s)");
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
    public void showLoading() {
        // Both loading methods drive the same aLoadingAll overlay through its ll2 row; the ll0 and
        // ll1 rows are not used here.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Handles the messages the ShareSDK callbacks post through UIHandler: "found", "logging
        // in" and "auth complete" keep the loading overlay up, while cancel and error take it
        // down. Returning false leaves the message marked as not consumed.
        switch (msg.what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
                showLoading();
            }
            break;
            case MSG_LOGIN: {
                // msg.obj is the platform name that login() puts in the message.
                String text = getResources().getString(R.string.logining, msg.obj);
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                showLoading();
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                hideLoading();
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                hideLoading();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                showLoading();
            }
            break;
        }
        return false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The overlay is hidden for any action, but only the user-info request also posts the
        // cancel toast.
        hideLoading();
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    @Override
    public void onComplete(final Platform plat, int action, HashMap<String, Object> res) {
        // The response map is scanned for a "unionid" key. Its value becomes the second argument
        // to login(), and ik stays empty when the platform returns no such key.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            L.e("第三方登录", "====================");
            HashMap<String, Object> map = res;
            String ik = "";
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                //我们用getKey这个方法就可以得到entry的键
                Object key = entry.getKey();
                //我们用getValue这个方法就可以得到entry的值
                Object value = entry.getValue();
                if (key.equals("unionid")) {
                    ik = value.toString();
                }
            }
            L.e("第三方登录", "====================");
            L.e("第三方登录", "op:" + plat.getDb().exportData().toString());


            login(plat.getName(), ik, res, plat);
        }
    }

    /**
     * Guarded by isAddLast, so repeated callbacks send only one request. The platform profile is
     * saved as JSON under "login_3_plat", and its icon and name are kept for the bind screen.
     * login_by_open then gets sns_type, the platform user id and the unionid, and the result
     * returns through loginSuccess or loginFail.
     */
    private void login(String account, String password, HashMap<String, Object> res, Platform plat) {
        if (isAddLast) {
            isAddLast = false;
            // LoginType 2 marks a third-party login; the account and phone paths store 1.
            SpUtils.put("LoginType", 2);
            SpUtils.put("sns_type", sns_type);
            Login_3_plat login_3_plat = new Login_3_plat();
            login_3_plat.setData("" + plat.getDb().getUserId(), password,
                    "" + plat.getDb().getUserGender(), "" + plat.getDb().getUserIcon(),
                    "" + plat.getDb().getUserName());
            SpUtils.setObjectJson("login_3_plat", login_3_plat);//三方存储
            myic = plat.getDb().getUserIcon();
            myName = plat.getDb().getUserName();

            openid = plat.getDb().getUserId();//微信qq
            unionid = (password);
            mPresenter.login_by_open(sns_type, plat.getDb().getUserId(), password + "");
            Message msg = new Message();
            msg.what = MSG_LOGIN;
            msg.obj = account;
            // The MSG_LOGIN toast shows the platform name through the logining string resource.
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable t) {
        hideLoading();
        // The overlay is hidden for any action, but only the user-info request also posts the
        // error toast.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    private boolean isOneinitView = true;

    @Override
    public void initData() {
        // A remembered account name is put back into the username field; a missing key reads as
        // empty and the field is left alone.
        if (!SpUtils.get("loginName", "").toString().equals("")) {
            etUsername.setText(SpUtils.get("loginName", "").toString());
            L.i(getClass(), "SharedPreferences存在loginName");
        }
        // Runs before any SecVerify call, so the Mob privacy grant is recorded first; pre-login
        // then starts only when the environment supports one-tap login.
        showMobPrivacyDirect();
        isVerifySupport = SecVerify.isVerifySupport();
        if (isVerifySupport) {
            preVerify();
        } else {
            Toast.makeText(this, "当前环境不支持一键登录", Toast.LENGTH_SHORT).show();
        }
    }

    //mob隐私协议拦截
    private SharePrefrenceHelper sharePrefrenceHelper;

    private void showMobPrivacyDirect() {
        // The "isGrant" flag in the "privacy" preferences makes the grant go out once; every later
        // call returns at the check.
        sharePrefrenceHelper = new SharePrefrenceHelper(MobSDK.getContext());
        sharePrefrenceHelper.open("privacy", 1);
        boolean isGrant = sharePrefrenceHelper.getBoolean("isGrant");
        if (isGrant) {
            return;
        }
        MobSDK.submitPolicyGrantResult(true);
        sharePrefrenceHelper.putBoolean("isGrant", true);
    }

    /**
     * Server address used by the hidden test panel and saved under "BASE_URL".
     */
    String BASE_URL;
    /**
     * Tap counters for the hidden test_btn panel and for the l_top inviter toast.
     */
    int index = 0;
    int index2 = 0;

    @Override
    @OnClick({R.id.oneLogin, R.id.btn_qq_login, R.id.btn_sina_login, R.id.btn_weixin_login, R.id.test_btn, R.id.url_ok,
            R.id.out, R.id.llCountry, R.id.tvCode, R.id.btn_to_regist, R.id.tvVerify, R.id.findRecord, R.id.l_top})
    public void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.findRecord:
                // The record lookup needs a non-empty phone number and a free isAddLast slot; the
                // answer comes back in findRecordSuccess or findRecordFail.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    showLoading();
                    mPresenter.findRecord(currentPrefix, etPhone.getText().toString());
                }
                break;
            case R.id.l_top:
                // Every tap opens VerifyActivity. On the sixth tap index2 reaches 6 and resets to
                // 0, and the inviter token is also shown.
                index2 += 1;
                if (index2 > 5) {
                    index2 = 0;
                    ToastUtil.setToastContextLong("邀请人：" + invitered, this);
                }
                startActivity(new Intent(this, VerifyActivity.class));
                break;
            case R.id.btn_qq_login:
                // The three platform buttons share one pattern: require the agreement checkbox,
                // show the overlay, record sns_type and sns_name, then authorize. sns_type must be
                // set before authorize, because login() reads it when the profile arrives.
                if (!isPrivacyPolicyOk.isChecked()) {
                    showToast();
                    return;
                }
                showLoading();
                sns_type = "1";
                sns_name = "QQ";
                btn_qq_login();
                break;
            case R.id.btn_sina_login:
                if (!isPrivacyPolicyOk.isChecked()) {
                    showToast();
                    return;
                }
                showLoading();
                sns_type = "2";
                sns_name = "微博";
                btn_sina_login();
                break;
            case R.id.btn_weixin_login:
                if (!isPrivacyPolicyOk.isChecked()) {
                    showToast();
                    return;
                }
                showLoading();
                sns_type = "3";
                sns_name = "微信";
                btn_weixin_login();
                break;
            case R.id.test_btn:
                // Six taps show the server address panel, filled with the saved BASE_URL, or with
                // the built-in default when nothing is saved.
                index += 1;
                if (index > 5) {
                    index = 0;
                    BASE_URL = SpUtils.get("BASE_URL", "").toString();
                    if (TextUtils.isEmpty(BASE_URL)) {
                        BASE_URL = "https://app.service.example/app/";
                    }
                    etUrl.setText(BASE_URL);
                    testUrl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.url_ok:
                // The current field text is saved at once; if a radio choice is then confirmed,
                // the chosen entry of R.array.www replaces it in both the field and SpUtils.
                final String[] data3 = getResources().getStringArray(R.array.www);
                DialogUtil.DialogRadio_Box_NoCancel(this, data3, "选择服务器地址", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        etUrl.setText(data3[which]); //保存当前所选的地址
                        BASE_URL = etUrl.getText().toString();
                        SpUtils.put("BASE_URL", BASE_URL);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                BASE_URL = etUrl.getText().toString();
                SpUtils.put("BASE_URL", BASE_URL);
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.tvVerify:
                // The keyboard is hidden first, so it closes even when the agreement check stops
                // the login.
                KeypadTools.hideKeyBord(this);
                if (!isPrivacyPolicyOk.isChecked()) {
                    showToast();
                    return;
                }
                switch (login_type) {
                    case 1:
                        // Both fields are checked for emptiness, then the name and a hash of the
                        // password are remembered. The password is hashed with MD5JM.MD5AppJM
                        // before btn_start sends it.
                        String username = etUsername.getText().toString(),
                                password = etPassword.getText().toString();
                        if (isOKParams(username, password)) {
                            savePwdAndName(username, password);
                            password = MD5JM.MD5AppJM(password, 1);
                            btn_start(username, password);
                        }
                        break;
                    case 2:
                        // 验证输入的号码格式是否合法
                        if (IsNo.isMobileNO(etPhone.getText().toString())) {
                            if (TextUtils.isEmpty(etCode.getText().toString())) {
                                ToastUtil.setToastContextLong(getString(R.string.code_is_null), this);
                            } else {
                                // RegisterStatus comes from the last captchaSuccess, and it starts
                                // at 0. A value of 0 means the number has no account, so the user
                                // confirms registration in a dialog before btn_start_phone runs;
                                // any other value logs in straight away.
                                if (RegisterStatus == 0) {//0：未注册
                                    DialogUtil.getAlertDialog_Pay(this
                                            , "您的手机号码不存在是否注册并且登录！"
                                            , new DialogUtil.AlertDialogListener() {
                                        @Override
                                        public void positiveButtonClick(DialogInterface dialog, int which) {
                                            btn_start_phone();
                                        }

                                        @Override
                                        public void negativeButtonClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                } else {
                                    //老用户
                                    btn_start_phone();
                                }
                            }
                        } else {
                            ToastUtil.setToastContextLong(getString(R.string.phone_is_wrong), this);
                        }
                        break;
                }
                break;
            case R.id.tvCode:
                // The number must pass IsNo.isMobileNO before a code is requested with
                // currentPrefix; on success captchaSuccess starts the 60-second countdown.
                if (!IsNo.isMobileNO(etPhone.getText().toString())) {
                    ToastUtil.setToastContextLong(getString(R.string.phone_is_wrong), this);
                } else {
                    if (isAddLast) {
                        isAddLast = false;
                        showLoading();
                        mPresenter.captcha(currentPrefix, etPhone.getText().toString());
                    }
                }
                break;
            case R.id.llCountry:
                // 国家列表
                CountryPage countryPage = new CountryPage();
                // CountryPage opens with currentId preselected and returns its choice to callback.
                countryPage.setCountryId(currentId);
                countryPage.showForResult(this, null, callback);
                break;
            case R.id.btn_to_regist:
                // This button only toggles between the account form and the phone form.
                isNameAndPhone();
                break;
            case R.id.oneLogin:
                if (!isPrivacyPolicyOk.isChecked()) {
                    showToast();
                    return;
                }
                // A one-tap attempt is refused until preVerify has answered. Support is checked
                // again at click time, after the auth page is configured and before verify runs.
                if (!isPreVerifyDone) {
                    Toast.makeText(LoginActivity.this, "请等待预登录完成", Toast.LENGTH_SHORT).show();
                } else {
                    addCustomView4();
                    customizeUi4();
                    SecVerify.autoFinishOAuthPage(false);
                    isVerifySupport = SecVerify.isVerifySupport();
                    if (isVerifySupport) {
                        verify();
                    } else {
                        Toast.makeText(LoginActivity.this, "当前环境不支持", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private Toast toast;
    private TextView tvToast;

    private void showErrorToast(String message) {
        if (toast == null) {
            toast = new Toast(this);
            View v = LayoutInflater.from(this).inflate(R.layout.smssdk_error_toast_layout, null);
            tvToast = v.findViewById(R.id.tvToast);
            toast.setView(v);
            toast.setGravity(Gravity.CENTER, 0, ResHelper.dipToPx(this, -100));
        }
        tvToast.setText(message);
        toast.show();
    }

    private void isNameAndPhone() {
        // login_type 1 switches to phone mode and any other value switches back to account mode;
        // phone mode uses the bind heading only when unregister is 1. The button label always
        // names the other mode. In account mode findRecord is INVISIBLE rather than GONE, so it
        // still keeps its space in the layout.
        if (login_type == 1) {
            login_type = 2;
            activityLoginName.setVisibility(View.GONE);
            activityLoginPhone.setVisibility(View.VISIBLE);
            findRecord.setVisibility(View.VISIBLE);
            btnToRegist.setText("老用户登录");
            if (unregister == 1) {
                lTop.setText("手机号码注册并且绑定第三方账号");
            } else {
                lTop.setText("手机号登录");
            }
        } else {
            login_type = 1;
            activityLoginName.setVisibility(View.VISIBLE);
            activityLoginPhone.setVisibility(View.GONE);
            findRecord.setVisibility(View.INVISIBLE);
            btnToRegist.setText("手机号登录");
            lTop.setText("账号登录");
        }
    }

    private void showToast() {
        ToastUtil.setToastContextLong("请勾选同意用户协议和隐私政策，即可登录。", this);
    }

    /**
     * 判断是否有网络连接
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // 验证数据
    private boolean isOKParams(String username, String password) {
        // 判断帐号是否为空
        if (TextUtils.isEmpty(username)) {
            // The name is checked first, so when both fields are empty only the name toast
            // appears.
            ToastUtil.setToastContextLong(getString(R.string.username_is_null), this);
            return false;
        }
        // 判断密码是否为空
        if (TextUtils.isEmpty(password)) {
            ToastUtil.setToastContextLong(getString(R.string.pwd_is_null), this);
            return false;
        }
        return true;
    }

    // 开始启动
    private void btn_start_phone() {
        // Stores LoginType 1 and the phone number as loginName, then sends prefix, number, code
        // and invitered, under the same single-request guard as the account path.
        if (isAddLast) {
            isAddLast = false;
            SpUtils.put("LoginType", 1);
            SpUtils.put("loginName", etPhone.getText().toString());
            showLoading();//带有进度条
            mPresenter.login_by_phone(currentPrefix, etPhone.getText().toString(), etCode.getText().toString(), invitered);
        }
    }

    // 开始启动
    private void btn_start(String username, String Password) {
        // The password arrives here already hashed; only the name is stored and logged.
        if (isAddLast) {
            isAddLast = false;
            SpUtils.put("LoginType", 1);
            SpUtils.put("loginName", username);
            showLoading();//带有进度条
            L.i(getClass(), "username=" + username);
            mPresenter.login(username, Password);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存账号密码
     */
    private void savePwdAndName(String name, String pwd) {
        // loginPassword holds MD5JM.MD5 of the plain password, a different call from the
        // MD5JM.MD5AppJM value sent to the server.
        SpUtils.put("loginName", name);
        SpUtils.put("loginPassword", MD5JM.MD5(pwd, 1));

    }

    /**
     * 登录成功
     */
    @Override
    public void loginSuccess(LoginBean3_x entity) {
        hideLoading();
        isAddLast = true;
        // unregister 1 means the third-party account has no user yet. The bind row shows the
        // platform icon and name, and login_type is set to 1 so that isNameAndPhone lands on the
        // phone form with the bind heading.
        if (entity.getUnregister() == 1) {
            //1绑定第三方账号
            snsLl.setVisibility(View.VISIBLE);
            ToastUtil.setToastContextLong(sns_name + "未注册", this);
            lTop.setText("手机号码注册并且绑定第三方账号");
            unregister = entity.getUnregister();
            login_type = 1;
            isNameAndPhone();
            if (!TextUtils.isEmpty(myic)) {
                GlideShow.headCircle(myic, this, icWowoUserIc);
            }
            icWowoUserName.setText(myName);
        } else {
            // Any other result is a real login, so the held openid and unionid are cleared.
            openid = "";
            unionid = "";
            String ictag = "";
            // A black grade of 2 stops the login with its message, and no session is saved; grade
            // 1 still logs in, but its message replaces the success toast.
            if (entity.getBlack() != null) {
                if (entity.getBlack().getGrade() == 2) {
                    ToastUtil.setToastContextLong(entity.getBlack().getMessage(), this);
                    return;
                }
                if (entity.getBlack().getGrade() == 1) {
                    ictag = entity.getBlack().getMessage();
                }
            }
            boolean service = WoxingApplication.APP_CHANNEL.equals("dy");
            if (entity.isIsNewUser()) {
                if (service) {
                }
            }
            if (service) {
            }
            // These are the same session keys that LoginDataSet writes; Login true and loginTime
            // are set last, just before HomeActivity opens.
            SpUtils.put("token", entity.getToken());//用户的标记
            SpUtils.put("loginUserTag", entity.getUserTag());//用户的标记
            SpUtils.put("id", entity.getUserTag());//the older screens read the user id here
            SpUtils.put("UserUniqueToken", entity.getUniqueToken());//用户的标记
            SpUtils.put("isPhoneAuth", entity.getIsPhoneAuth());//用户是否绑定手机号码
            Toast.makeText(this, (TextUtils.isEmpty(ictag)) ? "登录成功" : ictag, Toast.LENGTH_SHORT).show();
            SpUtils.put("Login", true);
            SpUtils.put("loginTime", Time.getsjhm());//登录时间保存
            next_Home(LoginActivity.this);
        }
    }

    //短信
    @Override
    public void captchaSuccess(smsBean entity) {
        hideLoading();
        isAddLast = true;
        if (DEFAULT_COUNTRY[1].equals("42")) {
            ToastUtil.setToastContextLong("验证码已经发送，5 分钟有效。", this);
        } else {
            ToastUtil.setToastContextLong("The verification code has been sent，Valid for 5 minutes。", this);
        }
        // The register status sets the verify label and later decides whether the registration
        // dialog appears; a registered number also drops any held third-party ids.
        RegisterStatus = entity.getRegisterStatus().getStatus();//0：未注册
        if (RegisterStatus == 0) {
            tvVerify.setText("注册并登录");
        } else {
            tvVerify.setText("登录");
            openid = "";
            unionid = "";
        }
        // The countdown starts from 60 by posting the first message at once, and the send time is
        // kept under KEY_START_TIME in sms_sp.
        currentSecond = COUNTDOWN;
        handler.sendEmptyMessage(0);
        helper.putLong(KEY_START_TIME, System.currentTimeMillis());
    }

    @Override
    public void captchaFail(String msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void findRecordSuccess(List<smsRecordBean> entity) {
        hideLoading();
        isAddLast = true;
        // Only the last record is read. When its response text contains both "Code" and "OK", the
        // count and the send time are shown: three records give 今日已发送3/5条. Otherwise both labels
        // keep their previous text.
        if (entity == null || entity.isEmpty()) {
            findRecord.setText("今天无短信记录~~");
            return;
        }
        String data = entity.get(entity.size() - 1).getResponseData();
        if (data.contains("Code") && data.contains("OK")) {
            //发送成功
            String tx = "最近发送时间=" + entity.get(entity.size() - 1).getCreateTime() + "发送成功~~";
            findRecord.setText("今日已发送" + entity.size() + "/" + "5条");
            findRecord2.setText(tx);
        }
    }

    @Override
    public void findRecordFail(String msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void loginFail(String msg) {
        // Like every failure callback, this resets isAddLast so the buttons work again, then shows
        // the server message unchanged.
        isAddLast = true;
        ToastUtil.setToastContextLong(msg, this);
        hideLoading();
    }

    /**
     * Signs in the user the v2 register screen has just created (its SMS code checked by the
     * server) and opens the home screen in place of that screen.
     */
    public static void LoginDataSet(LoginBean.UserBean user, Activity activity) {
        // Writes the same session keys as loginSuccess, except that isPhoneAuth is always true and
        // the user id comes from getId.
        SpUtils.put("token", user.getToken());
        SpUtils.put("loginUserTag", user.getId());
        SpUtils.put("id", user.getId());
        SpUtils.put("UserUniqueToken", user.getUniqueToken());
        SpUtils.put("isPhoneAuth", true);
        SpUtils.put("Login", true);
        SpUtils.put("loginTime", Time.getsjhm());
        next_Home(activity);
    }

    /**
     * Finishing the calling activity takes it off the back stack, so Back from HomeActivity does
     * not return to it.
     */
    private static void next_Home(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public LoginPresenter loadPresenter() {
        return new LoginPresenter();
    }

}
