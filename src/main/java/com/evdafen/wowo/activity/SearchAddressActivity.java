/*
 * Lets the user pick a location on either a Baidu map or a Google map, shows the reverse-geocoded
 * address of that pick, and returns address, city, latitude and longitude to the caller when OK is
 * pressed. onCreate takes the starting point from the intent extras, or else from LocationService.
 * firstInitMarker then chooses which map is visible, centres both maps and drops a draggable
 * marker on each. Long presses and marker drags on either map update the stored point and call
 * showInfoWindow. That method sends the lookup to the Baidu GeoCoder callback or to
 * GoogleAddressTask, depending on isGoogleMap. Google positions pass through AddressUtil.marsToBd
 * before they are stored, and stored values pass through bdToMars before Google uses them.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.evdafen.wowo.R;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ToastUtil;

public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {

	// 谷歌地图所在布局
	private FrameLayout mGoogleMapLayout;
	// 百度地图所在布局
	private FrameLayout mBaiduMapLayout;
	private Button mToBaiduButton;
	private Button mToGoogleButton;
	private ImageButton mBackButton;
	private TextView mAddressText;
	private ImageButton mZoomInBtn;
	private ImageButton mZoomOutBtn;
	private Button mOkButton;
	private BaiduMap mBaiduMap;
	private GoogleMap mGoogleMap;

	/**
	 * Public and never assigned in this class; onDestroy stops and clears it only if it has been
	 * set.
	 */
	public LocationClient mLocationClient = null;
	/**
	 * Shared one-shot guard for firstInitMarker and initMarker: whichever runs first clears it, so
	 * the maps are centred and markers added only once.
	 */
	private boolean isFirstLoc = true;
	private BitmapDescriptor iconMakerA = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
	private Marker bMarker;
	private com.google.android.gms.maps.model.Marker gMarker;
	private GeoCoder mSearch = null; // 搜索模块
	/**
	 * address, city, latitude and longitude are what btn_ok returns; the coordinates are kept as
	 * strings and parsed with Double.parseDouble wherever a LatLng is built, so a non-numeric
	 * value throws NumberFormatException there.
	 */
	private String address;// 详细地址
	private String city; // 城市
	private String latitude;// 纬度
	private String longitude;// 经度
	/**
	 * The point handed to the Baidu reverse geocoder; only the Baidu drag and long-press handlers
	 * and the no-address branch of firstInitMarker set it.
	 */
	private LatLng checkedLatLng;

	/**
	 * Selects the reverse-geocoding path in showInfoWindow; set by firstInitMarker and by the two
	 * map switch buttons.
	 */
	private boolean isGoogleMap = false;

	/**
	 * 控制地图放大缩小按钮的显示
	 */
	private void controlZoomShow() {
		// All three start at 0, so if neither layout is visible both comparisons hold (0 >= 0 and
		// 0 <= 0) and both zoom buttons end up disabled.
		float currentZoom = 0;
		float maxZoomLevel = 0;
		float minZoomLevel = 0;
		// 控制地图放大缩小按钮的状态
		if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
			currentZoom = mBaiduMap.getMapStatus().zoom;
			maxZoomLevel = mBaiduMap.getMaxZoomLevel();
			minZoomLevel = mBaiduMap.getMinZoomLevel();
			mBaiduMap.getMaxZoomLevel();
		} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
			currentZoom = mGoogleMap.getCameraPosition().zoom;
			maxZoomLevel = mGoogleMap.getMaxZoomLevel();
			minZoomLevel = mGoogleMap.getMinZoomLevel();
		}

		// Float comparison against the active map's limits, e.g. current 19.0 with max 19.0
		// disables zoom in, while 18.5 keeps it enabled.
		if (currentZoom >= maxZoomLevel) {
			mZoomInBtn.setEnabled(false);
		} else {
			mZoomInBtn.setEnabled(true);
		}
		if (currentZoom <= minZoomLevel) {
			mZoomOutBtn.setEnabled(false);
		} else {
			mZoomOutBtn.setEnabled(true);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_address);
		// Any of these extras may be null; the isEmpty checks below decide the start point from
		// them.
		address = getIntent().getStringExtra("address");
		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");

		ToastUtil.showLongToast(SearchAddressActivity.this, "长按地图或者拖动图标选择位置.");

		mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
		mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);
		mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
		mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mAddressText = (TextView) findViewById(R.id.tv_address);
		mOkButton = (Button) findViewById(R.id.btn_ok);

		// 初始化检索模块，注册检索事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		mOkButton.setOnClickListener(this);
		mBackButton.setOnClickListener(this);
		mToBaiduButton.setOnClickListener(this);
		mToGoogleButton.setOnClickListener(this);

		initBaiduMap();
		initGoogleMap();

		mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
		mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);
		mZoomInBtn.setOnClickListener(this);
		mZoomOutBtn.setOnClickListener(this);

		// Passed coordinates win. Otherwise the last fix from LocationService is copied into
		// latitude/longitude so that firstInitMarker can parse them. If neither exists,
		// firstInitMarker is not called here, so bMarker and gMarker stay null and the layouts
		// keep their layout-file visibility.
		if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
			// 如果传递了坐标点过来，就当前的地图定位到传过来的位置，并以此来初始化图标的位置
			// 首次初始化图标的位置
			firstInitMarker();
		} else if (!TextUtils.isEmpty(LocationService.currentLatitude)) {
			// 当前地图定位到定位成功的位置，并作为选中的坐标点
			MyLocationData locData = new MyLocationData.Builder().latitude(Double.parseDouble(LocationService.currentLatitude))
					.longitude(Double.parseDouble(LocationService.currentLongitude)).build();
			mBaiduMap.setMyLocationData(locData);
			latitude = LocationService.currentLatitude;
			longitude = LocationService.currentLongitude;
			// 首次初始化图标的位置,并以此来初始化当前的地图的位置
			firstInitMarker();
		}

		// Independently of the start point, the Baidu my-location layer shows the last fix
		// whenever LocationService has a latitude; longitude is parsed only under that same check.
		if (!TextUtils.isEmpty(LocationService.currentLatitude)) {
			MyLocationData locData = new MyLocationData.Builder().latitude(Double.parseDouble(LocationService.currentLatitude))
					.longitude(Double.parseDouble(LocationService.currentLongitude)).build();
			mBaiduMap.setMyLocationData(locData);
		}
	}

	/**
	 * The Google map is taken synchronously from the fragment with getMap; when that returns null,
	 * no Google listeners are registered and later code guards on mGoogleMap being null.
	 */
	private void initGoogleMap() {
		if (mGoogleMap == null) {
			mGoogleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			if (mGoogleMap != null) {

				mGoogleMap.setMyLocationEnabled(true);
				mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
				// 标记拖动监听
				mGoogleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

					@Override
					public void onMarkerDragStart(com.google.android.gms.maps.model.Marker arg0) {
					}

					@Override
					public void onMarkerDragEnd(final com.google.android.gms.maps.model.Marker marker) {
						// Drag end stores the converted position directly in latitude/longitude
						// and then fetches the address; checkedLatLng is not touched on the Google
						// side.
						com.google.android.gms.maps.model.LatLng gll = marker.getPosition();
						LatLng bll = AddressUtil.marsToBd(gll.latitude, gll.longitude);
						latitude = String.valueOf(bll.latitude);
						longitude = String.valueOf(bll.longitude);
						showInfoWindow();
					}

					@Override
					public void onMarkerDrag(com.google.android.gms.maps.model.Marker arg0) {

					}
				});

				mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

					@Override
					public void onCameraChange(CameraPosition cp) {
						// 当地图移动是改变按钮状态
						controlZoomShow();
					}
				});

				mGoogleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
					@Override
					public void onMapLongClick(com.google.android.gms.maps.model.LatLng gll) {
						// Moves the existing gMarker rather than creating one, so this relies on
						// firstInitMarker having added it.
						gMarker.setPosition(gll);
						LatLng bll = AddressUtil.marsToBd(gll.latitude, gll.longitude);
						latitude = String.valueOf(bll.latitude);
						longitude = String.valueOf(bll.longitude);
						showInfoWindow();
					}
				});

			}
		}
	}

	/**
	 * 首次初始化图标的位置,首次初始化的时候地图也相应的定位到当前的位置
	 */
	private void firstInitMarker() {
		// Runs once. It chooses the visible map, sets the address text, centres both maps at zoom
		// 14 and adds one draggable marker to each.
		if (isFirstLoc) {
			isFirstLoc = false;
			// 在国内用百度地图展示；不在国内且谷歌服务可用时用谷歌地图展示地图信息.
			if (LocationService.isInChina) {
				isGoogleMap = false;
				mBaiduMapLayout.setVisibility(View.VISIBLE);
				mGoogleMapLayout.setVisibility(View.INVISIBLE);
				mToGoogleButton.setVisibility(View.VISIBLE);
				mToBaiduButton.setVisibility(View.GONE);

			} else if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.INVISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mToBaiduButton.setVisibility(View.VISIBLE);
				isGoogleMap = true;
			} else {
				mBaiduMapLayout.setVisibility(View.VISIBLE);
				mGoogleMapLayout.setVisibility(View.INVISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mToBaiduButton.setVisibility(View.GONE);
			}

			// A passed address is shown as is and no lookup runs; otherwise checkedLatLng must be
			// set before showInfoWindow, because the Baidu reverse geocode reads it.
			if (!TextUtils.isEmpty(address)) {
				mAddressText.setText(address);
			} else {
				// 以传递过来坐标点为标记点
				// 存放当前的坐标点
				checkedLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
				// 获取当前位置的详细位置
				showInfoWindow();
			}
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).zoom(14.0f).build());
			if (u != null) {
				mBaiduMap.animateMapStatus(u);
			}

			OverlayOptions ooA = new MarkerOptions().position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).icon(iconMakerA).perspective(false).zIndex(0);
			bMarker = (Marker) (mBaiduMap.addOverlay(ooA));
			bMarker.setDraggable(true);

			// 当谷歌地图不为空的时候把谷歌地图的中心点设置为当前定位的点,并重新设置标志点位置
			if (mGoogleMap != null) {
				// The Google map gets the same point after bdToMars conversion, at zoom 14 with no
				// bearing or tilt, so both maps start on the same spot.
				LatLng marsLatLng = AddressUtil.bdToMars(Double.parseDouble(latitude), Double.parseDouble(longitude));
				com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(marsLatLng.latitude,
						marsLatLng.longitude);
				mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ll).zoom(14).bearing(0).tilt(0).build()));
				gMarker = mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(ll).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_marka)));
				gMarker.setDraggable(true);
			}
		}
	}

	/**
	 * Listener registration sits outside the null check, so calling this again re-registers the
	 * listeners on the existing map.
	 */
	private void initBaiduMap() {
		if (mBaiduMap == null) {
			com.baidu.mapapi.map.SupportMapFragment mapFragment = (com.baidu.mapapi.map.SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.bmapView);
			mapFragment.getMapView().showZoomControls(false);
			mBaiduMap = mapFragment.getBaiduMap();
			mBaiduMap.setMyLocationEnabled(true);
		}

		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {

			}

			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {

			}

			// Fires while the map is moving, so the zoom buttons also follow pinch zooming, not
			// just the buttons.
			@Override
			public void onMapStatusChange(MapStatus arg0) {
				// 当地图移动是改变按钮状态
				controlZoomShow();
			}
		});
		// 标记点拖动监听
		mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {

			@Override
			public void onMarkerDragStart(Marker arg0) {
			}

			@Override
			public void onMarkerDragEnd(final Marker marker) {
				// Baidu drag stores the point only in checkedLatLng; latitude and longitude change
				// later in onGetReverseGeoCodeResult, and only if the lookup succeeds.
				checkedLatLng = marker.getPosition();
				showInfoWindow();
			}

			@Override
			public void onMarkerDrag(Marker arg0) {

			}
		});

		// 长按地图监听
		mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {

			@Override
			public void onMapLongClick(LatLng ll) {
				// Unlike the Google long-press handler, a missing Baidu marker is created here, so
				// a long press works even when firstInitMarker never ran.
				if (bMarker == null) {
					bMarker = (Marker) (mBaiduMap.addOverlay(new MarkerOptions().position(ll).icon(iconMakerA).perspective(false).zIndex(0)));
					bMarker.setDraggable(true);
				} else {
					bMarker.setPosition(ll);
				}
				checkedLatLng = ll;
				showInfoWindow();
			}
		});
	}

	/**
	 * 初始化Marker标志点,并定位到当前定位的位置
	 *
	 * @param location
	 */
	private void initMarker(BDLocation location) {
		// Shares isFirstLoc with firstInitMarker, so only the first of the two takes effect; this
		// variant also takes address and city straight from the BDLocation.
		if (isFirstLoc) {
			if (TextUtils.isEmpty(location.getAddrStr())) {
				mAddressText.setText("未能获取到地址");
			} else {
				address = location.getAddrStr();
				city = location.getCity();
				mAddressText.setText(location.getAddrStr());
			}
			isFirstLoc = false;
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(14.0f).build());
			if (u != null) {
				mBaiduMap.animateMapStatus(u);
			}

			OverlayOptions ooA = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(iconMakerA).perspective(false).zIndex(0);
			bMarker = (Marker) (mBaiduMap.addOverlay(ooA));
			bMarker.setDraggable(true);
		}
	}

	/**
	 * 显示标记点的详细信息,通过反向地理编码获取标记点的地址详细信息..
	 */
	private void showInfoWindow() {
		// 获取当前位置的详细位置
		mAddressText.setText("正在获取地址...");
		// The Google path runs GoogleAddressTask on a background thread using latitude/longitude.
		// The Baidu path answers asynchronously through onGetReverseGeoCodeResult using
		// checkedLatLng.
		if (isGoogleMap) {
			new GoogleAddressTask().execute();
		} else {
			mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(checkedLatLng));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出时销毁定位
		if (mLocationClient != null) {
			mLocationClient.stop();
			mLocationClient = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			// Returns whatever is currently stored: after a failed lookup the previous address
			// remains, and with no start point the values can be null.
			Intent data = new Intent();
			data.putExtra("address", address);
			data.putExtra("city", city);
			data.putExtra("latitude", latitude);
			data.putExtra("longitude", longitude);
			setResult(RESULT_OK, data);
			finish();
			break;
		case R.id.btn_change_to_baidu:
			// Switching only toggles visibility and isGoogleMap; markers are not moved, so each
			// map keeps its own last pick.
			mToBaiduButton.setVisibility(View.GONE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.GONE);
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			isGoogleMap = false;
			break;

		case R.id.btn_change_to_google:
			// Play services are checked again at click time; if they are unavailable, a dialog is
			// shown and the Baidu map stays visible.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				mToBaiduButton.setVisibility(View.VISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.GONE);
				isGoogleMap = true;
			} else {
				// 若手机未安装谷歌地图的支持服务，提示用户。
				DialogUtil.showMessageDialog(SearchAddressActivity.this, getString(R.string.google_service_not_avilable));
			}
			break;
		case R.id.btn_zoom_out:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				// Baidu steps one level at once with setMapStatus, but Google animates, so the
				// controlZoomShow call below can read the pre-animation zoom; the camera listener
				// corrects the buttons afterwards.
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1.0f));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate zoomOut = CameraUpdateFactory.zoomOut();
				mGoogleMap.animateCamera(zoomOut);
			}
			controlZoomShow();
			break;
		case R.id.btn_zoom_in:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1.0f));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate zoomIn = CameraUpdateFactory.zoomIn();
				mGoogleMap.animateCamera(zoomIn);
			}
			controlZoomShow();
			break;
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or an error changes only the text; address, city and coordinates keep
		// their previous values.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			mAddressText.setText("未能获取到地址");
		} else {
			address = result.getAddress();
			city = result.getAddressDetail().city;
			mAddressText.setText(result.getAddress());
			// Only a successful lookup commits checkedLatLng into latitude/longitude, which keeps
			// the returned coordinates matched to the shown address.
			latitude = String.valueOf(checkedLatLng.latitude);
			longitude = String.valueOf(checkedLatLng.longitude);
		}
	}

	/**
	 * Reads latitude/longitude on the worker thread, converts them with bdToMars and asks
	 * GoogleMapUtils for an Address; onPostExecute then writes address and city on the UI thread.
	 */
	private class GoogleAddressTask extends AsyncTask<String, String, Address> {
		@Override
		protected Address doInBackground(String... params) {
			LatLng marsLatLng = AddressUtil.bdToMars(Double.parseDouble(latitude), Double.parseDouble(longitude));
			Address googleAddress = GoogleMapUtils.getInstance().getAddress(SearchAddressActivity.this, marsLatLng.latitude, marsLatLng.longitude);
			return googleAddress;
		}

		@Override
		protected void onPostExecute(Address googleAddress) {
			super.onPostExecute(googleAddress);
			// A null Address leaves the in-progress text on screen and keeps the previous address
			// and city.
			if (googleAddress != null) {
				String addressLine1 = googleAddress.getAddressLine(0);
				String addressLine2 = googleAddress.getAddressLine(1);
				String addressLine3 = googleAddress.getAddressLine(2);
				// Up to three lines are joined with no separator, with null lines treated as
				// empty, e.g. "A", null, "C" gives "AC". Coordinates are not touched here because
				// the drag or long-press handler already set them.
				address = (addressLine1 == null ? "" : addressLine1) + (addressLine2 == null ? "" : addressLine2) + (addressLine3 == null ? "" : addressLine3);
				city = googleAddress.getLocality();
				mAddressText.setText(address);
			}
		}

	}

}
