/*
 * Provides a form for recording a new campsite. The user picks a category, keeps or types a name,
 * ticks facilities, attaches up to five photos, and gets an address from a device location fix or
 * an address search; all of it is then uploaded as one request with files. onCreateView binds the
 * views and the category radio group. onActivityCreated wires the photo grid, the facility grid
 * and a one-shot Baidu location fix, and onClick routes both screen buttons and photo-popup
 * actions. Album and camera photos are cropped to a screen-width square, re-saved in the temp
 * directory and appended to mImageList, which feeds both the picture adapter and the upload.
 * Per-category counters kept in SystemSetting number the generated names: resetCampName previews
 * the next number, and saveSystemData commits it only after the server answers OK.
 */
package com.evdafen.wowo.fragment.campsite;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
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
import com.evdafen.wowo.activity.SelectPhotoActivity;
import com.evdafen.wowo.adapter.PostBtnAdapter;
import com.evdafen.wowo.adapter.PostPicAdapter;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.custom.SelectPicPopupWindow;
import com.evdafen.wowo.data.Constant;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.data.SystemSetting;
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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lint flags fragments with non-default constructors; the arguments bundle written by the boolean
 * constructor lets the flag survive when the framework recreates the fragment through the
 * no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class RecordCampFragment extends BaseFragment {

	private RadioGroup mTypeRadioGroup;
	private EditText mCampNameText;
	private EditText mCampDescriptionText;
	private NoScrollGridView mPostBtnGrid;
	private NoScrollGridView postPicGridView;
	private ImageButton mBackButton;
	private ImageButton mNextButton;
	/**
	 * Category code sent as "type"; it also keys Constant.typeMap and the counter switches. The
	 * radio buttons set 0, 1, 4 or 3, and 0 is the default before any button is checked.
	 */
	private int type = 0;

	private PostPicAdapter mPostPicAdapter;
	/**
	 * Local paths of processed photos, in grid and upload order; the picker is told how many slots
	 * remain, so the list stays within five entries.
	 */
	private List<String> mImageList = new ArrayList<String>();

	private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int SEARCH_ADDRESS_REQUEST_CODE = 2;
	/**
	 * Built anew on each tap of a photo cell; the popup cases in onClick dismiss it, so they rely
	 * on a cell having been tapped first.
	 */
	private SelectPicPopupWindow popupWindow;
	/**
	 * Set in camera() and read back in handleCameraResult, so it must survive from launching the
	 * camera until its result arrives.
	 */
	private String photoPath;
	/**
	 * Address fields are filled by the location fix, the Google fallback or an address search,
	 * whichever answers last, and are all sent as strings.
	 */
	private String address;
	private String city;
	private String latitude;
	private String longitude;
	/**
	 * Index of the last tapped photo cell; the delete action removes the image at this index.
	 */
	private int selectPosition;
	private TextView mAddressText;
	private Button mSearchAddressButton;
	private TextView mUsernameText;
	/**
	 * True while the name field holds a generated name; it decides is_default_name and whether the
	 * counter is committed after upload.
	 */
	private boolean isSystemCampName;
	/**
	 * Chooses how the screen closes: finishing the host activity, or calling removeContent on it
	 * when the form is embedded.
	 */
	private boolean isFromActivity = false;
	private ImageButton moreButton;

	public RecordCampFragment() {

	}

	/**
	 * Stores the flag in the field and in the arguments, because only the arguments come back
	 * after re-creation.
	 */
	public RecordCampFragment(boolean isFromActivity) {
		this.isFromActivity = isFromActivity;
		Bundle args = new Bundle();
		args.putBoolean("isFromActivity", isFromActivity);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters of the root element are not resolved
		// against a container.
		View view = inflater.inflate(R.layout.record_camp, null);

		mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
		mNextButton = (ImageButton) view.findViewById(R.id.btn_next);
		mCampNameText = (EditText) view.findViewById(R.id.et_camp_name);
		mCampDescriptionText = (EditText) view.findViewById(R.id.et_desc);
		mTypeRadioGroup = (RadioGroup) view.findViewById(R.id.rg_type);
		postPicGridView = (NoScrollGridView) view
				.findViewById(R.id.gv_type_icon);
		mPostBtnGrid = (NoScrollGridView) view.findViewById(R.id.gv_post_icon);
		mAddressText = (TextView) view.findViewById(R.id.tv_address);
		mSearchAddressButton = (Button) view.findViewById(R.id.btn_search_address);
		mUsernameText = (TextView) view.findViewById(R.id.tv_username);
		mKCodeText = (EditText) view.findViewById(R.id.et_k_code);

		mSearchAddressButton.setOnClickListener(this);
		mBackButton.setOnClickListener(this);
		mNextButton.setOnClickListener(this);
		// Only type 0 shows the facility grid; it is also the only type that sends facility flags
		// and needs at least two of them. Each change regenerates the name for the new category.
		mTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rg_type_1:
					type = 0;
					resetCampName();
					mPostBtnGrid.setVisibility(View.VISIBLE);
					break;
				case R.id.rg_type_2:
					type = 1;
					resetCampName();
					mPostBtnGrid.setVisibility(View.GONE);
					break;
				case R.id.rg_type_3:
					type = 4;
					resetCampName();
					mPostBtnGrid.setVisibility(View.GONE);
					break;
				case R.id.rg_type_4:
					type = 3;
					resetCampName();
					mPostBtnGrid.setVisibility(View.GONE);
					break;
				default:
					break;
				}
			}
		});

		return view;
	}

	/**
	 * Pads to at least three digits with the default-locale NumberFormat: 7 gives "007" and 42
	 * gives "042". Grouping stays on, so 1234 gives "1,234" in locales that use commas.
	 */
	private String formateNumber(int number) {
		NumberFormat n = NumberFormat.getInstance();
		n.setMinimumIntegerDigits(3);
		return n.format(number);
	}

	/**
	 * Builds head plus the category name from typeMap plus the padded next number. Example: type 1
	 * with a stored count of "6" gives count 7 and the name head + typeMap.get(1) + "007".
	 */
	private void resetCampName() {
		SystemSetting setting = new SystemSetting(this.mActivity);
		String head = "发现";
		StringBuilder sb = new StringBuilder();
		sb.append(head);
		sb.append(Constant.typeMap.get(type));

		// A type missing from the switch leaves count at 0, so the name ends in "000".
		int count = 0;
		String countStr = null;

		switch (type) {
		case 0:
			// 窝窝
			countStr = setting.getValue("key_wowo_count");
			// The stored value is what saveSystemData last wrote. Adding one here is not
			// persisted, so repeated calls show the same number until an upload succeeds.
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			break;
		case 1:
			// 景点
			countStr = setting.getValue("key_attraction_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			break;
		case 3:
			// 美食
			countStr = setting.getValue("key_food_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			break;
		case 4:
			// 娱乐
			countStr = setting.getValue("key_enterainment_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			break;
		case 20:
			// 住宿
			countStr = setting.getValue("key_stay_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			break;
		default:
			break;
		}

		sb.append(formateNumber(count));
		String systemCampName = sb.toString();
		// Any text containing head counts as an earlier generated name and is replaced, which is
		// what lets a category switch rename it. A typed name that contains head is replaced in
		// the same way.
		String userInputCampName = mCampNameText.getText().toString();
		// 手机客户端，没有输入营地名称，营地名称由系统生成
		if (TextUtils.isEmpty(userInputCampName)) {
			mCampNameText.setText(systemCampName);
			isSystemCampName = true;
		} else {

			if (userInputCampName.contains(head)) {
				mCampNameText.setText(systemCampName);
				isSystemCampName = true;
			} else {
				mCampNameText.setText(userInputCampName);
				isSystemCampName = false;
			}

		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Restores the flag after re-creation through the no-argument constructor, since the field
		// itself is then false.
		if (getArguments() != null) {
			isFromActivity = getArguments().getBoolean("isFromActivity");
		}
		// The adapter is made only once, so a rebuilt view reuses it with the existing list. Its
		// third argument is the number of free slots, 5 minus the photos already added.
		if (mPostPicAdapter == null) {
			mPostPicAdapter = new PostPicAdapter(mActivity, mImageList,
					5 - mImageList.size());
		}

		mUsernameText.setText(WoxingApplication.userName);
		// Fills in the generated name for the default type 0 before the user types anything.
		resetCampName();

		postPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(
					android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				// Hides the keyboard so it does not cover the popup.
				Tools.hideKeyBord(mActivity);
				selectPosition = position;
				// The popup gets true when the list is full or an existing photo was tapped, and
				// false only for the cell just past the last photo.
				if (mImageList.size() == 5) {
					popupWindow = new SelectPicPopupWindow(mActivity,
							RecordCampFragment.this, true);
				} else if (position == mImageList.size()) {
					popupWindow = new SelectPicPopupWindow(mActivity,
							RecordCampFragment.this, false);
				} else {
					popupWindow = new SelectPicPopupWindow(mActivity,
							RecordCampFragment.this, true);
				}

				// The popup is anchored at the bottom of the host activity's R.id.main view.
				popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			};
		});

		// Positions 0 to 9 map to one facility flag each. Checking sets the flag to 1 and adds one
		// to buttonCount; unchecking sets it to 0 and subtracts one. buttonCount therefore equals
		// the number of ticked facilities while the adapter reports each change once.
		PostBtnAdapter postBtnAdapter = new PostBtnAdapter(mActivity, null);
		postBtnAdapter.setCheckedListener(new PostBtnAdapter.CheckedListener() {

			@Override
			public void onChecked(int position, boolean isChecked) {

				switch (position) {
				case 0:
					if (isChecked) {
						isCanPark = 1;
						buttonCount++;
					} else {
						isCanPark = 0;
						buttonCount--;
					}
					break;
				case 1:
					if (isChecked) {
						isCanTrailer = 1;
						buttonCount++;
					} else {
						isCanTrailer = 0;
						buttonCount--;
					}
					break;
				case 2:
					if (isChecked) {
						isCanTent = 1;
						buttonCount++;
					} else {
						isCanTent = 0;
						buttonCount--;
					}
					break;
				case 3:
					if (isChecked) {
						isHasToilet = 1;
						buttonCount++;
					} else {
						isHasToilet = 0;
						buttonCount--;
					}
					break;
				case 4:
					if (isChecked) {
						isHasWater = 1;
						buttonCount++;
					} else {
						isHasWater = 0;
						buttonCount--;
					}
					break;
				case 5:
					if (isChecked) {
						isHasElectric = 1;
						buttonCount++;
					} else {
						isHasElectric = 0;
						buttonCount--;
					}
					break;
				case 6:
					if (isChecked) {
						isCanCooking = 1;
						buttonCount++;
					} else {
						isCanCooking = 0;
						buttonCount--;
					}
					break;
				case 7:
					if (isChecked) {
						isHasMarkets = 1;
						buttonCount++;
					} else {
						isHasMarkets = 0;
						buttonCount--;
					}
					break;
				case 8:
					if (isChecked) {
						isCanFishing = 1;
						buttonCount++;
					} else {
						isCanFishing = 0;
						buttonCount--;
					}
					break;
				case 9:
					if (isChecked) {
						isCanSwiming = 1;
						buttonCount++;
					} else {
						isCanSwiming = 0;
						buttonCount--;
					}
					break;
				default:
					break;
				}
			}
		});

		mPostBtnGrid.setAdapter(postBtnAdapter);
		postPicGridView.setAdapter(mPostPicAdapter);

		// A client is created only when none exists. The listener stops and clears it after the
		// first non-null fix, so one reading fills the address.
		if (mLocationClient == null) {
			mLocationClient = BaiduMapUtils.getInstance().getLocationClient(
					mActivity, new BDLocationListener() {

						@Override
						public void onReceiveLocation(BDLocation location) {
							if (location != null) {

								mLocationClient.stop();
								mLocationClient = null;

								longitude = String.valueOf(location
										.getLongitude());
								latitude = String.valueOf(location
										.getLatitude());
								// When Baidu gives no address text, GoogleAddressTask
								// reverse-geocodes the coordinates stored just above; they must be
								// set first because the task parses them.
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
	 * Handles the screen's buttons and the popup's items; the popup receives this fragment when it
	 * is built, so its taps arrive here too.
	 */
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
		case R.id.btn_search_address:
			Intent intent = new Intent (getActivity(),SearchAddressActivity.class);
			// The chosen address comes back through onActivityResult under
			// SEARCH_ADDRESS_REQUEST_CODE.
			startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
			break;
		case R.id.btn_next:
			addCampsite();
			break;
		case R.id.tv_cancel:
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

		default:
			break;
		}
	}

	private void addCampsite() {
		// Runs first so an empty name field gets the generated name and isSystemCampName matches
		// the name that is sent.
		resetCampName();
		String campName = mCampNameText.getText().toString();
		if (TextUtils.isEmpty(campName)) {
			ToastUtil.showShortToast(mActivity,
					mActivity.getString(R.string.camp_name_is_null));
			return;
		}

		// At least one photo is required for every category.
		if (mImageList == null || mImageList.size() == 0) {
			ToastUtil.showShortToast(mActivity,
					mActivity.getString(R.string.picture_at_last_one));
			return;
		}

		// Type 0 needs at least two ticked facilities; other types skip this check.
		if (type == 0 && buttonCount < 2) {
			ToastUtil.showShortToast(mActivity, "请至少选择两个窝窝功能。");
			return;
		}

		String description = mCampDescriptionText.getText().toString();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("name", campName);
		// The code is optional, but if present it must be exactly nine characters. On a mismatch
		// the method returns and nothing is uploaded.
		String keyCode = mKCodeText.getText().toString();
		if(!TextUtils.isEmpty(keyCode)) {
			if(keyCode.length() != 9) {
				ToastUtil.showShortToast(mActivity, "k码错误");
				return;
			}
			params.put("k_code", keyCode);
		}
		if (!TextUtils.isEmpty(description)) {
			params.put("description", description);
		}
		if (isSystemCampName) {
			params.put("is_default_name", "1");
		} else {
			params.put("is_default_name", "0");
		}
		params.put("type", String.valueOf(type));
		// Sent for every category, unlike the facility flags below.
		params.put("is_park_payment", String.valueOf(isParkPayment));
		
		// Facility flags go out only for type 0, each as "0" or "1".
		if (type == 0) {
			params.put("is_can_park", String.valueOf(isCanPark));
			params.put("is_can_trailer", String.valueOf(isCanTrailer));
			params.put("is_has_water", String.valueOf(isHasWater));
			params.put("is_has_electric", String.valueOf(isHasElectric));
			params.put("is_has_toilet", String.valueOf(isHasToilet));
			params.put("is_can_cooking", String.valueOf(isCanCooking));
			params.put("is_has_markets", String.valueOf(isHasMarkets));
			params.put("is_can_fishing", String.valueOf(isCanFishing));
			params.put("is_can_swimming", String.valueOf(isCanSwiming));
			params.put("is_can_tent", String.valueOf(isCanTent));
		}

		// Added even before any fix or search result arrives; the map then holds null for both.
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		if (!TextUtils.isEmpty(address)) {
			params.put("address", address);
		}
		if (!TextUtils.isEmpty(city)) {
			params.put("city", city);
		}

		HashMap<String, Object> data = new HashMap<String, Object>();
		ArrayList<File> srcFiles = new ArrayList<File>();
		// Each stored path becomes a File, keeping the grid order.
		for (int i = 0; i < mImageList.size(); i++) {
			srcFiles.add(new File(mImageList.get(i)));
		}

		new HttpManager(mActivity, true, true).upload(
				"http://203.0.113.10/api/campsite/add_campsite_ios", params, srcFiles,
				new HttpManager.HttpLoadListener() {

					@Override
					public void onSuccess(String result) {
						Gson gson = new Gson();
						Response response = null;
						// If the reply cannot be parsed, the user gets a toast and nothing else
						// changes, so the counter is not committed.
						try {
							response = gson.fromJson(result, Response.class);
						} catch (Exception e) {
							ToastUtil.showShortToast(mActivity, "upload failed!");
							return;
						}

						// On OK the counter is committed only for generated names, so the next one
						// gets the next number. An activity host then finishes with RESULT_OK; an
						// embedded form is removed.
						if ("OK".equals(response.getStatus())) {
							if (isSystemCampName) {
								saveSystemData();
							}
							if (isFromActivity) {
								mActivity.setResult(Activity.RESULT_OK);
								mActivity.finish();
							} else {
								mActivity.removeContent();
							}
						} else {
							ToastUtil
									.showShortToast(mActivity, response.getError_msg());
							// The error message is always shown, and a status of "UNAUTH" also
							// logs the user out.
							if("UNAUTH".equals(response.getStatus())) {
								mActivity.Logout();
							}
						}
					}

					@Override
					public void onStart() {

					}

					@Override
					public void onLoading(int progress) {

					}
				});
	}

	/**
	 * 保存系统生成营地名称的计数
	 */
	private void saveSystemData() {
		// Uses the same key per type as resetCampName and writes stored + 1: a stored "6" becomes
		// "7", matching the "007" name just uploaded. With no stored value it writes "1".
		int count = 0;
		String countStr = null;
		SystemSetting setting = new SystemSetting(this.mActivity);
		switch (type) {
		case 0:
			// 窝窝
			countStr = setting.getValue("key_wowo_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			setting.setValue("key_wowo_count", String.valueOf(count));
			break;
		case 1:
			// 景点
			countStr = setting.getValue("key_attraction_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			setting.setValue("key_attraction_count",
					String.valueOf(count));
			break;
		case 3:
			// 美食
			countStr = setting.getValue("key_food_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			setting.setValue("key_food_count", String.valueOf(count));
			break;
		case 4:
			// 娱乐
			countStr = setting.getValue("key_enterainment_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			setting.setValue("key_enterainment_count",
					String.valueOf(count));
			break;
		case 20:
			// 住宿
			countStr = setting.getValue("key_stay_count");
			if (!TextUtils.isEmpty(countStr)) {
				count = Integer.parseInt(countStr) + 1;
			} else {
				count = 1;
			}
			setting.setValue("key_stay_count", String.valueOf(count));
			break;
		default:
			break;
		}

	}

	/**
	 * 从相册选择生成图片路径
	 */
	private void selectFromAlbum() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
	}

	/**
	 * 从另一个相册界面选择图片路径
	 */
	private void selectFromAlbum2() {
		// maxSize is the number of free slots: with 3 photos already added the picker may return
		// at most 2.
		Intent intent = new Intent(mActivity, SelectPhotoActivity.class);
		intent.putExtra("maxSize", 5 - mImageList.size());
		startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
	}

	/**
	 * 通过相机生成图片路径
	 */
	public void camera() {
		Intent intentByCamera = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);

		// Timestamped name in TMP_DIR; the empty file is created before the camera starts.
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
		// The URI authority is the package name plus ".fileprovider", so a FileProvider with that
		// authority covering TMP_DIR must be declared for the camera app to write the file.
		intentByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file));

		startActivityForResult(intentByCamera, CAMERA_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; any other result does nothing for every request code.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case ALBUM_CHOOSE_REQUEST_CODE:
				// SelectPhotoActivity returns the chosen files as the "paths" string list.
				List<String> paths = data.getStringArrayListExtra("paths");
				
				List<String> newPaths = new ArrayList<String>();
				for (String path : paths) {
					
					Bitmap originalbitmap = ImageUtil.getBitmapFromFile(path);
					// Center-crops to a square with the screen width on both sides;
					// OPTIONS_RECYCLE_INPUT frees the source once a new bitmap is produced.
					Bitmap newBitmap = ThumbnailUtils.extractThumbnail(
							originalbitmap, Screen.screenWidth,
							Screen.screenWidth,
							ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

					// The extension is the text after the last dot, e.g. "/a.b/img.jpeg" gives
					// "jpeg", and "png" if there is no dot. It only names the file, because
					// saveBitmap2SD always writes JPEG.
					String ext = "png";
					if (path.contains(".")) {
						ext = path.substring(path.lastIndexOf('.') + 1,
								path.length());
					}
					String filename = System.currentTimeMillis() + "." + ext;
					saveBitmap2SD(newBitmap, WoxingApplication.TMP_DIR,
							filename);

					if (originalbitmap != null) {
						originalbitmap.recycle();
					}

					if (newBitmap != null) {
						newBitmap.recycle();
					}
					// The list gets the same TMP_DIR path and file name passed to saveBitmap2SD.
					newPaths.add(WoxingApplication.TMP_DIR + filename);
				}

				addPics(newPaths);
				break;
			case CAMERA_REQUEST_CODE:
				handleCameraResult(data, resultCode);
				break;
			case SEARCH_ADDRESS_REQUEST_CODE:
				// Applied only when the search returns a non-empty address; then all four location
				// fields are replaced together.
				if(data != null && !TextUtils.isEmpty(data.getStringExtra("address"))) {
					address = data.getStringExtra("address");
					city = data.getStringExtra("city");
					latitude = data.getStringExtra("latitude");
					longitude = data.getStringExtra("longitude");
					mAddressText.setText(address);
				}
				break;
			default:
				break;
			}
		}
	}

	private void handleSelectorResult(Intent data, int resultCode) {
		if (resultCode == Activity.RESULT_OK && data != null) {
			Uri uri = data.getData();
			String path = null;
			if (!TextUtils.isEmpty(uri.getAuthority())) {
				Cursor cursor = getActivity().getContentResolver().query(uri,
						new String[] { MediaStore.Images.Media.DATA }, null,
						null, null);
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

			String ext = "png";
			if (path.contains(".")) {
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

			addPic(WoxingApplication.TMP_DIR + filename);
		}
	}

	/**
	 * 添加图片到列表
	 */
	private void addPic(String path) {
		// The whole list is passed to the adapter again so the grid redraws with the new cell.
		mImageList.add(path);
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	/**
	 * 从上传列表删除图片
	 */
	private void removePic(int position) {
		// Later photos move down one index; the position comes from selectPosition.
		mImageList.remove(position);
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	/**
	 * 添加多张图片到上传列表
	 */
	private void addPics(List<String> paths) {
		// Appends every path, then refreshes the grid once.
		for (int i = 0; i < paths.size(); i++) {
			mImageList.add(paths.get(i));
		}
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	/**
	 * 保存图片到SD卡
	 */
	private void saveBitmap2SD(Bitmap bm, String floderPath, String picName) {
		// A null bitmap, for example when decoding failed, writes nothing.
		if (bm == null) {
			return;
		}
		// 判断SD卡是否存在
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			// 创建文件
			File file = new File(floderPath + "/" + picName);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				// Always JPEG at quality 75, whatever extension the name carries.
				bm.compress(Bitmap.CompressFormat.JPEG, 75, fos);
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

	/**
	 * 处理照相返回的结果
	 */
	private void handleCameraResult(Intent data, int resultCode) {
		// Decoded near screen width in RGB_565, which uses two bytes per pixel, before the square
		// crop.
		Bitmap bitmap = ImageUtil.getBitmapFromFile(photoPath,
				Screen.screenWidth, Screen.screenWidth, Bitmap.Config.RGB_565);
		Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bitmap,
				Screen.screenWidth, Screen.screenWidth,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

		if (bitmap != null) {
			bitmap.recycle();
		}

		// Applies the EXIF orientation of the camera file. rotate may return the same object, so
		// newBitmap is recycled only when a different bitmap came back; otherwise the bitmap about
		// to be saved would be freed.
		Bitmap rotateBitmap = ImageUtil.rotate(newBitmap,
				ImageUtil.getExifOrientation(photoPath));
		if (rotateBitmap != newBitmap) {
			newBitmap.recycle();
		}

		// camera() always names the file ".png", so ext is "png" here.
		String ext = photoPath.substring(photoPath.lastIndexOf('.') + 1,
				photoPath.length());
		String filename = System.currentTimeMillis() + "." + ext;
		saveBitmap2SD(rotateBitmap, WoxingApplication.TMP_DIR, filename);

		if (rotateBitmap != null) {
			rotateBitmap.recycle();
		}

		// Deletes the camera's full-size file once the cropped copy has been saved under a new
		// name.
		FileUtils.delFile(photoPath);
		addPic(WoxingApplication.TMP_DIR + filename);
	}

	/**
	 * Non-null only while a location fix is pending; the listener clears it after the first fix.
	 */
	public LocationClient mLocationClient = null;

	/**
	 * Number of facility toggles currently ticked; addCampsite requires at least two for type 0.
	 */
	private int buttonCount;

	private int isParkPayment;

	/**
	 * Facility flags hold 0 or 1 and are sent as strings only for type 0.
	 */
	private int isCanPark;

	private int isCanTrailer;

	private int isCanTent;

	private int isHasToilet;

	private int isHasWater;

	private int isHasElectric;

	private int isCanCooking;

	private int isHasMarkets;

	private int isCanFishing;

	private int isCanSwiming;

	private EditText mKCodeText;


	private class GoogleAddressTask extends AsyncTask<String, String, Address> {

		@Override
		protected Address doInBackground(String... params) {
			LatLng ll = AddressUtil.bdToEarth(
					Double.parseDouble(latitude),
					Double.parseDouble(longitude));
			Address googleAddress = GoogleMapUtils.getInstance().getAddress(
					mActivity, ll.latitude, ll.longitude);
			return googleAddress;
		}

		@Override
		protected void onPostExecute(Address googleAddress) {
			super.onPostExecute(googleAddress);
			// A null lookup leaves the address, city and label unchanged.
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

}
