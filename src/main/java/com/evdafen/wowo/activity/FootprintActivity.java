/*
 * Shows on a map the campsites a chosen user has posted, on either a Baidu map or a Google map
 * held in two stacked layouts, only one visible at a time. onCreate sets up both maps, picks the
 * visible one from LocationService.isInChina and Google Play services availability, and titles the
 * screen. Each onResume posts a request for that user's campsites, and its success callback stores
 * them in campsites and calls initMarkers to redraw both maps. Every marker's title is its index
 * into campsites, which the marker and popup handlers parse to find the campsite to show or open.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.response.NearlyCampsiteResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.Dip2px;

import java.util.HashMap;
import java.util.List;

/**
 * 足迹Activity
 */
public class FootprintActivity extends BaseActivity implements View.OnClickListener {

	// 后退按钮
	private ImageButton mBackButton;

	// 标记
	private BitmapDescriptor bdWoWo = BitmapDescriptorFactory.fromResource(R.drawable.marker_wowo);
	/**
	 * Each Baidu icon is built once per activity and reused for every marker of its type in
	 * initMarkers; the Google map builds its own descriptors there instead.
	 */
	private BitmapDescriptor bdAttraction = BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
	private BitmapDescriptor bdStay = BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
	private BitmapDescriptor bdFood = BitmapDescriptorFactory.fromResource(R.drawable.marker_food);
	private BitmapDescriptor bdEnterainment = BitmapDescriptorFactory.fromResource(R.drawable.marker_enterainment);

	// 地图
	private BaiduMap mBaiduMap;
	/**
	 * mGoogleMap stays null if the Google fragment returns no map, and initMarkers then skips
	 * Google markers.
	 */
	private GoogleMap mGoogleMap;

	/**
	 * The visibility of these two layouts, not isGoogleMap, decides which map the zoom buttons and
	 * controlZoomShow act on.
	 */
	private FrameLayout mBaiduMapLayout;
	private FrameLayout mGoogleMapLayout;

	// 改变地图
	private Button mToBaiduButton;
	/**
	 * Only the button for the map not currently shown is visible, and both are hidden outside
	 * China when Play services is unavailable.
	 */
	private Button mToGoogleButton;

	// 放大、缩小
	private ImageButton mZoomInBtn;
	private ImageButton mZoomOutBtn;

	// 弹出框
	private InfoWindow mInfoWindow;
	/**
	 * Hold the popup from the most recent marker tap; each tap inflates a new view and replaces
	 * these references.
	 */
	private View popupView;

	// 图片 文字
	private TextView wowoNameText;
	private ImageView wowoImageView;
	private TextView locationText;
	private BitmapManager mBitmapManager;
	// 标题
	private TextView mTitleText;

	/**
	 * Read from the user_id extra and sent as show_user_id on every resume.
	 */
	private String userId;
	/**
	 * Set to true only when the Google map layout is made visible, in onCreate or by the switch
	 * button.
	 */
	private boolean isGoogleMap = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foot_print);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
		mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);

		mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
		mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);

		// 放大、缩小
		mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
		mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);
		mZoomInBtn.setOnClickListener(this);
		mZoomOutBtn.setOnClickListener(this);

		// Both maps are initialised whichever is shown, so switching later only changes visibility
		// and markers need no reload.
		initBaiduMap();
		initGoogleMap();

		// 显示合适的地图
		if (LocationService.isInChina) {
			// 百度地图
			isGoogleMap = false;
			// Inside China the Baidu map is shown and the switch-to-Google button is offered.
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.INVISIBLE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mToBaiduButton.setVisibility(View.GONE);
		} else {
			// 国外
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				// Outside China with Play services available, the Google map is shown with a
				// button back to Baidu.
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.INVISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mToBaiduButton.setVisibility(View.VISIBLE);
				isGoogleMap = true;
				
			} else {
				// Outside China without Play services, the Baidu map is shown and neither switch
				// button is offered.
				mBaiduMapLayout.setVisibility(View.VISIBLE);
				mGoogleMapLayout.setVisibility(View.INVISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mToBaiduButton.setVisibility(View.GONE);
			}
		}

		// 标题
		mTitleText = (TextView) findViewById(R.id.tv_title);
		// The title compares this extra with the logged-in id: if both are "5" it reads 我的足迹,
		// otherwise the username extra followed by 的足迹.
		userId = getIntent().getStringExtra("user_id");
		String username = getIntent().getStringExtra("username");

		if (WoxingApplication.userId.equals(userId)) {
			mTitleText.setText("我的足迹");
		} else {
			mTitleText.setText(username + "的足迹");
		}

		// 点击监听
		mBackButton.setOnClickListener(this);
		mToBaiduButton.setOnClickListener(this);
		mToGoogleButton.setOnClickListener(this);

		// 加载异步图片类
		mBitmapManager = new BitmapManager(this);
	}

	/**
	 * Reads the zoom and its limits from whichever layout is visible, then disables zoom-in at or
	 * above the maximum and zoom-out at or below the minimum. If neither layout is visible, all
	 * three values stay 0, so both buttons are disabled.
	 */
	private void controlZoomShow() {
		float zoom = 0;
		float maxZoomLevel = 0;
		float minZoomLevel = 0;
		if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
			zoom = mBaiduMap.getMapStatus().zoom;
			maxZoomLevel = mBaiduMap.getMaxZoomLevel();
			minZoomLevel = mBaiduMap.getMinZoomLevel();
			maxZoomLevel = mBaiduMap.getMaxZoomLevel();
		} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
			zoom = mGoogleMap.getCameraPosition().zoom;
			maxZoomLevel = mGoogleMap.getMaxZoomLevel();
			minZoomLevel = mGoogleMap.getMinZoomLevel();
		}

		// 控制放大和缩小是否能点击
		if (zoom >= maxZoomLevel) {
			// For example, a zoom equal to the map's maximum disables zoom-in while zoom-out stays
			// enabled as long as the zoom is above the minimum.
			mZoomInBtn.setEnabled(false);
		} else {
			mZoomInBtn.setEnabled(true);
		}
		if (zoom <= minZoomLevel) {
			mZoomOutBtn.setEnabled(false);
		} else {
			mZoomOutBtn.setEnabled(true);
		}
	}

	/**
	 * 创建百度Map
	 */
	private void initBaiduMap() {

		// Takes the Baidu map from the layout's fragment and hides its built-in zoom controls in
		// favour of the activity's own buttons.
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.bmapView);

		// 设置显示缩放
		mapFragment.getMapView().showZoomControls(false);
		mBaiduMap = mapFragment.getBaiduMap();
		mBaiduMap.setMyLocationEnabled(true);

		// Sets a starting zoom of 0 with no centre; initMarkers later adds markers without moving
		// the camera.
		MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(0).build());
		mBaiduMap.setMapStatus(u);
		mBaiduMap.setMyLocationEnabled(true);

		// 点击地图监听
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

			@Override
			public boolean onMapPoiClick(MapPoi poi) {

				// Returning false leaves POI taps unhandled by this listener.
				return false;
			}

			@Override
			public void onMapClick(LatLng point) {
				// 关闭弹框
				if (mInfoWindow != null) {
					// Tapping empty map closes the popup; the null check skips this until a marker
					// has been tapped.
					mBaiduMap.hideInfoWindow();
				}

			}
		});

		// 监听缩放
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			@Override
			public void onMapStatusChangeStart(MapStatus status) {

			}

			@Override
			public void onMapStatusChangeFinish(MapStatus status) {

			}

			@Override
			public void onMapStatusChange(MapStatus status) {

				// Runs on every status change, so pinch zooms also enable or disable the zoom
				// buttons.
				controlZoomShow();
			}
		});

		// 标记点监听
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(final Marker marker) {

				// The title is the decimal index set in initMarkers: a title of "3" selects
				// campsites.get(3) from the current list.
				final Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));

				// 初始化地图标记
				popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
				// A fresh popup view is inflated for every tap and replaces the one stored in the
				// fields.
				wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
				locationText = (TextView) popupView.findViewById(R.id.tv_location);
				wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);

				// Type 20 shows only the campsite name; any other type puts the poster's user name
				// in front of it.
				if (Integer.parseInt(campsite.getType()) == 20) {
					wowoNameText.setText(campsite.getName());
				} else {
					wowoNameText.setText(campsite.getUser_name() + campsite.getName());
				}

				locationText.setText(campsite.getAddress());

				// The image is loaded through BitmapManager into the popup's image view.
				mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);

				LatLng ll = marker.getPosition();

				// The popup is anchored at the marker position with a vertical offset of minus 32
				// dp, converted to pixels by Dip2px.
				mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(getApplicationContext(), 32));

				// Tapping the popup closes it and opens a detail screen, looking the campsite up
				// again by the marker title.
				popupView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						mBaiduMap.hideInfoWindow();

						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));

						Intent intent;
						// Type 20 opens ResortDetailActivity and any other type opens
						// PostDetailActivity; both get the id as an int under campsite_id, so the
						// id must be numeric or parseInt throws.
						if (Integer.parseInt(campsite.getType()) == 20) {
							intent = new Intent(FootprintActivity.this, ResortDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						} else {
							intent = new Intent(FootprintActivity.this, PostDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						}
						startActivity(intent);
					}
				});

				mBaiduMap.showInfoWindow(mInfoWindow);

				// Returning false does not report the tap as consumed.
				return false;
			}
		});
	}

	/**
	 * 创建谷歌Map
	 */
	private void initGoogleMap() {
		// Fetches the Google map once from the layout's fragment; if it returns null, no Google
		// listeners are installed.
		if (mGoogleMap == null) {
			mGoogleMap = ((com.google.android.gms.maps.SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();

			if (mGoogleMap != null) {

				mGoogleMap.setMyLocationEnabled(true);
				// The built-in zoom controls are turned off because the activity's own buttons
				// drive zooming.
				mGoogleMap.getUiSettings().setZoomControlsEnabled(false);

				// 设置弹框
				mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

					@Override
					public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {

						// Builds the whole popup from the campsite at the marker title's index,
						// the same way as the Baidu marker handler.
						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));

						// 初始化地图标记
						popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
						wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
						locationText = (TextView) popupView.findViewById(R.id.tv_location);
						wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);

						if (Integer.parseInt(campsite.getType()) == 20) {
							wowoNameText.setText(campsite.getName());
						} else {
							wowoNameText.setText(campsite.getUser_name() + campsite.getName());
						}

						locationText.setText(campsite.getAddress());

						mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);

						return popupView;
					}

					@Override
					public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
						// Only consulted when getInfoWindow returns null, which it does not do
						// here.
						return null;
					}
				});

				// 监听缩放
				mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

					@Override
					public void onCameraChange(CameraPosition position) {
						// Camera changes, including those from the zoom buttons' animations,
						// update the zoom buttons.
						controlZoomShow();

					}
				});

				// 点击弹框
				mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

					@Override
					public void onInfoWindowClick(final com.google.android.gms.maps.model.Marker marker) {

						// The popup is closed before leaving, then routed by type exactly as the
						// Baidu popup is.
						marker.hideInfoWindow();

						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));

						Intent intent;
						if (Integer.parseInt(campsite.getType()) == 20) {
							intent = new Intent(FootprintActivity.this, ResortDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						} else {
							intent = new Intent(FootprintActivity.this, PostDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						}
						startActivity(intent);
					}
				});

			}
		}
	}

	/**
	 * 足迹
	 */
	private void getFootPrint(String userId) {
		// Sends the logged-in id and token, plus the shown user's id as show_user_id. On success
		// it replaces campsites and redraws every marker, and since onResume calls it, markers are
		// rebuilt each time the screen returns.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("show_user_id", userId);

		HttpManager httpManager = new HttpManager(this, true, true);
		httpManager.post("http://203.0.113.10/api/user/get_user_campsite", params, NearlyCampsiteResponse.class, new HttpManager.HttpListener() {

			@Override
			public void onSuccess(Response response) {
				NearlyCampsiteResponse nearlyCampsiteResponse = (NearlyCampsiteResponse) response;
				// The list may be null, and initMarkers then only clears the maps.
				campsites = nearlyCampsiteResponse.getCampsites();
				initMarkers();

			}
		});
	}

	/**
	 * Shared by initMarkers and every marker and popup handler, because marker titles are indices
	 * into it. It must not be replaced without redrawing the markers, as getFootPrint does.
	 */
	private List<Campsite> campsites;

	/**
	 * 标记点
	 */
	private void initMarkers() {

		// 清除所有标记
		try {
			// Both maps are cleared first so repeated resumes do not stack duplicate markers; an
			// exception while clearing is swallowed and drawing continues.
			if (mBaiduMap != null) {
				mBaiduMap.clear();
			}
			if (mGoogleMap != null) {
				mGoogleMap.clear();
			}
		} catch (Exception e) {

		}
		// 地名标记
		if (campsites != null) {

			if (mGoogleMap != null) {
				for (int i = 0; i < campsites.size(); i++) {
					Campsite campsite = campsites.get(i);

					// The stored coordinates are converted with AddressUtil.bdToEarth for the
					// Google map, while the Baidu loop below uses them unconverted.
					LatLng bdll = AddressUtil.bdToEarth(Double.parseDouble(campsite.getLatitude()), Double.parseDouble(campsite.getLongitude()));
					com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(bdll.latitude, bdll.longitude);

					com.google.android.gms.maps.model.BitmapDescriptor gbd = null;

					// Uses the same type-to-icon mapping as the Baidu loop: 0, 1, 3, 4 and 20 each
					// pick their own drawable.
					switch (Integer.parseInt(campsite.getType())) {
					case 0:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_wowo);
						break;
					case 3:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_food);
						break;
					case 20:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
						break;
					case 1:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
						break;
					case 4:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_enterainment);
						break;
					}

					// The title holds the list index as a string for the popup handlers to parse
					// back; the snippet carries the campsite id.
					mGoogleMap.addMarker(new MarkerOptions().position(ll).title(String.valueOf(i)).icon(gbd).snippet(campsite.getId()));
				}
			}

			// No null check here: this relies on initBaiduMap having set mBaiduMap in onCreate.
			for (int i = 0; i < campsites.size(); i++) {
				Campsite campsite = campsites.get(i);
				LatLng ll = new LatLng(Double.parseDouble(campsite.getLatitude()), Double.parseDouble(campsite.getLongitude()));

				BitmapDescriptor bd = null;

				switch (Integer.parseInt(campsite.getType())) {
				case 0:
					bd = bdWoWo;
					break;
				case 3:
					bd = bdFood;
					break;
				case 20:
					bd = bdStay;
					break;
				case 1:
					bd = bdAttraction;
					break;
				case 4:
					bd = bdEnterainment;
					break;
				}

				// 地名标记
				OverlayOptions ooA = new com.baidu.mapapi.map.MarkerOptions().position(ll).icon(bd).perspective(false).zIndex(0);
				// The overlay added from Baidu MarkerOptions is a Marker, so the cast holds, and
				// its title links a tap back to campsites.
				Marker m = (Marker) mBaiduMap.addOverlay(ooA);
				m.setTitle(String.valueOf(i));

				// 保存信息
				Bundle b = new Bundle();
				// The numeric id is also kept as extra info, though the click handler finds the
				// campsite by title.
				b.putInt("campsite_id", Integer.parseInt(campsite.getId()));
				m.setExtraInfo(b);
			}

		}
	}

	/**
	 * OnResume
	 */
	@Override
	protected void onResume() {

		super.onResume();

		// Fetches again on every resume, so the markers reflect the server each time the screen is
		// shown.
		getFootPrint(userId);
	}

	/**
	 * OnPause
	 */
	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_change_to_baidu:
			// Switching only flips layout and button visibility; markers are already on both maps.
			mToBaiduButton.setVisibility(View.GONE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.GONE);
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			isGoogleMap=false;
			break;
		case R.id.btn_change_to_google:
			// Play services is checked again on each press; if the check fails, a message dialog
			// appears and the current map stays.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				mToBaiduButton.setVisibility(View.VISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.GONE);
				isGoogleMap=true;
			} else {
				DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
			}
			break;
		// 缩小
		case R.id.btn_zoom_out:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				// Baidu zooms by setting the current level minus one directly, while Google
				// animates one step out.
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate update = CameraUpdateFactory.zoomOut();
				mGoogleMap.animateCamera(update);
			}
			// Runs right after the request; the maps' change listeners also update the buttons as
			// the view changes.
			controlZoomShow();

			break;

		// 放大
		case R.id.btn_zoom_in:

			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				// Mirrors zoom-out: Baidu sets the current level plus one, and Google animates one
				// step in.
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate update = CameraUpdateFactory.zoomIn();
				mGoogleMap.animateCamera(update);
			}
			controlZoomShow();

			break;

		}

	}
}
