/*
 * Shows a splash screen that plays a cached welcome ad (a video or an image) during a countdown,
 * then opens the home or login screen. initView checks storage permissions, shows the default
 * splash image and asks the presenter for the current ad. Success stores that ad in the local db
 * and, on wifi, starts a download service for video content. A worker thread then posts REDUCE_1,
 * so adadad reads the stored ad on the main thread and starts a second thread that posts one
 * REDUCE tick per second. When the count reaches zero or a skip is tapped, next_step records the
 * app version in the db and leaves. Static helpers also copy the bundled raw database into place.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.getApp;
import com.evdafen.wowo.mvp.view.CustomVideoView.CustomVideoView;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.saveFile.DownloadManagerService;
import com.evdafen.wowo.mvp.welcome.bean.Adbean;
import com.evdafen.wowo.mvp.welcome.bean.SqlCode;
import com.evdafen.wowo.mvp.welcome.contract.AdContract;
import com.evdafen.wowo.mvp.welcome.presenter.AdPresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

/**
 * 广告页
 */
public class AdActivity extends BaseActivity<AdPresenter> implements AdContract.AdView {

    /**
     * Key for the welcome ad JSON in the local db: Success writes it and adadad reads it back.
     */
    public static String ADACTIVITY_CACHE_NAME = "AdActivity";
    /**
     * Key under which ADtype is stored when the ad area is tapped and the subtype equals REDUCE
     * (2).
     */
    public static String ADtype_CACHE_NAME = "AdActivity_ADtype";

    /**
     * Stays empty unless startAD shows an ad; while it is empty, tapping the ad opens nothing.
     */
    private String ADUrlData = "";               //跳入的Url数据
    private int ADtype = -1;                     //跳入的Url类型
    private String remark = "";                  //广告备注


    @BindView(R.id.iv00)
    ImageView iv00;
    @BindView(R.id.iv01)
    ImageView iv01;
    @BindView(R.id.videoView)
    CustomVideoView VideoView;
    @BindView(R.id.ad_tv)
    TextView adTv;

    @BindView(R.id.activity_ad)
    RelativeLayout activityAd;

    @BindView(R.id.ad_ll)
    LinearLayout adLl;
    @BindView(R.id.ad_ll00)
    LinearLayout adLl00;


    Intent i;
    /**
     * Created on the main thread with no looper argument, so messages sent from the worker threads
     * run on the UI thread. Each REDUCE shows the count and then lowers it. With CountDown 3 the
     * label reads 3, 2 and 1 over three ticks, and next_step runs on the third tick when the value
     * hits 0.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REDUCE_1:
                    adadad();
                    super.handleMessage( msg );
                    break;
                case REDUCE:
                    adTv.setText( CountDown + "" );
                    CountDown--;
                    if (CountDown == 0) {
                        next_step();
                    }
                    break;
                default:

            }
        }
    };
    /**
     * kb resets this to 3 and startAD replaces it with the ad's duration; the countdown thread
     * loops until it reads 0.
     */
    private int CountDown = 3;     //倒计时
    /**
     * Set by either skip tap so the countdown thread returns at its next check instead of sending
     * more ticks.
     */
    private boolean AdSkipTF = false;     //是否已跳过
    /**
     * Cleared in onStop and set in onStart; while it is false the countdown thread keeps sleeping
     * but sends no ticks, so the count pauses.
     */
    private boolean AdStopTF = true;     //倒计时是否继续走


    /**
     * Lets initHttp send the welcome request only when no earlier request is pending; Success,
     * Fail and SuccessappUsage set it back to true.
     */
    boolean isAddLast = true;
    /**
     * Lets getPersimmions_next_step run its body only once, because both the initView path and the
     * permission callback can reach it.
     */
    boolean isAddLast1 = true;

    private final int mRequestCode = 100;

    /**
     * Stays true unless startAD manages to show a video or image; in that case the default splash
     * is restored instead.
     */
    private boolean isTF = true;
    /**
     * Compared with the "Version" preference (default "1.4"). It is replaced by the real version
     * name before being reported, and SuccessappUsage saves it.
     */
    private String Version = "2.0";

    /**
     * Message codes for the handler; onViewClicked also compares the ad subtype against them.
     */
    public static final int REDUCE = 2;
    public static final int REDUCE_1 = 1;
    /**
     * Number of 500 ms sleeps before the stored ad is loaded; starting at 1, that is a single
     * half-second wait.
     */
    private int asa = 1;


    private List<Adbean.NewWelcomePageBean> listAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected AdPresenter loadPresenter() {
        return new AdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }


    /**
     * Only a logged-in user whose stored "Version" differs from this field triggers the report.
     * The report sends the OS release, SDK level, device model, channel, version name and version
     * code through the presenter.
     */
    @Override
    protected void initData() {


         //判断是否登录，登录更新新版本号和渠道
        if((boolean)SpUtils.get("Login",false)){
            //       判断数据版本号
            if(!Version.equals (SpUtils.get("Version","1.4").toString())){
                //  更新新的版本同时保存
                Version= getApp.getAppVersionName(this);//版本号
                int appVersion = getApp.getAppVersion(this);//版本号数字
                mPresenter.saveAppinfo( Build.VERSION.RELEASE, Build.VERSION.SDK_INT,Build.MODEL, WoxingApplication.APP_CHANNEL,Version,appVersion );
            }
        }
    }

    /**
     * Checked one by one in getPersimmions1; each one not granted is collected in mPermissionList.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();
    private static final int REQUEST_CODE_STORAGE = 123;

    @Override
    protected void initView() {
        getPersimmions1();
    }

    /**
     * Records which storage permissions are not granted, shows the default splash image, requests
     * the welcome ad and loads the cached ad once storage access is available.
     */
    private void getPersimmions1() {
        /***
         * 对权限进行判断，记录没有授予的权限，然后开始倒计时
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 清空没有通过的权限
            mPermissionList.clear();
            // 逐个判断你要的权限是否已经通过
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    // 在名单中添加没有通过的权限
                    mPermissionList.add(permissions[i]);
                }
            }
            // Missing permissions are requested first; the cached ad is loaded once they are granted.
            if (mPermissionList.size() > 0) {
                // Both branches show the default splash and start the ad request first, so the
                // request does not wait for the permission dialog.
                kb();
                initHttp();
                getPersimmions();
            } else {
                // 全部权限都已通过
                kb();
                initHttp();
                getPersimmions_next_step();

            }
        } else {
            kb();
            initHttp();
            getPersimmions_next_step();
        }
    }

//权限申请
    private void getPersimmions() {
        // Re-checks each permission itself instead of using mPermissionList, and requests only the
        // ones still missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission( Manifest.permission.READ_EXTERNAL_STORAGE )
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add( Manifest.permission.READ_EXTERNAL_STORAGE );
            }
            if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE )
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add( Manifest.permission.WRITE_EXTERNAL_STORAGE );
            }
            if (permissions.size() > 0) {         //有权限没有通过，需要申请
                // The answer comes back in onRequestPermissionsResult under REQUEST_CODE_STORAGE.
                requestPermissions( permissions.toArray( new String[permissions.size()] ), REQUEST_CODE_STORAGE );
            } else {
               //说明权限都已经通过
                getPersimmions_next_step();
            }
        }else {
            getPersimmions_next_step();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // Only the first result is checked; when both permissions were requested, that is
                // the read permission. On denial the stored ad is skipped and the default splash
                // counts down from 3.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPersimmions_next_step();
                } else {
                    ToastUtil.setToastContextShort( "SD卡权限获取失败！", this);
                    kb();
                    startCountDown();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Hides the skip control until startCountDown shows it again. The thread then waits asa × 500
     * ms and posts REDUCE_1, so adadad and its view changes run on the main thread.
     */
    private void getPersimmions_next_step() {
        if (isAddLast1) {
            isAddLast1 = false;

            adLl.setVisibility( View.GONE );

             new Thread( new Runnable() {

                 @Override
                 public void run() {
                     while (asa != 0) {
                         asa--;
                         try {
                             Thread.sleep( 500 );
                         } catch (InterruptedException e) {
                             e.printStackTrace();
                         }
                     }
                     if (asa == 0) {
                         Message msg = new Message();
                         msg.what = REDUCE_1;
                         myHandler.sendMessage( msg );
                     }
                 }
             } ).start();
        }
    }

    //****************         本地数据库获取创建
    public static void addDb(Context context){
        // Copies the bundled raw database only when no file exists yet at DATABASE_PATH plus
        // dbName. An IOException from the copy is rethrown as an Error.
        boolean dbExist = checkDataBase();
        if (dbExist) {
            // 已存在，不做任何事
        } else {
            try {
                copyDataBase(context);
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }

    }
    public static boolean checkDataBase() {
        String myPath = WoxingApplication.DATABASE_PATH + WoxingApplication.dbName;
        File file =new File(myPath);
        if(file.exists()){
            return true;
        }else
            return false;
    }
    /**
     * Creates the folder first, then copies the raw resource in 2048-byte chunks and flushes after
     * each write. Read and write exceptions are printed, and whatever part of the file was already
     * written stays in place.
     */
    public static void copyDataBase(Context context) throws IOException {

        String databaseFilename = WoxingApplication.DATABASE_PATH
                + WoxingApplication.dbName;
        File dir = new File(WoxingApplication.DATABASE_PATH);
        if (!dir.exists())
            dir.mkdirs();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(databaseFilename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStream is =context.getResources().openRawResource(R.raw.wxtx);
        if (is == null) {
            is.close();
            os.close();
        } else{
            byte[] buffer = new byte[2048];
            int length=0;
            try {
                while((length = is.read(buffer))>0){
                    os.write(buffer, 0, length);
                    os.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 初始化广告
     */
    private void kb() {
        // Shows only the default image iv00 and resets the count to 3; callers start the countdown
        // separately.
        CountDown = 3;
        VideoView.setVisibility( View.GONE );
        iv01.setVisibility( View.GONE );
        iv00.setVisibility( View.VISIBLE );
    }

    /**
     * Reads the ad that an earlier Success stored. When there is no row, no data or no parsable
     * bean, it falls back to the default splash and a 3-second count.
     */
    private void adadad(){
        // 获取缓存中的广告
        DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString( ADACTIVITY_CACHE_NAME, db );
        if (dbDatafromJson == null) {
            // 启动默认的广告
            kb();
            startCountDown();
        } else {
            Adbean.NewWelcomePageBean hotBeans = dbDatafromJson.getData() == null ? null : WoxingApplication.fromJson( dbDatafromJson.getData(), Adbean.NewWelcomePageBean.class );
            if (hotBeans == null) {
                kb();
                startCountDown();
            }else {
                // 找到缓存中广告
                startAD(hotBeans);
            }
        }

    }
    /**
     * Flag 2 plays a video file downloaded earlier, flag 1 loads an image URL, and any other flag
     * leaves isTF true so the default splash is shown. Subtype and remark are recorded for every
     * non-null ad. A duration of 0 or less becomes 3; for example, a duration of 5 makes the label
     * read 5 down to 1. Every path that does not return early ends by starting the countdown.
     */
    private void startAD(Adbean.NewWelcomePageBean data) {
        if (data == null) {
            kb();
        } else {
            int type = data.getFlag();
            //获取subtype/type
            ADtype = data.getSubtype();
            //获取remark
            remark = data.getRemark();

            if (type == 2) {
                String adContent = data.getContent();
                String url = adContent;
                // The local file name is derived from the content URL, the same URL that Success
                // hands to the download service.
                String fileName = DownloadManagerService.getAdSpName(url);

                if (TextUtils.isEmpty( fileName )) {
                    kb();
                    return;
                }

                final String fileStr = WoxingApplication.FILE_DIR + fileName;
                final File apkPath = new File( fileStr );

                // If the video has not been downloaded yet, nothing is shown here and the default
                // splash follows through isTF.
                if (apkPath.exists()) {
                    ADUrlData = data.getOpenUrl();
                    String TitleAd = fileStr;
                    CountDown = data.getDuration();

                    Uri uri = Uri.parse( TitleAd );

                    VideoView.playVideo( uri );

                    VideoView.setVisibility( View.VISIBLE );
                    iv01.setVisibility( View.GONE );
                    iv00.setVisibility( View.GONE );
                    isTF = false;
                }
            } else if (type == 1) {
                String adContent = data.getContent();
                String TitleAd = adContent;

                if (TextUtils.isEmpty( TitleAd )) {
                    kb();
                    return;
                }

                ADUrlData = data.getOpenUrl();
                CountDown = data.getDuration();

                // Placeholder and error both use the splash image, so a failed load still shows
                // the splash while the count runs.
                Glide.with( this )
                        .load( TitleAd )

                        .placeholder( R.mipmap.splash )
                        .error( R.mipmap.splash )
                        .skipMemoryCache( false )
                        .diskCacheStrategy( DiskCacheStrategy.ALL )
                        .transition( com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade() )
                        .into( iv01 );
                VideoView.setVisibility( View.GONE );
                iv01.setVisibility( View.VISIBLE );
                iv00.setVisibility( View.GONE );

                isTF = false;
            }
            if (isTF) {
                kb();
            }
            if (CountDown <= 0) {
                CountDown = 3;
            }
        }
        startCountDown();
    }
    @Override
    public void onStop() {
        super.onStop();

        // Pausing the flag together with the video stops ticks while the screen is hidden; onStart
        // resumes both.
        AdStopTF = false;
        VideoView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();

        AdStopTF = true;
        VideoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VideoView != null) {
            VideoView.stopPlayback();
        }
    }

    /**
     * 倒计时
     */
    private void startCountDown() {
        // Shows the skip control, then a thread posts one tick per second until the handler has
        // brought CountDown to 0 or a skip has been tapped.
        adLl.setVisibility( View.VISIBLE );

        new Thread( new Runnable() {
            @Override
            public void run() {
                while (CountDown != 0) {
                    if (AdSkipTF) {
                        return;
                    }
                    if (AdStopTF) {
                        Message msg = new Message();
                        msg.what = REDUCE;
                        myHandler.sendMessage( msg );
                    }
                    try {
                        Thread.sleep( 1000 );
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } ).start();
    }

    /**
     * Reached from the last handler tick or from either skip tap. It stores the version row, then
     * opens HomeActivity when the "Login" preference is true and LoginActivity otherwise, and
     * finishes this screen.
     */
    private void next_step() {

//        数据库初始化   取得Version 放入数据库为更新用
        IsAppVersionCodeUp();

            L.e( "Login=" + (boolean) SpUtils.get( "Login", false ) );
            if ( (boolean) SpUtils.get( "Login", false )) {
                startActivity( new Intent( AdActivity.this, HomeActivity.class ) );

            } else {
                startActivity( new Intent( AdActivity.this, LoginActivity.class ) );
            }
            finish();
            overridePendingTransition( R.anim.a_out_to, R.anim.a_out_to );
        }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.ad_ll, R.id.ad_ll00})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击按钮跳过
            case R.id.ad_ll:
                AdSkipTF = true;
                next_step();

                break;
            //点击广告跳过并打开广告内容
            case R.id.ad_ll00:
                // Leaves like a plain skip. For subtype 1 it then opens ADUrlData through
                // MeCustomization when that value is set; for subtype 2 it stores the subtype
                // under ADtype_CACHE_NAME.
                AdSkipTF = true;
                next_step();
                switch (ADtype) {
                    case REDUCE_1:
                        if (!TextUtils.isEmpty(ADUrlData)) {
                            MeCustomization.setSkipDetailsHtml(ADUrlData, this);
                        }
                        break;
                    case REDUCE:
                        DbDatafromJson.setDataString( ADtype_CACHE_NAME, ADtype, db );
                        break;
                }
                break;
        }
    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    public void showLoading() {
        //不显示加载动画
    }

    @Override
    public void hideLoading() {
        //不显示加载动画
    }
    @Override
    public void SuccessappUsage(Object obj) {
        // Saving the reported name under "Version" lets initData compare against it on the next
        // start.
        isAddLast = true;
        SpUtils.put("Version", Version);

    }
    private String VersionCode = "0";
    private String VersionName = "0";
    private SqlCode SqlCode;

    /**
     * Skipped when the user token equals "Woxing". Otherwise it keeps the first SqlCode row: it
     * creates one when the table is empty, and updates name, version and code only when the
     * current code is higher. For example, stored 12 and current 13 updates the row; stored 13 and
     * current 13 leaves it unchanged. Db errors are printed.
     */
    private void IsAppVersionCodeUp() {

        String tenantname = WoxingApplication.getUserUniqueToken();
        if (!tenantname.equals( "Woxing" )) {
            VersionCode = getApp.getAppVersionCode( this );//版本号
            VersionName = getApp.getAppVersionName( this );//版本号
                            /*         判断数据库还有没有数据
   当前数据库为空    时新增一组数据
        存在数据       1.对比版本号//如果数据库版本号低于当前版本号
                      2.更新数据库*/
            try {
                SqlCode = db.findFirst( com.evdafen.wowo.mvp.welcome.bean.SqlCode.class );

                if (SqlCode != null) {
                    if (Integer.valueOf( VersionCode ) > SqlCode.getVersionCode()) {
                        SqlCode.setName( tenantname );
                        SqlCode.setVersion( VersionName );
                        SqlCode.setVersionCode( Integer.valueOf( VersionCode ) );
                        db.update( SqlCode );
                    }
                } else {
                    SqlCode = new SqlCode();
                    SqlCode.setName( tenantname );
                    SqlCode.setVersion( VersionName );
                    SqlCode.setVersionCode( Integer.valueOf( VersionCode ) );
                    db.save( SqlCode );
                }

            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void Success(Adbean welcomePageBean) {
        isAddLast = true;
        if (welcomePageBean.getStatus().equals( "OK" )) {

            if (welcomePageBean.getNewWelcomePage() == null) {
                L.e( "没有广告" );
                return;
            }
            // 数据保存
            DbDatafromJson.setDataString( ADACTIVITY_CACHE_NAME, welcomePageBean.getNewWelcomePage(), db );

            // 检查是否需要下载视频
            if (welcomePageBean.getNewWelcomePage().getFlag() == 2) {
                    // 仅在wifi下启动下载服务
                    if (IsNo.isWifi(AdActivity.this)) {

                        // Video content is fetched only on wifi; the download service gets the
                        // content URL, and startAD later looks for its file under FILE_DIR.
                        i = new Intent(AdActivity.this, DownloadManagerService.class);

                        i.putExtra("data", "启动文件下载");
                        i.putExtra("url", welcomePageBean.getNewWelcomePage().getContent());
                        startService(i);

                    }
            } else if (welcomePageBean.getNewWelcomePage().getFlag() == 1) {

            }
        } else {
            Customization.CustomizationToastError(welcomePageBean.getError_msg() );
        }
    }
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // The response arrives in Success or Fail, and both re-enable this call.
            mPresenter.welcomeInfo();
        }
    }


    @Override
    public void Fail(String error) {
        isAddLast = true;
    }

    @Override
    public void FailappUsage(String error) {

    }

    /**
     * Left empty so the back key does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }
}
