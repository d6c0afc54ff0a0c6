/*
 * Lets the user pick a city from a local database table and hands the choice back to the calling
 * Activity. initView sets the title and, when LocationUtils reports GPS as off, shows a 定位权限 entry
 * and starts the permission flow; either way the list and letter index are built. getCityNames
 * loads the cities and copies the saved location city to the top, initCityAdapter derives the
 * letter index from that list, and indexData wires the side letter bar and the row clicks. A
 * successful location fix saves the new city and rebuilds the list and index; a row click records
 * a city and returns it through onBackPressed.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.PrivacyActivity;
import com.evdafen.wowo.mvp.homePage.adapter.CityListAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils;
import com.evdafen.wowo.mvp.utils.DB.t_cityBase;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.GetCity;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.evdafen.wowo.utils.view.selector.MyLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityActivity extends BaseActivityNo {
	public static final int CityActivity_CODE = 2002;
	@BindView(R.id.activity_city)
	LinearLayout activityCity;
	@BindView(R.id.out)
	ImageButton out;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.add)
	TextView add;
	@BindView(R.id.city_list)
	ListView cityList;
	@BindView(R.id.city_layout)
	RelativeLayout cityLayout;
	@BindView(R.id.cityLetterListView)
	MyLetterListView cityLetterListView;
	
	// 首字母集
	private String[] sections;
	// 根据首字母存放数据
	private HashMap<String, Integer> alphaIndexer;
	
	/**
	 * These are the values sent back in onBackPressed; they keep these defaults until a location
	 * fix or a row click overwrites them.
	 */
	private String city = "";
	private Integer province_id = 1;
	private Double longitudeHome = 116.4;
	private Double latitudeHome = 39.9;
	
	// 城市列表
	private List<t_cityBase> mCityNames;
	private CityListAdapter cityListAdapter;
	/**
	 * Set to WoxingApplication.REFRESH only by a row click. onBackPressed sets a result only when
	 * it holds that value, so leaving by back or by the out button, which calls finish(), returns
	 * none from here.
	 */
	private int setResult = 0;
	private int type = 1;
	
	String[] permissions = new String[]{
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
	};
	
	/**
	 * Collects the permissions still missing on each getPersimmions call; it is cleared first so
	 * earlier checks do not linger.
	 */
	List<String> mPermissionList = new ArrayList<>();
	private final int mRequestCode = 100;//权限请求码
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_city;
	}
	
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void initListener() {
	}
	
	
	@Override
	public void initView() {
		title.setText("选择城市");
		setGPSType();
	}
	
	
	private void setGPSType() {
		if (!LocationUtils.getInstance().isGPS(this)) {
			add.setVisibility(View.VISIBLE);
			add.setText("定位权限");
			add.setTextColor(Color.parseColor("#FF6347"));
			getPersimmions();
		} else {
			add.setVisibility(View.INVISIBLE);
		}
		// Runs whether or not the permission flow started, so the list appears before any location
		// fix.
		initCityAdapter();
		indexData();
	}
	
	/**
	 * 获取城市列表数据，当前定位城市放在首位
	 *
	 * @return
	 */
	private List<t_cityBase> getCityNames() {
		List<t_cityBase> cityNames = null;
		try {
			// Only rows with location_flg equal to 1, sorted by name_sort; initCityAdapter relies
			// on that order to group rows by letter.
			cityNames = WxtxDBUtils.getDbWxtxDaoManager()
							.selector(t_cityBase.class)
							.where("location_flg", "=", 1)
							.orderBy("name_sort")
							.findAll();
			if (cityNames == null) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The saved city, defaulting to 北京市 when none is stored, is matched exactly or as a
		// substring of a row name. The first match is copied, not moved, to index 0, so that city
		// appears twice. Example: a saved 杭州 matches a row 杭州市, and the list grows by one with the
		// copy at the top.
		Object city_DingWei = SpUtils.get("City", "北京市");
		String c = city_DingWei.toString();
		for (int j = 0; j < cityNames.size(); j++) {
			String nameCity = cityNames.get(j).getCityName();
			if (c.equals(nameCity) || nameCity.contains(c)) {
				t_cityBase cityBase = new t_cityBase();
				cityBase.setCityName(cityNames.get(j).getCityName());
				cityBase.setNameSort(cityNames.get(j).getNameSort());
				cityBase.setProvince_id(cityNames.get(j).getProvince_id());
				cityBase.setLongitude(cityNames.get(j).getLongitude());
				cityBase.setLatitude(cityNames.get(j).getLatitude());
				cityNames.add(0, cityBase);
				break;
			}
		}
		return cityNames;
	}
	
	/**
	 * 获取定位权限
	 */
	private void getPersimmions() {
		mPermissionList.clear();//清空没有通过的权限
		//逐个判断是否还有未通过的权限
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				mPermissionList.add(permissions[i]);
			}
		}
		if (mPermissionList.size() > 0) {
			
			String time_today = Time.obtainThatVeryDay();
			// The key is built from Time.obtainThatVeryDay() and defaults to true. Choosing 取消
			// stores false under it, which suppresses this dialog for as long as that suffix stays
			// the same.
			Boolean who_getloc = (Boolean) SpUtils.get("getLoc" + time_today, true);
			if (who_getloc) {
				// 设置 opens this app's system details page; 确认 asks for the permissions, and the
				// answer arrives in onRequestPermissionsResult.
				new QMUIDialog.MessageDialogBuilder(CityActivity.this)
								.setTitle("权限描述")
								.setMessage("获附当前城市需申请手机定位权限")
								.addAction("设置", new QMUIDialogAction.ActionListener() {
									@Override
									public void onClick(QMUIDialog dialog, int index) {
										Toast.makeText(CityActivity.this, "跳转系统设置", Toast.LENGTH_SHORT).show();
										Uri packageURI = Uri.parse("package:" + WoxingApplication.mPackName);
										Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
										startActivity(intent);
										dialog.dismiss();
									}
								})
								.addAction("取消", new QMUIDialogAction.ActionListener() {
									@Override
									public void onClick(QMUIDialog dialog, int index) {
										SpUtils.put("getLoc" + time_today, false);
										dialog.dismiss();
									}
								})
								.addAction("确认", new QMUIDialogAction.ActionListener() {
									@Override
									public void onClick(QMUIDialog dialog, int index) {
										ActivityCompat.requestPermissions(CityActivity.this, permissions, mRequestCode);
										dialog.dismiss();
									}
								})
								.show();
			}
		} else {
			// All permissions are already granted, so locating starts at once.
			isOk();
		}
	}
	
	/**
	 * 行政信息查找
	 */
	private void isOk() {
		
		// Location is stopped in the fail callback, and in success after the fix has been stored.
		LocationUtils.getInstance().start(CityActivity.this, false, new LocationUtils.InfoHint() {
			@Override
			public void success(BDLocation bdLocation) {
				try {
					province_id = GetCity.getProvinceIdCity(city);
					city = bdLocation.getCity();
					province_id = GetCity.getProvinceIdCity(city);
					
					// The fix is published to WoxingApplication statics and SpUtils; the stored
					// City is what getCityNames puts at the top on the rebuild below.
					WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = bdLocation.getCity();
					WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = bdLocation.getLatitude();
					WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = bdLocation.getLongitude();
					
					SpUtils.put("City", bdLocation.getCity());
					SpUtils.put("Latitude", bdLocation.getLatitude());
					SpUtils.put("Longitude", bdLocation.getLongitude());
					LocationUtils.getInstance().stop();
					// Clearing the adapter and index makes initCityAdapter rebuild the list, so the new
					// location city moves to the top.
					cityListAdapter = null;
					mCityNames.clear();
					mCityNames = null;
					alphaIndexer.clear();
					alphaIndexer = null;
					sections = null;
					
					initCityAdapter();
					indexData();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void fail(String failtmsg) {
				ToastUtil.setToastContextShort("手机定位获取失败", CityActivity.this);
				LocationUtils.getInstance().stop();
			}
		});
	}
	
	/**
	 * 初始化adapter
	 */
	private void initCityAdapter() {
		try {
			// The whole build is skipped while an adapter exists, which is why a location fix sets
			// it to null first.
			if (cityListAdapter == null) {
				mCityNames = getCityNames();
				alphaIndexer = new HashMap<String, Integer>();
				sections = new String[mCityNames.size()];
				// 获取alphaIndexer<字母,对应的数据源的首次出现的位置>,sections<字母表>
				for (int index = 0; index < mCityNames.size(); index++) {
					// 得到拼音的首字母
					String currentStr = mCityNames.get(index).getNameSort();
					// A row starts a letter group when its name_sort differs from the previous
					// row's, and the first row is compared with a blank. alphaIndexer.put keeps
					// the last group start for a letter, so when the copied city at 0 shares a
					// letter with a later group, that letter maps to the later group. Example:
					// sorts B, A, A, B at 0-3 give A→1 and B→3. sections is sized to the list, and
					// only group starts are filled.
					String previewStr = (index - 1) >= 0 ? mCityNames.get(index - 1).getNameSort() : " ";
					if (!previewStr.equals(currentStr)) {
						alphaIndexer.put(currentStr, index);
						sections[index] = currentStr;
					}
				}
				
				
				cityListAdapter = new CityListAdapter(getApplicationContext(), mCityNames);
				cityList.setAdapter(cityListAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 检索
	 */
	private void indexData() {
		// 快速索引响应
		cityLetterListView.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				
				// A letter with no group in the list is ignored.
				if (alphaIndexer.get(s) != null) {
					int position = alphaIndexer.get(s);
					cityList.setSelection(position);
				}
			}
		});
		
		// city选择响应
		cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
															long id) {
				// Position is used as an index into mCityNames, the list the adapter was built
				// from.
				t_cityBase selected = mCityNames.get(position);
				// which defaults to 2. With 1 the pick also takes province_id, with 2 the current
				// province_id is kept, and any other value changes nothing but still returns the
				// result.
				int which = getIntent().getIntExtra("which", 2);
				if (which == 1) {
					CityActivity.this.city = selected.getCityName();
					CityActivity.this.province_id = selected.getProvince_id();
					CityActivity.this.longitudeHome = Double.valueOf(selected.getLongitude());
					CityActivity.this.latitudeHome = Double.valueOf(selected.getLatitude());
					
				}
				if (which == 2) {
					CityActivity.this.city = selected.getCityName();
					CityActivity.this.longitudeHome = Double.valueOf(selected.getLongitude());
					CityActivity.this.latitudeHome = Double.valueOf(selected.getLatitude());
				}
				setResult = WoxingApplication.REFRESH;
				onBackPressed();
			}
		});
	}
	
	
	@Override
	public void onBackPressed() {
		// The result code is the REFRESH value itself; the extras carry type, city, province_id
		// and the coordinates as Double.
		if (setResult == WoxingApplication.REFRESH) {
			Intent intent = new Intent();
			intent.putExtra("type", type);
			intent.putExtra("city", city);
			intent.putExtra("province_id", province_id);
			intent.putExtra("longitudeHome", longitudeHome);
			intent.putExtra("latitudeHome", latitudeHome);
			setResult(setResult, intent);
		}
		super.onBackPressed();
		
	}
	
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (mRequestCode == requestCode) {
			// An empty result array means the request was interrupted, so nothing is done.
			if (grantResults.length == 0) {
				L.e("");
				return;
			}
			boolean goToSettingTips = false;//有权限被拒绝
			// A single denial skips locating, and no settings prompt is shown here.
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					goToSettingTips = true;
				}
			}
			if (!goToSettingTips) {
				isOk();
			}
		}
	}
	
	
	@OnClick({R.id.add, R.id.out})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.out:
				finish();
				break;
			case R.id.add:
				// The 定位权限 entry opens PrivacyActivity rather than asking for the permissions
				// again.
				startActivity(new Intent(CityActivity.this, PrivacyActivity.class));
				break;
		}
	}
	
	@Override
	public void showLoading() {
	
	}
	
	@Override
	public void hideLoading() {
	
	}
}
