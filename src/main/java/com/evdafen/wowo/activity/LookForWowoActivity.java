/*
 * Shows nearby campsites on a screen that holds a Baidu map and a Google map, keeping one visible
 * and letting the user switch between them. onResume or a location broadcast calls
 * resetCurrentPosition, whose first run picks the map, centres both maps and calls getCampsite.
 * The response fills mCampsites, and initMarkers draws the subset for the selected type tab on
 * both maps. A marker's title is its index in checkedCampsites, which the info windows use to open
 * a detail screen with request code 0; a RESULT_OK reply reloads campsites around the device
 * position.
 */
package com.evdafen.wowo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.CityListAdapter;
import com.evdafen.wowo.custom.CampsitePopupWindow;
import com.evdafen.wowo.custom.MyLetterListView;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.db.DBManager;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.CityModel;
import com.evdafen.wowo.entity.response.NearlyCampsiteResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.campsite.CityFragment;
import com.evdafen.wowo.fragment.campsite.WowoListFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.Dip2px;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 搜索沃克页面
 */
public class LookForWowoActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {

    public LocationClient mLocationClient = null;
    /**
     * Last device position set by resetCurrentPosition; it stays null until the first fix, and
     * btn_current and onActivityResult do nothing while it is null.
     */
    private LatLng currentLatLng = null;

    private ImageButton mBackBtn;
    private Button testBtn;
    private Button testGoogleBtn;
    /**
     * True until resetCurrentPosition runs once; that first run chooses the visible map and moves
     * the camera, and later runs only update the location dot.
     */
    boolean isFirstLoc = true;
    private ImageButton mSearchCityBtn;
    private ImageButton mCurrentButton;
    private TextView mCityText;
    private TextView mCityText2;
    private ImageButton mRecordButton;
    private ListView cityListView;
    private MyLetterListView letterListView;
    private RelativeLayout cityLayout;
    private RelativeLayout mCityLayout;
    private FrameLayout mCityFrameLayout;
    private CityListAdapter cityListAdapter;
    private SQLiteDatabase database;
    private ArrayList<CityModel> mCityNames;
    private String latlongStr;
    private String city;
    private String latlongStr2;
    private String city2;
    private HashMap<String, Integer> alphaIndexer ;//存放存在的汉语拼音首字母和与之对应的列表位置
    private String[] sections; //存放存在的汉语拼音首字母
    private RadioGroup mTabGroup;
    private ImageButton mRefreshCenterButton;
    
    private RelativeLayout mTipsLayout;
    /**
     * Suppresses the map-moved tips for the first camera move after the initial fix; it is cleared
     * once that move finishes.
     */
    boolean isFirstShowToast = true;
    private FrameLayout mGoogleMapLayout;
    private FrameLayout mBaiduMapLayout;
    private Button mToGoogleButton;
    private Button mToBaiduButton;
    private BaiduMap mBaiduMap;
    
    private GeoCoder mSearch = null; // 地理编码检索模块
    
    /**
     * Marker icons for the Baidu map, one for each campsite type code 0, 1, 20, 3 and 4; the
     * Google map builds its own descriptors in initMarkers.
     */
    private BitmapDescriptor bdWoWo = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_wowo);
    private BitmapDescriptor bdAttraction = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_attraction);
    private BitmapDescriptor bdStay = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_stay);
    private BitmapDescriptor bdFood = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_food);
    private BitmapDescriptor bdEnterainment = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_enterainment);

    /**
     * Full campsite list from the last successful getCampsite response; null until then, and
     * initMarkers draws nothing while it is null.
     */
    private List<Campsite> mCampsites = null;
    private TextView wowoNameText = null;
    private TextView locationText = null;
    private ImageView wowoImageView =  null;
    private ImageButton mChangeToListBtn;
    private RadioGroup mChangePageGroup;
    private FrameLayout mListLayout;
    private RelativeLayout mMapLayout;
    /**
     * Created on each btn_record_camp click; its item clicks come back to onClick as
     * ll_record_wowo and ll_record_resort, which dismiss it.
     */
    private CampsitePopupWindow popupWindow ;
    private MyBroadCast myBroadCast = null;
    private BitmapManager mBitmapManager;
    
    /**
     * Selected filter tab: 0 for all and 1 to 5 for the other tabs. initMarkers maps it to a
     * campsite type code, and it is passed to WowoListFragment as text.
     */
    private int type = 0;
	private boolean needRefresh = false;
	/**
	 * Whether the Google map is the active one; the list tab and btn_refresh_center read the
	 * centre of that map, and of the Baidu map otherwise.
	 */
	private boolean isGoogleMap = false;
	private GoogleMap mGoogleMap;             
	private InfoWindow mInfoWindow;  
	private ImageButton mZoomInBtn;
	private ImageButton mZoomOutBtn;
	/**
	 * Campsites currently drawn. A marker's title is its index here, so this list must only be
	 * replaced together with redrawing the markers, as initMarkers does.
	 */
	private List<Campsite> checkedCampsites = null;
	/**
	 * Info window view, rebuilt on each marker tap.
	 */
	private View popupView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views, wires listeners, creates the reverse geocoder and prepares both maps;
        // positioning and data loading start later, from onResume or the location broadcast.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_for_wowo);
        
        mBackBtn = (ImageButton) findViewById(R.id.btn_back);
        testBtn = (Button) findViewById(R.id.btn_test);
        testGoogleBtn = (Button) findViewById(R.id.btn_test_google);
        mSearchCityBtn = (ImageButton) findViewById(R.id.btn_search_city);
        mCurrentButton = (ImageButton) findViewById(R.id.btn_current);
        mCityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        mCityFrameLayout = (FrameLayout) findViewById(R.id.container2);
        mCityText = (TextView) findViewById(R.id.tv_city);
        mCityText2 = (TextView) findViewById(R.id.tv_city2);
        mRecordButton = (ImageButton) findViewById(R.id.btn_record_camp);
        cityListView = (ListView) findViewById(R.id.city_list);
        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
        // The city list takes half the screen width from Screen.screenWidth and the full height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cityListView.getLayoutParams();
        params.width = Screen.screenWidth/2;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        cityListView.setLayoutParams(params);
        cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
        mTabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        mRefreshCenterButton = (ImageButton) findViewById(R.id.btn_refresh_center);
        
        mTipsLayout = (RelativeLayout) findViewById(R.id.rl_tips);
        mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
        mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);
        mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
        mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);
        mChangeToListBtn = (ImageButton) findViewById(R.id.btn_change_to_list);
        
        mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
        mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);
        mZoomInBtn.setOnClickListener(this);
        mZoomOutBtn.setOnClickListener(this);
        
        mChangePageGroup = (RadioGroup) findViewById(R.id.rg_change_page);
        mMapLayout = (RelativeLayout) findViewById(R.id.rl_map);
        mListLayout = (FrameLayout) findViewById(R.id.container);
        
        mChangePageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_map:
					mMapLayout.setVisibility(View.VISIBLE);
					mListLayout.setVisibility(View.GONE);
					mCityLayout.setVisibility(View.VISIBLE);
					
					// Leaving the list tab calls removeContent, the counterpart of the addContent
					// call in the list branch.
					removeContent();
					break;
				case R.id.rb_list:
					mCityLayout.setVisibility(View.GONE);
					mListLayout.setVisibility(View.VISIBLE);
					mMapLayout.setVisibility(View.GONE);
					
					// The list fragment gets the centre of the visible map, as text, plus the
					// current filter type, so the list matches the area shown on the map.
					if (isGoogleMap) {
						com.google.android.gms.maps.model.LatLng ll = mGoogleMap.getCameraPosition().target;
						addContent(new WowoListFragment(String.valueOf(ll.latitude),String.valueOf(ll.longitude),String.valueOf(type)),true);//动态打开页面，添加到回退栈
					} else {
						LatLng ll = mBaiduMap.getMapStatus().target;
						addContent(new WowoListFragment(String.valueOf(ll.latitude),String.valueOf(ll.longitude),String.valueOf(type)),true);//动态打开页面，添加到回退栈
					}
					break;
				default:
					break;
				}
			}
		});
        
        // Each tab sets type and redraws the markers from the campsites already loaded, without a
        // new request; an unknown id keeps the previous type.
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.radio_all:
					type = 0;
					break;
				case R.id.radio_wowo:
					type = 1;
					break;
				case R.id.radio_attraction:
					type = 2;
					break;
				case R.id.radio_stay:
					type = 3;
					break;
				case R.id.radio_food:
					type = 4;
					break;
				case R.id.radio_enterainment:
					type = 5;
					break;
				default:
					break;
				}
				initMarkers();
			}
		});
        
        // Picking a city from the side list hides the list and moves both maps there, which also
        // reloads campsites; the position indexes mCityNames, which the adapter was built from.
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				cityLayout.setVisibility(View.GONE);
				CityModel cityModel = mCityNames.get(position);
				animationCameraAndGetData(Double.parseDouble(cityModel.getLatitude()), Double.parseDouble(cityModel.getLongitude()));
			}
		});
        // Jumps the list to the first city whose name_sort equals the touched letter; letters with
        // no city are ignored.
        letterListView.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				if(alphaIndexer.get(s)!=null){
	                int position = alphaIndexer.get(s);
	                cityListView.setSelection(position);
	            }     
			}
		});
        
        mBackBtn.setOnClickListener(this);
        mCityLayout.setOnClickListener(this);
      mSearchCityBtn.setOnClickListener(this);
      mCurrentButton.setOnClickListener(this);
      mRecordButton.setOnClickListener(this);
      testBtn.setOnClickListener(this);
      testGoogleBtn.setOnClickListener(this);
      mRefreshCenterButton.setOnClickListener(this);
      mToBaiduButton.setOnClickListener(this);
      mToGoogleButton.setOnClickListener(this);
      mChangeToListBtn.setOnClickListener(this);
      mCityLayout.setOnClickListener(this);
      
      /** 初始化地理编码检索 */
      mSearch = GeoCoder.newInstance();
      mSearch.setOnGetGeoCodeResultListener(this);
      
      // Both maps are set up at the start so either can be shown at once; the Google one may stay
      // null if its fragment returns no map.
      initBaiduMap();
      initGoogleMap();
    // Starts with the city name that LocationService holds; it is replaced when a city is picked
    // through CityFragment.
    mCityText.setText(LocationService.city);
    
    // Used by both maps' info windows to load the campsite image.
    if (mBitmapManager == null) {
		mBitmapManager = new BitmapManager(this);
	}
    
    }
    
    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
    	// Runs only while mBaiduMap is null; the map comes from the SupportMapFragment in the
    	// layout, with the built-in zoom controls hidden because the screen has its own zoom
    	// buttons.
    	if (mBaiduMap == null) {
    		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.bmapView);

            // 获取到ZoomControls实例，并设置不可见
            mapFragment.getMapView().showZoomControls(false);

            // 在现有基础上，再次获取地图实例
            mBaiduMap = mapFragment.getBaiduMap();
            // Needed for the location data set in resetCurrentPosition to show as a dot.
            mBaiduMap.setMyLocationEnabled(true);
            
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus status) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus status) {
                	// After the first move that follows the initial fix, every finished move shows
                	// the tips layout and posts a task that hides it 2000 ms later.
                	if(!isFirstShowToast) {
                		 //地图状态发生变化
                    	mTipsLayout.setVisibility(View.VISIBLE);
                        //2秒后隐藏提示
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            	mTipsLayout.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }

                    // The flag clears only once isFirstLoc is false, so moves before the first fix
                    // and the first move after it show no tips.
                    if (!isFirstLoc && isFirstShowToast) {
                        isFirstShowToast = false;
                    }
                }

				@Override
				public void onMapStatusChange(MapStatus status) {
					// Keeps the zoom buttons' enabled state in step while the map moves.
					controlZoomShow();
				}
            });
            
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
    			
    			@Override
    			public boolean onMapPoiClick(MapPoi poi) {
    				return false;
    			}
    			
    			@Override
    			public void onMapClick(LatLng point) {
    				// A tap on the map closes any open info window.
    				mBaiduMap.hideInfoWindow();
    			}
    		});
            mBaiduMap.setOnMyLocationClickListener(null);
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                	// Looks up the campsite by the marker title, the index initMarkers gave it,
                	// and fills a fresh pop_layout view: type 20 shows the name alone, other types
                	// prefix the user name.
                	Campsite campsite = checkedCampsites.get(Integer.parseInt(marker.getTitle()));
                	popupView= getLayoutInflater().inflate(R.layout.pop_layout, null);
                	wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
                	locationText = (TextView) popupView.findViewById(R.id.tv_location);
                	wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);
                	if (Integer.parseInt(campsite.getType()) == 20){
                		wowoNameText.setText(campsite.getName());
                	} else {
                		wowoNameText.setText(campsite.getUser_name() + campsite.getName());
                	}
                	locationText.setText(campsite.getAddress());
                	mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);
                    LatLng ll = marker.getPosition();
                    // The window sits 32 dp, converted to pixels, above the marker position.
                    mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(getApplicationContext(), 32));
                    // Tapping the window closes it and opens ResortDetailActivity for type 20 or
                    // PostDetailActivity otherwise, passing the campsite id as an int; request
                    // code 0 makes a RESULT_OK return reload campsites in onActivityResult.
                    popupView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							mBaiduMap.hideInfoWindow();
							Integer campsiteId = marker.getExtraInfo().getInt("campsite_id", 0);

					        Campsite campsite = checkedCampsites.get(Integer.parseInt(marker.getTitle()));
							int type = Integer.parseInt(campsite.getType());
							Intent intent;
							if(type == 20) {
								intent = new Intent(LookForWowoActivity.this,ResortDetailActivity.class);
								intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
							} else {
							intent = new Intent(LookForWowoActivity.this,PostDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
							}
							startActivityForResult(intent, 0);
						}
					});
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    return false;
                }
            });
            
		}
	}
    /**
     * 初始化谷歌地图
     */
    private void initGoogleMap() {
    	// Runs while mGoogleMap is null. getMap may return null, in which case no listener is set
    	// and code that checks mGoogleMap skips the Google map.
    	if (mGoogleMap == null) {
			com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment)getSupportFragmentManager()
                    .findFragmentById(R.id.map);
			mGoogleMap = mapFragment.getMap();
			if (mGoogleMap != null) {
				mGoogleMap.setMyLocationEnabled(true);
				mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
				// getInfoWindow returns the whole custom view, filled the same way as the Baidu
				// popup, so getInfoContents is not used and returns null.
				mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

		                // Defines the contents of the InfoWindow
		                @Override
		                public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
		                	Campsite campsite = checkedCampsites.get(Integer.parseInt(marker.getTitle()));
		                	popupView= getLayoutInflater().inflate(R.layout.pop_layout, null);
		                	wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
		                	locationText = (TextView) popupView.findViewById(R.id.tv_location);
		                	wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);
		                	if (Integer.parseInt(campsite.getType()) == 20){
		                		wowoNameText.setText(campsite.getName());
		                	} else {
		                		wowoNameText.setText(campsite.getUser_name() + campsite.getName());
		                	}
		                	locationText.setText(campsite.getAddress());
		                	mBitmapManager.loadBitmap(campsite.getImage_url(), wowoImageView);

		                    // Returning the view containing InfoWindow contents
		                    return popupView;

		                }

		                @Override
		                public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
		                    return null;

		                }

		            });
				// Same routing as the Baidu popup click: the title gives the index into
				// checkedCampsites, type 20 opens ResortDetailActivity and others open
				// PostDetailActivity, with request code 0.
				mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
					
					@Override
					public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
						marker.hideInfoWindow();
						Integer campsiteId = Integer.parseInt(marker.getSnippet());
				        Campsite campsite = checkedCampsites.get(Integer.parseInt(marker.getTitle()));
						int type = Integer.parseInt(campsite.getType());
						Intent intent;
						if(type == 20) {
							intent = new Intent(LookForWowoActivity.this,ResortDetailActivity.class);
							intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						} else {
						intent = new Intent(LookForWowoActivity.this,PostDetailActivity.class);
						intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
						}
						startActivityForResult(intent, 0);
					}
				});
				mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
					
					@Override
					public void onCameraChange(CameraPosition position) {
						// Refreshes the zoom buttons on every camera change, including the end of
						// animated zooms.
						controlZoomShow();
					}
				});
			}
			
		}
	}
    /**
     * 根据Type获取匹配的营地
     */
    private List<Campsite> getCheckedCampsites(int type) {
    	// Filters mCampsites by exact numeric type code, keeping order, into a new list, so
    	// mCampsites is left unchanged. A type that does not parse as an int throws
    	// NumberFormatException. It is called only from initMarkers after its null check.
    	List<Campsite> checkedCampsites = new ArrayList<Campsite>();
    	for (Campsite c : mCampsites) {
    		if (Integer.parseInt(c.getType()) == type) {
    			checkedCampsites.add(c);
    		}
    	}
    	return checkedCampsites;
		
	}

	@Override
    protected void onResume() {
        super.onResume();
        
        // Positions at once if LocationService already has coordinates; otherwise the location
        // broadcast triggers resetCurrentPosition later.
        if (!TextUtils.isEmpty(LocationService.latitude) && !TextUtils.isEmpty(LocationService.longitude)) {
		    resetCurrentPosition();
        }
        // The receiver is created once and reused; it is registered on every resume and
        // unregistered in onPause, so the two calls must stay paired.
        if (myBroadCast == null) {
        	myBroadCast = new MyBroadCast();
        }		    
        //注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evdafen.wowo.broadcast.LocationBroadCast");
        // RECEIVER_EXPORTED lets a broadcast with this action arrive from other apps as well as
        // this one.
        ContextCompat.registerReceiver(this, myBroadCast, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }
    
    private void resetCurrentPosition() {
		// 构造定位数据
		MyLocationData locData = new  MyLocationData.Builder()
		        .latitude(Double.parseDouble(LocationService.currentLatitude))
		        .longitude(Double.parseDouble(LocationService.currentLongitude)).
		        build();
		// 设置定位数据
		mBaiduMap.setMyLocationData(locData);
		
		currentLatLng = new LatLng(Double.parseDouble(LocationService.currentLatitude), Double.parseDouble(LocationService.currentLongitude));
        // First call only. In China the Baidu map is shown with a switch to Google. Elsewhere the
        // Google map is shown when Google Play services report SUCCESS, and otherwise the Baidu
        // map with neither switch button. Both maps then move to LocationService.latitude and
        // longitude, which are separate fields from the current ones used above.
        if (isFirstLoc) {
		    isFirstLoc = false;
		    if (LocationService.isInChina) {
		    	isGoogleMap = false;
		    	mBaiduMapLayout.setVisibility(View.VISIBLE);
		    	mGoogleMapLayout.setVisibility(View.INVISIBLE);
		    	mToGoogleButton.setVisibility(View.VISIBLE);
		    	mToBaiduButton.setVisibility(View.GONE);
			} else {
				if (GooglePlayServicesUtil
						.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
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
			animationCameraAndGetData(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
		}
	}
    /**
     * 移动camera
     */
    private void animationCameraAndGetData(double latitude, double longitude){
    	// Moves both maps to the point, Baidu at zoom 12 and Google at zoom 11 with no bearing or
    	// tilt, then requests campsites for the same coordinates; the Google map is skipped when
    	// null.
    	LatLng ll = new LatLng(latitude, longitude);
		MapStatusUpdate u = MapStatusUpdateFactory
		        .newMapStatus(new MapStatus.Builder().target(ll).zoom(12).build());
		
		if (u != null) {
		    mBaiduMap.animateMapStatus(u);
		    
		}
		if (mGoogleMap != null) {
			com.google.android.gms.maps.model.LatLng gll = new com.google.android.gms.maps.model.LatLng(ll.latitude, ll.longitude);
			mGoogleMap.animateCamera(CameraUpdateFactory
	        .newCameraPosition(new CameraPosition.Builder().target(gll).zoom(11).bearing(0).tilt(0).build()));
		}
		
		getCampsite(String.valueOf(latitude), String.valueOf(longitude));
    }
    

    
	private void getCampsite(String latitude, String longitude) {
		// Posts user id, access token, the point and a search range to the nearby campsite
		// endpoint. On success the response's list replaces mCampsites and the markers are
		// redrawn; only a success callback is given here.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id",  WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		
		// The range comes from the stored setting key_wowo_range; when that is null or empty the
		// request sends 500.
		String range = new SystemSetting(this).getValue("key_wowo_range");
		if (!TextUtils.isEmpty(range)) {
			params.put("range", range);
			
		} else {
			params.put("range", "500");
		}
		new HttpManager(this, true,true).post("http://203.0.113.10/api/campsite/get_nearly_campsite", params, NearlyCampsiteResponse.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				NearlyCampsiteResponse nearlyCampsiteResponse = (NearlyCampsiteResponse) response;
				mCampsites = nearlyCampsiteResponse.getCampsites();
				initMarkers();
				
			}
		});
	}
    
    
    private void initMarkers() {
    	// Clears both maps before redrawing. If clearing throws, nothing is drawn and
    	// checkedCampsites is left as it was.
    	try { 
    		mBaiduMap.clear(); 
    		if (mGoogleMap != null) {
    			mGoogleMap.clear(); 
			}
        } catch (Exception e) { 
            return; 
        }
		
		if (mCampsites != null) {
			// Tab type to campsite type code: 1 gives 0, 2 gives 1, 3 gives 20, 4 gives 3 and 5
			// gives 4, while 0 takes the whole list. For example, the stay tab sets type 3, so
			// only campsites whose type parses to 20 are kept.
			switch (type) {
			case 0:
				checkedCampsites = mCampsites;
				break;
			case 1:
				checkedCampsites = getCheckedCampsites(0);
				break;
			case 2:
				checkedCampsites = getCheckedCampsites(1);
				break;
			case 3:
				checkedCampsites = getCheckedCampsites(20);
				break;
			case 4:
				checkedCampsites = getCheckedCampsites(3);
				break;
			case 5:
				checkedCampsites = getCheckedCampsites(4);
				break;
			default:
				break;
			}
			// Google markers use the coordinates after AddressUtil.bdToEarth, while the Baidu
			// markers below use the raw values; the title is the list index and the snippet the
			// campsite id.
			if (mGoogleMap != null) {
				for (int i = 0; i < checkedCampsites.size(); i++) {
					Campsite campsite = checkedCampsites.get(i);
					LatLng bdll = AddressUtil.bdToEarth(Double.parseDouble(campsite.getLatitude()), Double.parseDouble(campsite.getLongitude()));
					com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(bdll.latitude, bdll.longitude);
							
					com.google.android.gms.maps.model.BitmapDescriptor bd = null;
					// A type code outside the five cases leaves bd null.
					switch (Integer.parseInt(campsite.getType())) {
			          case 0:
			        	  bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_wowo);
			              break;
			          case 1:
			        	  bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
			              break;
			          case 20:
			        	  bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
			              break;
			          case 3:
			        	  bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_food);
			              break;
			          case 4:
			        	  bd = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_enterainment);
			              break;
			          default:
			              break;
					}
					mGoogleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(ll).title(String.valueOf(i)).icon(bd).snippet(campsite.getId()));
				}
			}
			
			// Baidu markers skip campsites with an empty type, but i is still used as the title,
			// so the indexes keep matching checkedCampsites; the campsite id also goes into the
			// marker's extra info bundle.
			for (int i = 0; i < checkedCampsites.size(); i++) {
				Campsite campsite = checkedCampsites.get(i);
				LatLng ll = new LatLng(Double.parseDouble(campsite.getLatitude()), Double.parseDouble(campsite.getLongitude()));
				BitmapDescriptor bd = null;
				if (!TextUtils.isEmpty(campsite.getType())) {
					switch (Integer.parseInt(campsite.getType())) {
			          case 0:
			              bd = bdWoWo;
			              break;
			          case 1:
			              bd = bdAttraction;
			              break;
			          case 20:
			              bd = bdStay;
			              break;
			          case 3:
			              bd = bdFood;
			              break;
			          case 4:
			              bd = bdEnterainment;
			              break;
					}
					 // 构建MarkerOption，用于在地图上添加Marker
		            OverlayOptions ooA = new com.baidu.mapapi.map.MarkerOptions().position(ll).icon(bd)
		        	        .perspective(false).zIndex(0);
		            	Marker m = (Marker) mBaiduMap.addOverlay(ooA);
		            	m.setTitle(String.valueOf(i));
						Bundle b = new Bundle();
						b.putInt("campsite_id", Integer.parseInt(campsite.getId()));
						m.setExtraInfo(b);
				}
			}
			
		}
	}
    private void initCityAdapter() {
    	 // Builds the city list once and reuses it afterwards. DBManager is opened and closed
    	 // first, then wxtx.db is opened directly under DBManager.DB_PATH, read through
    	 // getCityNames and closed.
    	 if (cityListAdapter == null) {
    		 DBManager dbManager = new DBManager(this);
    			dbManager.openDateBase();
    			dbManager.closeDatabase();
    			database = SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH + "/"
    					+ "wxtx.db", null);
    			 mCityNames = getCityNames();
    			 database.close();
    			 alphaIndexer = new HashMap<String, Integer>();
    			 sections =new String[mCityNames.size()];
    			 // Records the first list position of each name_sort value. For names sorted A, A,
    			 // B the map gets A at 0 and B at 2, and sections holds A at index 0, null at 1
    			 // and B at 2. Comparing with the previous entry works only because the query
    			 // orders by name_sort.
    			 for (int i = 0; i < mCityNames.size(); i++) {
    				 // 当前汉语拼音首字母
    				 String currentStr = mCityNames.get(i).getNameSort();
    				// 上一个汉语拼音首字母，如果不存在为" "
    				 String previewStr = (i - 1) >= 0 ? mCityNames.get(i-1).getNameSort() : " ";
    				 if (!previewStr.equals(currentStr)) {
    					   String name = mCityNames.get(i).getNameSort();
    					   alphaIndexer.put(name, i);
    					   sections[i] = name;
    					  }
    			 }
    			 cityListAdapter = new CityListAdapter(this, mCityNames);
    			 cityListView.setAdapter(cityListAdapter);
		}
	}
    private ArrayList<CityModel> getCityNames() {
        // Needs database to be open. Returns cities with location_flg 1, sorted by name_sort,
        // reading the name, sort key and coordinates as strings while walking the cursor by
        // position.
        ArrayList<CityModel> names = new ArrayList<CityModel>();
        Cursor cursor = database.rawQuery("select * from t_city where location_flg = ? order by name_sort ",
                new String[] {"1"});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityModel cityModel = new CityModel();
            cityModel.setCityName(cursor.getString(cursor
                    .getColumnIndex("city_name")));
            cityModel.setNameSort(cursor.getString(cursor
                    .getColumnIndex("name_sort")));
            cityModel.setLongitude(cursor.getString(cursor
                    .getColumnIndex("longitude")));
            cityModel.setLatitude(cursor.getString(cursor
                    .getColumnIndex("latitude")));
            names.add(cityModel);
        }
        return names;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and drops the location client if one is set.
        if (mLocationClient != null) {
        	mLocationClient.stop();
        	mLocationClient = null;
        }
        // Undoes the registration made in onResume.
        if (myBroadCast != null) {
        	unregisterReceiver(myBroadCast);
        }
    }
    
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    }

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used for every detail and record screen. On RESULT_OK, campsites are
        // reloaded around the device position rather than the map centre, and the markers are
        // redrawn.
        if (RESULT_OK == resultCode){
        	switch (requestCode) {
			case 0:
				if (currentLatLng != null) {
					getCampsite(String.valueOf(currentLatLng.latitude), String.valueOf(currentLatLng.longitude));
				}
				break;

			default:
				break;
			}
        }
    }
	private void controlZoomShow() {
    	// Enables the zoom buttons from the visible map's current, maximum and minimum zoom: zoom
    	// in is off at or above the maximum, and zoom out at or below the minimum. With neither
    	// map visible all three values stay 0, so both buttons are disabled.
    	float current = 0;
    	float maxZoomLevel = 0;
    	float minZoomLevel = 0;
    	if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
    		current = mBaiduMap.getMapStatus().zoom;
    		maxZoomLevel = mBaiduMap.getMaxZoomLevel();
    		minZoomLevel = mBaiduMap.getMinZoomLevel();
    		mBaiduMap.getMaxZoomLevel();
		} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
			current = mGoogleMap.getCameraPosition().zoom;
			maxZoomLevel = mGoogleMap.getMaxZoomLevel();
			minZoomLevel = mGoogleMap.getMinZoomLevel();
		}
		
    	if (current >= maxZoomLevel) {
			mZoomInBtn.setEnabled(false);
		} else {
			mZoomInBtn.setEnabled(true);
		}
    	if (current <= minZoomLevel) {
			mZoomOutBtn.setEnabled(false);
		} else {
			mZoomOutBtn.setEnabled(true);
		}
    }
    
    
    /**
     * Each location broadcast moves the device dot; only the first one also picks the map and
     * loads data.
     */
    private class MyBroadCast extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			   resetCurrentPosition();
		}
		
	}

    /**
     * 响应点击事件
     */
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		// Comes from the popup created for btn_record_camp, which receives this activity as its
		// click listener.
		case R.id.ll_record_wowo:
			popupWindow.dismiss();
			startActivityForResult(new Intent(LookForWowoActivity.this, RecordPostActivity.class), 0);
			break;
		case R.id.ll_record_resort:
			popupWindow.dismiss();
			// A licenseAuthStatus of 2 shows a waiting toast, 3 opens RecordResortActivity, and
			// any other non-empty value asks to go to AuthActivity; an empty status does nothing
			// after the popup closes.
			if (!TextUtils.isEmpty(WoxingApplication.licenseAuthStatus)) {
				if(WoxingApplication.licenseAuthStatus.equals("2")) {
					ToastUtil.showShortToast(LookForWowoActivity.this, "商户认证正在审核，请耐心等待");
				} else if (WoxingApplication.licenseAuthStatus.equals("3")) {
					startActivityForResult(new Intent(LookForWowoActivity.this, RecordResortActivity.class), 0);
				} else {
				DialogUtil.getAlertDialog(this,getString(R.string.no_auth_licence), new DialogUtil.AlertDialogListener() {
					
					@Override
					public void positiveButtonClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(LookForWowoActivity.this, AuthActivity.class);
						startActivity(intent);
					}
					
					@Override
					public void negativeButtonClick(DialogInterface dialog, int which) {
						
					}
				});
			}
			}
			break;
		// Only visibility changes; both maps already hold their markers, so no reload is needed.
		case R.id.btn_change_to_baidu:
			mToBaiduButton.setVisibility(View.GONE);
			mToGoogleButton.setVisibility(View.VISIBLE);
			mGoogleMapLayout.setVisibility(View.GONE);
	    	mBaiduMapLayout.setVisibility(View.VISIBLE);
	    	isGoogleMap = false;
	    	controlZoomShow();
			break;
			
		case R.id.btn_change_to_google:
			// Google Play services are checked on each switch; if they are not available, a
			// message dialog appears and the Baidu map stays.
			if (GooglePlayServicesUtil
			.isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
				mToBaiduButton.setVisibility(View.VISIBLE);
				mToGoogleButton.setVisibility(View.GONE);
				mGoogleMapLayout.setVisibility(View.VISIBLE);
				mBaiduMapLayout.setVisibility(View.GONE);
				isGoogleMap = true;
				controlZoomShow();
			} else {
				DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
			}
			break;
		// The Baidu map jumps one level at once while the Google map animates, so the check right
		// after may still see the old Google zoom; the camera change listener runs the check
		// again.
		case R.id.btn_zoom_out:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				mBaiduMap.setMapStatus(MapStatusUpdateFactory
						.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate msc = CameraUpdateFactory.zoomOut();
				mGoogleMap.animateCamera(msc);
			}
			controlZoomShow();
			break;
		case R.id.btn_zoom_in:
			if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
				mBaiduMap.setMapStatus(MapStatusUpdateFactory
						.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
			} else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
				CameraUpdate msc = CameraUpdateFactory.zoomIn();
				mGoogleMap.animateCamera(msc);
			}
			controlZoomShow();
			break;
		case R.id.rl_city:
			// Opens CityFragment in container2 on the back stack; the chosen city updates the
			// label and moves both maps there, which reloads data.
			mFragmentManager.beginTransaction().add(R.id.container2,new CityFragment(new CityFragment.CityListener() {
				
				@Override
				public void onCityCallBack(CityModel cityModel) {
					mCityText.setText(cityModel.getCityName());
					animationCameraAndGetData(Double.parseDouble(cityModel.getLatitude()),Double.parseDouble(cityModel.getLongitude()));
				}
			})).addToBackStack(null).commit();
			break;
		case R.id.btn_test:
			// Shows latlongStr with city when latlongStr is set, and a prompt otherwise.
			if (TextUtils.isEmpty(latlongStr)) {
				mCityText.setText("没有获取到当前位置,请再次点击测试按钮获取。");
			} else {
				mCityText.setText(latlongStr + city);
			}
			
			break;
			
		case R.id.btn_search_city:
			// Toggles the side city list, building its adapter the first time it is shown.
			if (cityLayout.getVisibility() == View.GONE) {
				initCityAdapter();
				cityLayout.setVisibility(View.VISIBLE);
			} else {
				cityLayout.setVisibility(View.GONE);
			}
			
			
			break;
		case R.id.btn_change_to_list:
			Intent i= new Intent(LookForWowoActivity.this,WowoListActivity.class);
			startActivity(i);
			break;
		case R.id.btn_current:
			// Needs a position from resetCurrentPosition; it recentres both maps there and
			// reloads.
			if (currentLatLng != null) {
				animationCameraAndGetData(Double.parseDouble(LocationService.currentLatitude),Double.parseDouble(LocationService.currentLongitude));
			}	
			break;
		case R.id.btn_record_camp:
			// A new popup is made on each click and anchored at the bottom centre of the main
			// view.
			popupWindow = new CampsitePopupWindow(LookForWowoActivity.this, this);
			popupWindow.showAtLocation(this.<View>findViewById(R.id.main),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.btn_refresh_center:
			// Reloads campsites around the centre of the active map without moving it.
			if (isGoogleMap) {
				com.google.android.gms.maps.model.LatLng ll = mGoogleMap.getCameraPosition().target;
                getCampsite(String.valueOf(ll.latitude), String.valueOf(ll.longitude));
			} else {
				LatLng ll = mBaiduMap.getMapStatus().target;
                getCampsite(String.valueOf(ll.latitude), String.valueOf(ll.longitude));
			}
			break;
		case R.id.btn_test_google:
			// Reads a location through GoogleMapUtils and asks the platform Geocoder for at most
			// one address, keeping its first line. On a null location or an IOException the fields
			// keep their previous values, which may be null and then show as text.
			Location location = GoogleMapUtils.getInstance().getLocation(this);
			Geocoder gc = new Geocoder(this, Locale.getDefault());
			if(location!=null){
				latlongStr2 = "经度:" + location.getLongitude()+",纬度:="+location.getLatitude();
				List<Address> a;
				try {
					a = gc.getFromLocation( location.getLatitude(),location.getLongitude(), 1);
					if (a != null && a.size() != 0) {
						Address address = a.get(0);
					city2 = address.getAddressLine(0);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			 mCityText2.setText(latlongStr2 +",地址="+city2);
			break;
		default:
			break;
		}
    	
    }

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	/**
     * 反地理编码查询结果回调函数
     *
     * @param result 反地理编码查询结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		 // A null result or any error code shows a short toast; otherwise the address is shown in
		 // a long toast.
		 if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
		        //没找到该位置的地址
		        ToastUtil.showShortToast(getApplicationContext(), "未能获取到地址");
		        return;
		    } else {
		    	ToastUtil.showLongToast(getApplicationContext(), "address=" + result.getAddress());
		    }
    	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes at once while the list layout is visible. Otherwise it calls removeContent
		// while mFragmentManager has back stack entries, and finishes only when none remain. Back
		// always returns true; other keys get the default handling.
		boolean b = true;
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if(mListLayout.getVisibility() == View.VISIBLE) {
				finish();
			} else {
		    if ((mFragmentManager.getBackStackEntryCount()) == 0) {
		        finish();
		    } else {
		        //弹出当前页面
		    	removeContent();
		    }
			}
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;

	}
	
}
