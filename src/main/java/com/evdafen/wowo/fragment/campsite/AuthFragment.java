/*
 * Collects a merchant's name, code, phone number, a photo and a location, then uploads them in one
 * multipart request to ask for license authorization. When the activity is created, a Baidu
 * location client takes one fix; if that fix carries no address string, GoogleAddressTask converts
 * the coordinates and reverse-geocodes them off the main thread. A photo comes from the album or
 * the camera through onActivityResult and is cut to a screen-width square. The square is saved
 * into WoxingApplication.TMP_DIR, and photoPath is pointed at the saved copy. auth checks the
 * fields, uploads them and, on an "OK" status, stores the returned status and leaves the screen in
 * the way chosen by isFromActivity.
 */
package com.evdafen.wowo.fragment.campsite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.SearchAddressActivity;
import com.evdafen.wowo.custom.SelectPicPopupWindow;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.response.AuthLicenseResponse;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BaiduMapUtils;
import com.evdafen.wowo.utils.FileUtils;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ImageUtil;
import com.evdafen.wowo.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class AuthFragment extends BaseFragment {

    private ImageButton mAddPicButton;
    private ImageButton mBackBtn;
    private EditText mNameText;
    private EditText mKCodeText;
    private EditText mPhoneText;
    private TextView mAddressText;

    private ImageButton mNextBtn;
    private Button mSearchAddressButton;

    private SelectPicPopupWindow popupWindow;
    /**
     * Request codes that tell onActivityResult which screen is returning; each code must stay
     * distinct.
     */
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 2;
    /**
     * Set by camera() to the file the camera writes to, then replaced by the path of the processed
     * copy in TMP_DIR; auth refuses to upload while it is empty.
     */
    private String photoPath;
    /**
     * Filled by the location callback, by GoogleAddressTask or by the address search; auth sends
     * it only when non-empty.
     */
    private String address;
    /**
     * Set together with address by the location paths; the address search result does not change
     * it.
     */
    private String city;


    /**
     * Set to null inside the first usable fix, so the client is stopped exactly once for that fix.
     */
    public LocationClient mLocationClient = null;
    /**
     * Kept as strings and left null until a location fix arrives; auth puts them into the request
     * in either case, and GoogleAddressTask parses them as doubles.
     */
    private String latitude;
    private String longitude;

    /**
     * Chooses how the screen is left: finish the hosting activity when true, otherwise call
     * removeContent.
     */
    private boolean isFromActivity;

    public AuthFragment() {
    }

    /**
     * The flag is also written into the arguments Bundle, because the system recreates fragments
     * through the no-argument constructor; onActivityCreated reads it back from there.
     */
    public AuthFragment(boolean isFromActivity) {
        this.isFromActivity = isFromActivity;
        Bundle args = new Bundle();
        args.putBoolean("isFromActivity", isFromActivity);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auth_licence, null);
        mAddPicButton = (ImageButton) view.findViewById(R.id.btn_add_pic);
        mNameText = (EditText) view.findViewById(R.id.et_merchant_name);
        mKCodeText = (EditText) view.findViewById(R.id.et_k_code);
        mPhoneText = (EditText) view.findViewById(R.id.et_phone);
        mNextBtn = (ImageButton) view.findViewById(R.id.btn_next);
        mAddressText = (TextView) view.findViewById(R.id.tv_address);
        mSearchAddressButton = (Button) view.findViewById(R.id.btn_search_address);

        // The fragment itself is the click listener, and onClick dispatches on the view id.
        mAddPicButton.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mSearchAddressButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the flag from arguments so it is correct even after the fragment was recreated
        // with the no-argument constructor.
        isFromActivity = getArguments().getBoolean("isFromActivity");
        // A new client is created only when none is active, so a second call while waiting for a
        // fix does not start another one.
        if (mLocationClient == null) {
            mLocationClient = BaiduMapUtils.getInstance().getLocationClient(mActivity, new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Only the first non-null fix is used: the client is stopped and dropped at
                    // once, so later fixes cannot overwrite the address.
                    if (location != null) {
                        mLocationClient.stop();
                        mLocationClient = null;
                        longitude = String.valueOf(location.getLongitude());
                        latitude = String.valueOf(location.getLatitude());
                        // Baidu's own address string is preferred; GoogleAddressTask runs only
                        // when it is empty, and the coordinates are assigned above so the task can
                        // read them.
                        if (!TextUtils.isEmpty(location.getAddrStr())) {
                            address = location.getAddrStr();
                            city = location.getCity();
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

    /**
     * The intent data is not read: the camera wrote the full image to the file at photoPath
     * through EXTRA_OUTPUT, so that field must still hold the path set by camera().
     */
    private void handleCameraResult(Intent data, int resultCode) {
        Bitmap bitmap = ImageUtil.getBitmapFromFile(photoPath, Screen.screenWidth, Screen.screenWidth, Bitmap.Config.RGB_565);
        // extractThumbnail center-crops to a square whose side is the screen width, and with
        // OPTIONS_RECYCLE_INPUT it may recycle the source bitmap itself.
        Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bitmap, Screen.screenWidth, Screen.screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        if (bitmap != null) {
            bitmap.recycle();
        }
        // The image is turned upright using the EXIF orientation of the original file; when rotate
        // returns a different object, the unrotated thumbnail is freed, and when it returns the
        // same one it is kept.
        Bitmap rotateBitmap = ImageUtil.rotate(newBitmap, ImageUtil.getExifOrientation(photoPath));
        if (rotateBitmap != newBitmap) {
            newBitmap.recycle();
        }
        // The extension is taken from the original name, e.g. ".../1000.png" gives "png", so the
        // new file becomes "<current millis>.png".
        String ext = photoPath.substring(photoPath.lastIndexOf('.') + 1, photoPath.length());
        String filename = System.currentTimeMillis() + "." + ext;
        saveBitmap2SD(rotateBitmap, WoxingApplication.TMP_DIR, filename);
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
        // The raw camera file is deleted and photoPath is moved to the processed copy, which is
        // then shown as the button image.
        FileUtils.delFile(photoPath);
        photoPath = WoxingApplication.TMP_DIR + filename;
        mAddPicButton.setImageBitmap(ImageUtil.getBitmapFromFile(photoPath));
    }

    /**
     * Writes the bitmap as JPEG at quality 75 to dir/name. Nothing is written when the bitmap is
     * null or external storage is not mounted, and file errors are only printed, so callers cannot
     * tell whether the save succeeded.
     */
    private void saveBitmap2SD(Bitmap bitmap, String dir, String name) {
        if (bitmap == null)
            return;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File bitmapFile = new File(dir + "/" + name);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(bitmapFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored and leave the
        // earlier state in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ALBUM_CHOOSE_REQUEST_CODE:
                    handleSelectorResult(data, resultCode);
                    break;
                case CAMERA_REQUEST_CODE:
                    handleCameraResult(data, resultCode);
                    break;
                case SEARCH_ADDRESS_REQUEST_CODE:
                    // The address is replaced only by a non-empty "address" extra; city keeps its
                    // earlier value.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("address"))) {
                        address = data.getStringExtra("address");
                        mAddressText.setText(address);
                    }
                    break;
            }
        }
    }

    /**
     * A URI with an authority is treated as a content URI and resolved to a file path through the
     * MediaStore DATA column; a URI without one is read directly as a file path.
     */
    private void handleSelectorResult(Intent data, int resultCode) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = null;
            Uri uri = data.getData();
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (null == cursor) {
                    Toast.makeText(getActivity(), "Picture not found", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first row is read; if the DATA column is null, the user is told the
                // picture was not found and nothing changes.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
                if (null == path) {
                    Toast.makeText(getActivity(), "Picture not found", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                path = uri.getPath();
            }
            // Unlike the camera path, no EXIF rotation is applied here, and the picked original
            // file is left in place.
            Bitmap originalbitmap = ImageUtil.getBitmapFromFile(path);
            Bitmap newBitmap = ThumbnailUtils.extractThumbnail(originalbitmap, Screen.screenWidth, Screen.screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            // Falls back to "png" when the path has no dot; "/sdcard/a.jpg" gives "jpg".
            String ext = "png";
            if(path.contains(".")){
                ext = path.substring(path.lastIndexOf('.') + 1, path.length());
            }
            String filename = System.currentTimeMillis() + "." + ext;
            saveBitmap2SD(newBitmap, WoxingApplication.TMP_DIR, filename);
            if (originalbitmap != null) {
                originalbitmap.recycle();
            }
            if (newBitmap != null) {
                newBitmap.recycle();
            }
            photoPath = WoxingApplication.TMP_DIR + filename;
            mAddPicButton.setImageBitmap(ImageUtil.getBitmapFromFile(photoPath));
        }
    }

    /**
     * Converts the Baidu coordinates with AddressUtil.bdToEarth before reverse geocoding, because
     * the lookup is done with GoogleMapUtils. doInBackground runs off the main thread, and
     * onPostExecute updates the view on the UI thread.
     */
    private class GoogleAddressTask extends AsyncTask<String, String, Address> {
        @Override
        protected Address doInBackground(String... params) {
            LatLng ll = AddressUtil.bdToEarth(Double.parseDouble(latitude), Double.parseDouble(longitude));
            Address googleAddress = GoogleMapUtils.getInstance().getAddress(mActivity, ll.latitude, ll.longitude);
            return googleAddress;
        }

        @Override
        protected void onPostExecute(Address googleAddress) {
            super.onPostExecute(googleAddress);
            // A null result leaves address and city as they were; otherwise up to the first three
            // address lines are joined without separators.
            if (googleAddress != null) {
                StringBuilder sb = new StringBuilder();

                if (!TextUtils.isEmpty(googleAddress.getAddressLine(0))) {
                    sb.append(googleAddress.getAddressLine(0));
                }
                if (!TextUtils.isEmpty(googleAddress.getAddressLine(1))) {
                    sb.append(googleAddress.getAddressLine(1));
                }
                if (!TextUtils.isEmpty(googleAddress.getAddressLine(2))) {
                    sb.append(googleAddress.getAddressLine(2));
                }
                address = sb.toString();
                city = googleAddress.getLocality();
                mAddressText.setText(address);
            }
        }
    }

    /**
     * Checks are made in order: photo, name, code, phone. The first empty one shows a toast and
     * stops; only when all four are present is the upload started.
     */
    private void auth() {
        String name = mNameText.getText().toString();
        String kCode = mKCodeText.getText().toString();
        String phone = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtil.showShortToast(mActivity, "请上传营业执照或者手持身份证照");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(mActivity, "商户名称不能为空");
        } else if (TextUtils.isEmpty(kCode)) {
            ToastUtil.showShortToast(mActivity, "k码不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.phone_is_null));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", WoxingApplication.userId);
            params.put("access_token", WoxingApplication.accessToken);
            params.put("phone", phone);
            params.put("name", name);
            params.put("k_code", kCode);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            // Address is optional and is left out of the request when empty, while latitude and
            // longitude are always put in.
            if(!TextUtils.isEmpty(address)){
                params.put("address", address);
            }
            File file = new File(photoPath);
            HttpManager httpManager = new HttpManager(mActivity, true, true);
            // The photo is sent as the multipart field "file" together with the form parameters.
            httpManager.upload("http://203.0.113.10/api/user/user_auth", params, "file", file, new HttpManager.HttpLoadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onLoading(int amount) {

                }

                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    AuthLicenseResponse authLicenseResponse = null;
                    // A response that Gson cannot parse shows a failure toast and stops, so
                    // nothing is stored and the screen stays open.
                    try {
                        authLicenseResponse = gson.fromJson(response, AuthLicenseResponse.class);
                    } catch (Exception e) {
                        ToastUtil.showShortToast(mActivity, "upload failed!");
                        return;
                    }
                    if (authLicenseResponse.getStatus()
                            .equals("OK")) {
                        // The returned status is kept both in the application-wide field and in
                        // SystemSetting under "key_licence_status". Status "3" and "2" each show
                        // their own toast, other values show none, and the screen is left in every
                        // "OK" case.
                        WoxingApplication.licenseAuthStatus = authLicenseResponse.getLicense_auth_status();
                        SystemSetting systemSetting = new SystemSetting(mActivity);
                        systemSetting.setValue("key_licence_status", authLicenseResponse.getLicense_auth_status());
                        if(authLicenseResponse.getLicense_auth_status().equals("3")){
                            ToastUtil.showShortToast(mActivity, "商户认证成功");
                        } else if(authLicenseResponse.getLicense_auth_status().equals("2")){
                            ToastUtil.showShortToast(mActivity, "商户认证正在审核中，请耐心等待！");
                        }
                        if(isFromActivity){
                            mActivity.finish();
                        } else {
                            mActivity.removeContent();
                        }
                    } else {
                        ToastUtil.showShortToast(mActivity, authLicenseResponse.getError_msg());
                        // For any other status the server's error message is shown; "UNAUTH"
                        // additionally logs the user out.
                        if (authLicenseResponse.getStatus()
                                .equals("UNAUTH")) {
                            mActivity.Logout();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (isFromActivity) {
                    mActivity.finish();
                } else {
                    mActivity.removeContent();
                }
                break;
            case R.id.btn_add_pic:
                popupWindow = new SelectPicPopupWindow(mActivity, this, false);
                popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM
                        | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_search_address:
                Intent intent = new Intent(getActivity(), SearchAddressActivity.class);
                startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
                break;
            case R.id.btn_next:
                auth();
                break;
            // These ids belong to SelectPicPopupWindow, which received this fragment as its
            // listener; popupWindow is set in the btn_add_pic case, so these branches rely on the
            // popup having been opened first.
            case R.id.tv_take_photo:
                popupWindow.dismiss();
                camera();
                break;
            case R.id.tv_take_from_album:
                popupWindow.dismiss();
                selectFromAlbum();
                break;
        }
    }

    /**
     * Opens the system picker for any image type; the chosen item comes back through
     * onActivityResult to handleSelectorResult.
     */
    private void selectFromAlbum() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
    }

    /**
     * photoPath is set before the camera starts because handleCameraResult reads it later. The
     * empty file is created up front and handed over as a FileProvider URI whose authority is the
     * package name plus ".fileprovider", so a provider with that authority must exist for
     * getUriForFile to succeed.
     */
    public void camera() {
        /* 调用系统的拍照功能 */
        Intent intentByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoPath = WoxingApplication.TMP_DIR + System.currentTimeMillis() + ".png";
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
}
