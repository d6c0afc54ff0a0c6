/*
 * Shows a Baidu map in a child SupportMapFragment and tracks the device with a Baidu
 * LocationClient. Test buttons display the Baidu fix and address beside a reading from the Android
 * platform LocationManager and Geocoder. onCreateView embeds the map, and onResume starts a new
 * location client each time. On its first call only, onResume takes the BaiduMap and installs a
 * pan listener. onPause and onDestroy stop the client. The location listener fills latlongStr and
 * city, and on the first fix it centres the map and sets lastLatLng. A pan whose centre lands at
 * least MAX_DISTANCE from that baseline moves the baseline and shows a toast. Reverse-geocode
 * results from mSearch also write city.
 */
package com.evdafen.wowo.fragment;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evdafen.wowo.R;
import com.evdafen.wowo.fragment.campsite.RecordCampFragment;
import com.evdafen.wowo.utils.DistanceUtil;
import com.evdafen.wowo.utils.ToastUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LookForWowoFragment extends BaseFragment implements OnGetGeoCoderResultListener{
	
	/**
	 * Compared against DistanceUtil.getDistance between the baseline and the new map centre, in
	 * whatever unit that helper returns.
	 */
	private static final long MAX_DISTANCE = 1000;

	/**
	 * Created in each onResume and nulled by stopLocaitonClient, so it is non-null only between
	 * onResume and the next onPause or onDestroy.
	 */
	public LocationClient mLocationClient = null;
	public MyLocationListenner myListener = new MyLocationListenner();
	private MapView mMapView;
	private BaiduMap mBaiduMap;
    private GeoCoder mSearch = null;
	
	/**
	 * The map fragment's BaiduMap is fetched in onResume, not here. The transaction committed in
	 * onCreateView runs asynchronously, so the map is read only after it has had a chance to run.
	 */
	private SupportMapFragment map;
	
	private ImageButton mBackBtn;
	private Button testBtn;
	private Button testGoogleBtn;
	private ImageButton mSearchCityBtn;
	private ImageButton mCurrentButton;
	private TextView mCityText;
	private TextView mCityText2;//google定位
	private ImageButton mRecordButton;
	
	/**
	 * Baidu fix text and address suffix, written by the location listener and read by the test
	 * button; both start null.
	 */
	private String latlongStr, city;
	/**
	 * Counterparts from the platform LocationManager, written only when the second test button is
	 * pressed.
	 */
	private String latlongStr2, city2;
	
	/**
	 * Baseline for the pan distance check; null until the first fix arrives.
	 */
	private LatLng lastLatLng = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.map, null);
		mBackBtn = (ImageButton)view.findViewById(R.id.btn_back);
		testBtn = (Button)view.findViewById(R.id.btn_test);
		testGoogleBtn = (Button)view.findViewById(R.id.btn_test_google);
		mSearchCityBtn = (ImageButton)view.findViewById(R.id.btn_search_city);
		mCurrentButton = (ImageButton)view.findViewById(R.id.btn_current);
		mCityText = (TextView)view.findViewById(R.id.tv_city);
		mCityText2 = (TextView)view.findViewById(R.id.tv_city2);
		mRecordButton = (ImageButton)view.findViewById(R.id.btn_record_camp);
		// Flat map with no tilt at zoom level 18.
		MapStatus mapStatus = new MapStatus.Builder().overlook(0).zoom(18).build();  
		BaiduMapOptions options = new BaiduMapOptions().mapStatus(mapStatus).compassEnabled(false).zoomControlsEnabled(false);
		map = SupportMapFragment.newInstance(options);
		getChildFragmentManager()
		.beginTransaction()
		.replace(R.id.container, map)
		.commit();
		mBackBtn.setOnClickListener(this);
		mSearchCityBtn.setOnClickListener(this);
		mCurrentButton.setOnClickListener(this);
		mRecordButton.setOnClickListener(this);
		testBtn.setOnClickListener(this);
		testGoogleBtn.setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		 mSearch = GeoCoder.newInstance();
		 mSearch.setOnGetGeoCodeResultListener(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mLocationClient = new LocationClient(mActivity);
		mLocationClient.registerLocationListener(myListener);
		
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位模式
		option.setCoorType("bd09ll");// 百度坐标类型
		// Asks for a new fix every 5000 ms while the client runs.
		option.setScanSpan(5000);
		// Needed so BDLocation.getAddrStr can supply the address before the Geocoder fallback is
		// tried.
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
		
		// Guards the one-time setup, so later resumes reuse the same map and listener.
		if(mBaiduMap == null){
			mBaiduMap = map.getBaiduMap();
			mBaiduMap.setMyLocationEnabled(true);
			mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
				
				@Override
				public void onMapStatusChangeStart(MapStatus status) {
					
				}
				
				@Override
				public void onMapStatusChangeFinish(MapStatus status) {
					LatLng latLng = status.target;
					// Example: with the baseline at A, a pan ending 400 from A changes nothing. A
					// later pan ending 1200 from A passes the 1000 limit, makes that centre the
					// new baseline and shows the toast. Small pans therefore add up until the
					// offset from the baseline reaches the limit.
					double distance = DistanceUtil.getDistance(lastLatLng, latLng);
					if(distance >= MAX_DISTANCE){
						lastLatLng = latLng;
						ToastUtil.showShortToast(mActivity, "重新请求数据");
					}
				}
				
				@Override
				public void onMapStatusChange(MapStatus status) {
					
					
				}
			});
		}
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stopping here ends location updates while the screen is hidden; onResume starts a fresh
		// client. The call in onDestroy does nothing if the field is already null.
		stopLocaitonClient();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopLocaitonClient();
	}
	
	private void stopLocaitonClient() {
		if (mLocationClient != null) {
			mLocationClient.stop();
			mLocationClient = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		case R.id.btn_test:
			if(TextUtils.isEmpty(latlongStr)){
				mCityText.setText("没有获取到当前位置,请再次点击测试按钮获取。");
			}else{
				mCityText.setText(latlongStr + city);
			}
			break;
		case R.id.btn_current:
			// Holds the last data the listener set; it is null before the first fix, and then the
			// button does nothing.
			MyLocationData myLocationData = mBaiduMap.getLocationData();
			if(myLocationData != null){
				LatLng latLng = new LatLng(myLocationData.latitude, myLocationData.longitude);
				MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
				mBaiduMap.animateMapStatus(update);
			}
			break;
		case R.id.btn_record_camp:
			mActivity.replaceContent(new RecordCampFragment(), true);
			break;
		case R.id.btn_test_google:
			LocationManager locationManager = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);
			Location location = null;
			 // GPS and then network last-known positions are tried only when the GPS provider is
			 // enabled; otherwise location stays null and the text shows the previous latlongStr2
			 // and city2, which print as "null" before any reading.
			 if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				 location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			 	if(location == null){
			 		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			 	}
			 }
			Geocoder geocoder = new Geocoder(mActivity,
					Locale.getDefault());
			if (location != null) {
				latlongStr2 = "经度:" + location.getLongitude() + ",纬度:="
						+ location.getLatitude();
				try {
					// Requests at most one address and keeps its first line; on IOException city2
					// keeps its previous value.
					List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if(listAddress != null && listAddress.size() != 0){
						city2 = listAddress.get(0).getAddressLine(0);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			mCityText2.setText(latlongStr2 + ",地址=" + city2);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 地址信息监听器
	 *
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Fixes that arrive while mBaiduMap is still null are dropped without updating the
			// text fields.
			if (location == null || mBaiduMap == null) {
				return;
			}
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(location.getDirection())
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();

			mBaiduMap.setMyLocationData(locData);

			LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
			latlongStr = "经度:" + location.getLongitude() + ",纬度:="
					+ location.getLatitude();
			// Address order: Baidu's own address string first, then the platform Geocoder if
			// present; if both give nothing, city keeps its previous value.
			if (!TextUtils.isEmpty(location.getAddrStr())) {
				city = ",地址：" + location.getAddrStr();
			} else if (Geocoder.isPresent()) {
				Geocoder geocoder = new Geocoder(mActivity,
						Locale.getDefault());
				try {
					List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if(listAddress != null && listAddress.size() != 0){
						Address address = listAddress.get(0);
						city = ",地址：" + address.getAddressLine(0);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Only the first fix recentres the map and sets the baseline; later fixes just move
			// the location marker, so they don't undo the user's panning.
			if (isFirstLoc) {
				isFirstLoc = false;
				lastLatLng = latLng;
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
				if(mapStatusUpdate != null){
					mBaiduMap.animateMapStatus(mapStatusUpdate);
				}
			}
		}
	}

	/**
	 * Cleared by the first fix and never set back to true here, so resuming the fragment does not
	 * recentre the map again.
	 */
	boolean isFirstLoc = true;

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A failed lookup stores fixed error text. A success stores the bare address, without the
		// prefix the location listener adds.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			city = ",未能获取到地址。";
		}else{
			city = result.getAddress();
		}
	}
}
