/*
 * Keeps the image state of one picking screen in a process-wide singleton: a grid list of
 * UpDataFileImgList entries that ends in an empty placeholder cell, and optional fixed
 * single-image slots backed by PictureImgTheRadioBean. setIcList wires tap handlers that show a
 * chooser, check camera or storage permission, and open the camera or the Boxing picker. The
 * activity must pass its results into onActivityResult_Img and onRequestPermissionsResultPhoto,
 * which add or replace entries and call UpDataImg. UpDataImg polls on a background thread and
 * takes one pending entry at a time, compressing it with Luban or downloading it with Glide when
 * it is a URL, then hands the file to InfoHint.create. An entry's file type tracks progress (0
 * pending, 1 while preparing, 2 when handed off, 3 counted as finished), and setImgState changes
 * it and posts UI refreshes through myHandler; getImg and getImgOne then report whether work is
 * pending and collect the final URLs.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.picture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.MyGlideUrl;
import com.evdafen.wowo.mvp.homeF.Core.utils.bean.PictureImgTheRadioBean;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.listImgGridAdapter;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvvm.utils.ToastUtils;
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**   单例图片上传实现
 *
 */
public class PictureUtils {

    /**
     * Passed to Boxing in getiamge and matched in onActivityResult_Img for multi-image picks.
     */
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;// 相册选定requestCode
    /**
     * Static, so the capture path chosen when a cell or slot is tapped survives until
     * onActivityResult_Img reads it; each tap builds a new name from Time.getsjhm() with a .jpg
     * suffix.
     */
    private static String IMG_IMAGE;//拍照uri路径
    /**
     * Used as the directory argument when a replaced or deleted image file is removed, and before
     * the camera is launched.
     */
    private static String IMG_IMAGE_FILE = WoxingApplication.c;//相片缓存路径
    /**
     * Shared by getPatIamge and the result handler; single picks from Boxing come back under
     * COMPRESS_REQUEST_CODE instead.
     */
    private static final int CAMERA_REQUEST_CODE = 2;// 相机拍照requestCode
    /**
     * Sent with the camera permission request and matched again in
     * onRequestPermissionsResultPhoto.
     */
    private static int REQUEST_CODE_CAMERA = 123;//拍照request权限申请
    /**
     * The request it tags asks for WRITE_EXTERNAL_STORAGE, the same permission isIMAGES checks.
     */
    private static final int READ_EXTERNAL_STORAGE = 222;//SD卡request权限申请
    /**
     * Index into listImgDatas of the slot being replaced; static like IMG_IMAGE so it outlasts the
     * round trip to the camera or picker.
     */
    private static int isOne_position = -1;//单张上传点击位置记录
    /**
     * Set by getPersimmionsPhoto so that, after a permission grant,
     * onRequestPermissionsResultPhoto opens the same single or multi picker that was asked for.
     */
    private boolean isOne = true;//区分相册单选还是多选
    /**
     * -1 means a new image is appended to the grid; 0 or more means that grid entry is replaced.
     */
    private int is_position = -1;//批量上传点击位置记录
    /**
     * true when a grid cell started the action, false for a fixed slot; onActivityResult_Img uses
     * it to choose which list a camera or single-pick result goes into.
     */
    private boolean isListOrOne = true;//区分批量还是单张上传点击位置记录

    /**
     * Set by setIcList; isCAMERA, isIMAGES, Luban_ys and the permission result handler all read
     * it, so it has to be set before any of them runs.
     */
    private Activity activity;//当前的activity
    private popModel mpopModel;//选择弹窗

    /**
     * Read by getImg and getImgOne when they restart the upload loop; only setInfoHint assigns it.
     */
    private InfoHint infoHint;//设计模式里的监听回调，传入相关参数
    /**
     * The lint suppression covers the static instance, which holds an Activity, views and adapters
     * through its fields; volatile is needed for the double-checked creation in getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static PictureUtils instance = null;//单例模式 对象
    /**
     * Grid entries in display order; while fewer than imgNumber images are present the last entry
     * is an empty placeholder whose tap opens the add chooser.
     */
    private List<UpDataFileImgList> imgList = null;//批量图片实体类list
    //单图集传入对象
    private List<PictureImgTheRadioBean> listImgDatas = null;
    //批量图集传入对象
    private listImgGridAdapter listImgGridAdapter;//批量图集初始化传入对象
    /**
     * Filled by setListImgSetting and getImg with the URLs of grid entries, index for index.
     */
    private String[] imgs;// 图片地址
    /**
     * Filled by getImgOne with the URLs of the fixed slots, index for index; slots without a URL
     * stay null.
     */
    private String[] imgOnes;// 单个图片地址
    /**
     * While true, UpDataImg returns at once, so only one polling thread is started through it at a
     * time.
     */
    private boolean isUpImg = false;//上传图片循环

    /**
     * Grid capacity; setIcList overwrites the default, and filesListAdd, setListImgSetting and the
     * multi picker limit all use it.
     */
    private int imgNumber = 3;//上传图片最大数量

    /**
     * Message what value that makes myHandler notify the grid adapter.
     */
    public static final int THE_REFRESH_IMG = 3;//批量图集更新
    /**
     * Message what value that makes myHandler redraw every fixed slot from its URL.
     */
    public static final int THE_REFRESH_IMG_ONE = 4;//单个图集更新

    /**
     * 上传信息接口回调
     */
    public interface InfoHint {
        /**
         * Called from Luban_ys with the compressed or downloaded file and the id of its entry,
         * right after that entry's type is set to 2.
         */
        void create(File file,String id);//上传图片返回
        /**
         * Called after each camera or picker result, once UpDataImg has been started.
         */
        void startHandler();//上传图片启动
    }

    /**
     * 上传信息接口回调
     */
    public interface InfoHintPhoto {
        void success();//获取到相册或相机的权限回调
        void fail();//没有获取到相册或相机的权限回调
    }



    /**
     * 获取实例单例模式
     *
     * @return
     */
    public  static PictureUtils getInstance() {
        // The outer test skips the lock once the object exists; the inner test stops two threads
        // that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PictureUtils.class) {
                if (instance == null) {
                    instance = new PictureUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Prepares one entry's file and returns nothing: it marks the entry as type 1, then downloads
     * a remote image or compresses a local one, and on success sets type 2 and passes the file to
     * infoHint.create. Any failure removes the entry from both lists through filesListDelete, so
     * the polling loop does not wait on it forever.
     */
    private void Luban_ys(final String path,final String id,final InfoHint infoHint) {
        setImgState(id, 1, "", infoHint);//图片状态处理中
        // Paths starting with http are remote images; Glide's blocking get() must not run on the
        // main thread, so the download gets its own thread.
        if (path.startsWith("http")) {//如果是url 需要处理一下网络图片处理
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // downloadOnly with SIZE_ORIGINAL fetches the full-size image file itself,
                        // and get() blocks until it is ready or fails.
                        File file = Glide.with(getActivity())
                                .load(MyGlideUrl.MyGlideUrl_list200(path))
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        if (file ==null) {
                            filesListDelete(getImgNumber(),id);
                        }else {
                            setImgState(id, 2, "", infoHint);
                            infoHint.create(file,id);//图片上传
                        }

                    } catch (InterruptedException e) {
                        // Interrupted or failed downloads drop the entry in the same way as a null
                        // file.
                        e.printStackTrace();
                        filesListDelete(getImgNumber(),id);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        filesListDelete(getImgNumber(),id);
                    }
                }
            }).start();
        }else {
            File file = new File(path);//获取路径上对应的file对象
            // A local path with no file behind it is dropped at once instead of being sent to the
            // compressor.
            if (!file.exists()){//判断文件是否存在
                L.e("文件不存在======="+path);
                filesListDelete(getImgNumber(),id);
                return;
            }
            // launch() starts compression asynchronously; onSuccess or onError completes the state
            // change that setImgState(id, 1, ...) began.
            Luban.with(getActivity())
                    .load(file)//图片地址或者File对象
                    .setCompressListener(new OnCompressListener() {//异步压缩
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (file ==null) {
                                filesListDelete(getImgNumber(),id);
                            }else {
                                setImgState(id, 2, "", infoHint);
                                infoHint.create(file,id);//图片上传
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            filesListDelete(getImgNumber(),id);
                        }
                    }).launch();    //启动压缩
        }

    }

    ////////////////////////////////////////////////状态////////////////////////////////////////////
    /**
     * 动态获取摄像机权限
     */
    private void getPersimmions(final Activity activity) {
        // Only the camera permission is checked; below API 23 permissions are granted at install,
        // so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() > 0) {
                // Tapping cancel stores false under getCamera plus the value of
                // Time.obtainThatVeryDay(), and the dialog is skipped while that key holds false;
                // a new key defaults to true and shows it again.
                final String time_today = Time.obtainThatVeryDay();
                Object Injection = SpUtils.get("getCamera"+time_today,true);
                if ((boolean)Injection){
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setTitle("权限描述")
                            .setMessage("拍照需要申请摄像机权限")
                            .addAction("设置", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    //打开系统设置
                                    Toast.makeText(activity, "跳转系统设置", Toast.LENGTH_SHORT).show();
                                    // Opens this app's system details page, where the user can
                                    // grant the permission by hand.
                                    Uri packageURI = Uri.parse("package:" + WoxingApplication.appPackageName);
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    SpUtils.put("getCamera"+time_today,false);
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确认", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The answer arrives in the activity's
                                    // onRequestPermissionsResult, which must forward it to
                                    // onRequestPermissionsResultPhoto so the camera opens under
                                    // REQUEST_CODE_CAMERA.
                                    activity.requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CAMERA);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    //提示用户去设置当中添加权限
                    ToastUtil.setToastContextShort(activity.getResources().getString(2131820747), activity);
                }

            } else {
                // Permission already held, so the camera opens at once.
                getPatIamge(activity);
            }
        } else {
            getPatIamge(activity);
        }
    }

    /**
     * 动态获取相册权限
     */
    private void getPersimmionsPhoto(final boolean isOne,final Activity activity, final int maxCount, final int selectedCount) {
        // Kept in the field because the permission answer arrives later through
        // onRequestPermissionsResultPhoto, which has no other way to know which picker was asked
        // for.
        this.isOne = isOne;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                final String time_today = Time.obtainThatVeryDay();
                // Same suppression as the camera prompt, stored under its own getImages key.
                Object Injection = SpUtils.get("getImages"+time_today,true);
                if ((boolean)Injection){
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setTitle("权限描述")
                            .setMessage("照片需要申请读取sd卡权限")
                            .addAction("设置", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    //打开系统设置
                                    Toast.makeText(activity, "跳转系统设置", Toast.LENGTH_SHORT).show();
                                    Uri packageURI = Uri.parse("package:" + WoxingApplication.appPackageName);
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    SpUtils.put("getImages"+time_today,false);
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确认", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The picker is called right after the request is sent;
                                    // getiamge and getiamgeOne recheck the permission and return
                                    // without opening while it is not granted, so in that case the
                                    // picker opens from onRequestPermissionsResultPhoto instead.
                                    activity.requestPermissions(permissions.toArray(new String[permissions.size()]), READ_EXTERNAL_STORAGE);
                                    if (isOne){
                                        getiamgeOne(activity);
                                    }else {
                                        getiamge(activity,maxCount,selectedCount);
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    //提示用户去设置当中添加权限
                    ToastUtil.setToastContextShort(activity.getResources().getString(2131820748), activity);
                }

            } else {
                if (isOne){
                    getiamgeOne(activity);
                }else {
                    getiamge(activity,maxCount,selectedCount);
                }
            }
        } else {
            if (isOne){
                getiamgeOne(activity);
            }else {
                getiamge(activity,maxCount,selectedCount);
            }
        }

    }

    /**
     * Draws slot i into its own ImageView: isUrl picks the uploaded URL, used after state
     * refreshes, over the local file path, used right after selection. Does nothing when there are
     * no slots or the chosen source is empty.
     */
    private void setOneIc(int i,boolean isUrl){
        if (getListImgDatas()==null)return;

       String url="";

       if (isUrl){
           url =getListImgDatas().get(i).getUrl();
       }else {
           url =getListImgDatas().get(i).getFile();
       }
        if (TextUtils.isEmpty(url)){//如果没有发现图片
            L.e("没有发现图片："+i+"p=1正常");
            return;
        }
        GlideShow.listMultilateral(url,activity,getListImgDatas().get(i).getImageViews());
    }

    /**
     * Handles a tap on fixed slot i: marks the action as a slot action, picks a new capture path
     * and shows the chooser anchored at the tapped view. Both choices record i in isOne_position
     * before any permission check, so the result handler knows which slot to replace.
     */
    private void setlistImgDataOnclick(final Activity activity, final int i,final List<ImageView> listImgData){
        isListOrOne = false;
        IMG_IMAGE = WoxingApplication.c +Time.getsjhm()+".jpg";
        mpopModel = new popModel(activity.getResources().getStringArray(R.array.btn_single_lable),activity, "",new popModel.InfoHint() {
            @Override
            public void setOnClickListener(String str, int position) {
                // Matches on the item label text, so the strings in btn_single_lable must equal
                // these exactly; any other label does nothing.
                switch (str) {
                    case "从手机选择":
                        isOne_position = i;
                        // true selects single-image mode, where the two counts are not used.
                        getPersimmionsPhoto(true,activity,0,0);
                        break;
                    case "拍摄":
                        isOne_position = i;
                        getPersimmions(activity);
                        break;
                }

            }
        });
        mpopModel.showAtLocation(listImgData.get(i), Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 开始上传返回结果
     */
    public void  UpDataImg(final InfoHint infoHint){
        // Starts at most one background loop that prepares entries one at a time: fixed slots are
        // taken to completion first, then grid entries. Single-element arrays hold the loop flags
        // because the anonymous Runnable can only capture effectively final locals.
        if (isUpImg()){
            L.e("上传文件循环进行中退出重复调用！！！");
            return;
        }
        final boolean[] isfor = {true};
        final boolean[] ispor = {true};
        // Set before the thread starts, so a second call made right away sees it and returns.
        setUpImg(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (getListImgDatas()!=null) {
                    int yi = 0;
                    // Polls every 100 ms until every single-image entry reaches file type 3, then
                    // clears the upload flag, unless the batch loop still has to run, so a later
                    // call to UpDataImg can start a new loop.
                    while (ispor[0]) {
                        yi = yi + 1;

                        L.e("单图片上传="+yi);
                        boolean p = false;
                        // An entry in type 1 or 2 means a compression or hand-off is still in
                        // flight, so this pass waits instead of starting another.
                        for (PictureImgTheRadioBean userSignedInBean : getListImgDatas()){
                            if (userSignedInBean.getFileType() == 1 || userSignedInBean.getFileType() == 2) {
                                p = true;
                                break;
                            }
                        }
                        if (!p) { //必须确保前面的上传结束了才能进入下一步
                            // Only the first type 0 entry with a file is started per pass, which
                            // keeps at most one in flight; entries with an empty file are never
                            // started.
                            for (PictureImgTheRadioBean userSignedInBean : getListImgDatas()){
                                if (userSignedInBean.getFileType() == 0 && !TextUtils.isEmpty(userSignedInBean.getFile())) {
                                    Luban_ys(userSignedInBean.getFile(),userSignedInBean.getId(),infoHint);
                                    break;
                                }
                            }
                            //返回成功 ispor
                            int o = 0;
                            for (PictureImgTheRadioBean userSignedInBean : getListImgDatas()){
                                if (userSignedInBean.getFileType() == 3) {
                                    o = o + 1;
                                }
                            }
                            // Example: slot types 3, 3, 0 give o = 2 against a size of 3, so
                            // polling continues; o reaches 3 only once the last slot is marked 3.
                            if (o == getListImgDatas().size()) {
                                ispor[0] =false;
                                if (getImgList()==null) isUpImg =ispor[0];
                            }
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Grid phase: the same one-at-a-time scheme, applied to imgList.
                if (getImgList()!=null) {
                    while (isfor[0]){
                        boolean q = false;
                        for (UpDataFileImgList userSignedInBean : getImgList()){
                            if (userSignedInBean.getFileType() == 1 || userSignedInBean.getFileType() == 2) {
                                q = true;
                                break;
                            }
                        }
                        if (!q){ //必须确保前面的上传结束了才能进入下一步
                            for (UpDataFileImgList userSignedInBean : getImgList()){
                                if (userSignedInBean.getFileType() == 0 && !TextUtils.isEmpty(userSignedInBean.getFile())) {
                                    Luban_ys(userSignedInBean.getFile(),userSignedInBean.getId(),infoHint);
                                    break;
                                }
                            }
                            //返回成功 isfor
                            int o = 0;
                            for (UpDataFileImgList userSignedInBean : getImgList()){
                                if (userSignedInBean.getFileType() == 3) {
                                    o = o + 1;
                                }
                            }
                            // The trailing placeholder never reaches type 3, so it counts as done
                            // when the last entry has no file. Example: A(3), B(3) and a
                            // placeholder give o = 2 + 1 = 3, equal to the size, which ends the
                            // loop and clears isUpImg.
                            if (TextUtils.isEmpty(getImgList().get(getImgList().size() - 1).getFile())) {
                                o =o+1;
                            }
                            if (o ==getImgList().size()){
                                isfor[0] =false;
                                isUpImg =isfor[0];
                            }

                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created the singleton; setImgState runs on worker threads and updates views only by
     * posting here.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case THE_REFRESH_IMG_ONE:
                    // Redraws every fixed slot from its URL, not only the one whose state changed.
                    for (int u=0;u<getListImgDatas().size();u++){
                        setOneIc(u,true);
                    }
                    break;
                case THE_REFRESH_IMG:
                    getListImgGridAdapter().notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 选择完成后执行的方法
     * @param a
     * @param location
     * @param strImage
     */
    public void  filesListAdd(int a, String location, String strImage){
        // Appends one selected image while keeping the placeholder rule: the last entry is removed
        // when the list holds 1 to a entries, the new type 0 entry is added if location is
        // non-empty, and a placeholder is added back while the size is below a. Example with a =
        // 3: [A, empty] becomes [A], then [A, B], then [A, B, empty]; adding C to that ends as [A,
        // B, C] with no placeholder.
        if (getImgList()==null)return;

        if (getImgList().size() >= 1 && getImgList().size() <=a) {
            getImgList().remove(getImgList().size() - 1);
        }
        if (!TextUtils.isEmpty(location)) {
            getImgList().add(new UpDataFileImgList(location, strImage,0));
        }
        if (getImgList().size() < a) {
            int i = getImgList().size();
            getImgList().add(new UpDataFileImgList("","",0));
        }
    }

    /**
     * 删除
     * @param a
     * @param positionId 位置标识
     */
    public void  filesListDelete(int a,String positionId){
        // Removes every entry whose id equals positionId from both lists, through iterators so
        // removal during the walk is allowed; Luban_ys calls it on any download or compression
        // failure.
        if (getListImgDatas()!=null){
            Iterator<PictureImgTheRadioBean> iterator = getListImgDatas().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId().equals(positionId)) {
                    iterator.remove();
                }
            }
        }

        if (getImgList()==null)return;

        Iterator<UpDataFileImgList> iterator = getImgList().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(positionId)) {
                iterator.remove();
            }
        }

        // Restores the placeholder when the last remaining entry holds a file, so the user can add
        // a picture again after a removal.
        if (!TextUtils.isEmpty(getImgList().get(getImgList().size()-1).getFile()))
            getImgList().add(new UpDataFileImgList("","",0));

    }

    /**
     * 根据位置更新地址
     * @param location
     * @param imgUrl
     */
    public void  filesListUpdate(String location,String imgUrl){//根据位置更新地址
        if (getImgList()==null)return;
        if (TextUtils.isEmpty(location)) {
            for (int i = 0; i < getImgList().size(); i++) {
                if (   getImgList().get(i).getFileType() == 1
                    || getImgList().get(i).getFileType() == 2) {
                    getImgList().get(i).setFileType(-1);
                    setUpImg(false);
                }
            }
        } else {
            for (int i = 0; i < getImgList().size(); i++) {
                if (getImgList().get(i).getId().equals(location)) {
                    getImgList().set(i, new UpDataFileImgList(imgUrl, Time.getsjhm(), 0));
                }
            }
        }
    }

    /**
     * 图片状态处理
     * @param location
     * @param statue
     * @param infoHint
     */
    public void  setImgState(String location,int statue,String url,final InfoHint infoHint) {
        //单图状态更新
        if (getListImgDatas()!=null){
            // Sets statue on every entry whose id equals location in both lists, stores url only
            // when it is non-empty, and posts one refresh message per match; an id that matches
            // nothing changes nothing.
            for (UpDataFileImgList userSignedInBean : getListImgDatas()) {
                if (location.equals(userSignedInBean.getId())) {
                    userSignedInBean.setFileType(statue);
                    if (!TextUtils.isEmpty(url)){
                        userSignedInBean.setUrl(url);
                        L.e("url2======="+url);
                    }
                    Message m = new Message();
                    m.what = THE_REFRESH_IMG_ONE;
                    myHandler.sendMessage(m);


                }
            }
        }
        //多图状态更新...............................................................

        if (getImgList()==null)return;

        for (UpDataFileImgList userSignedInBean : getImgList()){
            if (location.equals(userSignedInBean.getId())) {
                userSignedInBean.setFileType(statue);
                if (!TextUtils.isEmpty(url)){
                    userSignedInBean.setUrl(url);
                    L.e("url======="+url);
                }
                Message m = new Message();
                m.what = THE_REFRESH_IMG;
                myHandler.sendMessage(m);
            }
        }
    }

    /**
     * 打开相机请求码
     * 开启相机前获取权限
     *
     * @param activity
     */
    public void getPatIamge(Activity activity) {
        // Needs activity set and IMG_IMAGE holding the target path, both done by the tap handlers;
        // returns without doing anything when the camera permission is missing.
        if (!isCAMERA()) {
            return;
        }
        final Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        new newFile().File(IMG_IMAGE_FILE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera app writes the photo to the given Uri, and onActivityResult_Img reads the
        // path back from IMG_IMAGE rather than from the returned Intent.
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册选择图片requestCode
     * 开启相册前获取权限
     *
     * @param activity
     * @param maxCount      最大选择图片数目
     * @param selectedCount 已选择图片数目
     */
    public Object getiamge(Activity activity, int maxCount, int selectedCount) {
        // Opens the multi-image picker limited to the free places: with maxCount 3 and 1 already
        // chosen, up to 2 more. Returns null in every case, and opens nothing without the storage
        // permission.
        if (!isIMAGES()) {
            return null;
        }
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        config.withMaxCount(maxCount - selectedCount);
        Boxing.of(config).withIntent(activity, BoxingActivity.class).start(activity, ALBUM_CHOOSE_REQUEST_CODE);
        return null;
    }

    /**
     * Request code for the single-image picker, used both to replace a grid entry and to fill a
     * fixed slot.
     */
    public static final int COMPRESS_REQUEST_CODE = 2048;//请求码

    /**
     * 从相册选择单张图片requestCode
     * 开启相册前获取权限
     *
     * @param activity
     */
    public Object getiamgeOne(Activity activity) {
        // Single-image picker used to replace one image; the result comes back under
        // COMPRESS_REQUEST_CODE.
        if (!isIMAGES()) {
            return null;
        }
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)).withIntent(activity, BoxingActivity.class).start(activity, COMPRESS_REQUEST_CODE);
        return null;
    }

    /**
     * 查询是否有获取照相机权限
     * @return
     */
    public boolean isCAMERA() {
        // Checks the camera permission on the stored activity, so setIcList must have set it;
        // below API 23 it reports true.
        final List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 查询是否有获取相册权限
     * @return
     */
    public boolean isIMAGES() {
        // Checks WRITE_EXTERNAL_STORAGE on the stored activity; on API 23 and later it is false
        // when not granted, true otherwise.
        final List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 选择后返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param noScrollGridView
     * @param listImgGridAdapter
     */
    public void onActivityResult_Img(int requestCode, int resultCode, Intent data, NoScrollGridView noScrollGridView, listImgGridAdapter listImgGridAdapter, int imgNumber, InfoHint infoHint) {
        // Only RESULT_OK is handled, so a cancelled camera or picker leaves both lists untouched.
        // The request code picks the branch: 0 for multi-picked images, CAMERA_REQUEST_CODE for a
        // photo, COMPRESS_REQUEST_CODE for one picked image.
        if (resultCode == Activity.RESULT_OK) {
            if (noScrollGridView != null) {
                noScrollGridView.setVisibility(View.VISIBLE);
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Each picked image gets the current time in milliseconds plus its index as its value
            // for filesListAdd, so images picked together still differ, e.g. t, t+1, t+2.
            Long l = new Date().getTime();
            if (requestCode == ALBUM_CHOOSE_REQUEST_CODE) {
                for (BaseMedia media : medias) {
                    filesListAdd(imgNumber,media.getPath(), l.toString());
                    l = l + 1;
                }

                // The loop starts only after every picked image is added, so one thread handles
                // the whole batch.
                UpDataImg(infoHint);
                noScrollGridView.setAdapter(listImgGridAdapter);
                infoHint.startHandler();
            }

            if (requestCode == CAMERA_REQUEST_CODE) {
                // Set by the tap that started the capture: true means the grid, false a fixed
                // slot.
                if (isListOrOne){//批量处理处理
                    // A position of 0 or more replaces that grid entry: its old file is deleted
                    // first, then filesListUpdate gives it a new type 0 record with the photo
                    // path.
                    if (is_position >= 0) {
                        //图片删掉
                        newFile.DeleteFile(imgList.get(is_position).getFile(),IMG_IMAGE_FILE);
                        //图片替换
                        filesListUpdate( imgList.get(is_position).getId(), IMG_IMAGE);

                    }else {
                        filesListAdd(imgNumber,IMG_IMAGE, l.toString());
                    }
                    UpDataImg(infoHint);
                    listImgGridAdapter.notifyDataSetChanged();//此处走了批量更新
                }else {//单张处理
                    //图片删掉
                    newFile.DeleteFile(getListImgDatas().get(isOne_position).getFile(),IMG_IMAGE_FILE);
                    //图片替换
                    getListImgDatas().get(isOne_position).setFile(IMG_IMAGE);
                    // Type 0 marks the slot as pending so the loop picks it up; setOneIc then
                    // shows the local file until the uploaded URL is known.
                    getListImgDatas().get(isOne_position).setFileType(0);
                    UpDataImg(infoHint);
                    setOneIc(isOne_position,false);//此处走了单张更新
                }
                // Called for both grid and slot results, after the loop has been started.
                infoHint.startHandler();


            }
            if (requestCode == COMPRESS_REQUEST_CODE) {

                // For the grid, a single picked image only replaces an existing entry; with
                // is_position at -1 nothing is added.
                if (isListOrOne){//批量处理
                    if (is_position >= 0) {
                        //图片删掉
                        newFile.DeleteFile(imgList.get(is_position).getFile(),IMG_IMAGE_FILE);
                        //图片替换
                        filesListUpdate( imgList.get(is_position).getId(), medias.get(0).getPath());
                        listImgGridAdapter.notifyDataSetChanged();//此处走了批量更新
                        UpDataImg(infoHint);
                    }

                }else {//单张处理
                    //图片删掉
                    newFile.DeleteFile(getListImgDatas().get(isOne_position).getFile(),IMG_IMAGE_FILE);
                    //图片替换
                    getListImgDatas().get(isOne_position).setFile(medias.get(0).getPath());
                    // Same pending reset and local preview as the camera branch.
                    getListImgDatas().get(isOne_position).setFileType(0);
                    UpDataImg(infoHint);
                    setOneIc(isOne_position,false);//此处走了单张更新
                }



                infoHint.startHandler();
            }
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResultPhoto(final int requestCode, final String[] permissions, @NonNull int[] grantResults) {
        // Must be called from the activity's onRequestPermissionsResult. An empty grantResults
        // array, which Android delivers when the request was interrupted, ends handling without
        // opening anything; one denied entry is enough to show the refusal toast.
        if (READ_EXTERNAL_STORAGE == requestCode){
            boolean hasPermissionDismiss = false;//是否有权限被拒绝
            if (grantResults.length == 0) {
                L.e("");
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {
                ToastUtils.showToast("您取拒绝了相册授权申请！");
            } else {
                if (isOne){
                    getiamgeOne(activity);
                }else {
                    // The multi picker is limited to imgNumber minus the images already present,
                    // as counted by getImgSize.
                    getiamge(activity,imgNumber,getImgSize());
                }
            }
        }
        // The camera branch relies on IMG_IMAGE, isListOrOne and the position fields set before
        // the request, so the photo lands where the original tap pointed.
        if (REQUEST_CODE_CAMERA == requestCode) {
            boolean hasPermissionDismiss = false;//是否有权限被拒绝
            if (grantResults.length == 0) {
                L.e("");
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {
                //权限没有通过
                ToastUtils.showToast("您取拒绝了相机授权申请！");
            } else {
                //成功授权
                getPatIamge(activity);
            }
        }
    }

    //////////////////////////////////////////////调用///////////////////////////////////////////////
    /**
     * 批量添加
     */
    public void setIcList(NoScrollGridView noScrollGridView, final Activity activity, int imgNumber, final List<ImageView> listImgData){
        // Binds the singleton to one screen. Passing listImgData sets up fixed slots, and passing
        // noScrollGridView resets the grid to a new list with one placeholder and a new adapter;
        // either may be null. Each call replaces the lists left by the previous screen.
        setActivity(activity);
        setImgNumber(imgNumber);
        if (listImgData!=null){
            setListImgDatas(new ArrayList<PictureImgTheRadioBean>());
            for(int i=0;i<listImgData.size();i++){
                // One bean per ImageView, in the same order, so slot i and view i share an index.
                getListImgDatas().add(new PictureImgTheRadioBean(listImgData.get(i),"","《单》图片处理="+i));
                final int finalI = i;
                // finalI copies the loop index because the listener can only capture an
                // effectively final local.
                listImgData.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeypadTools.hideKeyBord(activity);
                        // Exceptions from the tap handler are caught and printed so one failed tap
                        // does not end the activity.
                        try {
                            setlistImgDataOnclick(activity, finalI,listImgData);//动态点击图片
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

            }
        }
        if (noScrollGridView!=null){
            setImgList(new ArrayList<UpDataFileImgList>());
            // Starts the grid with a single placeholder: an empty list skips the removal, no entry
            // is added for an empty location, and 0 < imgNumber adds the placeholder.
            filesListAdd(imgNumber,"","");
            // The adapter is cleared first, so the null check that follows always builds a new
            // adapter for the new list.
            setListImgGridAdapter(null);
            if (getListImgGridAdapter()==null) {
                setListImgGridAdapter(new listImgGridAdapter(activity,imgList, imgNumber,5));
            }
            noScrollGridView.setAdapter(getListImgGridAdapter());
            noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                    KeypadTools.hideKeyBord(activity);
                    if (listImgDatas!=null){
                        for (int i=0;i<listImgDatas.size();i++){
                            // Grid actions stay blocked until every fixed slot is in type 3.
                            if (listImgDatas.get(i).getFileType()!=3) {
                                ToastUtil.setToastContextShort("请先上传单张图片", activity);
                                return;
                            }
                        }
                    }

                    isListOrOne = true;
                    // A new capture path on every tap, so each photo gets its own file.
                    IMG_IMAGE = WoxingApplication.c +Time.getsjhm()+".jpg";
                    // An entry with no file is the placeholder and offers add actions; a filled
                    // entry offers replace, delete or view.
                    if (TextUtils.isEmpty(getImgList().get(position).getFile())) {////裁剪
                        //按钮为空则打开图片选择框
                        mpopModel = new popModel(activity.getResources().getStringArray(R.array.btn_single_lable),activity, "",new popModel.InfoHint() {
                            @Override
                            public void setOnClickListener(String str, int position) {
                                // Switches on the item index, not the label as the slot chooser
                                // does, so the order in btn_single_lable decides: 0 opens the
                                // camera, 1 the multi picker.
                                switch (position) {
                                    case 0:
                                        is_position = -1;
                                        getPersimmions(activity);
                                        break;
                                    case 1:
                                        is_position = -1;
                                        // 判断权限   第一次询问或者没有禁止权限询问
                                        getPersimmionsPhoto(false,activity,imgNumber,getImgSize());
                                        break;
                                }

                            }
                        });
                        mpopModel.showAtLocation(noScrollGridView, Gravity.NO_GRAVITY, 0, 0);


                    } else {
                        mpopModel = new popModel(activity.getResources().getStringArray(R.array.btn_name2),activity, "",new popModel.InfoHint() {
                            @Override
                            public void setOnClickListener(String str, int index) {
                                switch (str) {
                                    case "拍摄":
                                        // Records which grid entry the new photo replaces.
                                        is_position = position;
                                        getPersimmions(activity);
                                        break;
                                    case "从手机选择":
                                        is_position = position;
                                        // Single mode for replacement; the result under
                                        // COMPRESS_REQUEST_CODE replaces the entry at position.
                                        getPersimmionsPhoto(true,activity,0,0);
                                        break;
                                    case "删除":
                                        //图片删掉
                                        newFile.DeleteFile(getImgList().get(position).getFile(),IMG_IMAGE_FILE);

                                        // Removing by index shifts later entries down, which is
                                        // why the placeholder check looks at the new last entry.
                                        getImgList().remove(position);

                                        if (!TextUtils.isEmpty(getImgList().get(getImgList().size()-1).getFile())) {
                                            getImgList().add(new UpDataFileImgList("","",0));
                                        }
                                        getListImgGridAdapter().notifyDataSetChanged();
                                        break;
                                    case "查看":
                                        // View only records the position here; no viewer is opened
                                        // in this method.
                                        is_position = position;
                                        break;
                                }

                            }
                        });
                        mpopModel.showAtLocation(noScrollGridView, Gravity.NO_GRAVITY, 0, 0);


                    }
                }
            });
        }

    }

    /**
     * 批量载入已有图片地址
     * @param size
     */
    public void setListImgSetting(List<String> size){
        // Loads already uploaded URLs into the grid as finished type 3 entries and copies them
        // into imgs; needs the grid from setIcList. Empty strings are removed from the caller's
        // list in place, and i-- rechecks the index the next item shifted into. Example with
        // imgNumber 3: [a, "", b] becomes [a, b], the grid gets two type 3 entries and a
        // placeholder, and imgs is [a, b].
        for (int i=0;i<size.size();i++){
            if (TextUtils.isEmpty(size.get(i))){
                size.remove(i);
                i--;
            }
        }

        // Drops the current last entry, the placeholder when the grid was just set up, before
        // appending.
        if (getImgList().size() >= 1 && getImgList().size() <=imgNumber) {
            getImgList().remove(getImgList().size() - 1);
        }

        setImgs(new String[size.size()]);
        for (int i = 0; i < size.size(); i++) {
            getImgList().add(new UpDataFileImgList("-1", size.get(i), i+"",3));
            imgs[i] = size.get(i);
        }
        if (size.size() < imgNumber) {
            getImgList().add(new UpDataFileImgList("","",0));
        }
        listImgGridAdapter.notifyDataSetChanged();
    }

    /**
     * 单张载入
     * @param i 载入位置
     * @param url 载入url地址
     */
    public void setOneImgSetting(int i,String url){
        // Marks slot i as already uploaded with url and draws it, so the loop and getImgOne treat
        // it as finished; i must be a valid slot index.
        PictureImgTheRadioBean pictureImgTheRadioBean =getListImgDatas().get(i);
        pictureImgTheRadioBean.setFileType(3);
        pictureImgTheRadioBean.setUrl(url);
        getListImgDatas().set(i,pictureImgTheRadioBean);
        setOneIc(i,true);
    }

    /**
     * Counts grid entries with a non-empty file path; the placeholder has none, so [A, B, empty]
     * gives 2.
     */
    public int getImgSize(){
        int a=0;
        for (UpDataFileImgList userSignedInBean : getImgList()) {
            if (!TextUtils.isEmpty(userSignedInBean.getFile())) {
                a = a + 1;
            }
        }
        return a;
    }

    /**
     * 判断是否有图片正在提交
     * @return
     */
    public boolean  getImg() {
        // Returns false when nothing in the grid is pending and true otherwise. An entry counts as
        // done when it is type 3 or has empty file, url and id; when all are done, imgs is rebuilt
        // from the urls with null where an entry has none. Otherwise the loop is restarted with
        // the stored InfoHint, which returns at once if a loop is already marked running.
        if (getImgList()==null)return false;
        int t = 0;
        for (UpDataFileImgList userSignedInBean : getImgList()) {
            if (userSignedInBean.getFileType() == 3) {
                t = t + 1;
            }

            //空的占位项也计入
            if (TextUtils.isEmpty(userSignedInBean.getFile()) && TextUtils.isEmpty(userSignedInBean.getUrl())
                    && TextUtils.isEmpty(userSignedInBean.getId())){
                t = t + 1;
            }
        }
        if (getImgList().size() == t) {
            setImgs(new String[getImgList().size()]);
            for (int i = 0; i < getImgList().size(); i++) {
                if (!TextUtils.isEmpty(getImgList().get(i).getUrl())){
                    imgs[i] = getImgList().get(i).getUrl();
                }
            }
            return false;
        } else {
            UpDataImg(getInfoHint());
            return true;
        }
    }

    /**
     * 判断是否有图片正在提交
     * @return
     */
    public boolean  getImgOne() {
        // Same check for the fixed slots, filling imgOnes instead of imgs; a slot never given an
        // image counts as done only when its file, url and id are all empty.
        if (getListImgDatas()==null)return false;
        int t = 0;
        for (PictureImgTheRadioBean userSignedInBean : getListImgDatas()) {
            if (userSignedInBean.getFileType() == 3) {
                t = t + 1;
            }

            //空的占位项也计入
            if (TextUtils.isEmpty(userSignedInBean.getFile()) && TextUtils.isEmpty(userSignedInBean.getUrl())
                    && TextUtils.isEmpty(userSignedInBean.getId())){
                t = t + 1;
            }
        }
        if (getListImgDatas().size() == t) {
            setImgOnes(new String[getListImgDatas().size()]);
            for (int i = 0; i < getListImgDatas().size(); i++) {
                if (!TextUtils.isEmpty(getListImgDatas().get(i).getUrl())){
                    imgOnes[i] = getListImgDatas().get(i).getUrl();
                }
            }
            return false;
        } else {
            UpDataImg(getInfoHint());
            return true;
        }
    }

    /////////////////////////////////////////////对象属性//////////////////////////////////////////
    public String[] getImgs() {
        // Set by setListImgSetting and by getImg once every grid entry is done; null before
        // either.
        return imgs;
    }

    public String[] getImgOnes() {
        // Set by getImgOne once every slot is done; null before that.
        return imgOnes;
    }

    public void setImgOnes(String[] imgOnes) {
        this.imgOnes = imgOnes;
    }

    public int getImgNumber() {
        return imgNumber;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setImgNumber(int imgNumber) {
        this.imgNumber = imgNumber;
    }

    public boolean isUpImg() {
        return isUpImg;
    }

    /**
     * Clearing the flag lets the next UpDataImg call start a new polling thread even if an earlier
     * one is still running.
     */
    public void setUpImg(boolean upImg) {
        isUpImg = upImg;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public InfoHint getInfoHint() {
        return infoHint;
    }

    public void setInfoHint(InfoHint infoHint) {
        this.infoHint = infoHint;
    }

    public List<UpDataFileImgList> getImgList() {
        // Null until setIcList is given a grid; several grid methods return early on null.
        return imgList;
    }

    public void setImgList(List<UpDataFileImgList> imgList) {
        this.imgList = imgList;
    }

    public List<PictureImgTheRadioBean> getListImgDatas() {
        // Null unless setIcList was given slot views.
        return listImgDatas;
    }

    public void setListImgDatas(List<PictureImgTheRadioBean> listImgDatas) {
        this.listImgDatas = listImgDatas;
    }

    public listImgGridAdapter getListImgGridAdapter() {
        return listImgGridAdapter;
    }

    public void setListImgGridAdapter(com.evdafen.wowo.mvp.homeF.Yueban.adapter.listImgGridAdapter listImgGridAdapter) {
        this.listImgGridAdapter = listImgGridAdapter;
    }
}
