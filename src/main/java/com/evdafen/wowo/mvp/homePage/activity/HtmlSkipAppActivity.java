/*
 * Routes a launch from a web link into the app. initView waits half a second on a background
 * thread, asks OpenInstall for wake-up data, then posts a message to a handler bound to the thread
 * that created the activity. That handler reads jump_type and jump_target from the launching URI
 * and checks the stored intro and login flags. It then opens the intro screen, the login screen,
 * or the home screen plus the requested target, and closes this activity.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.IntroduceActivity;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;

public class HtmlSkipAppActivity extends BaseActivityNo {
    /**
     * The only message code the handler acts on.
     */
    private static final int HTMLSKIPAPPACTIVITY_REDUCE = 2;

    /**
     * Reads the channel and custom data and only logs them; routing never uses these values.
     */
    AppWakeUpAdapter wakeUpAdapter= new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取自定义参数
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                // Messages with any other code skip routing but still reach super.handleMessage.
                if (msg.what==HTMLSKIPAPPACTIVITY_REDUCE) {
                    Uri uri = getIntent().getData();
                    // With no data URI nothing is started and this activity stays open.
                    if (uri != null) {
                        String jumpType=uri.getQueryParameter("jump_type");
                        String jumpTarget=uri.getQueryParameter("jump_target");
                        // The intro flag is checked before the login flag, so a user who has not
                        // seen the intro goes there even if logged in.
                        if ((boolean) SpUtils.get(WoxingApplication.Introduce,false)){
                            if ((boolean) SpUtils.get("Login",false)) {
                                // A missing or non-numeric jump_type makes Integer.valueOf throw;
                                // the catch below logs it and the activity stays open.
                                startAction(Integer.valueOf(jumpType),jumpTarget);
                            }else {
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                finish();
                            }
                        }else {
                            startActivity(new Intent(HtmlSkipAppActivity.this, IntroduceActivity.class));
                            finish();
                        }
                    }
                }
                super.handleMessage(msg);
            }catch (Exception e){
                L.e("HtmlSkipAppActivity");
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_skip_app;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt only prints a trace; the wake-up query and message still
                    // follow.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
                Message message = new Message();
                message.what = HTMLSKIPAPPACTIVITY_REDUCE;
                // Passes control to the handler, so the routing and activity starts run on its
                // thread, not this worker thread.
                myHandler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later intents only trigger a new wake-up query; no routing message is sent for them.
        OpenInstall.getWakeUp(intent,wakeUpAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter=null;
    }

    private void startAction(int type,String jumpTarget){
        // Home is started first so the chosen target opens above it, and finish below closes this
        // activity for every type.
        startActivity(new Intent(this, HomeActivity.class));
        switch (type) {
            // web page target
            case 101:
                // Targets on the travelhub host get the user token appended after a "?"; other
                // addresses open unchanged.
                MeCustomization.setSkipDetailsHtml(HomeFragment.isTravelhubHost(jumpTarget) ? jumpTarget+"?"+WoxingApplication.getUserUniqueToken() : jumpTarget, this);
                break;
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
                // For types 1 to 10, jumpTarget must be an integer id and is passed with -1; any
                // other type opens only home.
                startSiteUtils.startSite(this, type, Integer.valueOf(jumpTarget), -1);
                break;
        }
        finish();
    }

}
