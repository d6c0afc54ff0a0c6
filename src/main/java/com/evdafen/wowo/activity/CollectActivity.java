/*
 * Shows on a map the campsites a user has collected, fetched from the server, on either a Baidu or
 * a Google map held in two stacked layouts, of which one is visible at a time. onCreate picks the
 * starting map from LocationService.isInChina and Google Play services availability, then requests
 * the list. On success, resetMarkers draws every campsite on both maps. Each marker's title is its
 * index into campsites, which the marker and info-window listeners parse back to fill the popup
 * and to open a detail screen. Zoom buttons act on whichever layout is VISIBLE, and
 * controlZoomShow enables them against that map's limits.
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

public class CollectActivity extends BaseActivity implements View.OnClickListener {

	private FrameLayout mGoogleMapLayout, mBaiduMapLayout;
	private ImageButton mBackButton;
	private Button mToGoogleButton, mToBaiduButton;
	private TextView mTitleText;
	private BaiduMap mBaiduMap;
	private GoogleMap mGoogleMap;
	private String userId;
	/**
	 * Popup views are rebuilt on every marker tap or Google info-window request, so these fields
	 * only ever hold the most recently shown popup.
	 */
	private View popupView;
	private TextView wowoNameText, locationText;
	private BitmapManager mBitmapManager;
	private ImageView wowoImageView;
	/**
	 * Stays null until the first Baidu marker tap; the map click listener checks it before hiding.
	 */
	private InfoWindow mInfoWindow;
	/**
	 * Baidu marker icons are built once here and shared by every Baidu marker, while the Google
	 * branch of resetMarkers builds a new descriptor for each marker.
	 */
	private BitmapDescriptor bdWoWo = BitmapDescriptorFactory.fromResource(R.drawable.marker_wowo);
	private BitmapDescriptor bdAttraction = BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
	private BitmapDescriptor bdStay = BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
	private BitmapDescriptor bdFood = BitmapDescriptorFactory.fromResource(R.drawable.marker_food);
	private BitmapDescriptor bdEnterainment = BitmapDescriptorFactory.fromResource(R.drawable.marker_enterainment);
	private boolean isGoogleMap = false;
	/**
	 * Null until the request succeeds. Marker titles are indexes into this list, so it must be
	 * replaced only together with a resetMarkers call.
	 */
	private List<Campsite> campsites;
	private ImageButton mZoomInBtn, mZoomOutBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foot_print);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
		mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);
		mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
		mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);
		mTitleText = (TextView) findViewById(R.id.tv_title);
		mBitmapManager = new BitmapManager(this);
		// Both maps are set up regardless of which one is shown first, so switching later only
		// changes visibility.
		initBaiduMap();
		initGoogleMap();
		mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
		mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);
		mZoomInBtn.setOnClickListener(this);
		mZoomOutBtn.setOnClickListener(this);

		// Three outcomes: in China, Baidu is shown with a switch to Google. Outside China with
		// Play services, Google is shown with a switch to Baidu. Outside China without Play
		// services, Baidu is shown with no switch button at all, plus a message dialog.
		if (LocationService.isInChina) {
			isGoogleMap = false;
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.INVISIBLE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mToBaiduButton.setVisibility(View.GONE);
		} else {
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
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
				DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
			}
		}
		mBackButton.setOnClickListener(this);
		mToBaiduButton.setOnClickListener(this);
		mToGoogleButton.setOnClickListener(this);
		userId = getIntent().getStringExtra("user_id");
		String username = getIntent().getStringExtra("username");
		// Compares the logged-in id against the viewed user's id. A match shows the fixed
		// own-collection title; otherwise the title is the passed username followed by the same
		// suffix.
		if (WoxingApplication.userId.equals(userId)) {
			mTitleText.setText("我的收藏");
		} else {
			mTitleText.setText(username + "的收藏");
		}

		getFootPrint(userId);
	}

	/**
	 * Reads the zoom and its limits from whichever layout is VISIBLE. If neither is, all three
	 * stay 0, so 0 >= 0 and 0 <= 0 disable both buttons. Example on Baidu with limits 3 to 21: at
	 * zoom 21 zoom-in is disabled, and at 12 both are enabled.
	 */
	private void controlZoomShow() {
		float currentZoom = 0, maxZoom = 0, minZoom = 0;
		if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
			currentZoom = mBaiduMap.getMapStatus().zoom;
			maxZoom = mBaiduMap.getMaxZoomLevel();
			minZoom = mBaiduMap.getMinZoomLevel();
			mBaiduMap.getMaxZoomLevel();
		} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
			currentZoom = mGoogleMap.getCameraPosition().zoom;
			maxZoom = mGoogleMap.getMaxZoomLevel();
			minZoom = mGoogleMap.getMinZoomLevel();
		}
		if (currentZoom >= maxZoom) {
			mZoomInBtn.setEnabled(false);
		} else {
			mZoomInBtn.setEnabled(true);
		}
		if (currentZoom <= minZoom) {
			mZoomOutBtn.setEnabled(false);
		} else {
			mZoomOutBtn.setEnabled(true);
		}
	}

	private void initBaiduMap() {
		// Assumes the layout holds a Baidu SupportMapFragment with id bmapView; the cast and
		// getMapView run immediately after setContentView.
		SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
				R.id.bmapView);
		fragment.getMapView().showZoomControls(false);
		mBaiduMap = fragment.getBaiduMap();
		mBaiduMap.setMyLocationEnabled(true);
		// Starts at zoom 0, which the map clamps to its minimum, so the initial view is fully
		// zoomed out until the user zooms.
		MapStatusUpdate u = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().zoom(0).build());
		mBaiduMap.setMapStatus(u);
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public boolean onMapPoiClick(MapPoi arg0) {
				return false;
			}

			@Override
			public void onMapClick(LatLng arg0) {
				if (mInfoWindow != null) {
					mBaiduMap.hideInfoWindow();
				}
			}
		});
		// Only onMapStatusChange does work, so zoom buttons refresh on every intermediate status
		// change, including gestures, not just when a change finishes.
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {
			}

			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {
			}

			@Override
			public void onMapStatusChange(MapStatus arg0) {
				controlZoomShow();
			}
		});
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(final Marker marker) {
				// The marker title holds the list index set in resetMarkers, for example "2" maps
				// to campsites.get(2).
				final Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));
				popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
				wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
				locationText = (TextView) popupView.findViewById(R.id.tv_location);
				wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);
				// Type 20 shows only the campsite name; every other type prefixes the user name to
				// it.
				if (Integer.parseInt(campsite.getType()) == 20) {
					wowoNameText.setText(campsite.getName());
				} else {
					wowoNameText.setText(campsite.getUser_name() + (campsite.getName()));
				}
				locationText.setText(campsite.getAddress());
				mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);

				LatLng ll = marker.getPosition();
				// The negative y offset of 32 dp, converted to pixels, lifts the popup above the
				// marker's anchor point.
				mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(getApplicationContext(), 32));
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mBaiduMap.hideInfoWindow();
						// Re-reads the campsite from the marker title at click time rather than
						// using the one captured when the popup opened.
						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));
						Intent intent;
						int type = Integer.parseInt(campsite.getType());
						// Type 20 opens ResortDetailActivity; all other types open
						// PostDetailActivity. Both receive the campsite id parsed to an int.
						if (type == 20) {
							intent = new Intent(CollectActivity.this, ResortDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						} else {
							intent = new Intent(CollectActivity.this, PostDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						}
						startActivityForResult(intent, 0);
					}
				});
				mBaiduMap.showInfoWindow(mInfoWindow);
				// Returning false lets the map keep its default marker-click behaviour after the
				// popup is shown.
				return false;
			}
		});
	}

	private void initGoogleMap() {
		// getMap can return null when the Google map is not ready. mGoogleMap then stays null, and
		// resetMarkers skips the Google markers.
		if (mGoogleMap == null) {
			mGoogleMap = ((com.google.android.gms.maps.SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			if (mGoogleMap != null) {
				mGoogleMap.setMyLocationEnabled(true);
				mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
				// getInfoWindow supplies the whole window, so getInfoContents, which returns null,
				// is not used for these markers.
				mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
					@Override
					public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));
						popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
						wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
						locationText = (TextView) popupView.findViewById(R.id.tv_location);
						wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);
						if (Integer.parseInt(campsite.getType()) == 20) {
							wowoNameText.setText(campsite.getName());
						} else {
							wowoNameText.setText(campsite.getUser_name() + (campsite.getName()));
						}
						locationText.setText(campsite.getAddress());
						mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);
						return popupView;

					}

					@Override
					public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
						return null;
					}
				});
				// Keeps the zoom buttons in step after animated zooms and gestures, since the
				// controlZoomShow call in onClick runs before an animateCamera finishes.
				mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
					@Override
					public void onCameraChange(CameraPosition position) {
						controlZoomShow();
					}
				});
				// Mirrors the Baidu popup click: it hides the window and picks the detail screen
				// by type, but starts it with startActivity rather than for a result.
				mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
					@Override
					public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
						marker.hideInfoWindow();
						Campsite campsite = campsites.get(Integer.parseInt(marker.getTitle()));
						Intent intent;
						if (Integer.parseInt(campsite.getType()) == 20) {
							intent = new Intent(CollectActivity.this, ResortDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						} else {
							intent = new Intent(CollectActivity.this, PostDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						}
						startActivity(intent);
					}
				});
			}
		}
	}

	/**
	 * Sends the logged-in user's id and token as credentials and the viewed user's id as
	 * show_user_id. Only a successful response changes campsites and redraws; no failure handling
	 * is set here.
	 */
	private void getFootPrint(String userId) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("show_user_id", userId);
		new HttpManager(this, true, true).post("http://203.0.113.10/api/user/user_collection_campsite",
				params, NearlyCampsiteResponse.class, new HttpManager.HttpListener() {
					@Override
					public void onSuccess(Response response) {
						NearlyCampsiteResponse nearlyCampsiteResponse = (NearlyCampsiteResponse) response;
						campsites = nearlyCampsiteResponse.getCampsites();
						resetMarkers();
					}
				});
	}

	private void resetMarkers() {
		// Both maps are cleared first, so a repeated call replaces the markers instead of adding
		// duplicates.
		mBaiduMap.clear();
		if (mGoogleMap != null) {
			mGoogleMap.clear();
		}
		if (campsites != null) {
			if (mGoogleMap != null) {
				for (int i = 0; i < campsites.size(); i++) {
					Campsite campsite = campsites.get(i);
					// Google markers get coordinates passed through AddressUtil.bdToEarth, while
					// Baidu markers below use the stored latitude and longitude unchanged.
					LatLng bdll = AddressUtil.bdToEarth(Double.parseDouble(campsite.getLatitude()),
							Double.parseDouble(campsite.getLongitude()));
					com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(
							bdll.latitude, bdll.longitude);
					com.google.android.gms.maps.model.BitmapDescriptor gbd = null;
					// Types 0, 1, 3, 4 and 20 select the wowo, attraction, food, entertainment and
					// stay icons, matching the Baidu switch below.
					switch (Integer.parseInt(campsite.getType())) {
					case 0:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.marker_wowo);
						break;
					case 1:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.marker_attraction);
						break;
					case 3:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.marker_food);
						break;
					case 4:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.marker_enterainment);
						break;
					case 20:
						gbd = com.google.android.gms.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.marker_stay);
						break;
					}
					// The title is the loop index as text, which getInfoWindow and
					// onInfoWindowClick parse back into campsites.
					mGoogleMap.addMarker(new MarkerOptions().position(ll).title(String.valueOf(i)).icon(gbd));
				}
			}
			for (int i = 0; i < campsites.size(); i++) {
				Campsite campsite = campsites.get(i);
				LatLng ll = new LatLng(Double.parseDouble(campsite.getLatitude()),
						Double.parseDouble(campsite.getLongitude()));
				BitmapDescriptor bd = null;
				switch (Integer.parseInt(campsite.getType())) {
				case 0:
					bd = bdWoWo;
					break;
				case 1:
					bd = bdAttraction;
					break;
				case 3:
					bd = bdFood;
					break;
				case 4:
					bd = bdEnterainment;
					break;
				case 20:
					bd = bdStay;
					break;
				}
				OverlayOptions ooA = new com.baidu.mapapi.map.MarkerOptions().position(ll).icon(bd)
						.perspective(false).zIndex(0);
				// The Baidu title is set after adding, again as the list index, because the Baidu
				// marker click listener reads it the same way.
				Marker m = (Marker) mBaiduMap.addOverlay(ooA);
				m.setTitle(String.valueOf(i));
				Bundle b = new Bundle();
				// The campsite id is also attached to the marker as extra info under campsite_id.
				b.putInt("campsite_id", Integer.parseInt(campsite.getId()));
				m.setExtraInfo(b);
			}
		}

	}

	/**
	 * These overrides only call the superclass, so BaseActivity's analytics, location service
	 * start and activity registry still apply.
	 */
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
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_change_to_baidu:
			// Switching hides the other layout with GONE, while onCreate uses INVISIBLE. Either
			// way it is not VISIBLE, so zoom and controlZoomShow follow the shown map.
			mToBaiduButton.setVisibility(View.GONE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.GONE);
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			isGoogleMap = false;
			break;
		case R.id.btn_change_to_google:
			// Play services are checked again here because onCreate may have chosen Baidu inside
			// China without testing them.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				mToBaiduButton.setVisibility(View.VISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.GONE);
				isGoogleMap = true;
			} else {
				DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
			}
			break;
		case R.id.btn_zoom_out:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				// Baidu zooms one level from its current status with no animation, for example 12
				// to 11. The button state is then rechecked against the new level.
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate update = CameraUpdateFactory.zoomOut();
				mGoogleMap.animateCamera(update);
			}
			controlZoomShow();
			break;
		case R.id.btn_zoom_in:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				// Zooms Baidu one level in from its current status, for example 12 to 13, or the
				// Google camera by one animated step.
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
