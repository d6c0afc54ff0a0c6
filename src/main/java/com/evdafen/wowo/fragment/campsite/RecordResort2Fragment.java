/*
 * Second step of a campsite-record form: it collects a description, prices, counts, phone, open
 * seasons, opening times, up to twelve pictures and an optional video, then uploads them with the
 * place details and facility flags carried over from the previous step. Those earlier values
 * arrive through the constructor, are stored in the fragment arguments, and are read back into
 * fields in onActivityCreated. Picture, camera and video picks return through onActivityResult,
 * which writes processed copies to the temp directory and adds their paths to mImageList, the list
 * the grid adapter shows. Clicks from this fragment's buttons and from the popups it opens all go
 * to onClick, and the next button runs addResort, which checks the inputs in a fixed order before
 * uploading.
 */
package com.evdafen.wowo.fragment.campsite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.SelectPhotoActivity;
import com.evdafen.wowo.adapter.PostPicAdapter;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.custom.SelectPicPopupWindow;
import com.evdafen.wowo.custom.TimePopupWindow;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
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

/**
 * The fragment is the click listener for its own views and for the popups it creates, and the
 * checked-change listener for the four season check boxes.
 */
public class RecordResort2Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Request codes that let onActivityResult tell the album, camera and video results apart; each
	 * value must stay distinct.
	 */
	private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int ALBUM_CHOOSE_VIDEO_CODE = 2;
	/**
	 * Upper bound on pictures: the grid opens the full-list popup at this size, and the album
	 * picker is asked for only the slots still free.
	 */
	private static final int MAX_PICTURE_SIZE = 12;

	private ImageButton mBackBtn, mNextBtn,mAddVideoBtn;
	private EditText  mDesText, mFangcheCountText, mFangcheyPriceText,
			mTuoguaCountText, mTuoguaPriceText, mZhangpengCountText,
			mZhangpengPriceText, mPhoneText;
	private NoScrollGridView mPostPicGridView;
	private CheckBox mCheckBox1, mCheckBox2, mCheckBox3, mCheckBox4;
	private TextView mBeginTimeText, mEndTimeText;

	private SelectPicPopupWindow popupWindow;

	/**
	 * Paths of the processed copies in the temp directory, in display order; the grid adapter,
	 * removePic and the upload all use this list.
	 */
	private List<String> mImageList = new ArrayList<String>();
	private PostPicAdapter mPostPicAdapter;
	/**
	 * Path of the file handed to the camera app, kept here so handleCameraResult can read it once
	 * the camera returns.
	 */
	private String photoPath;

	/**
	 * Grid position last tapped, kept so the delete choice in the popup knows which picture to
	 * remove.
	 */
	private int selectPosition;
	private String mVideoPath;
	/**
	 * Season labels in the order they were checked, not in check-box order; addResort needs at
	 * least one and joins them with commas.
	 */
	private List<String> mOpenSeasons = new ArrayList<String>();

	/**
	 * Values from the previous step; after creation they are always reloaded from the arguments in
	 * onActivityCreated.
	 */
	private boolean isFromActivity;
	private String name, style, campsiteType, city, address, latitude,
			longitude;
	/**
	 * Facility flags from the previous step; they are not checked here and are sent as their
	 * decimal strings, such as 1 becoming "1".
	 */
	private int is_has_water, is_has_electric, is_has_toilet, is_can_bathe,
			is_has_restaurant, is_can_shopping;
	private int is_has_bar, is_can_barbecue, is_can_ski, is_has_playground,
			is_can_footpath, is_can_cycle;
	private int is_can_fishing, is_can_ride, is_has_wifi, is_has_amusement,
			is_can_swimming, is_has_water_recreation;
	private int is_has_therma, is_can_meeting, is_can_boating, is_has_stay,
			is_has_healthcare, is_has_orchard;

	private TimePopupWindow timePopupWindow;
	/**
	 * Hour labels 0 to 23 and minute labels 0 to 59 for the time popup; each item is the number
	 * followed by a suffix that the time callbacks strip off.
	 */
	private List<String> mHourList = new ArrayList<String>();
	private List<String> miniteList = new ArrayList<String>();

	public RecordResort2Fragment() {
		super();
	}

	/**
	 * Sets the fields and also copies every value into the argument Bundle under its field name,
	 * so a copy of the fragment made later with the no-argument constructor still gets the values
	 * when onActivityCreated reads them back.
	 */
	public RecordResort2Fragment(boolean isFromActivity, String name,
			String style, String campsiteType, String city, String address,
			String latitude, String longitude, int is_has_water,
			int is_has_electric, int is_has_toilet, int is_can_bathe,
			int is_has_restaurant, int is_can_shopping, int is_has_bar,
			int is_can_barbecue, int is_can_ski, int is_has_playground,
			int is_can_footpath, int is_can_cycle, int is_can_fishing,
			int is_can_ride, int is_has_wifi, int is_has_amusement,
			int is_can_swimming, int is_has_water_recreation,
			int is_has_therma, int is_can_meeting, int is_can_boating,
			int is_has_stay, int is_has_healthcare, int is_has_orchard) {
		super();
		this.isFromActivity = isFromActivity;
		this.name = name;
		this.style = style;
		this.campsiteType = campsiteType;
		this.city = city;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.is_has_water = is_has_water;
		this.is_has_electric = is_has_electric;
		this.is_has_toilet = is_has_toilet;
		this.is_can_bathe = is_can_bathe;
		this.is_has_restaurant = is_has_restaurant;
		this.is_can_shopping = is_can_shopping;
		this.is_has_bar = is_has_bar;
		this.is_can_barbecue = is_can_barbecue;
		this.is_can_ski = is_can_ski;
		this.is_has_playground = is_has_playground;
		this.is_can_footpath = is_can_footpath;
		this.is_can_cycle = is_can_cycle;
		this.is_can_fishing = is_can_fishing;
		this.is_can_ride = is_can_ride;
		this.is_has_wifi = is_has_wifi;
		this.is_has_amusement = is_has_amusement;
		this.is_can_swimming = is_can_swimming;
		this.is_has_water_recreation = is_has_water_recreation;
		this.is_has_therma = is_has_therma;
		this.is_can_meeting = is_can_meeting;
		this.is_can_boating = is_can_boating;
		this.is_has_stay = is_has_stay;
		this.is_has_healthcare = is_has_healthcare;
		this.is_has_orchard = is_has_orchard;
		// The Bundle keys here must match the keys read in onActivityCreated exactly, or the read
		// returns null for strings and 0 for ints.
		Bundle args = new Bundle();
		args.putBoolean("isFromActivity", isFromActivity);
		args.putString("name", name);
		args.putString("style", style);
		args.putString("campsiteType", campsiteType);
		args.putString("city", city);
		args.putString("address", address);
		args.putString("latitude", latitude);
		args.putString("longitude", longitude);
		args.putInt("is_has_water", is_has_water);
		args.putInt("is_has_electric", is_has_electric);
		args.putInt("is_has_toilet", is_has_toilet);
		args.putInt("is_can_bathe", is_can_bathe);
		args.putInt("is_has_restaurant", is_has_restaurant);
		args.putInt("is_can_shopping", is_can_shopping);
		args.putInt("is_has_bar", is_has_bar);
		args.putInt("is_can_barbecue", is_can_barbecue);
		args.putInt("is_can_ski", is_can_ski);
		args.putInt("is_has_playground", is_has_playground);
		args.putInt("is_can_footpath", is_can_footpath);
		args.putInt("is_can_cycle", is_can_cycle);
		args.putInt("is_can_fishing", is_can_fishing);
		args.putInt("is_can_ride", is_can_ride);
		args.putInt("is_has_wifi", is_has_wifi);
		args.putInt("is_has_amusement", is_has_amusement);
		args.putInt("is_can_swimming", is_can_swimming);
		args.putInt("is_has_water_recreation", is_has_water_recreation);
		args.putInt("is_has_therma", is_has_therma);
		args.putInt("is_can_meeting", is_can_meeting);
		args.putInt("is_can_boating", is_can_boating);
		args.putInt("is_has_stay", is_has_stay);
		args.putInt("is_has_healthcare", is_has_healthcare);
		args.putInt("is_has_orchard", is_has_orchard);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only looks up the views and sets listeners here; the adapter and time lists are made in
		// onActivityCreated, once the arguments can be read.
		View view = inflater.inflate(R.layout.record_resort2, null);

		mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
		mNextBtn = (ImageButton) view.findViewById(R.id.btn_next);
		mDesText = (EditText) view.findViewById(R.id.et_desc);
		mFangcheCountText = (EditText) view.findViewById(R.id.et_fangche_count);
		mFangcheyPriceText = (EditText) view.findViewById(R.id.et_fangche_price);
		mTuoguaCountText = (EditText) view.findViewById(R.id.et_tuogua_count);
		mTuoguaPriceText = (EditText) view.findViewById(R.id.et_tuogua_price);
		mZhangpengCountText = (EditText) view.findViewById(R.id.et_zhangpeng_count);
		mZhangpengPriceText = (EditText) view.findViewById(R.id.et_zhangpeng_price);
		mPhoneText = (EditText) view.findViewById(R.id.et_phone);
		mBeginTimeText = (TextView) view.findViewById(R.id.tv_begin_time);
		mEndTimeText = (TextView) view.findViewById(R.id.tv_end_time);
		mAddVideoBtn = (ImageButton) view.findViewById(R.id.btn_add_video);

		mPostPicGridView = (NoScrollGridView) view
				.findViewById(R.id.gv_picture);
		mPostPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Hides the keyboard so it does not cover the popup that opens next.
				Tools.hideKeyBord(mActivity);
				selectPosition = position;
				// At twelve pictures every cell is an existing picture, so true is passed; below
				// that, the cell at index mImageList.size(), just after the last picture, gets
				// false and any earlier cell gets true. With 3 pictures, position 3 gives false
				// and positions 0 to 2 give true.
				if (mImageList.size() == MAX_PICTURE_SIZE) {

					popupWindow = new SelectPicPopupWindow(mActivity,
							RecordResort2Fragment.this, true);

				} else {

					if (position == mImageList.size()) {
						popupWindow = new SelectPicPopupWindow(mActivity,
								RecordResort2Fragment.this, false);
					} else {
						popupWindow = new SelectPicPopupWindow(mActivity,
								RecordResort2Fragment.this, true);
					}
				}
				// Shows the popup at the bottom of the host activity's main view; its buttons come
				// back to onClick through this fragment as listener.
				popupWindow.showAtLocation(
						mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});

		mCheckBox1 = (CheckBox) view.findViewById(R.id.checkBox1);
		mCheckBox2 = (CheckBox) view.findViewById(R.id.checkBox2);
		mCheckBox3 = (CheckBox) view.findViewById(R.id.checkBox3);
		mCheckBox4 = (CheckBox) view.findViewById(R.id.checkBox4);
		mCheckBox1.setOnCheckedChangeListener(this);
		mCheckBox2.setOnCheckedChangeListener(this);
		mCheckBox3.setOnCheckedChangeListener(this);
		mCheckBox4.setOnCheckedChangeListener(this);

		mBeginTimeText = (TextView) view.findViewById(R.id.tv_begin_time);
		mEndTimeText = (TextView) view.findViewById(R.id.tv_end_time);

        mAddVideoBtn.setOnClickListener(this);
		mBackBtn.setOnClickListener(this);
		mBeginTimeText.setOnClickListener(this);
		mEndTimeText.setOnClickListener(this);
		mNextBtn.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reloads every value from the arguments, so the fields hold the values passed in even
		// when the fragment was made with the empty constructor.
		isFromActivity = getArguments().getBoolean("isFromActivity");
		name = getArguments().getString("name");
		style = getArguments().getString("style");
		campsiteType = getArguments().getString("campsiteType");
		city = getArguments().getString("city");
		address = getArguments().getString("address");
		latitude = getArguments().getString("latitude");
		longitude = getArguments().getString("longitude");
		is_has_water = getArguments().getInt("is_has_water");
		is_has_electric = getArguments().getInt("is_has_electric");
		is_has_toilet = getArguments().getInt("is_has_toilet");
		is_can_bathe = getArguments().getInt("is_can_bathe");
		is_has_restaurant = getArguments().getInt("is_has_restaurant");
		is_can_shopping = getArguments().getInt("is_can_shopping");
		is_has_bar = getArguments().getInt("is_has_bar");
		is_can_barbecue = getArguments().getInt("is_can_barbecue");
		is_can_ski = getArguments().getInt("is_can_ski");
		is_has_playground = getArguments().getInt("is_has_playground");
		is_can_footpath = getArguments().getInt("is_can_footpath");
		is_can_cycle = getArguments().getInt("is_can_cycle");
		is_can_fishing = getArguments().getInt("is_can_fishing");
		is_can_ride = getArguments().getInt("is_can_ride");
		is_has_wifi = getArguments().getInt("is_has_wifi");
		is_has_amusement = getArguments().getInt("is_has_amusement");
		is_can_swimming = getArguments().getInt("is_can_swimming");
		is_has_water_recreation = getArguments().getInt("is_has_water_recreation");
		is_has_therma = getArguments().getInt("is_has_therma");
		is_can_meeting = getArguments().getInt("is_can_meeting");
		is_can_boating = getArguments().getInt("is_can_boating");
		is_has_stay = getArguments().getInt("is_has_stay");
		is_has_healthcare = getArguments().getInt("is_has_healthcare");
		is_has_orchard = getArguments().getInt("is_has_orchard");
		// Makes the adapter once and shares mImageList with it; the last argument is the number of
		// free slots when it is created, 12 for an empty list.
		if (mPostPicAdapter == null) {
			mPostPicAdapter = new PostPicAdapter(mActivity, mImageList,
					MAX_PICTURE_SIZE - mImageList.size());
		}
		mPostPicGridView.setAdapter(mPostPicAdapter);


		// Hours 0 to 23, used by both the begin-time and end-time popups.
		mHourList.add("0点");
		mHourList.add("1点");
		mHourList.add("2点");
		mHourList.add("3点");
		mHourList.add("4点");
		mHourList.add("5点");
		mHourList.add("6点");
		mHourList.add("7点");
		mHourList.add("8点");
		mHourList.add("9点");
		mHourList.add("10点");
		mHourList.add("11点");
		mHourList.add("12点");
		mHourList.add("13点");
		mHourList.add("14点");
		mHourList.add("15点");
		mHourList.add("16点");
		mHourList.add("17点");
		mHourList.add("18点");
		mHourList.add("19点");
		mHourList.add("20点");
		mHourList.add("21点");
		mHourList.add("22点");
		mHourList.add("23点");

		// Minutes 0 to 59; the callbacks in onClick parse the number that comes before the suffix.
		miniteList.add("0分");
		miniteList.add("1分");
		miniteList.add("2分");
		miniteList.add("3分");
		miniteList.add("4分");
		miniteList.add("5分");
		miniteList.add("6分");
		miniteList.add("7分");
		miniteList.add("8分");
		miniteList.add("9分");
		miniteList.add("10分");
		miniteList.add("11分");
		miniteList.add("12分");
		miniteList.add("13分");
		miniteList.add("14分");
		miniteList.add("15分");
		miniteList.add("16分");
		miniteList.add("17分");
		miniteList.add("18分");
		miniteList.add("19分");
		miniteList.add("20分");
		miniteList.add("21分");
		miniteList.add("22分");
		miniteList.add("23分");
		miniteList.add("24分");
		miniteList.add("25分");
		miniteList.add("26分");
		miniteList.add("27分");
		miniteList.add("28分");
		miniteList.add("29分");
		miniteList.add("30分");
		miniteList.add("31分");
		miniteList.add("32分");
		miniteList.add("33分");
		miniteList.add("34分");
		miniteList.add("35分");
		miniteList.add("36分");
		miniteList.add("37分");
		miniteList.add("38分");
		miniteList.add("39分");
		miniteList.add("40分");
		miniteList.add("41分");
		miniteList.add("42分");
		miniteList.add("43分");
		miniteList.add("44分");
		miniteList.add("45分");
		miniteList.add("46分");
		miniteList.add("47分");
		miniteList.add("48分");
		miniteList.add("49分");
		miniteList.add("50分");
		miniteList.add("51分");
		miniteList.add("52分");
		miniteList.add("53分");
		miniteList.add("54分");
		miniteList.add("55分");
		miniteList.add("56分");
		miniteList.add("57分");
		miniteList.add("58分");
		miniteList.add("59分");
	}

	/**
	 * Makes a mini thumbnail from the video file, then center-crops it to 300 by 300; the recycle
	 * option frees the first bitmap when the crop makes a new one.
	 */
	public static Bitmap getVideoThumbnail(String filePath) {
		Bitmap b = null;
		b = ThumbnailUtils.createVideoThumbnail(filePath,MediaStore.Video.Thumbnails.MINI_KIND);
		b= ThumbnailUtils.extractThumbnail(b,300, 300, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return b;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, so lists and paths stay unchanged.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			case ALBUM_CHOOSE_REQUEST_CODE:
				// The photo picker returns its chosen paths under "paths"; each one is cropped to
				// a square as wide as the screen and saved as a new temp file.
				List<String> paths = data.getStringArrayListExtra("paths");
				List<String> newPaths = new ArrayList<String>();
				for (String path : paths) {
					Bitmap originalbitmap = ImageUtil.getBitmapFromFile(path);
					Bitmap newBitmap = ThumbnailUtils.extractThumbnail(
							originalbitmap, Screen.screenWidth,
							Screen.screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

					// Keeps the source extension, falling back to "png" when the path has no dot;
					// "/pics/a.jpg" gives "jpg". The file is written as JPEG by saveBitmap2SD
					// whatever the extension says.
					String ext = "png";// ext表示扩展名
					if (path.contains(".")) {
						ext = path.substring(path.lastIndexOf('.') + 1,
								path.length());
					}
					// The name is the current time in milliseconds plus the extension, for example
					// 1234.jpg.
					String filename = System.currentTimeMillis() + "." + ext;
					saveBitmap2SD(newBitmap, WoxingApplication.TMP_DIR, filename);

					// Both bitmaps are freed once written; only the saved file's path is kept.
					if (originalbitmap != null) {
						originalbitmap.recycle();
					}
					if (newBitmap != null) {
						newBitmap.recycle();
					}
					newPaths.add(WoxingApplication.TMP_DIR + filename);
				}
				// Adds all new paths at once, so the adapter refreshes a single time.
				addPics(newPaths);

				break;
			case CAMERA_REQUEST_CODE:
				handleCameraResult(data, resultCode);
				break;
			case ALBUM_CHOOSE_VIDEO_CODE:
				// A URI with an authority is resolved through the content resolver to a file path
				// from its DATA column; a URI without one is taken as a plain file path.
				Uri uri = data.getData();
				if (uri != null) {
					if (!TextUtils.isEmpty(uri.getAuthority())) {
						Cursor cursor = getActivity().getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
						if (cursor == null) {
							Toast.makeText(getActivity(),"Picture not found",Toast.LENGTH_SHORT).show();
							break;
						} else {
							cursor.moveToFirst();
							mVideoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
							cursor.close();
						}
					} else {
						mVideoPath = uri.getPath();
					}
				}
					// The thumbnail of the chosen video replaces the add-video button image, which
					// shows which video is selected.
					Bitmap b = getVideoThumbnail(mVideoPath);
					mAddVideoBtn.setImageBitmap(b);
				break;
			}
		}

	}

	/**
	 * Decodes the photo the camera wrote to photoPath at screen-width bounds using RGB_565, crops
	 * it to a square, turns it upright using its EXIF orientation, saves it as a new temp file and
	 * deletes the camera's own file.
	 */
	private void handleCameraResult(Intent data, int resultCode) {
		Bitmap bitmap = ImageUtil.getBitmapFromFile(photoPath,
				Screen.screenWidth, Screen.screenWidth, Bitmap.Config.RGB_565);
		Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bitmap,
				Screen.screenWidth, Screen.screenWidth,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

		// The decoded bitmap is freed here because the crop has been made from it.
		if (bitmap != null) {
			bitmap.recycle();
		}

		// 压缩并且把图片转正
		Bitmap rotateBitmap = ImageUtil.rotate(newBitmap,
				ImageUtil.getExifOrientation(photoPath));
		// rotate may return the same bitmap when nothing needs turning; it is freed only when a
		// new one came back, since the one returned still has to be saved.
		if (rotateBitmap != newBitmap) {
			newBitmap.recycle();
		}

		// Takes everything after the last dot of photoPath, which camera() always ends in ".png",
		// so the extension here is "png".
		String ext = photoPath.substring(photoPath.lastIndexOf('.') + 1,
				photoPath.length());
		String filename = System.currentTimeMillis() + "." + ext;
		saveBitmap2SD(rotateBitmap, WoxingApplication.TMP_DIR, filename);

		if (rotateBitmap != null) {
			rotateBitmap.recycle();
		}

		// Deletes the full-size camera file; from here on only the smaller saved copy is used.
		FileUtils.delFile(photoPath);

		addPic(WoxingApplication.TMP_DIR + filename);
	}

	/**
	 * Adds one path and refreshes the grid, so a new picture shows right away.
	 */
	private void addPic(String path) {
		mImageList.add(path);
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	/**
	 * Writes the bitmap as JPEG at quality 75 to the directory plus a slash plus the name. It
	 * returns without writing when the bitmap is null or external storage is not mounted, and only
	 * logs a file error; callers add the path either way.
	 */
	private void saveBitmap2SD(Bitmap bitmap, String fileName, String name) {

		if (bitmap == null) {
			return;
		}

		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {

			File bitmapFile = new File(fileName + "/" + name);

			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(bitmapFile);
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
 
	/**
	 * Checks run in this order, and the first one that fails shows its toast and stops: open
	 * seasons, begin time, end time, at least five pictures, phone, description. A video over the
	 * size or length limits also stops it before anything is sent.
	 */
	private void addResort() {		
		if(mOpenSeasons.size() == 0) {
			ToastUtil.showShortToast(mActivity, getString(R.string.open_season_is_null));
			return;
		}
		
		String beginTime = mBeginTimeText.getText().toString();
		String endTime = mEndTimeText.getText().toString();
		if(TextUtils.isEmpty(beginTime)) {
			ToastUtil.showShortToast(mActivity, getString(R.string.begin_time_null));
			return;
		}
		
		if(TextUtils.isEmpty(endTime)) {
			ToastUtil.showShortToast(mActivity, getString(R.string.end_time_null));
			return;
		}
		
		// Five is the least the form takes; with 4 pictures the upload never starts.
		if(mImageList.size() < 5) {
			ToastUtil.showShortToast(mActivity, getString(R.string.picture_at_last_5));
			return;
		}

		

		String phone =  mPhoneText.getText().toString();
		String description = mDesText.getText().toString();
		
		if(TextUtils.isEmpty(phone)) {
			ToastUtil.showShortToast(mActivity, getString(R.string.phone_is_null));
			return;
		} 
		
		if(TextUtils.isEmpty(description)) {
			ToastUtil.showShortToast(mActivity, getString(R.string.description_is_null));
			return;
		}

		// Every value goes as a string; the user id and access token come from the application
		// object.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("name", name);
		params.put("description", description);
		params.put("city", city);
		params.put("style", style);
		params.put("campsite_type", campsiteType);
		params.put("address", address);
		params.put("phone", phone);
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		params.put("is_has_water", String.valueOf(is_has_water));
		params.put("is_has_electric", String.valueOf(is_has_electric));
		params.put("is_has_toilet", String.valueOf(is_has_toilet));
		params.put("is_can_bathe", String.valueOf(is_can_bathe));
		params.put("is_has_restaurant", String.valueOf(is_has_restaurant));
		params.put("is_can_shopping", String.valueOf(is_can_shopping));
		params.put("is_has_bar", String.valueOf(is_has_bar));
		params.put("is_can_barbecue", String.valueOf(is_can_barbecue));
		params.put("is_can_ski", String.valueOf(is_can_ski));
		params.put("is_has_playground", String.valueOf(is_has_playground));
		params.put("is_can_footpath", String.valueOf(is_can_footpath));
		params.put("is_can_cycle", String.valueOf(is_can_cycle));
		params.put("is_can_fishing", String.valueOf(is_can_fishing));
		params.put("is_can_ride", String.valueOf(is_can_ride));
		params.put("is_has_wifi", String.valueOf(is_has_wifi));
		params.put("is_has_amusement", String.valueOf(is_has_amusement));
		params.put("is_can_swimming", String.valueOf(is_can_swimming));
		params.put("is_has_water_recreation",
				String.valueOf(is_has_water_recreation));
		params.put("is_has_therma", String.valueOf(is_has_therma));
		params.put("is_can_meeting", String.valueOf(is_can_meeting));
		params.put("is_can_boating", String.valueOf(is_can_boating));
		params.put("is_has_stay", String.valueOf(is_has_stay));
		params.put("is_has_healthcare", String.valueOf(is_has_healthcare));
		params.put("is_has_orchard", String.valueOf(is_has_orchard));


		// Any count or price field left empty is sent as "0", so the server always gets all six
		// keys.
		String rv_parking_num = mFangcheCountText.getText().toString();
		if(TextUtils.isEmpty(rv_parking_num)) {
			params.put("rv_parking_num", "0");
		} else {
			params.put("rv_parking_num", rv_parking_num);
		}
		String rv_parking_price = mFangcheyPriceText.getText().toString();
		if(TextUtils.isEmpty(rv_parking_price)) {
			params.put("rv_parking_price", "0");
		} else {
			params.put("rv_parking_price", rv_parking_price);
		}
		String trailer_parking_num = mTuoguaCountText.getText().toString();
		if(TextUtils.isEmpty(trailer_parking_num)) {
			params.put("trailer_parking_num", "0");
		} else {
			params.put("trailer_parking_num", trailer_parking_num);
		}
		
		String trailer_parking_price = mTuoguaPriceText.getText().toString();
		if(TextUtils.isEmpty(trailer_parking_price)) {
			params.put("trailer_parking_price", "0");
		} else {
			params.put("trailer_parking_price", trailer_parking_price);
		}
		
		String tent_num = mZhangpengCountText.getText().toString();
		if(TextUtils.isEmpty(tent_num)) {
			params.put("tent_num", "0");
		} else {
			params.put("tent_num", tent_num);
		}
		
		String tent_price = mZhangpengPriceText.getText().toString();
		if(TextUtils.isEmpty(tent_price)) {
			params.put("tent_price", "0");
		} else {
			params.put("tent_price", tent_price);
		}
		
		// Joins the seasons with commas and no trailing comma; labels A and B give "A,B", a single
		// label is sent alone.
		StringBuffer sb = new StringBuffer();
		
		for(int i = 0; i < mOpenSeasons.size(); i++) {
			if(i == mOpenSeasons.size() - 1) {
				sb.append(mOpenSeasons.get(i));
			} else {
				sb.append(mOpenSeasons.get(i) + ",");
			}
		}
		params.put("open_season", sb.toString());
		
		
		params.put("start_time", beginTime);
		params.put("end_time", endTime);
		params.put("description", description);

		// Each path in mImageList becomes a File in the same order, so the upload order matches
		// the grid.
		ArrayList<File> imgFiles = new ArrayList<File>();
		for (int i = 0; i < mImageList.size(); i++) {
			File imgFile = new File(mImageList.get(i));
			imgFiles.add(imgFile);
		}
		File videoFile=null;
		if(!TextUtils.isEmpty(mVideoPath)){
			videoFile = new File(mVideoPath);
			// 20 * 1024 * 1024 is 20,971,520 bytes; a longer file stops the upload with a toast.
			if (videoFile.length() > 20 * 1024 * 1024) {
				ToastUtil.showShortToast(mActivity, "视频大小不能超过20M");
				return;
			}
			// Prepares a player only to read the duration; over 60,000 milliseconds stops the
			// upload. If the file cannot be prepared, the error is logged and the upload goes
			// ahead without this check.
			MediaPlayer mediaPlayer = new MediaPlayer();
			try {
				mediaPlayer.setDataSource(mVideoPath);
				mediaPlayer.prepare();
				if ((mediaPlayer.getDuration()) > 60 * 1000) {
					ToastUtil.showShortToast(mActivity, "视频时长不能超过60s");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		HttpManager manager = new HttpManager(mActivity, true, true);
		// Sends the fields, the picture files and, when one was chosen, the video under the field
		// name "file_vedio"; videoFile stays null when there is no video.
		manager.upload("http://203.0.113.10/api/resort/add", params, imgFiles,"file_vedio",videoFile, new HttpManager.HttpLoadListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess(String result) {
				Gson gson = new Gson();
				Response response = null;
				try {
					// A reply that cannot be parsed ends with a failure toast and leaves the form
					// as it is.
					response = gson.fromJson(result, Response.class);
				} catch (Exception e) {
					ToastUtil.showShortToast(mActivity,"upload failed!");
					return;
				}
				if("OK".equals(response.getStatus())) {
					// When started from an activity, that activity returns RESULT_OK and closes;
					// otherwise removeContent is called twice, where the back button calls it only
					// once.
					if(isFromActivity == true) {
						
						mActivity.setResult(Activity.RESULT_OK);
						mActivity.finish();
					} else {
						mActivity.removeContent();
						mActivity.removeContent();
					}
				} else {
					ToastUtil.showShortToast(mActivity, response.getError_msg());
					// Any status other than OK shows the server's message, and "UNAUTH" also logs
					// the user out.
					if("UNAUTH".equals(response.getStatus())) {
						mActivity.Logout();
					}
				}
			}

			@Override
			public void onLoading(int progress) {

			}
		});

	}

	/**
	 * Asks the picker for at most the free slots; with 7 pictures already shown, maxSize is 5, so
	 * the list cannot go past twelve.
	 */
	private void selectFromAlbum2() {
		Intent intent = new Intent(mActivity, SelectPhotoActivity.class);
		intent.putExtra("maxSize",MAX_PICTURE_SIZE - mImageList.size());
		startActivityForResult(intent, ALBUM_CHOOSE_REQUEST_CODE);
	}
	/**
	 * Opens the system picker for any video type; the result goes to the ALBUM_CHOOSE_VIDEO_CODE
	 * branch.
	 */
	private void selectFromVideoAlbum() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("video/*");//video
		startActivityForResult(intent, ALBUM_CHOOSE_VIDEO_CODE);
	}
	/**
	 * Creates an empty .png file in the temp directory named by the current time, and gives the
	 * camera a content URI for it through the FileProvider whose authority is the package name
	 * plus ".fileprovider". The camera writes the photo there and handleCameraResult reads it back
	 * through photoPath.
	 */
	public void camera() {
		Intent intentByCamera = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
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

		intentByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
				FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file));
		startActivityForResult(intentByCamera, CAMERA_REQUEST_CODE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back calls removeContent on the host once and keeps nothing entered here.
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		case R.id.btn_next:
			addResort();
			break;
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		// Deletes the picture at the position saved when the grid cell was tapped.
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
		case R.id.tv_begin_time:
			// The callback strips the suffixes, pads single digits with a zero and writes HH:MM;
			// "7" hours and "5" minutes become "07:05". addResort only checks that this text is
			// not empty.
			timePopupWindow = new TimePopupWindow(mActivity,mHourList, miniteList, new TimePopupWindow.CityListener() {
				@Override
				public void cityCallBack(String hour,String minite) {

					String hourText = hour.replace("点","");
					String minuteText = minite.replace("分","");

					if(Integer.parseInt(hourText)< 10){
						hourText = "0"+hourText;
					}

					if(Integer.parseInt(minuteText)< 10){
						minuteText = "0"+minuteText;
					}
					mBeginTimeText.setText(hourText+":"+minuteText);
				}
			});
			timePopupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.tv_end_time:
			// Same conversion as the begin time, but writes to the end-time text.
			timePopupWindow = new TimePopupWindow(mActivity,mHourList, miniteList, new TimePopupWindow.CityListener() {
				@Override
				public void cityCallBack(String hour,String minite) {

					String hourText = hour.replace("点","");
					String minuteText = minite.replace("分","");

					if(Integer.parseInt(hourText)< 10){
						hourText = "0"+hourText;
					}

					if(Integer.parseInt(minuteText)< 10){
						minuteText = "0"+minuteText;
					}
					mEndTimeText.setText(hourText+":"+minuteText);
				}
			});
			timePopupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
        case R.id.btn_add_video:
			selectFromVideoAlbum();
            break;
		}
	}

	/**
	 * Removes by index, so the position must be an existing picture; the popup with the delete
	 * choice opens for tapped picture cells.
	 */
	private void removePic(int position) {
		mImageList.remove(position);
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	/**
	 * Adds in the order the picker returned and refreshes the adapter once after the loop.
	 */
	private void addPics(List<String> photoPaths) {
		for (int i = 0; i < photoPaths.size(); i++) {
			mImageList.add(photoPaths.get(i));
		}
		mPostPicAdapter.refreshAdapter(mImageList);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.checkBox1:
			if(isChecked == true) {
				mOpenSeasons.add(getString(R.string.chuntian));
			} else {
				mOpenSeasons.remove(getString(R.string.chuntian));
			}
			break;
		case R.id.checkBox2:
			if(isChecked == true) {
				mOpenSeasons.add(getString(R.string.xiatian));
			} else {
				mOpenSeasons.remove(getString(R.string.xiatian));
			}
			break;
		case R.id.checkBox3:
			if(isChecked == true) {
				mOpenSeasons.add(getString(R.string.qiutian));
			} else {
				mOpenSeasons.remove(getString(R.string.qiutian));
			}
			break;
		case R.id.checkBox4:
			if(isChecked == true) {
				mOpenSeasons.add(getString(R.string.dongtian));
			} else {
				mOpenSeasons.remove(getString(R.string.dongtian));
			}
			break;
		}
	}
}
