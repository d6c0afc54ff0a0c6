/*
 * Full-screen pop-up ad page built on the MVP BaseActivity. Callers launch it with a type. With 0,
 * a tap opens a fixed web page. With 1, it carries an AdIndexNewerBean.ADBean whose image is drawn
 * in a square sized from stored screen dimensions. On the first initView call, a background thread
 * posts a tick each second to myHandler, which counts secondsLeft down from 3 on the UI thread,
 * shows the seconds left and, at zero, hides the counter and enables the close button. Taps on the
 * image route by type, and the close button acts only after the countdown ends.
 */
package com.evdafen.wowo.mvp.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.MyGlideUrl;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.xutils.common.util.DensityUtil;

public class adPopUpActivity extends BaseActivity<adPopUpPresenter> implements adPopUpContract.View
        , CompoundButton.OnCheckedChangeListener
        , AdapterView.OnItemSelectedListener {

    /**
     * These fields are filled by adPopUpActivity_ViewBinding; they are null before binding and
     * after unbind.
     */
    @BindView(R.id.ad_plaque)
    ImageView adPlaque;
    @BindView(R.id.ad_plaque_time)
    TextView adPlaqueTime;
    @BindView(R.id.ad_plaque_shut)
    ImageView adPlaqueShut;
    @BindView(R.id.activity_ad_pop_up)
    RelativeLayout activityAdPopUp;
    @BindView(R.id.ad_ww)
    LinearLayout adWw;
    @BindView(R.id.ad_GDT)
    FrameLayout adGDT;
    private AdIndexNewerBean.ADBean adBean;

    /**
     * Launch type read from the intent in initView, 0 or 1; it decides what a tap on the ad image
     * does.
     */
    private int type;
    private adPopUpBean bean;
    /**
     * Guards initView so the views are sized and the countdown thread is started only once, even
     * if initView runs again.
     */
    private boolean isOneinitView = true;
    /**
     * When true, initView shows adWw and hides adGDT; otherwise it does the reverse.
     */
    private boolean isWWAd = true;
    /**
     * Shared by the tick thread, which only reads it, and myHandler, which decrements it on the UI
     * thread; close works once it is 0 or below.
     */
    private int secondsLeft = 3;

    /**
     * 跳过切换时间
     */
    private final static int startadPlaqueTime = 1012;

    /**
     * 去浏览页面
     */
    public static void startadPopUpActivity(Context context) {
        // Type 0 with no adBean extra: a tap on the image opens the fixed web page.
        Intent intent = new Intent(context, adPopUpActivity.class);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    /**
     * 去浏览页面
     */
    public static void startadPopUpActivity(Activity context, int type, AdIndexNewerBean.ADBean adBean) {
        Intent intent = new Intent(context, adPopUpActivity.class);
        intent.putExtra("type", type);
        // Read back in initView under the same "adBean" key and cast to AdIndexNewerBean.ADBean.
        intent.putExtra("adBean", adBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //当前页面可以延伸到状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 2, Color.TRANSPARENT);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_pop_up;
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;

            if (isWWAd) {
                adWw.setVisibility(View.VISIBLE);
                adGDT.setVisibility(View.GONE);

                // Needs the launch intent to carry extras; both start helpers put "type".
                Bundle bundle = getIntent().getExtras();
                type = bundle.getInt("type", 0);
                if (type == 1) {
                    // The side is the smaller stored screen dimension minus 100 dp. For example,
                    // width 1080 and height 2340 at density 3 give 1080 − 300 = 780, a 780 × 780
                    // square.
                    int width = Integer.valueOf(SpUtils.get("width", 0).toString());
                    int height = Integer.valueOf(SpUtils.get("height", 0).toString());
                    int paddingPiexls = width > height ? height : width;
                    paddingPiexls = paddingPiexls - DensityUtil.dip2px(100);

                    LinearLayout.LayoutParams RelParams = (LinearLayout.LayoutParams) adPlaque.getLayoutParams();
                    RelParams.width = paddingPiexls;
                    RelParams.height = paddingPiexls;
                    adPlaque.setLayoutParams(RelParams);

                    // For type 1 the close button stays unclickable until myHandler re-enables it
                    // at zero; onViewClicked also checks secondsLeft.
                    adPlaqueShut.setClickable(false);
                    adBean = (AdIndexNewerBean.ADBean) bundle.getSerializable("adBean");//一般页面传参

                    if (adBean != null) {
                        // Loaded as a bitmap, center-cropped and then rounded with a 20 px radius,
                        // kept in the disk cache but not in memory.
                        Glide.with(this)
                                .asBitmap()
                                .load(MyGlideUrl.MyGlideUrl_data(adBean.getImage()))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20)))
                                .into(adPlaque);
                    }
                }

                /**
                 * 倒计时线程
                 */
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Each pass sleeps one second and then posts a tick. Only the handler
                        // decrements secondsLeft, so from 3 the ticks take it to roughly 2, 1, 0
                        // and −1 before this check fails and the thread ends.
                        while (secondsLeft >= 0) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message message = new Message();
                            message.what = startadPlaqueTime;
                            myHandler.sendMessage(message);
                        }
                    }
                };
                new Thread(runnable).start();

            } else {
                adWw.setVisibility(View.GONE);
                adGDT.setVisibility(View.VISIBLE);


            }

        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

    }

    /**
     * 消息
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The handler is created during construction on the main thread, so ticks are handled
            // there and may update views.
            if (msg.what == startadPlaqueTime) {
                try {
                    secondsLeft--;
                    // At 0 or below the label is cleared and hidden and the close button is
                    // enabled; 2 and 1 show as "2秒" and "1秒".
                    if (secondsLeft <= 0) {
                        adPlaqueTime.setText("");
                        adPlaqueTime.setVisibility(View.GONE);
                        adPlaqueShut.setClickable(true);
                    } else {
                        adPlaqueTime.setText(secondsLeft + "秒");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * MVP设计模式必须
     */
    @Override
    public adPopUpPresenter loadPresenter() {
        return new adPopUpPresenter();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @OnClick({R.id.ad_plaque, R.id.ad_plaque_shut})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ad_plaque:
                // Type 0 opens the web page and goes back only while bean is null; type 1 opens
                // HomeFragment.startVOAd with adBean and finishes, only if adBean was loaded;
                // other types do nothing.
                switch (type) {
                    case 0:
                        if (bean == null) {
                            MeCustomization.setSkipDetailsHtml("https://web.travelapp.example/klw/h5/index.html#/pages/app/upload_pop", this);
                            onBackPressed();
                        }
                        break;
                    case 1:
                        if (adBean != null) {
                            HomeFragment.startVOAd(this, adBean);
                            finish();
                        }
                        break;
                }
                break;
            case R.id.ad_plaque_shut:
                // Close only works once the countdown has reached zero, the same point at which
                // myHandler makes the button clickable.
                if (secondsLeft <= 0) {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private String getPosId() {
        return "YOUR_POS_ID";
    }

    public static int getVideoPlayPolicy(int videoType, Context context) {
        return 0;
    }


    private int getMinVideoDuration() {
        return 10;
    }

    private int getMaxVideoDuration() {
        return 30;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
