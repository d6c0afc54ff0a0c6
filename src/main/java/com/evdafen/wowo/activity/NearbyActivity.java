/*
 * Shows nearby users as pins on one of two maps, a Baidu map or a Google map. Both map fragments
 * are set up at creation, and the device region and Google Play services status decide which one
 * is visible. Once a location is cached, the nearby-user request fills the shared users list and
 * systemTime, and resetMarkers puts one pin per user on each map, tagged with that user's index in
 * the list. Tapping a pin inflates a card whose follow, unfollow, chat and navigate buttons are
 * kept in fields, so bindUser, unBindUser and onClick act on the card inflated most recently.
 * Which map layout is visible decides the map that the zoom buttons and controlZoomShow work on.
 */
package com.evdafen.wowo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.custom.NavigatePopupWindow;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.User;
import com.evdafen.wowo.entity.response.BindOrUnbindResponse;
import com.evdafen.wowo.entity.response.NearlyUserResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.campsite.NearbyListFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.http.HttpManager.HttpListener;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DateUtil;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.DialogUtil.AlertDialogListener;
import com.evdafen.wowo.utils.Dip2px;
import com.evdafen.wowo.utils.ToastUtil;
import com.yuntongxun.kitsdk.ECDeviceKit;

import java.util.HashMap;
import java.util.List;

public class NearbyActivity extends BaseActivity implements OnClickListener {
	/**
	 * 定位SDK的核心类
	 */
	public LocationClient mLocationClient = null;

	/**
	 * Loads user avatars into the card's image view; it is created in onCreate before any marker
	 * can be tapped.
	 */
	private BitmapManager mBitmapManager = null;

	private BaiduMap mBaiduMap;
	private GoogleMap mGoogleMap;
	/**
	 * One descriptor shared by every Baidu marker that resetMarkers adds.
	 */
	private BitmapDescriptor iconMakerA = BitmapDescriptorFactory.fromResource(R.drawable.endpin_down);

	private ImageButton mBackButton;
	private FrameLayout mGoogleMapLayout;
	private FrameLayout mBaiduMapLayout;
	private Button mToGoogleButton;
	private Button mToBaiduButton;

	private ImageButton mChangeListBtn;
	private RadioGroup mTabGroup;
	private RelativeLayout mMapLayout;
	private FrameLayout mListLayout;
	/**
	 * True while the Google layout is the one shown; it is set in onCreate and by the two switch
	 * buttons.
	 */
	private boolean isGoogleMap = false;

	/**
	 * Card views for the marker tapped last. Each tap overwrites them, so the bind and unbind
	 * callbacks change the buttons of whichever card was inflated most recently.
	 */
	private View popupView;
	private ImageView userHeadImage;
	private TextView usernameText, dateText;
	private ImageButton mNaviBtn, mBindBtn, mUnBindBtn, mChatBtn;
	private InfoWindow mInfoWindow;
	/**
	 * Users from the last nearby response. Markers store an index into this list, so the list and
	 * the markers must be replaced together, as getNearByFriend does.
	 */
	private List<User> users;
	/**
	 * Server time from the same response, used as the reference point for the vague last-login
	 * text.
	 */
	private String systemTime;
	/**
	 * Baidu marker whose navigate button was pressed; the navigation cases in onClick read its
	 * position as the destination.
	 */
	Marker clickMarker;
	/**
	 * Popup offering navigation choices; this activity is passed to it, and onClick handles its
	 * cancel and navigation item ids.
	 */
	NavigatePopupWindow popupWindow;
	private ImageButton mZoomInBtn, mZoomOutBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views are looked up first because every listener and visibility call below uses these
		// fields.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
		mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);
		mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
		mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);
		mChangeListBtn = (ImageButton) findViewById(R.id.btn_change_to_list);
		mTabGroup = (RadioGroup) findViewById(R.id.rg_tab);
		mMapLayout = (RelativeLayout) findViewById(R.id.rl_map);
		mListLayout = (FrameLayout) findViewById(R.id.container);
		mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
		mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);

		mZoomInBtn.setOnClickListener(this);
		mZoomOutBtn.setOnClickListener(this);
		// The map tab shows the map and removes the list content. The list tab hides the map and
		// adds a new NearbyListFragment to the container each time it is checked.
		mTabGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_map:
					mMapLayout.setVisibility(View.VISIBLE);
					mListLayout.setVisibility(View.GONE);
					removeContent();
					break;
				case R.id.rb_list:
					mListLayout.setVisibility(View.VISIBLE);
					mMapLayout.setVisibility(View.GONE);
					addContent(new NearbyListFragment(), true);
					break;
				}
			}
		});
		mBackButton.setOnClickListener(this);
		mToBaiduButton.setOnClickListener(this);
		mToGoogleButton.setOnClickListener(this);
		mChangeListBtn.setOnClickListener(this);

		// Both maps are set up before the branch below, because that branch only toggles
		// visibility and never creates a map.
		mBitmapManager = new BitmapManager(this);
		initBaiduMap();
		initGoogleMap();
		// Three outcomes. In China, Baidu is shown with a switch-to-Google button. Abroad with
		// Play services (status 0 means available), Google is shown with a switch-to-Baidu button.
		// Abroad without them, Baidu is shown and both switch buttons are hidden, so the user
		// cannot change maps.
		if (LocationService.isInChina) {
			isGoogleMap = false;
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			// controlZoomShow and the zoom buttons compare against VISIBLE, so INVISIBLE here and
			// GONE in onClick both count as hidden.
			mGoogleMapLayout.setVisibility(View.INVISIBLE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mToBaiduButton.setVisibility(View.GONE);

		} else {
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
			if (status == 0) {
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
		}
		// Runs only when both cached coordinates are present. They are strings parsed with
		// parseDouble, so a value that is not numeric throws here.
		if (!TextUtils.isEmpty(LocationService.currentLatitude) && !TextUtils.isEmpty(LocationService.currentLongitude)) {
			// Baidu is centred at zoom 12. Google, only if getMap returned a map, is centred at
			// zoom 11 with no bearing or tilt.
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(
					new LatLng(Double.parseDouble(LocationService.currentLatitude), Double
							.parseDouble(LocationService.currentLongitude))).zoom(12.0f).build());
			if (u != null)
				mBaiduMap.animateMapStatus(u);
			if (mGoogleMap != null) {
				com.google.android.gms.maps.model.LatLng gll = new com.google.android.gms.maps.model.LatLng(
						Double.parseDouble(LocationService.currentLatitude),
						Double.parseDouble(LocationService.currentLongitude));
				mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(gll)
						.zoom(11f).bearing(0).tilt(0).build()));
			}

			// Without a cached location, this screen sends no nearby request, so no markers
			// appear.
			getNearByFriend(LocationService.currentLatitude, LocationService.currentLongitude);
		}
	}

	/**
	 * The check keeps an existing map from being set up twice. getMap can return null, and then
	 * mGoogleMap stays null and every Google step elsewhere is skipped by its null check.
	 */
	private void initGoogleMap() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (mGoogleMap == null) {
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
					R.id.map);
			mGoogleMap = mapFragment.getMap();
			if (mGoogleMap != null) {
				mGoogleMap.setMyLocationEnabled(true);
				mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
				// getInfoWindow returns the whole window view, so the map never asks
				// getInfoContents, which returns null.
				mGoogleMap.setInfoWindowAdapter(new InfoWindowAdapter() {

					@Override
					public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
						// The snippet holds the index set in resetMarkers. For example, the third
						// user's marker carries "2" and resolves to users.get(2).
						final User user = users.get(Integer.parseInt(marker.getSnippet()));
						popupView = getLayoutInflater().inflate(R.layout.nearby_head_layout, null);
						usernameText = (TextView) popupView.findViewById(R.id.tv_username);
						dateText = (TextView) popupView.findViewById(R.id.tv_date);
						userHeadImage = (ImageView) popupView.findViewById(R.id.iv_head);
						// The Google card computes the vague date here. The Baidu card reads the
						// string already computed into the marker's extra info.
						dateText.setText(DateUtil.getVagueTime(user.getLast_login_date(), systemTime));
						usernameText.setText(user.getName());
						mBitmapManager.loadBitmap(user.getIcon(), userHeadImage);

						mNaviBtn = (ImageButton) popupView.findViewById(R.id.btn_navi);
						mBindBtn = (ImageButton) popupView.findViewById(R.id.btn_bind);
						mUnBindBtn = (ImageButton) popupView.findViewById(R.id.btn_unbind);
						mChatBtn = (ImageButton) popupView.findViewById(R.id.btn_chat);

						// The same three-way mapping appears in the Baidu tap handler and in
						// bindUser's callback, so a change to the status values must be made in
						// all three places.
						String followStatus = user.getFollow_status();
						// 0：未关注 1：正在关注 其余：互粉
						if (followStatus.equals("0")) {
							mBindBtn.setVisibility(View.VISIBLE);
							mUnBindBtn.setVisibility(View.GONE);
							mChatBtn.setVisibility(View.GONE);
						} else if (followStatus.equals("1")) {
							mBindBtn.setVisibility(View.GONE);
							mUnBindBtn.setVisibility(View.VISIBLE);
							mChatBtn.setVisibility(View.GONE);
						} else {
							mBindBtn.setVisibility(View.GONE);
							mUnBindBtn.setVisibility(View.GONE);
							mChatBtn.setVisibility(View.VISIBLE);
						}

						mBindBtn.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								bindUser(user);
							}
						});
						mUnBindBtn.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								DialogUtil.getAlertDialog(NearbyActivity.this, "确定要取消关注?", new AlertDialogListener() {

									@Override
									public void positiveButtonClick(DialogInterface dialog, int which) {
										unBindUser(user);
									}

									@Override
									public void negativeButtonClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
							}
						});
						mChatBtn.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								ECDeviceKit.getIMKitManager().startConversationActivity(user.getUnique_token(),
										user.getName());
							}
						});

						mNaviBtn.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// A new popup is built on each press and shown at the bottom
								// centre of the root view R.id.main.
								popupWindow = new NavigatePopupWindow(NearbyActivity.this, NearbyActivity.this, false);
								popupWindow.showAtLocation(NearbyActivity.this.<View>findViewById(R.id.main),
										Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
							}
						});
						return popupView;
					}

					@Override
					public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
						return null;
					}
				});
				// Any camera change, including animated zooms, re-evaluates which zoom buttons are
				// enabled.
				mGoogleMap.setOnCameraChangeListener(new OnCameraChangeListener() {

					@Override
					public void onCameraChange(CameraPosition position) {
						controlZoomShow();
					}
				});
				// Tapping the window hides it and opens MypageActivity with the name and id taken
				// from the users list by the snippet index.
				mGoogleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

					@Override
					public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
						marker.hideInfoWindow();
						User user = users.get(Integer.parseInt(marker.getSnippet()));
						Intent intent = new Intent(NearbyActivity.this, MypageActivity.class);
						intent.putExtra("name", user.getName());
						intent.putExtra("user_id", user.getId());
						startActivity(intent);
					}
				});
			}
		}
	}

	/**
	 * Looks up the Baidu fragment bmapView and hides its built-in zoom controls, because the
	 * activity's own zoom buttons drive zooming.
	 */
	private void initBaiduMap() {
		if (mBaiduMap == null) {
			com.baidu.mapapi.map.SupportMapFragment fragment = (com.baidu.mapapi.map.SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.bmapView);
			fragment.getMapView().showZoomControls(false);
			mBaiduMap = fragment.getBaiduMap();
			mBaiduMap.setMyLocationEnabled(true);
			// A tap on empty map closes any open card. POI taps return false and are left to the
			// map.
			mBaiduMap.setOnMapClickListener(new OnMapClickListener() {

				@Override
				public boolean onMapPoiClick(MapPoi arg0) {
					return false;
				}

				@Override
				public void onMapClick(LatLng arg0) {
					mBaiduMap.hideInfoWindow();
				}
			});

			// Only the continuous change callback is used, so the zoom buttons update while a
			// gesture is still in progress.
			mBaiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener() {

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
			mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(final Marker marker) {
					// 显示该用户信息
					final User user = users.get(Integer.parseInt(marker.getTitle()));
					// The marker title holds the user's index from resetMarkers. Each tap inflates
					// a fresh card and repoints the shared view fields at it.
					popupView = getLayoutInflater().inflate(R.layout.nearby_head_layout, null);
					usernameText = (TextView) popupView.findViewById(R.id.tv_username);
					userHeadImage = (ImageView) popupView.findViewById(R.id.iv_head);
					dateText = (TextView) popupView.findViewById(R.id.tv_date);
					usernameText.setText(user.getName());
					mNaviBtn = (ImageButton) popupView.findViewById(R.id.btn_navi);
					mBindBtn = (ImageButton) popupView.findViewById(R.id.btn_bind);
					mUnBindBtn = (ImageButton) popupView.findViewById(R.id.btn_unbind);
					mChatBtn = (ImageButton) popupView.findViewById(R.id.btn_chat);

					String followStatus = user.getFollow_status();
					if (followStatus.equals("0")) {
						mBindBtn.setVisibility(View.VISIBLE);
						mUnBindBtn.setVisibility(View.GONE);
						mChatBtn.setVisibility(View.GONE);
					} else if (followStatus.equals("1")) {
						mBindBtn.setVisibility(View.GONE);
						mUnBindBtn.setVisibility(View.VISIBLE);
						mChatBtn.setVisibility(View.GONE);
					} else {
						mBindBtn.setVisibility(View.GONE);
						mUnBindBtn.setVisibility(View.GONE);
						mChatBtn.setVisibility(View.VISIBLE);
					}

					mBindBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							bindUser(user);
						}
					});
					mUnBindBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							DialogUtil.getAlertDialog(NearbyActivity.this, "确定要取消关注?", new AlertDialogListener() {

								@Override
								public void positiveButtonClick(DialogInterface dialog, int which) {
									unBindUser(user);
								}

								@Override
								public void negativeButtonClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
						}
					});
					mChatBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							ECDeviceKit.getIMKitManager().startConversationActivity(user.getUnique_token(),
									user.getName());
						}
					});

					mNaviBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The marker is remembered only when navigation is chosen, so the
							// onClick navigation cases use this marker's position.
							clickMarker = marker;
							popupWindow = new NavigatePopupWindow(NearbyActivity.this, NearbyActivity.this, false);
							popupWindow.showAtLocation(NearbyActivity.this.<View>findViewById(R.id.main),
									Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						}
					});
					// Avatar URL and date come from the Bundle that resetMarkers attached to the
					// marker.
					mBitmapManager.loadBitmap(marker.getExtraInfo().getString("icon"), userHeadImage);
					dateText.setText(marker.getExtraInfo().getString("date"));
					LatLng ll = marker.getPosition();
					// The card is anchored at the pin and offset by -28dp, converted to pixels, to
					// place it above the pin.
					mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(getApplicationContext(), 28));
					// Tapping the card body closes it and opens the profile, using the user_id
					// stored in the marker's extra info.
					popupView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							mBaiduMap.hideInfoWindow();
							Intent intent = new Intent(NearbyActivity.this, MypageActivity.class);
							intent.putExtra("name", user.getName());
							intent.putExtra("user_id", marker.getExtraInfo().getString("user_id"));
							startActivity(intent);
						}
					});
					mBaiduMap.showInfoWindow(mInfoWindow);
					// Returning false leaves the tap unconsumed after the card is shown.
					return false;
				}
			});
		}
	}

	/**
	 * Sends a follow request with the signed-in user's id and token and the friend's id. On
	 * success it stores the returned status on the User and redraws the buttons of the current
	 * card. Failures get no handling here; anything shown is left to HttpManager.
	 */
	private void bindUser(final User user) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("friend_id", user.getId());
		params.put("access_token", WoxingApplication.accessToken);
		new HttpManager(NearbyActivity.this, true, true).post("http://203.0.113.10/api/friend/follow", params,
				BindOrUnbindResponse.class, new HttpListener() {

					@Override
					public void onSuccess(Response response) {
						BindOrUnbindResponse bindOrUnbindResponse = (BindOrUnbindResponse) response;
						user.setFollow_status(bindOrUnbindResponse.getFollow_status());
						// The server's status chooses the buttons. A reply of "1" shows unfollow,
						// and any value other than "0" or "1" shows chat.
						if (bindOrUnbindResponse.getFollow_status().equals("0")) {
							mBindBtn.setVisibility(View.VISIBLE);
							mUnBindBtn.setVisibility(View.GONE);
							mChatBtn.setVisibility(View.GONE);
						} else if (bindOrUnbindResponse.getFollow_status().equals("1")) {
							mBindBtn.setVisibility(View.GONE);
							mUnBindBtn.setVisibility(View.VISIBLE);
							mChatBtn.setVisibility(View.GONE);
						} else {
							mBindBtn.setVisibility(View.GONE);
							mUnBindBtn.setVisibility(View.GONE);
							mChatBtn.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	/**
	 * Sends the unfollow request, parsing the reply only as a base Response.
	 */
	private void unBindUser(final User user) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("friend_id", user.getId());
		new HttpManager(NearbyActivity.this, true, true).post("http://203.0.113.10/api/friend/delete_friend", params,
				Response.class, new HttpListener() {

					@Override
					public void onSuccess(Response response) {
						// On success the status is set to "0" locally whatever the body holds, and
						// the follow button is shown again.
						user.setFollow_status("0");
						mBindBtn.setVisibility(View.VISIBLE);
						mUnBindBtn.setVisibility(View.GONE);
						mChatBtn.setVisibility(View.GONE);
					}
				});
	}

	/**
	 * Reads zoom, max and min from whichever layout is visible. If neither is visible, all three
	 * stay 0, and since 0 >= 0 and 0 <= 0, both buttons are disabled.
	 */
	private void controlZoomShow() {
		float current = 0.0f, max = 0.0f, min = 0.0f;
		if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
			current = mBaiduMap.getMapStatus().zoom;
			max = mBaiduMap.getMaxZoomLevel();
			min = mBaiduMap.getMinZoomLevel();
			mBaiduMap.getMaxZoomLevel();
		} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
			current = mGoogleMap.getCameraPosition().zoom;
			max = mGoogleMap.getMaxZoomLevel();
			min = mGoogleMap.getMinZoomLevel();
		}

		// For example, at current 19 with max 19, zoom-in is disabled. Stepping back to 18 enables
		// it again.
		if (current >= max) {
			mZoomInBtn.setEnabled(false);
		} else {
			mZoomInBtn.setEnabled(true);
		}
		if (current <= min) {
			mZoomOutBtn.setEnabled(false);
		} else {
			mZoomOutBtn.setEnabled(true);
		}
	}

	/**
	 * 获取附近的人
	 */
	private void getNearByFriend(String latitude, String longitude) {
		// Sends the current user's credentials, the given coordinates and a search range. When the
		// key_friend_range setting is empty, the request carries range=100.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		String value = new SystemSetting(NearbyActivity.this).getValue("key_friend_range");
		if (!TextUtils.isEmpty(value))// 从系统配置中读取范围
			params.put("range", value);
		else
			params.put("range", "100");// 默认100

		new HttpManager(NearbyActivity.this, true, true).post("http://203.0.113.10/api/user/nearly_user", params,
				NearlyUserResponse.class, new HttpListener() {

					@Override
					public void onSuccess(Response response) {
						// users and systemTime are replaced before resetMarkers runs, so the new
						// marker indices and date text match the new list.
						NearlyUserResponse nearlyUserResponse = (NearlyUserResponse) response;
						users = nearlyUserResponse.getUsers();
						systemTime = nearlyUserResponse.getSystem_time();
						resetMarkers(users);
					}
				});
	}

	/**
	 * 添加附近的人标记
	 * 
	 * @param users
	 */
	private void resetMarkers(List<User> users) {
		// If no Baidu map exists, nothing is cleared or drawn, and that includes the Google
		// markers. Exceptions from clearing are printed and ignored so that drawing still goes
		// ahead.
		if (mBaiduMap != null) {
			try {
				mBaiduMap.clear();
				if (mGoogleMap != null) {
					mGoogleMap.clear();//google地图
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The parameter shadows the field but is the same list passed from the response. Its
			// latitude and longitude strings are parsed with parseDouble for each user.
			if (users != null) {
				for (int i = 0; i < users.size(); i++) {
					User user = users.get(i);
					LatLng ll = new LatLng(Double.parseDouble(user.getLatitude()), Double.parseDouble(user
							.getLongitude()));
					OverlayOptions ooA = new MarkerOptions().position(ll).icon(iconMakerA).perspective(false).zIndex(0);
					Marker m = (Marker) mBaiduMap.addOverlay(ooA);
					// Loop index i becomes both the Baidu title and the Google snippet; the tap
					// handlers turn it back into a users entry.
					m.setTitle(String.valueOf(i));
					Bundle b = new Bundle();
					b.putString("icon", user.getIcon());
					b.putString("user_id", user.getId());
					b.putString("date", DateUtil.getVagueTime(user.getLast_login_date(), systemTime));
					b.putString("follow_status", user.getFollow_status());
					m.setExtraInfo(b);

					if (mGoogleMap != null) {
						// Google positions are converted with AddressUtil.bdToEarth before the
						// marker is placed. Baidu markers keep the raw coordinates.
						LatLng bdll = AddressUtil.bdToEarth(ll.latitude, ll.longitude);
						com.google.android.gms.maps.model.LatLng gll = new com.google.android.gms.maps.model.LatLng(
								bdll.latitude, bdll.longitude);
						mGoogleMap
								.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(gll).snippet(String.valueOf(i)))
								.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.endpin_down));
					}
				}
			}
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
	}

	@Override
	public void onClick(View v) {
		// Handles the activity's own buttons and the navigation popup's items, which reach this
		// method because the popup was given this activity.
		switch (v.getId()) {
		case R.id.btn_back:
			this.finish();
			break;

		// Cancel comes from the popup, so popupWindow is already set when this runs.
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		// Hides Google with GONE and shows Baidu. Switching is always allowed in this direction.
		case R.id.btn_change_to_baidu:// 更换为百度地图
			mToBaiduButton.setVisibility(View.GONE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.GONE);
			mBaiduMapLayout.setVisibility(View.VISIBLE);
			isGoogleMap = false;
			break;
		case R.id.btn_change_to_google:// 更换为google地图
			// Play services are checked again on every switch. If they are unavailable, a message
			// dialog is shown and the visible map stays as it is.
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
			if (status == 0) {
				mToBaiduButton.setVisibility(View.VISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.GONE);
				isGoogleMap = true;
			} else {
				DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
			}
			break;
		// Baidu steps one level at once, so controlZoomShow sees the new zoom right away. Google
		// animates, and its camera listener corrects the buttons when the zoom lands.
		case R.id.btn_zoom_out:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate update = CameraUpdateFactory.zoomOut();
				mGoogleMap.animateCamera(update);
			}
			controlZoomShow();
			break;
		case R.id.btn_zoom_in:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate update = CameraUpdateFactory.zoomIn();
				mGoogleMap.animateCamera(update);
			}
			controlZoomShow();
			break;
		// Opens FriendListActivity, separate from the list tab, which shows the list inside this
		// screen.
		case R.id.btn_change_to_list:// 更换为列表视图
			Intent i = new Intent(NearbyActivity.this, FriendListActivity.class);
			startActivity(i);
			break;
		case R.id.tv_navi_baidu://百度导航
			popupWindow.dismiss();
			// 用户已知经纬度，起终点百度地图Marker
			LatLng pt1 = new LatLng(Double.parseDouble(LocationService.currentLatitude),
					Double.parseDouble(LocationService.currentLongitude));
			// The start point is the cached device location and the end point is clickMarker's
			// Baidu position, so both must be set before this case runs.
			LatLng pt2 = new LatLng(clickMarker.getPosition().latitude, clickMarker.getPosition().longitude);

			// 构建 导航参数
			NaviPara para = new NaviPara();
			para.startPoint = pt1;
			para.startName = "从这里开始";
			para.endPoint = pt2;
			para.endName = "到这里结束";

			// If the Baidu map app is missing or cannot navigate, the exception is caught and a
			// dialog offers to fetch the latest app through getLatestBaiduMapApp.
			try {

				BaiduMapNavigation.openBaiduMapNavi(para, NearbyActivity.this);

			} catch (BaiduMapAppNotSupportNaviException e) {
				e.printStackTrace();
				AlertDialog.Builder builder = new AlertDialog.Builder(NearbyActivity.this);
				builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
				builder.setTitle("提示");

				builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						BaiduMapNavigation.getLatestBaiduMapApp(NearbyActivity.this);
					}
				});

				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				builder.create().show();
			}
			break;
		// The popup is dismissed first. When the package is installed, the marker position is
		// converted with AddressUtil.bdToMars and sent as a navi URI to an intent limited to that
		// package; otherwise a short toast is shown.
		case R.id.tv_navi_gaode://高德导航
			popupWindow.dismiss();
			if (isInstalled(this, "com.autonavi.minimap")) {
				LatLng ll = AddressUtil.bdToMars(clickMarker.getPosition().latitude, clickMarker.getPosition().longitude);
				Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=窝行天下&lat="
						+ ll.latitude + "&lon=" + ll.longitude + "&dev=0"));
				intent2.setPackage("com.autonavi.minimap");
				startActivity(intent2);
			} else {
				ToastUtil.showShortToast(NearbyActivity.this, "尚未安装高德地图.");
			}
			break;
		}
	}

	/**
	 * 检查是否安装了指定包名的应用
	 */
	public static boolean isInstalled(Context context, String packagename) {
		// A successful getApplicationInfo means the package is installed. NameNotFoundException
		// leaves info null, and the method returns false.
		boolean isInstalled = false;
		ApplicationInfo info = null;
		try {
			info = context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {

		}
		isInstalled = info == null ? false : true;
		return isInstalled;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly and returns true to consume the key. Every other key
		// goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
