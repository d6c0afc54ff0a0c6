/*
 * Edits the signed-in user's profile: it shows the current name, address, phone, email and head
 * image, and lets the user pick a new head image from the album or camera and a province and city
 * from a list. It uploads the edited fields, plus any new image file, in one request. The province
 * and city lists are read from a local SQLite file each time the activity is created. Picked or
 * captured images are cut to a square, saved to the temp directory, and remembered in picPath
 * until the upload succeeds.
 */
package com.evdafen.wowo.fragment.mypage;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.custom.CityBelongPopupWindow;
import com.evdafen.wowo.custom.SelectPicPopupWindow;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.db.DBManager;
import com.evdafen.wowo.entity.response.MypageResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.FileUtils;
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
import java.util.Map;

/**
 * Acts as the click listener both for its own views and for the two popups it builds, so one
 * switch handles clicks from all of them.
 */
public class ProfileEditFragment extends BaseFragment {

	// 请求码
	private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
	/**
	 * These codes let onActivityResult tell an album pick (0) from a camera capture (1).
	 */
	private static final int CAMERA_REQUEST_CODE = 1;

	private SelectPicPopupWindow popupWindow;

	private ImageButton mBackButton;
	private Button mSaveButton;
	/**
	 * picPath is the processed square image waiting to be uploaded, and null or empty means the
	 * upload carries no new icon; photoPath is the raw camera output file, deleted once it has
	 * been processed.
	 */
	private String picPath, photoPath;

	private BitmapManager mBitmapManager;
	private ImageView mHeadImage;
	private EditText mUsernameText;
	private TextView mAddressText;
	private EditText mPhoneText;
	private EditText mEmailText;

	private String username;
	private String address;
	private String phoneNumber;
	private String email;

	// 城市列表
	private CityBelongPopupWindow cityBelongPopupWindow;

	private ArrayList<String> provinces = new ArrayList<String>();// 存储省份数据
	/**
	 * Maps a province name to its cities, in query order; provinces holds the names in table order
	 * for the popup.
	 */
	private Map<String, List<String>> cityMap = new HashMap<String, List<String>>();
	private MypageResponse mypageResponse;
	/**
	 * When false, a successful save pops two content screens instead of one.
	 */
	private boolean isFromMypage;

	public ProfileEditFragment() {
	}

	/**
	 * The response is also stored as JSON in the arguments so a recreated fragment, built through
	 * the no-arg constructor, can rebuild it in onActivityCreated. A null response becomes the
	 * JSON text null, which Gson reads back as null.
	 */
	public ProfileEditFragment(MypageResponse mypageResponse,
			boolean isFromMypage) {
		this.mypageResponse = mypageResponse;
		this.isFromMypage = isFromMypage;
		Bundle args = new Bundle();
		args.putString("mypageResponse", new Gson().toJson(mypageResponse));
		args.putBoolean("isFromMypage", isFromMypage);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.profile_edit, null);

		mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
		mHeadImage = (ImageView) view.findViewById(R.id.iv_user_head);
		mUsernameText = (EditText) view.findViewById(R.id.et_username);
		mAddressText = (TextView) view.findViewById(R.id.et_address);
		mPhoneText = (EditText) view.findViewById(R.id.et_phone_number);
		mEmailText = (EditText) view.findViewById(R.id.et_mail);
		mSaveButton = (Button) view.findViewById(R.id.btn_save);

		// The same listener also receives the popup clicks below, whose views belong to the
		// popups.
		mHeadImage.setOnClickListener(this);
		mBackButton.setOnClickListener(this);
		mSaveButton.setOnClickListener(this);
		mAddressText.setOnClickListener(this);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fields are always reloaded from the arguments, overwriting the values the constructor
		// set.
		mypageResponse = new Gson().fromJson(getArguments().getString("mypageResponse"), MypageResponse.class);
		isFromMypage = getArguments().getBoolean("isFromMypage");
		if (mBitmapManager == null) {
			mBitmapManager = new BitmapManager(mActivity);
		}
		// 获取城市列表
		DBManager dbManager = new DBManager(mActivity);
		dbManager.openDateBase();
		dbManager.closeDatabase();
		// The lists are read directly from the database file under DB_PATH, after DBManager has
		// opened and closed it.
		SQLiteDatabase database = SQLiteDatabase
				.openOrCreateDatabase(DBManager.DB_PATH + "/"
						+ "wxtx.db", null);
		provinces = this.getProvinces(database);
		cityMap = this.getCitys(database);
		database.close();
		// 初始化数据
		if (mypageResponse == null) {
			// With no response the form stays empty, but the city lists are already loaded, so the
			// address picker still works.
			return;
		}
		mBitmapManager.loadBitmap(mypageResponse.getUser().getIcon(), mHeadImage);
		mUsernameText.setText(mypageResponse.getUser().getName());
		if (!TextUtils.isEmpty(mypageResponse.getUser().getAddress())) {
			mAddressText.setText(mypageResponse.getUser().getAddress());
		}
		if (!TextUtils.isEmpty(mypageResponse.getUser().getPhone_number())) {
			mPhoneText.setText(mypageResponse.getUser().getPhone_number());
		}
		if (!TextUtils.isEmpty(mypageResponse.getUser().getEmail())) {
			mEmailText.setText(mypageResponse.getUser().getEmail());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_back:
			mActivity.removeContent();
			break;

		// The tv_ cases come from the image popup and rely on popupWindow having been built by the
		// head image click first.
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;

		case R.id.btn_cancel:
			cityBelongPopupWindow.dismiss();
			break;

		case R.id.iv_user_head:
			// A new popup is built on each click; the false flag is passed to the popup as it
			// stands.
			popupWindow = new SelectPicPopupWindow(mActivity, this, false);
			popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;

		case R.id.tv_take_photo:
			popupWindow.dismiss();
			// 打开摄像头
			this.camera();
			break;

		case R.id.tv_take_from_album:
			popupWindow.dismiss();
			selectFromAlbum();
			break;

		case R.id.btn_save:
			editProfile();
			break;
		case R.id.et_address:
			Tools.hideKeyBord(mActivity);
			// 打开城市列表
			cityBelongPopupWindow = new CityBelongPopupWindow(mActivity, this,
					provinces, cityMap, new CityBelongPopupWindow.CityListener() {

						@Override
						public void cityCallBack(String province, String city) {
							// Shows the pick as province, full-width comma, city, and this text is
							// what editProfile later sends as the address.
							mAddressText.setText(province + "，" + city);
						}
					});
			cityBelongPopupWindow.showAtLocation(
					mActivity.<View>findViewById(R.id.main),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;

		}
	}

	// 获取城市列表
	private Map<String, List<String>> getCitys(SQLiteDatabase database) {
		// The left join keeps every city; a city whose province_id has no match is stored under a
		// null province key.
		Cursor cursor = database
				.rawQuery(
						"select t_city.city_name, m_province.province_name from t_city left join m_province on t_city.province_id = m_province.province_id",
						null);
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			String cityName = cursor.getString(cursor
					.getColumnIndex("city_name"));
			String provinceName = cursor.getString(cursor
					.getColumnIndex("province_name"));
			// Cities are appended to the shared cityMap field, so the map grows if this method
			// runs again on the same fragment.
			if (cityMap.containsKey(provinceName)) {
				List<String> citys = cityMap.get(provinceName);
				citys.add(cityName);
			} else {
				List<String> citys = new ArrayList<String>();
				citys.add(cityName);
				cityMap.put(provinceName, citys);
			}

		}
		return cityMap;
	}

	// 获取省份列表
	private ArrayList<String> getProvinces(SQLiteDatabase database) {
		// Like getCitys, this appends to the field and returns that same list rather than a new
		// one.
		Cursor cursor = database.rawQuery("select * from m_province", null);
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			provinces.add(cursor.getString(cursor
					.getColumnIndex("province_name")));
		}
		return provinces;
	}

	/**
	 * Only the name is required; an empty name shows a toast and stops before any request is made.
	 */
	private void editProfile() {
		username = mUsernameText.getText().toString();
		if (TextUtils.isEmpty(username)) {
			ToastUtil.showShortToast(mActivity,
					getString(R.string.nickname_is_null));
			return;
		}
		address = mAddressText.getText().toString();
		phoneNumber = mPhoneText.getText().toString();
		email = mEmailText.getText().toString();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		// Optional fields are left out of the request when empty rather than sent as blank
		// strings.
		if (!TextUtils.isEmpty(phoneNumber)) {
			params.put("phone_number", phoneNumber);
		}
		if (!TextUtils.isEmpty(email)) {
			params.put("email", email);
		}
		params.put("name", username);
		if (!TextUtils.isEmpty(address)) {
			params.put("address", address);
		}
		File file = null;
		String fileKey = "icon";
		// With no new image the file stays null and is handed to upload as such under the icon
		// key.
		if (!TextUtils.isEmpty(picPath)) {
			file = new File(picPath);
		}
		HttpManager httpManager = new HttpManager(mActivity, true, true);
		httpManager.upload("http://203.0.113.10/api/user/update_user_info", params, fileKey, file,
				new HttpManager.HttpLoadListener() {

					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(int progress) {
					}

					@Override
					public void onSuccess(String result) {
						Gson gson = new Gson();
						Response response = null;
						try {
							response = gson.fromJson(result, Response.class);
						} catch (Exception e) {
							ToastUtil
									.showShortToast(mActivity, "upload failed!");
							return;
						}
						// Only status OK closes the screen; any other status shows the server
						// message, and UNAUTH also logs the user out.
						if (response.getStatus().equals("OK")) {
							if (isFromMypage) {
								mActivity.removeContent();
							} else {
								mActivity.removeContent();
								mActivity.removeContent();
							}
							// Clearing picPath after success keeps a later save from sending the
							// same image again.
							picPath = null;
						} else {
							ToastUtil.showShortToast(mActivity,
									response.getError_msg());
							if (response.getStatus().equals("UNAUTH")) {
								mActivity.Logout();
							}
						}
					}
				});
	}

	/**
	 * Opens any image picker; the result comes back with request code 0.
	 */
	private void selectFromAlbum() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
	}

	/**
	 * The empty file is created before the camera app is started so FileProvider can build a
	 * content URI for it; the provider authority is the package name plus .fileprovider.
	 */
	public void camera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The name is the current time in milliseconds with a png extension, for example TMP_DIR
		// plus 1700000000000.png.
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
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file));
		startActivityForResult(intent, CAMERA_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled pick or capture is ignored, so any image chosen earlier stays in picPath.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			case ALBUM_CHOOSE_REQUEST_CODE:
				handleSelectorResult(data, resultCode);
				break;
			case CAMERA_REQUEST_CODE:
				handleCameraResult(data, resultCode);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Writes nothing when the bitmap is null or external storage is not mounted; the bytes are
	 * always JPEG at quality 75, whatever extension the filename carries.
	 */
	private void saveBitmap2SD(Bitmap bitmap, String path, String filename) {
		if (null != bitmap) {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File file = new File(path + "/" + filename);
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(file);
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
	}

	/**
	 * The chosen URI is turned into a file path, the image is cut to a square of screen width on
	 * each side, saved under a new timestamped name and shown.
	 */
	private void handleSelectorResult(Intent data, int resultCode) {
		if (resultCode == Activity.RESULT_OK && data != null) {
			String path = null;
			Uri uri = data.getData();
			// A URI with an authority is resolved through MediaStore's DATA column; one without is
			// taken as a plain file path.
			if (!TextUtils.isEmpty(uri.getAuthority())) {
				Cursor cursor = getActivity().getContentResolver().query(uri,
						new String[] { MediaStore.Images.Media.DATA },
						null,
						null,
						null);
				if (null == cursor) {
					Toast.makeText(getActivity(), "Picture not found",
							Toast.LENGTH_SHORT).show();
					return;
				}
				cursor.moveToFirst();
				path = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
				cursor.close();
			} else {
				path = uri.getPath();
			}

			Bitmap originalbitmap = ImageUtil.getBitmapFromFile(path);
			Bitmap newBitmap = ThumbnailUtils.extractThumbnail(originalbitmap,
					Screen.screenWidth, Screen.screenWidth,
					ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			// 保存图片
			String ext = "png";
			// The extension is whatever follows the last dot, so /pics/a.jpg gives jpg; a path
			// with no dot keeps png.
			if (path.contains(".")) {
				ext = path.substring(path.lastIndexOf('.') + 1, path.length());
			}
			String filename = System.currentTimeMillis() + "." + ext;
			saveBitmap2SD(newBitmap, WoxingApplication.TMP_DIR, filename);
			// 回收
			if (originalbitmap != null) {
				originalbitmap.recycle();
			}
			if (newBitmap != null) {
				newBitmap.recycle();
			}
			// picPath now points to the saved square copy, not to the album file, and the preview
			// is decoded from that copy.
			picPath = WoxingApplication.TMP_DIR + filename;
			mHeadImage.setImageBitmap(ImageUtil.getBitmapFromFile(picPath));
		}
	}

	/**
	 * Ignores the intent data, because the camera wrote its picture to photoPath, which was passed
	 * to it as EXTRA_OUTPUT.
	 */
	private void handleCameraResult(Intent data, int resultCode) {
		Bitmap bitmap = ImageUtil
				.getBitmapFromFile(photoPath, Screen.screenWidth,
						Screen.screenWidth, Bitmap.Config.RGB_565);
		Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bitmap,
				Screen.screenWidth, Screen.screenWidth,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		// 回收
		if (bitmap != null) {
			bitmap.recycle();
		}
		// 旋转图片
		Bitmap rotateBitmap = ImageUtil.rotate(newBitmap,
				ImageUtil.getExifOrientation(photoPath));
		// 回收
		if (rotateBitmap != newBitmap) {
			// rotate may return its input unchanged; the unrotated square is recycled only when a
			// new bitmap came back.
			newBitmap.recycle();
		}
		// 保存图片
		String ext = photoPath.substring(photoPath.lastIndexOf('.') + 1,
				photoPath.length());
		// photoPath always ends in .png from camera(), so the saved copy is named like
		// 1700000000001.png.
		String filename = System.currentTimeMillis() + "." + ext;
		saveBitmap2SD(rotateBitmap, WoxingApplication.TMP_DIR, filename);
		// 回收
		if (rotateBitmap != null) {
			rotateBitmap.recycle();
		}
		// 删除临时文件
		FileUtils.delFile(photoPath);
		// The raw capture is deleted above, so only this processed copy is kept and uploaded.
		picPath = WoxingApplication.TMP_DIR + filename;
		mHeadImage.setImageBitmap(ImageUtil.getBitmapFromFile(picPath));
	}
}
