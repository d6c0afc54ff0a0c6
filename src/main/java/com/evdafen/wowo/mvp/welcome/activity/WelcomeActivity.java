/*
 * Runs the launch screen: on each window-focus gain it asks for privacy consent until a stored
 * flag says the user agreed, then initialises third-party SDKs once and routes the user onward.
 * Routing goes to an introduction page on first run, otherwise either straight to the home flow or
 * through a splash ad, depending on debug mode and a JSON switch cached in preferences. canJump,
 * cleared in onPause and restored in onResume, holds navigation back while the screen is hidden.
 * After reaching home, a handler message replays any launch-URI query parameters (jump_type,
 * jump_target) as an in-app jump.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.mirerex.ad.adManager.HjytAdConfig;
import com.mirerex.ad.outlistenter.OutSplashListenter;
import com.mirerex.ad.sdkmanager.SdkInitListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.splash.SplashAdManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;
import com.kc.openset.ad.listener.OSETSplashListener;
import com.kc.openset.ad.splash.OSETSplash;
import com.kc.openset.ad.splash.OSETSplashAd;
import com.mob.MobSDK;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.permissions.popPrivacyPolicy;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SignCheck;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class WelcomeActivity extends FragmentActivity{
    public static final long ADVERTISEMENT_INTERNAL_TIME = 60000L;

    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.splash_holder)
    ImageView splashHolder;
    @BindView(R.id.app_logo)
    ImageView appLogo;
    @BindView(R.id.splash_main)
    RelativeLayout splashMain;

    @BindView(R.id.activity_welcome)
    LinearLayout activityWelcome;

    @BindView(R.id.preload_view)
    TextView preloadView;

    private static final String SKIP_TEXT = "跳过 %d";
    /**
     * Message code that the handler treats as "apply the launch URI's jump"; no other what value
     * is acted on.
     */
    private static final int HTMLSKIPAPPACTIVITY_REDUCE = 0x2;

    /**
     * One-shot guards: showPop runs on every focus gain, so without isOneAgree the SDK setup and
     * routing in isAgree would repeat each time the window regains focus.
     */
    private boolean isOneinitView = true;
    private boolean isOneAgree = true;//是否执行函数


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * jump runs on the UI thread after startHome has returned.
     */
    private Handler myHandler = new Handler(){
        //重写handleMessage();
        @Override
        public void handleMessage(Message msg) {
            try {

            if (msg.what == HTMLSKIPAPPACTIVITY_REDUCE) {
                // Reads the URI the activity was launched with; with no URI nothing happens.
                Uri data = getIntent().getData();

                if (null != data) {
                    String jump_type = data.getQueryParameter("jump_type");
                    String jump_target = data.getQueryParameter("jump_target");

                    // A missing or non-numeric jump_type makes Integer.valueOf throw, which the
                    // catch below logs instead of crashing.
                    handleJumpAction(WelcomeActivity.this, Integer.valueOf(jump_type), jump_target);
                }
            }
            super.handleMessage(msg);
            } catch (Exception e) {
                L.e("网页跳转失败");
                    e.printStackTrace();
            }


        }
    };

    /**
     * Static wrappers like this one expose private instance methods to callers that hold a
     * WelcomeActivity reference.
     */
    public static void handleJumpAction(WelcomeActivity welcomeActivity, int i, String jump_target) {

        welcomeActivity.startAction(i, jump_target);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * If the system dimension is not found, resourceId is 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Divides pixels by density and rounds half up: 300 px at density 2.0 gives 150.5, truncated
     * to 150 dp.
     */
    public static int px2dip(float f, Context activity) {
        return (int) ((f / getDensity(activity)) + 0.5f);
    }

    private popPrivacyPolicy popPrivacyPolicy;

    /**
     * Focus also returns after the popup or another window closes, so consent checking and the
     * isAgree path are re-entered many times.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        showPop();
    }

    /**
     * Consent is read from preferences on every call, so once agreed the popup branch is skipped
     * for good and only isAgree runs.
     */
    private void showPop() {
        //用户同意和没有同意时弹相应弹框
        if (!((boolean) SpUtils.get(WoxingApplication.USER_AUTHORIZATION,false))) {
            // The popup is built once per activity; later calls just re-show it if the user left
            // it without choosing.
            if (popPrivacyPolicy == null) {
                popPrivacyPolicy=new popPrivacyPolicy(WelcomeActivity.this,
                        new popPrivacyPolicy.InfoHint() {

                            @Override
                            public void setOnClickListener(boolean View) {
                                // Agreement flags the location SDKs and the collection and share
                                // SDKs as consented, stores the flag, and only then starts
                                // initialisation through isAgree.
                                if (View) {//同意
                                    LocationClient.setAgreePrivacy(true);
                                    SDKInitializer.setAgreePrivacy(WoxingApplication.getContext(), true);

                                    SpUtils.put(WoxingApplication.USER_AUTHORIZATION,true);

                                    JPushInterface.init(WelcomeActivity.this);
                                    JCollectionAuth.setAuth(WelcomeActivity.this, true);//同意授权，开启设备标识获取功能。
                                    MobSDK.submitPolicyGrantResult(true);//用户同意隐私政策之后，设置合规授权
                                    isAgree();

                                    // Dismissed after routing has started, using the stored popup
                                    // reference.
                                    getPrivacyPopup(WelcomeActivity.this).dismiss();

                                } else {//不同意
                                    // On refusal the activity calls onBackPressed directly, which
                                    // bypasses the key blocking in onKeyDown and finishes the
                                    // screen.
                                    JCollectionAuth.setAuth(WelcomeActivity.this, false);
                                    //自动按返回键
                                    onBackPressed();
                                }
                            }
                        });
                // Showing a popup on a finishing activity would fail with a bad window token,
                // hence the check.
                if (!this.isFinishing()) {
                    popPrivacyPolicy.setClippingEnabled(false);//设置false,这样子PopupWindow就不会挡住状态栏啦
                    popPrivacyPolicy.showAtLocation(appLogo, Gravity.BOTTOM, -1, -1);
                }
            } else {
                if (!popPrivacyPolicy.isShowing())
                    popPrivacyPolicy.showAtLocation(appLogo, Gravity.NO_GRAVITY, 0, 0);
            }
        }else{
            isAgree();
        }
    }

    public static popPrivacyPolicy getPrivacyPopup(WelcomeActivity welcomeActivity) {
        return welcomeActivity.popPrivacyPolicy;
    }

    /**
     * Runs at most once per instance: initialises the app's SDKs, then chooses the next screen.
     */
    private void isAgree() {

        if (isOneAgree) {
            isOneAgree=false;
            //初始化三方
            WoxingApplication.SDKInitialize();
            strApp();
        }

    }

    public static void continueAfterAgree(WelcomeActivity welcomeActivity) {
        welcomeActivity.isAgree();
    }

    /**
     * The introduction flag decides between the first-run intro and the normal path; the intro
     * path finishes this activity immediately.
     */
    private void strApp() {
        boolean Introduce = (boolean) SpUtils.get(WoxingApplication.Introduce, false);//是否已看过功能介绍

        if (Introduce) {//已经介绍过

            // Debug builds skip the ad path entirely.
            if (WoxingApplication.isDebug) {
                this.next();
            } else {
                // An empty cached switch, a null parse result, a false getPeacockKg, or any parse
                // exception all fall back to next(); only a true flag shows the ad.
                String appFunctionKg = (String) SpUtils.get("AppFunctionKg", "");
               if (TextUtils.isEmpty(appFunctionKg)) {
                   WelcomeActivity.this.next();
               } else {
                   try {

                       AppFunctionKg appFunctionKg1 = WoxingApplication.fromJson(appFunctionKg, AppFunctionKg.class);
                       if (appFunctionKg1 != null && appFunctionKg1.getPeacockKg()) {


                           WelcomeActivity.this.next_Ad2();
                       } else {
                           WelcomeActivity.this.next();

                       }
                   } catch (Exception e) {
                       WelcomeActivity.this.next();

                   }

               }
            }

        } else {//还未介绍过

            //先跳到功能介绍页面
            Intent intent = new Intent(WelcomeActivity.this, IntroduceActivity.class);
            startActivity(intent);
            //再销毁自己
            WelcomeActivity.this.finish();
            WelcomeActivity.this.overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
        }


    }

    public static void proceedToNext(WelcomeActivity welcomeActivity) {
        welcomeActivity.next();
    }


    public static void proceedAfterSplashAd(WelcomeActivity welcomeActivity) {
        welcomeActivity.next_Ad2_1();
    }

    /**
     * canJump gates next(): onPause sets it false so ad callbacks firing in the background do not
     * navigate, and onResume sets it back and retries.
     */
    public boolean canJump = true;
    /**
     * Distinguishes the first onResume after creation, which must not navigate before consent and
     * ads have run.
     */
    private boolean isOneonResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Lets the layout draw under a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 2, 0);
        // Compares the app signature against the fixed fingerprint; on mismatch it only shows
        // SignCheck's tips and startup continues.
        singCheck();
        initView();
    }

    /**
     * Set from the "isWOWO" extra; when true, startHome skips starting HomeActivity and the URI
     * jump and just finishes.
     */
    private boolean isWOWO;


    public void initView() {

        if (isOneinitView) {
            isOneinitView = false;

            getScreen();

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                isWOWO = extras.getBoolean("isWOWO", false);
            }
        }
    }

    /**
     * Stores the default display size in pixels under "width" and "height" for other screens to
     * read.
     */
    public void getScreen() {

        WindowManager m = (WindowManager) this.getSystemService(WINDOW_SERVICE);

        int width = m.getDefaultDisplay().getWidth();

        int height = m.getDefaultDisplay().getHeight();
        SpUtils.put("width", width);
        SpUtils.put("height", height);


    }

    /**
     * Splash path for a second ad SDK: when logged in it loads and shows an ad, and any load
     * failure, show error or close leads to next(); when logged out it goes to LoginActivity.
     */
    private void next_Ad() {

        if ((Boolean) SpUtils.get("Login", false)) {
            appLogo.setVisibility(View.VISIBLE);
            OSETSplash.getInstance()
                    .setContext(this)
                    .setPosId("YOUR_OSET_SPLASH_POS_ID")
                    .loadAd(new OSETSplashAdLoadListener() {
                        @Override
                        public void onLoadFail(String code, String message) {
                            L.e("s");
                            next();
                        }

                        @Override
                        public void onLoadSuccess(OSETSplashAd OSETSplashAd) {
                            OSETSplashAd.showAd(WelcomeActivity.this, splashContainer, new OSETSplashListener() {
                                @Override
                                public void onClick() {//点击广告时
                                    L.e("s");
                                }

                                @Override
                                public void onShow() {//广告显示时
                                    L.e("s");
                                }

                                @Override
                                public void onError(String error, String message) {
                                    L.e("s");
                                    next();
                                }

                                @Override
                                public void onClose() {
                                    L.e("s");
                                    next();
                                }

                                @Override
                                public void onAdDetailViewClosed() {
                                    L.e("s");
                                }
                            });
                        }
                    });

        } else {
            startActivity(new Intent(this, LoginActivity.class));
            WelcomeActivity.this.finish();
            WelcomeActivity.this.overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
        }
    }


    /**
     * Initialises the ad SDK with reading installed packages disabled; success goes on to load the
     * splash, failure falls back to next().
     */
    private void next_Ad2() {
        SdkInitManager sdkInitManager = SdkInitManager.getInstance();
        sdkInitManager.initialize(WelcomeActivity.this, HjytAdConfig.builder()
                .setAppId("YOUR_HJYT_APP_ID") //SDK的APPID(必传参数)
                .setCanReadInstalledPackages(false)
                .build());
        // The listener is set after initialize is called, so routing depends on the SDK reporting
        // its result after this point.
        sdkInitManager.setSdkInitListenter(new SdkInitListenter() {
            @Override
            public void OnSucess(String s) {
                next_Ad2_1();
            }

            @Override
            public void onFail(String s) {
                next();
            }
        });
    }


    /**
     * Registers the callbacks before loading: a loaded ad is played in splashContainer, while a
     * failed load, an error or the close of the ad each call next().
     */
    private void next_Ad2_1() {
        SplashAdManager.getInstance(WelcomeActivity.this).setOutSplashListenter(new OutSplashListenter() {
            @Override
            public void onAdLoaded() {
                appLogo.setVisibility(View.VISIBLE);

                // The logo is made visible before the ad plays in the container.
                SplashAdManager.getInstance(WelcomeActivity.this).playSplashAd(WelcomeActivity.this, new AdAllConfig(splashContainer));//广告容器
            }

            @Override
            public void onAdFailedToLoad(String platform, int errorCode, String errorMsg) {
                next();
            }

            @Override
            public void onError(int errorType, String errorMsg) {
                next();
            }

            @Override
            public void onAdCacheLoaded() {
            }

            @Override
            public void onAdShown(String platform) {
            }

            @Override
            public void onAdClicked(String platform) {
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
            }

            @Override
            public void onAdClosed(String platform) {
                next();
            }
        });
        AdAllConfig moldConfig = new AdAllConfig("YOUR_HJYT_SPLASH_AD_ID");

        moldConfig.setViewGroup(splashContainer);
        SplashAdManager.getInstance(WelcomeActivity.this).
                loadSplashAd(WelcomeActivity.this, moldConfig);
    }

    /**
     * Single exit toward home or login; does nothing while canJump is false, leaving onResume to
     * retry.
     */
    private void next() {
        if (canJump) {
            L.e("canJump00");
            WelcomeActivity.this.startHome();

        }

    }

    @Override
    public void onPause() {
        canJump = false;
        super.onPause();
    }

    /**
     * On every resume after the first, navigation is retried only if consent was already given, so
     * a resume while the popup is up does not skip it.
     */
    @Override
    public void onResume() {
        super.onResume();

        L.e("canJump11");
        if (isOneonResume) {//首次onResume不执行跳转
            isOneonResume = false;
        } else {//当canJump=false时变为true
            canJump = true;

            if ((boolean) SpUtils.get(WoxingApplication.USER_AUTHORIZATION, false)) {
                next();
            }
        }


    }

    /**
     * Opens HomeActivity first, then stacks the target screen on top of it.
     */
    private void startAction(int jumpthrough, String target) {

        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);

        startActivity(intent);

        // Codes 1 to 11 and 13 need a numeric target id, so a non-numeric target throws into the
        // handler's catch; code 12 and unknown codes open only home.
        switch (jumpthrough) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                startSiteUtils.startSite(this, jumpthrough, Integer.valueOf(target), -1);

                break;
            case 101:
                // For a host accepted by isTravelhubHost the user token is appended as the query
                // string, so target "T" becomes "T?" followed by the token; other targets open
                // unchanged.
                MeCustomization.setSkipDetailsHtml(HomeFragment.isTravelhubHost(target) ? target + "?" + WoxingApplication.getUserUniqueToken() : target, this);
                break;
            default:
                break;
        }

    }


    //跳转主页
    private void startHome() {

        // Without a stored login the user goes to LoginActivity, and the URI jump is not applied.
        if ((Boolean) SpUtils.get("Login", false)) {

            // If a HomeActivity is already in the tracked activity list, this screen finishes and
            // only queues the jump, avoiding a second home screen.
            if(WoxingApplication.activitys.size()>0){
                //查看HomeActivity界面活着没
                for (Activity activity: WoxingApplication.activitys) {
                    if(activity instanceof HomeActivity){
                        finish();//关闭自己
                        WelcomeActivity.this.overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
                        //通知意图跳转
                        Message msg = new Message();//创建新的消息
                        msg.what = HTMLSKIPAPPACTIVITY_REDUCE;
                        myHandler.sendMessage(msg);//发送消息
                        return;
                    }
                }
            }

            // Starts home and queues the URI jump, which runs after finish() below because the
            // handler processes it later on the looper.
            if (!isWOWO) {
                startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));

                Message msg = new Message();//创建新的消息
                msg.what = HTMLSKIPAPPACTIVITY_REDUCE;
                myHandler.sendMessage(msg);//发送消息
            }

        } else {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        }
        //销毁自己
        WelcomeActivity.this.finish();
        // Same transition animation as the other exits from this screen.
        WelcomeActivity.this.overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);

    }

    private void singCheck() {
        SignCheck signCheck = new SignCheck(this, "C9:8A:A3:A5:C5:E8:49:EA:27:D7:A7:11:97:7C:D7:AC:A0:AC:F7:21");
        if (!signCheck.check()) {
            //签名校验失败，给予用户提示
            signCheck.showCheckErrorTips();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key events so the user cannot leave the splash by key while
        // consent or ads are pending.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }


    /**
     * Releases the splash ad held by the shared manager when this screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SplashAdManager.getInstance(this).destroyAd();
    }
}
