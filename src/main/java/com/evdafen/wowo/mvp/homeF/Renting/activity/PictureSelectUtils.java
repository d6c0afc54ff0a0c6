/*
 * Drives a grid of image slots whose paths or URLs are held in `temp`, where an empty string marks
 * the add slot. setIc binds a GridAdapter to the grid and, on a tap, shows a popModel menu that
 * launches the camera (after a runtime CAMERA check) or the Boxing picker, or deletes the tapped
 * image. The host activity forwards its results to onActivityResult_dd, which reads the static
 * is_nyg_ic and is_position set by the tap to choose between replacing a slot and adding new
 * paths, then refreshes the adapter. Luban_ys later turns the non-empty entries into files,
 * downloading http entries with Glide and compressing local ones with Luban.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.GridAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.Time;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 新图片选择
 *
 * */


public class PictureSelectUtils {

    /**
     * getPersimmions passes this to requestPermissions and does not start the camera in that
     * branch, so the camera opens then only if getPatIamge is called afterwards.
     */
    public static final int REQUEST_CODE_CAMERA = 123;
    /**
     * Camera result code; onActivityResult_dd reads the shot from the path already stored in
     * IMG_IMAGE, not from the result intent.
     */
    public static final int CAMERA_REQUEST_CODE = 2;//相机
    /**
     * Result code of the single-image picker, which onActivityResult_dd uses only to replace an
     * existing slot; the multi picker uses request code 0 instead.
     */
    public static final int COMPRESS_REQUEST_CODE = 2048;

    
    /**
     * Built by setIc only while still null, so a second setIc call reuses the adapter created
     * around the first list.
     */
    private GridAdapter adapter = null;

    /**
     * Slot contents in grid order; an empty string is the add-button slot, which the delete branch
     * keeps at the end.
     */
    private List<String> temp = null;
    private popModel mpopModel;


    /**
     * Target path of the next camera shot, regenerated on every grid tap; static, so it is shared
     * by all instances.
     */
    public static String IMG_IMAGE;
    public static String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;

    /**
     * Set to -1 on every grid tap; camera results change the list only while it is -1.
     */
    public static int is_nyg_ic = 1;
    /**
     * Slot to replace, or -1 to add instead; set to the tapped position in the existing-image menu
     * and reset to -1 in the empty-slot menu.
     */
    public static int is_position = -1;
    /**
     * Raised by one each time Luban_ys finishes a download or compression.
     */
    private int temp_size;
    /**
     * Output of Luban_ys; while it is non-empty, Luban_ys skips the work and calls back at once.
     */
    private List<File> files = new ArrayList<>();

    /**
     * A null list is replaced by a new list holding one empty add slot; otherwise the caller's
     * list is used as is. ALBUM_CHOOSE_INT_CODE is handed to the adapter and later acts as the
     * image limit.
     */
    public void setIc(@Nullable final List<String> list, final NoScrollGridView gvTypeIcon, final Activity activity, final int ALBUM_CHOOSE_INT_CODE) {
        if (list == null) {
            temp = new ArrayList<>();
            getTemp().add("");
        } else {
            setTemp(list);
        }

        if (getAdapter() == null) {
            setAdapter(new GridAdapter(activity, getTemp(),ALBUM_CHOOSE_INT_CODE));
        }
        // A transparent selector removes the default highlight on taps.
        gvTypeIcon.setSelector(new ColorDrawable(0));
        gvTypeIcon.setAdapter(getAdapter());
        gvTypeIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                is_nyg_ic = -1;//点击说明要取值
                KeypadTools.hideKeyBord(activity);

                L.i(getClass(), "position=" + position + "temp.size()=" + getTemp().size());
                // Created before the menu opens so that getPatIamge and the camera result refer to
                // the same file.
                IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";

                //没有图片
                if (TextUtils.isEmpty(getTemp().get(position))) {
                    // Empty slot: menu index 0 opens the camera and 1 the multi picker; both reset
                    // is_position to -1 so the result is added rather than replacing a slot.
                    mpopModel = new popModel(activity.getResources().getStringArray(R.array.ic_no_source), activity, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String date, int is_position) {
                            switch (is_position) {
                                case 0:
                                    PictureSelectUtils.is_position = -1;
                                    getPersimmions(activity);
                                    break;
                                case 1:
                                    PictureSelectUtils.is_position = -1;
                                    getiamge(activity, ALBUM_CHOOSE_INT_CODE,getTemp());
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(gvTypeIcon, 0, 0, 0);
                } else {//有图片
                    // Existing image: choices are matched by their text, not their index; "查看"
                    // only records the position.
                    mpopModel = new popModel(activity.getResources().getStringArray(R.array.ic_exist_source), activity, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String date, int is_position_) {
                            switch (date) {
                                case "查看":
                                    is_position = position;
                                    break;
                                case "拍摄":
                                    is_position = position;
                                    getPersimmions(activity);
                                    break;
                                case "从手机选择":
                                    is_position = position;
                                    getiamgeOne(activity);
                                    break;
                                case "删除":
                                    // The local copy is removed through newFile.DeleteFile with
                                    // the image directory before the entry leaves the list.
                                    newFile.DeleteFile(getTemp().get(position), IMG_IMAGE_FILE);//本地
                                    getTemp().remove(position);

                                    //末尾不是空项时补回添加按钮
                                    if (!TextUtils.isEmpty(getTemp().get(getTemp().size() - 1))) {
                                        L.i(getClass(), "size=" + getTemp().size());
                                        getTemp().add("");
                                    }
                                    getAdapter().notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(gvTypeIcon, 0, 0, 0);


                }
            }
        });
    }

    /**
     * Below API 23, or with CAMERA already granted, the camera starts directly; otherwise only the
     * permission request is made.
     */
    private void getPersimmions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> listPermissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                listPermissions.add(Manifest.permission.CAMERA);
            }

            if (listPermissions.size() > 0) {// 未授予的权限 为0 表示都授予了
                // 请求权限方法
                activity.requestPermissions(listPermissions.toArray(new String[listPermissions.size()]), REQUEST_CODE_CAMERA);
            } else {
                getPatIamge(activity);
            }

        } else {
            getPatIamge(activity);
        }
    }

    /**
     * The output Uri for IMG_IMAGE is a FileProvider content Uri on API 24 and above (authority is
     * the package name plus ".fileprovider") and a plain file Uri below, and the camera writes the
     * photo there.
     */
    public void getPatIamge(Activity activity) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(
                    activity,
                    activity.getPackageName() + ".fileprovider",
                    new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }

        //MediaStore.EXTRA_OUTPUT 图片路径加入到intent中
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断文件是否存在，不存在则生成
        new newFile().File(IMG_IMAGE_FILE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //多选
    public Object getiamge(Activity activity, int ALBUM_CHOOSE_INT_CODE, List<String> temp) {
        // Limit is ALBUM_CHOOSE_INT_CODE minus the current list size, counting the empty add slot.
        // Example: limit 9 with ["a","b",""] allows 6 more. Request code 0 is what
        // onActivityResult_dd checks; the return value is always null.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(ALBUM_CHOOSE_INT_CODE - temp.size()))
                .withIntent(activity, BoxingActivity.class)
                .start(activity, 0);
        return null;
    }

    //单选
    public Object getiamgeOne(Activity activity) {

        // Single choice under COMPRESS_REQUEST_CODE; its result replaces the slot at is_position.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG))
                .withIntent(activity, BoxingActivity.class)
                .start(activity, COMPRESS_REQUEST_CODE);
        return null;

    }

    public GridAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(GridAdapter adapter) {
        this.adapter = adapter;
    }

    public List<String> getTemp() {
        return temp;
    }

    public void setTemp(List<String> temp) {
        this.temp = temp;
    }

    /**
     * Ignores results that are not RESULT_OK, and does nothing while the grid or adapter is null,
     * so setIc must run first.
     */
    public void onActivityResult_dd(int requestCode, int resultCode, Intent data, NoScrollGridView gvTypeIcon, int ALBUM_CHOOSE_INT_CODE, InfoHint infoHint) {
        if (resultCode == Activity.RESULT_OK) {
            if (gvTypeIcon != null && adapter != null) {
                gvTypeIcon.setVisibility(View.VISIBLE);
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                // Multi-picker result: the picked media, the list and the limit go to
                // updataYuebanActivity.getBaseMediaString before the grid refreshes.
                if (requestCode == 0) {
                        updataYuebanActivity.getBaseMediaString(medias, temp, ALBUM_CHOOSE_INT_CODE);
                        setTemp(temp);
                        adapter.notifyDataSetChanged();
                }
                if (requestCode == CAMERA_REQUEST_CODE) {

                    // A shot with is_position at 0 or above replaces that slot after deleting its
                    // local file; otherwise IMG_IMAGE is handed to getBaseMediaString to be added.
                    // infoHint runs either way.
                    if (is_nyg_ic == -1) {
                        if (is_position >= 0) {

                            newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);//删除本地
                            temp.set(is_position, IMG_IMAGE);

                        } else {
                            updataYuebanActivity.getBaseMediaString(IMG_IMAGE, temp, ALBUM_CHOOSE_INT_CODE);

                        }

                        setTemp(temp);
                        adapter.notifyDataSetChanged();
                    }
                    infoHint.startHandler();
                }
                if (requestCode == COMPRESS_REQUEST_CODE) {

                    // medias.get(0) is the single picked image; with no slot recorded the pick
                    // changes nothing, though infoHint still runs.
                    if (is_nyg_ic == -1 && is_position >= 0) {

                        newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);//删除本地
                        temp.set(is_position, medias.get(0).getPath());
                        setTemp(temp);
                        adapter.notifyDataSetChanged();

                    }
                    infoHint.startHandler();
                }
            }
        }
    }

    /**
     * Host callback run after camera and single-picker results.
     */
    public interface InfoHint {
        public void startHandler();
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public int getTemp_size() {
        return temp_size;
    }

    public void setTemp_size(int temp_size) {
        this.temp_size = temp_size;
    }

    /**
     * Skips empty add slots, reserves a null entry per image, then fills it asynchronously; each
     * completion raises temp_size, so comparing it with the files count shows when all are done.
     * The callback at the end runs right after the work is started, not when it finishes.
     */
    public void Luban_ys(final Activity activity, final InfoHint_ys infoHint) {
        if (!getFiles().isEmpty()) {
            infoHint.startHandler();
            return;
        }
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).equals("")) continue;
            getFiles().add(null);

            // Any entry containing "http" is treated as remote and downloaded.
            if (temp.get(i).contains("http")) {
                final int finalI = i;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // downloadOnly(...).get() blocks, so it runs on its own thread; on
                            // failure the stack trace is printed and temp_size is not raised for
                            // that entry.
                            getFiles().set(finalI, Glide.with(activity).load(temp.get(finalI)).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                            setTemp_size(getTemp_size() + 1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                File file = new File(temp.get(i));
                final int finalI = i;
                Luban.with(activity).load(file).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        getFiles().set(finalI, file);
                        setTemp_size(getTemp_size() + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression falls back to the uncompressed original and still
                        // counts as finished.
                        getFiles().set(finalI, new File(temp.get(finalI)));
                        setTemp_size(getTemp_size() + 1);
                    }
                }).launch();
            }


        }

        infoHint.startHandler();
    }

    /**
     * Callback for Luban_ys.
     */
    public interface InfoHint_ys {
        public void startHandler();
    }
}
