/*
 * Runs a form for posting a help request with a title, attribute, description, phone number, up to
 * three pictures and a location, and uploads it as one request with files attached. Album and
 * camera pictures come back through onActivityResult. Each is cropped to a square as wide as the
 * screen, re-saved as a JPEG under WoxingApplication.TMP_DIR, and its path is appended to
 * mImageList, which the grid adapter shows. The location starts from a one-shot Baidu fix, falls
 * back to GoogleAddressTask when that fix has no address text, and can be replaced from the
 * address search screen. The fragment's buttons, the picture popup's buttons and the attribute row
 * all go through onClick.
 */
package com.evdafen.wowo.fragment.woyouhome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.SearchAddressActivity;
import com.evdafen.wowo.activity.SelectPhotoActivity;
import com.evdafen.wowo.adapter.PostPicAdapter;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.custom.SelectPicPopupWindow;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.entity.Attribute;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BaiduMapUtils;
import com.evdafen.wowo.utils.FileUtils;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ImageUtil;
import com.evdafen.wowo.utils.ToastUtil;
import com.evdafen.wowo.utils.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostHelpFragment extends BaseFragment {

    private ImageButton mBackButton;
    private ImageButton mNextButton;
    private Attribute mAttribute;
    private TextView mAttributeText;
    private NoScrollGridView postPicGridView;
    private PostPicAdapter mPostPicAdapter;
    private EditText mTitleText;
    private RelativeLayout mAttributeLayout;
    private TextView mAddressText;

    private SelectPicPopupWindow popupWindow;
    /**
     * Grid index of the last tapped cell, kept so the popup's delete button knows which picture to
     * remove; a value equal to mImageList.size() means the trailing empty cell was tapped.
     */
    private int selectPosition;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell
     * album, camera and address search results apart.
     */
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 2;


    /**
     * Paths of the re-saved temp images in display order; the adapter is given this list and is
     * refreshed after every change, and addHelp uploads the files in the same order.
     */
    private List<String> mImageList = new ArrayList<String>();
    private EditText mDescriptionText;
    private EditText mPhoneText;
    /**
     * Target file handed to the camera in camera() and read back in handleCameraResult, so it has
     * to keep its value until the camera result arrives.
     */
    private String photoPath;
    /**
     * Location strings sent by addHelp; the Baidu fix, GoogleAddressTask and the address search
     * result all write them, and the last writer wins.
     */
    private String address, latitude, longitude;

    /**
     * Non-null only while a location fix is pending; the listener clears it after the first fix,
     * so a later onActivityCreated starts a new request.
     */
    public LocationClient mLocationClient = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_help, null);

        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mNextButton = (ImageButton) view.findViewById(R.id.btn_next);
        mTitleText = (EditText) view.findViewById(R.id.et_title);
        mAttributeLayout = (RelativeLayout) view.findViewById(R.id.rl_attribute);
        mAddressText = (TextView) view.findViewById(R.id.tv_address);
        postPicGridView = (NoScrollGridView) view.findViewById(R.id.gv_help_picture);
        mDescriptionText = (EditText) view.findViewById(R.id.et_desc);
        mPhoneText = (EditText) view.findViewById(R.id.et_phone);
        mAttributeText = (TextView) view.findViewById(R.id.tv_attribute_content);
        mAttributeLayout = (RelativeLayout) view.findViewById(R.id.rl_attribute);

        mBackButton.setOnClickListener(this);
        mAttributeLayout.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        view.findViewById(R.id.btn_search_address).setOnClickListener(this);
        // A tap on the picture grid picks which popup to show and remembers the cell in
        // selectPosition for the popup's buttons.
        postPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                Tools.hideKeyBord(mActivity);
                selectPosition = position;
                // The popup is built with true for a cell holding a picture and false for the
                // trailing empty cell. With three pictures there is no empty cell. With two
                // pictures, cells 0 and 1 give true and cell 2 gives false.
                if (mImageList.size() == 3) {
                    popupWindow = new SelectPicPopupWindow(mActivity, PostHelpFragment.this, true);
                } else {
                    if (position == mImageList.size()) {
                        popupWindow = new SelectPicPopupWindow(mActivity, PostHelpFragment.this, false);
                    } else {
                        popupWindow = new SelectPicPopupWindow(mActivity, PostHelpFragment.this, true);
                    }
                }
                // The popup is anchored to the activity's main view at the bottom centre, and its
                // clicks come back to this fragment's onClick.
                popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        return view;
    }

    /**
     * Checks title, attribute, description and phone in that order; the first empty one is shown
     * as a toast and nothing is sent. Only when all four are filled are the parameters and files
     * uploaded.
     */
    private void addHelp() {
        String title = mTitleText.getText().toString();
        String attribute = mAttributeText.getText().toString();
        String description = mDescriptionText.getText().toString();
        String phone = mPhoneText.getText().toString();

        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.title_is_null));
        } else if (TextUtils.isEmpty(attribute)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.attribute_is_null));
        } else if (TextUtils.isEmpty(description)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.description_is_null));
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.phone_is_null));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", WoxingApplication.userId);
            params.put("access_token", WoxingApplication.accessToken);
            params.put("title", title);
            params.put("attribute", attribute);
            params.put("description", description);
            params.put("phone", phone);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            // The address is optional and is left out of the request when empty, while latitude
            // and longitude are always put in.
            if (!TextUtils.isEmpty(address)) {
                params.put("address", address);
            }
            ArrayList<File> srcFiles = new ArrayList<File>();
            for (int i = 0; i < mImageList.size(); i++) {
                File file = new File(mImageList.get(i));
                srcFiles.add(file);
            }
            // The response handler finishes the activity with RESULT_OK on status "OK". Otherwise
            // it shows the server's error message, and on "UNAUTH" it also logs the user out.
            new HttpManager(mActivity, true, true).upload(postUrl(), params, srcFiles,
                    new HttpManager.HttpLoadListener() {

                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    Response response = null;
                    try {
                        // A body that Gson cannot parse is reported as a failed upload and the
                        // status checks are skipped.
                        response = gson.fromJson(result, Response.class);
                    } catch (Exception e) {
                        ToastUtil.showShortToast(mActivity, "upload failed!");
                        return;
                    }
                    if ("OK".equals(response.getStatus())) {
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    } else {
                        ToastUtil.showShortToast(mActivity, response.getError_msg());
                        if ("UNAUTH".equals(response.getStatus())) {
                            mActivity.Logout();
                        }
                    }
                }

                @Override
                public void onLoading(int percent) {
                }

                @Override
                public void onStart() {
                }
            });
        }
    }

    /** Where the form is posted: a help post of the v1 home map. */
    protected String postUrl() {
        // Protected, so a subclass can point the same form at another endpoint by overriding this
        // method.
        return "http://203.0.113.10/api/help/add";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView rebuilds the views, so the attribute already held in mAttribute is written
        // into the new text view.
        if (mAttribute != null) {
            mAttributeText.setText(mAttribute.getAttibute());
        }
        // The adapter is created only once, over the shared mImageList, with three as the picture
        // limit it is given.
        if (mPostPicAdapter == null) {
            mPostPicAdapter = new PostPicAdapter(mActivity, mImageList, 3);
        }
        postPicGridView.setAdapter(mPostPicAdapter);
        if (mLocationClient == null) {
            mLocationClient = BaiduMapUtils.getInstance().getLocationClient(mActivity, new BDLocationListener() {

                @Override
                public void onReceiveLocation(BDLocation location) {
                    // The client is stopped and dropped on the first non-null fix, so only one fix
                    // is used per request.
                    if (location != null) {
                        mLocationClient.stop();
                        mLocationClient = null;
                        longitude = String.valueOf(location.getLongitude());
                        latitude = String.valueOf(location.getLatitude());
                        // When the fix carries no address text, GoogleAddressTask turns the
                        // coordinates just stored into an address.
                        if (!TextUtils.isEmpty(location.getAddrStr())) {
                            address = location.getAddrStr();
                            mAddressText.setText(address);
                        } else {
                            new GoogleAddressTask().execute();
                        }
                    }
                }
            });
            mLocationClient.start();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case ALBUM_CHOOSE_REQUEST_CODE:
                    // SelectPhotoActivity returns the chosen file paths under "paths". Each
                    // picture is decoded, cropped and re-saved, so the originals are never
                    // uploaded.
                    List<String> paths = data.getStringArrayListExtra("paths");
                    List<String> newPaths = new ArrayList<String>();
                    for (String path : paths) {
                        Bitmap originalBitmap = ImageUtil.getBitmapFromFile(path);// 获取原图
                        // extractThumbnail centre-crops and scales to a square whose side is the
                        // screen width.
                        Bitmap newBitmap = ThumbnailUtils.extractThumbnail(
                                originalBitmap, Screen.screenWidth,
                                Screen.screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);// 生成缩略图
                        // The extension is taken from the source path and defaults to "png"; for
                        // "/x/a.jpg" it gives "jpg". It only names the file, because saveBitmap2SD
                        // always writes JPEG data.
                        String ext = "png";
                        if (path.contains(".")) {
                            ext = path.substring(path.lastIndexOf('.') + 1,
                                    path.length());
                        }
                        String filename = System.currentTimeMillis() + "."
                                + ext;
                        saveBitmap2SD(newBitmap, WoxingApplication.TMP_DIR,
                                filename);// 保存在本地
                        if (originalBitmap != null) {
                            originalBitmap.recycle();
                        }
                        if (newBitmap != null) {
                            newBitmap.recycle();
                        }

                        // The new path is added even when saveBitmap2SD wrote nothing.
                        newPaths.add(WoxingApplication.TMP_DIR + filename);
                    }
                    addPics(newPaths);
                    break;
                case CAMERA_REQUEST_CODE:
                    handleCameraResult(data, resultCode);
                    break;
                // A search result replaces the address and both coordinates together, but only
                // when it carries a non-empty address.
                case SEARCH_ADDRESS_REQUEST_CODE:
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("address"))) {
                        address = data.getStringExtra("address");
                        latitude = data.getStringExtra("latitude");
                        longitude = data.getStringExtra("longitude");
                        mAddressText.setText(address);
                    }
                    break;
            }

        }
    }

    private void selectFromAlbum2() {
        Intent intent = new Intent(mActivity, SelectPhotoActivity.class);
        // Asks for only as many pictures as slots are left; with one picture already added,
        // maxSize is 2.
        intent.putExtra("maxSize", 3 - mImageList.size());
        startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
    }

    /**
     * Creates an empty file named from the current time under TMP_DIR. It passes that file to the
     * camera as a FileProvider URI, whose authority is the package name plus ".fileprovider", so
     * the camera writes the photo there.
     */
    public void camera() {
        Intent intentByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoPath = WoxingApplication.TMP_DIR + System.currentTimeMillis()
                + ".png";
        File file = new File(photoPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        intentByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file));
        startActivityForResult(intentByCamera, CAMERA_REQUEST_CODE);
    }

    /**
     * Decodes the captured photo at screen width in RGB_565, crops it square and rotates it by the
     * EXIF orientation. It then saves it under a new name and deletes the capture.
     */
    private void handleCameraResult(Intent data, int resultCode) {
        Bitmap bitmap = ImageUtil.getBitmapFromFile(photoPath,
                Screen.screenWidth, Screen.screenWidth,
                Bitmap.Config.RGB_565);// 获取原图
        Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bitmap,
                Screen.screenWidth, Screen.screenWidth,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);// 生成缩略图
        if (bitmap != null) {
            bitmap.recycle();
        }
        // The orientation is read from the capture file, which must still exist here because it is
        // deleted only after the rotated copy is saved.
        int degree = ImageUtil.getExifOrientation(photoPath);
        Bitmap rotateBitmap = ImageUtil.rotate(newBitmap, degree);
        // The unrotated bitmap is recycled only when rotate returned a different object, so the
        // bitmap about to be saved is not recycled.
        if (rotateBitmap != newBitmap) {
            newBitmap.recycle();
        }
        String ext = photoPath.substring(photoPath.lastIndexOf('.') + 1,
                photoPath.length());
        String filename = System.currentTimeMillis() + "." + ext;
        saveBitmap2SD(rotateBitmap, WoxingApplication.TMP_DIR, filename);// 保存在本地
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
        // The camera's full-size file is removed once the smaller copy is saved, so only the copy
        // stays in the list.
        FileUtils.delFile(photoPath);
        addPic(WoxingApplication.TMP_DIR + filename);
    }

    private void addPic(String imagePath) {
        mImageList.add(imagePath);
        // The adapter is refreshed after every add or remove so the grid, and the position it
        // reports on tap, match mImageList.
        mPostPicAdapter.refreshAdapter(mImageList);
    }

    private void removePic(int position) {
        // position comes from selectPosition, which a picture cell set when the delete option was
        // offered.
        mImageList.remove(position);
        mPostPicAdapter.refreshAdapter(mImageList);
    }

    private void addPics(List<String> newPaths) {
        for (int i = 0; i < newPaths.size(); i++) {
            mImageList.add(newPaths.get(i));
        }
        mPostPicAdapter.refreshAdapter(mImageList);
    }

    /**
     * Writes the bitmap as JPEG at quality 75 to path + "/" + name. Nothing is written when the
     * bitmap is null or external storage is not mounted.
     */
    private void saveBitmap2SD(Bitmap bitmap, String path, String name) {
        if (bitmap != null
                && android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            File file = new File(path + "/" + name);
            FileOutputStream fos = null;
            try {

                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Also handles the popup's cancel, delete, camera and album buttons, since the popup is
        // given this fragment as its listener.
        switch (v.getId()) {
            case R.id.btn_back:
                mActivity.finish();
                break;
            case R.id.btn_search_address:
                startActivityForResult(new Intent(getActivity(), SearchAddressActivity.class), SEARCH_ADDRESS_REQUEST_CODE);
                break;
            case R.id.btn_next:
                addHelp();
                break;
            case R.id.tv_cancel:
                // Each popup action dismisses the popup first and then acts.
                popupWindow.dismiss();
                break;
            case R.id.tv_delete_photo:
                popupWindow.dismiss();
                removePic(selectPosition);
                break;
            case R.id.tv_take_photo:
                popupWindow.dismiss();
                camera();
                break;
            case R.id.tv_take_from_album:
                popupWindow.dismiss();
                selectFromAlbum2();
                break;
            case R.id.rl_attribute:
                // Opens the attribute chooser on top of this screen. Its callback stores the
                // choice and shows it, so onActivityCreated can show it again later.
                mActivity.addContent(new ChooseAttributeFragment(new ChooseAttributeFragment.AttributeInterface() {

                    @Override
                    public void onAttributeCallBack(Attribute attribute) {
                        mAttribute = attribute;
                        mAttributeText.setText(attribute.getAttibute());
                    }
                }), true);
                break;

            default:
                break;
        }
    }

    /**
     * Reverse geocoding runs off the main thread. It reads the latitude and longitude fields, so
     * it must start only after they are set, as onReceiveLocation does. Its result updates the
     * address field and label on the main thread.
     */
    private class GoogleAddressTask extends AsyncTask<String, String, Address> {

        @Override
        protected Address doInBackground(String... params) {
            // The stored coordinates are converted with AddressUtil.bdToEarth before
            // GoogleMapUtils looks them up.
            LatLng ll = AddressUtil.bdToEarth(Double.parseDouble(latitude), Double.parseDouble(longitude));
            Address googleAddress = GoogleMapUtils.getInstance().getAddress(mActivity,
                    ll.latitude, ll.longitude);
            return googleAddress;
        }

        @Override
        protected void onPostExecute(Address result) {
            super.onPostExecute(result);
            // Joins up to the first three address lines with no separator between them. A null
            // result leaves the address and its label as they were.
            if (result != null) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(result.getAddressLine(0))) {
                    sb.append(result.getAddressLine(0));
                }
                if (!TextUtils.isEmpty(result.getAddressLine(1))) {
                    sb.append(result.getAddressLine(1));
                }
                if (!TextUtils.isEmpty(result.getAddressLine(2))) {
                    sb.append(result.getAddressLine(2));
                }
                address = sb.toString();
                mAddressText.setText(address);
            }
        }
    }
}
