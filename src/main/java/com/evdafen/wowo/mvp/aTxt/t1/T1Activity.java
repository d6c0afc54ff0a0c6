/*
 * Test screen for file upload through TransmitService. On start it launches the service with
 * tf=false and registers a receiver for ACTION broadcasts, whose x1 extra drives a 0–100 progress
 * bar. The upload button stores a one-entry upload list built from the path typed in the text
 * field, then starts the service again with tf=true. The cancel button stops the service and the
 * notify button posts a custom-layout notification. Success and Fail from the presenter only show
 * toasts.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.aTxt.TActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.io.File;

public class T1Activity extends BaseActivity<T1Presenter> implements T1Contract.T1View {


    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.psb)
    ProgressBar psb;
    /**
     * Holds the most recent service intent. stopService uses it on cancel and in onDestroy, so it
     * has to be assigned in initView before either can run.
     */
    Intent i;
    MsgReceiver msgReceiver;
    /**
     * Broadcasts must use exactly this action string to reach MsgReceiver.
     */
    public static final String ACTION = "cn.etzmico.broadcastreceiverregister.SENDBROADCAST";


    @Override
    protected T1Presenter loadPresenter() {
        return new T1Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_t1;
    }

    @Override
    protected void initView() {
        // A determinate bar with range 0..100, so each x1 value from a broadcast is shown directly
        // against a maximum of 100.
        psb.setIndeterminate(false);
        psb.setMax(100);
        psb.setProgress(0);
        i=new Intent(this,TransmitService.class);
        i.putExtra("data","启动+false");
        i.putExtra("tf",false);
        startService(i);
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        // Priority only affects ordered broadcasts. RECEIVER_EXPORTED lets senders outside the app
        // deliver to this receiver too.
        intentFilter.setPriority(Integer.MAX_VALUE);
        ContextCompat.registerReceiver(this, msgReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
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

    @Override
    public void Success(BaseError isData) {
        ToastUtil.setToast("成功");
    }

    @Override
    public void Fail(String msg) {
        ToastUtil.setToast("失败");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);



    }

    @OnClick({R.id.sc, R.id.qx, R.id.tz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc:
                upDataData fs= new upDataData();
                upDataData.FileData f=new upDataData.FileData();
                // The name is the last path segment of the typed text, and the full text becomes
                // the URL; for example "/sdcard/a/photo.jpg" gives the name "photo.jpg".
                f.setName(new File(et.getText().toString()).getName());
                f.setUrl(et.getText().toString());
                // Id, user id, type and FileDataId are fixed, so every upload from this screen
                // carries the same identifiers.
                f.setId("9426");
                f.setUser_id("2487");
                f.setType("1");
                f.setFileDataId(194261);
                fs.getListData().add(f);
                // The list is stored under "FileData" before the service is started, so it is
                // already saved when the tf=true intent is sent.
                SpUtils.setObjectJson("FileData",fs);
                i=new Intent(this,TransmitService.class);
                i.putExtra("tf", true);
                startService(i);

                break;
            case R.id.qx:
                // stopService targets the service component, so this stops TransmitService
                // whichever intent started it.
                stopService(i);
                break;
            case R.id.tz:
                addNotification();
                break;
        }
    }
    /**
     * Every call posts with notification id 0, so repeated taps replace one notification instead
     * of stacking new ones.
     */
    private void addNotification() {
        //1、获取通知管理类（答状态栏管理类）
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //2、创建一个状态栏通知：设置 图标、内容、 时间
        String tickerText = "IP号码 设置完毕";
        long when = System.currentTimeMillis();
        Notification notification = new Notification(R.drawable.ic_wowo_user, tickerText, when);
        //3、创建一个意图，表示要跳转到那里
        Intent intent = new Intent(this, TActivity.class);
        // Request code 0 and no update flags (immutable where supported): a later call with the
        // same intent reuses the existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        //4、设置状态栏通知立即启动的内容
        notification.contentIntent = pendingIntent;

        //进度条
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification_upload_progress_bar);
        rv.setTextViewText(R.id.tv_rv, "我是自定义的 notification");
        // Progress is fixed at 20 out of a maximum of 80, determinate, so the bar shows a quarter
        // full and never changes.
        rv.setProgressBar(R.id.pb_rv,80,20,false);
        notification.contentView = rv;
        //5、发送通知，完成通知的显示
        notificationManager.notify(0, notification);
    }
    /**
     * Stops the service and unregisters the receiver before the base teardown. The receiver was
     * registered on this activity in initView, so it has to be released here.
     */
    @Override
    protected void onDestroy() {
        stopService(i);
        unregisterReceiver(msgReceiver);
        super.onDestroy();
    }

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0, so a broadcast without x1 resets the bar to empty.
            int FileDataId = intent.getIntExtra("FileDataId",0);
            int x1 = intent.getIntExtra("x1",0);
            String pant=intent.getStringExtra("pant");
            L.i(getClass(),pant+"上传="+FileDataId+"--"+x1);
            psb.setProgress(x1);
        }
    }

}
