/*
 * Shows repair shops as pins on a Baidu map and loads a tapped shop's details into a pop-up card.
 * initData builds the map once, sets the saved coordinates as the user's location and asks the
 * presenter for the shop list; repairShopModelSuccess then draws one scaled pin per shop, titled
 * with its list index. A pin tap turns that index back into a shop, shows a larger highlight pin
 * and requests the shop's board; showboardSuccess fills the card and wires its navigation and
 * detail clicks. The isAddLast flag lets one request run at a time, and every success or fail
 * callback sets it back.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.track.trackMapActivity;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBoardBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceHomeContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.MaintenanceHomePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MaintenanceHomeActivity extends BaseActivity<MaintenanceHomePresenter> implements MaintenanceHomeContract.View {

    /**
     * Starts the screen with no extras; coordinates and user id come from stored preferences.
     */
    public static void startMaintenanceHomeActivity(Context context) {
        Intent intent = new Intent(context, MaintenanceHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_home;
    }

    @Override
    protected MaintenanceHomePresenter loadPresenter() {
        return new MaintenanceHomePresenter();
    }


    /**
     * Sent as the first argument of every shop-list request and never changed here.
     */
    private String httpType = "1";
    /**
     * Read once when the activity object is built, with 0 as the default, and sent as text with
     * each shop-list request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    @BindView(R.id.m_map_View)
    MapView mMapView;
    /**
     * Null until index runs; initData relies on that to set up the map only once.
     */
    public BaiduMap mBaiduMap;

    @BindView(R.id.collect_rb_01)
    RadioButton collectRb01;
    @BindView(R.id.collect_rb_02)
    RadioButton collectRb02;
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    @BindView(R.id.collect_out)
    ImageView collectOut;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.p_w_img_head)
    ImageView pWImgHead;
    @BindView(R.id.p_w_tv_title)
    TextView pWTvTitle;
    @BindView(R.id.p_w_tv_site)
    TextView pWTvSite;
    @BindView(R.id.p_w_rb_score)
    RatingBar pWRbScore;
    @BindView(R.id.p_w_tv_score)
    TextView pWTvScore;
    @BindView(R.id.p_w_tv_wwid)
    TextView pWTvWwid;
    @BindView(R.id.p_w_tv_1)
    TextView pWTv1;
    @BindView(R.id.p_w_tv_2)
    TextView pWTv2;
    @BindView(R.id.p_w_tv_3)
    TextView pWTv3;
    @BindView(R.id.p_w_ll_gps)
    LinearLayout pWLlGps;
    @BindView(R.id.pop_ll_wowo)
    LinearLayout popLlWowo;
    @BindView(R.id.pop_nearby_wowo_layout)
    LinearLayout popNearbyWowoLayout;
    @BindView(R.id.a_map_wowo_layout)
    RelativeLayout aMapWowoLayout;
    @BindView(R.id.activity_maintenance_home)
    PercentRelativeLayout activityMaintenanceHome;
    @BindView(R.id.a_activity_list_map_add)
    TextView aActivityListMapAdd;

    /**
     * Held as text and parsed with Double.valueOf in index, so they must be set before index runs.
     */
    private String longitude;
    private String latitude;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;
    /**
     * Built from the saved coordinates and handed to the map as the user's location.
     */
    private MyLocationData MylocData;

    /**
     * True while no request is pending; initHttp and initHttp2 set it false before calling the
     * presenter and each presenter callback sets it true, so taps and refreshes during a pending
     * request are ignored.
     */
    private boolean isAddLast = true;

    @Override
    protected void initView() {
        // Later initView calls skip this block, while set01(0) below runs every time to mark the
        // map tab.
        if (isOneinitView) {
            isOneinitView = false;

            // The defaults are used when nothing is stored; index parses these values.
            longitude = SpUtils.get("Longitude", "116.4").toString();
            latitude = SpUtils.get("Latitude", "39.9").toString();

            // The top-right text becomes a refresh button, handled in onViewClicked.
            aActivityListMapAdd.setVisibility(View.VISIBLE);
            aActivityListMapAdd.setText("刷新");

            // The shop card stays hidden until a pin is tapped.
            aMapWowoLayout.setVisibility(View.GONE);
        }

        set01(0);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests the full shop list with an empty third argument; the reply goes to
     * repairShopModelSuccess or repairShopModelFail.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.repairShopModel(httpType, userId, "");
        }
    }


    /**
     * Runs on a pin tap after SelectedData is set: opens the card area, shows its loading state,
     * draws the highlight pin and asks for the board. The card content stays invisible until
     * showboardSuccess.
     */
    private void initHttp2() {
        if (isAddLast) {
            isAddLast = false;

            trackMapActivity.WowoMapShow(MaintenanceHomeActivity.this, aMapWowoLayout);

            LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            addOneMarker(SelectedData, mBaiduMap, MaintenanceHomeActivity.this);
            popLlWowo.setVisibility(View.INVISIBLE);

            // The shop id is sent as text; the reply goes to showboardSuccess or showboardFail.
            mPresenter.showboard(SelectedData.getId() + "");
        }
    }

    private boolean isOneinitView = true;

    @Override
    protected void initData() {
        // mBaiduMap is assigned only in index, so map setup and listener registration happen once.
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
    }

    private void index() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(true);

        mBaiduMap = mMapView.getMap();
        // FOLLOWING mode with direction enabled and the default icon; the location layer is
        // switched on so the data set below is drawn.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,
                true, null));
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化

        MylocData = new MyLocationData.Builder()
                .latitude(Double.valueOf(latitude))
                .longitude(Double.valueOf(longitude)).build();

        // Zoom level 4 keeps a wide area in view, so pins far apart can all show at once.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(4.0f));
        mBaiduMap.setMyLocationData(MylocData);

        // The first list request is sent only after mBaiduMap exists, because addIcon draws on it.
        initHttp();
    }

    /**
     * The last non-empty shop list; pin titles index into its data, so it must be the list the
     * current pins were drawn from.
     */
    private MaintenanceHomeBean bean;

    private void mBaiduMapSet() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title holds the index set in addIcon: a pin titled "2" selects
                // bean.getData().get(2).
                int Id = Integer.valueOf(marker.getTitle());
                SelectedData = bean.getData().get(Id);
                initHttp2();

                // Returning false does not mark the click as consumed.
                return false;
            }
        });

        // Tapping empty map or a map POI closes the highlight window and hides the shop card.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();

                trackMapActivity.WowoMapHide(MaintenanceHomeActivity.this, aMapWowoLayout);

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();

                trackMapActivity.WowoMapHide(MaintenanceHomeActivity.this, aMapWowoLayout);

                return false;
            }
        });

    }

    @Override
    protected void otherViewClick(final View view) {

    }

    @Override
    public void repairShopModelSuccess(MaintenanceHomeBean isData) {
        isAddLast = true;
        // A non-OK status shows the server's error text; an OK reply with a null or empty list
        // changes nothing, so the old pins and bean stay.
        if (isData.getStatus().equals("OK")) {
            if (isData.getData() != null && isData.getData().size() != 0) {
                bean = isData;
                initMap();
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    private void initMap() {
        // Old overlays are removed before redrawing, so a refresh does not stack pins.
        mBaiduMap.clear();
        addIcon();
    }

    private void addIcon() {
        // One bitmap scaled by 0.4 is shared by every pin; a 100×100 px drawable gives 40×40 px
        // pins.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_pin_ment);
        // 设置缩放的倍数
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resizeBmp);

        for (int i = 0; i < bean.getData().size(); i++) {
            LatLng ll = new LatLng(bean.getData().get(i).getLatitude(), bean.getData().get(i).getLongitude());

            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmapDescriptor)
                    .perspective(true).zIndex(0);
            Marker m = (Marker) mBaiduMap.addOverlay(ooA);
            // The list index stored as title is what onMarkerClick parses back, so pins are added
            // in list order from the current bean.
            m.setTitle(String.valueOf(i));
            Bundle b = new Bundle();
            b.putString("type", "1");
            m.setExtraInfo(b);
        }
    }

    @Override
    public void repairShopModelFail(String Msg) {
        // Setting the flag back lets a refresh or pin tap start a new request after a failure.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showboardSuccess(final MaintenanceHomeBoardBean isData) {
        isAddLast = true;
        // An OK status with null data does nothing, so the card's loading state stays as initHttp2
        // left it.
        if (isData.getStatus().equals("OK")) {
            if (isData.getData() != null) {
                LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                popLlWowo.setVisibility(View.VISIBLE);

                // Hands over this activity's card widgets and map so MarkerOn can fill the card
                // and attach its clicks.
                MarkerOn(isData.getData(), aMapWowoLayout, MaintenanceHomeActivity.this, getView(),
                        pWImgHead, pWTvTitle, pWTvSite, pWRbScore, pWTvScore, pWTvWwid, pWTv1,
                        pWTv2, pWTv3, pWLlGps, popLlWowo, mBaiduMap);

            }
        } else {
            LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * Fills the card from one shop's board data and sets the navigation and detail click
     * listeners; each call replaces the previous listeners, so they act on the latest shop.
     */
    private void MarkerOn(final MaintenanceHomeBoardBean.DataBean isData, final RelativeLayout aMapWowoLayout,
                          final Context context,
                          final View view,
                          ImageView pWImgHead,
                          TextView pWTvTitle,
                          TextView pWTvSite,
                          RatingBar pWRbScore,
                          TextView pWTvScore,
                          TextView pWTvWwid,
                          TextView pWTv1,
                          TextView pWTv2,
                          TextView pWTv3,
                          LinearLayout pWLlGps,
                          LinearLayout popLlWowo,
                          final BaiduMap mBaiduMap) {
        // 图片显示
        String URI = isData.getShopThums();
        MeCustomization.MwCustomizationMapImg(URI, context, pWImgHead);
        // 文字显示
        String title = isData.getMaintenance();
        String site = isData.getAddress();
        // The score arrives as text and is parsed to a float; "4.5" gives 4.5 stars and the label
        // "4.5分".
        float score = Float.valueOf(isData.getScore());
        // ScoreCount holds the contact name and CommentCount the phone number, shown on the first
        // two info lines.
        String ScoreCount = isData.getPhoneName();
        String CommentCount = isData.getPhone();
        // The visit count is turned into text for the third info line.
        String tiplistsize = isData.getVisited() + "";

        pWTvTitle.setText(title);
        pWTvSite.setText(site);
        pWRbScore.setRating(score);
        pWTvScore.setText(score + "分");
        pWTv1.setText("联系人:" + ScoreCount);
        pWTv2.setText("电话:" + CommentCount);
        pWTv3.setText(tiplistsize + "人修理");

        // 导航
        pWLlGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation pop-up gets longitude then latitude, both parsed from the board's
                // text fields; its selection callback does nothing here.
                final popNavigation popupWindow = new popNavigation(
                        context,
                        Double.valueOf(isData.getLongitude()),
                        Double.valueOf(isData.getLatitude()),
                        new popNavigation.InfoHint() {
                            @Override
                            public void setOnClickListener(String name) {

                            }
                        });

                // Shown over the root view with no gravity and zero offsets.
                popupWindow.showAtLocation(view
                        , Gravity.NO_GRAVITY, 0, 0);
            }
        });
        // 打开维修点详情
        popLlWowo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this shop with an empty second argument, then hides
                // the card and the highlight window, so the map shows no selection when the user
                // comes back.
                MaintenanceDetailActivity.startMaintenanceDetailActivity(MaintenanceHomeActivity.this,
                        isData.getId() + "", "");

                trackMapActivity.WowoMapHide(context, aMapWowoLayout);
                mBaiduMap.hideInfoWindow();
            }
        });
    }

    @Override
    public void showboardFail(String Msg) {
        // Unlike repairShopModelFail no toast is shown; only the card's loading area switches to
        // its failed state.
        isAddLast = true;
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle: resume, pause and destroy are passed on to
        // it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mBaiduMap is null when initData never ran, so it is checked before the location layer is
        // turned off.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mMapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Back, both tabs and the refresh text share this handler.
     */
    @OnClick({R.id.collect_out, R.id.collect_rb_01, R.id.collect_rb_02, R.id.a_activity_list_map_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_out:
                onBackPressed();
                break;
            case R.id.collect_rb_01:
                set01(0);
                break;
            case R.id.collect_rb_02:
                // Marks the list tab and opens the shop list screen on top of this one.
                set01(1);
                MaintenanceListActivity.startMaintenanceListActivity(MaintenanceHomeActivity.this);
                break;
            case R.id.a_activity_list_map_add:
                // Refresh closes any open highlight and card first; a new list is requested only
                // if no request is pending.
                mBaiduMap.hideInfoWindow();

                trackMapActivity.WowoMapHide(MaintenanceHomeActivity.this, aMapWowoLayout);

                initHttp();
                break;
        }
    }

    /**
     * 0 checks the map tab and 1 the list tab, swapping their text colours; any other value
     * changes nothing.
     */
    private void set01(int tf) {
        if (tf == 0) {
            collectRb02.setTextColor(getResources().getColor(R.color.qjs));
            collectRb01.setTextColor(getResources().getColor(R.color.sz_0));
            collectRb01.setChecked(true);
        } else if (tf == 1) {
            collectRb02.setTextColor(getResources().getColor(R.color.sz_0));
            collectRb01.setTextColor(getResources().getColor(R.color.qjs));
            collectRb02.setChecked(true);
        }
    }

    /**
     * The shop whose pin was tapped last; initHttp2 reads it for the highlight and the board
     * request.
     */
    private MaintenanceHomeBean.DataBean SelectedData;

    /**
     * The bean parameter is the tapped shop, not the list field. It is drawn as an image scaled by
     * 0.6 inside an info window, which hideInfoWindow in the map and refresh handlers removes; a
     * 100 px drawable becomes 60 px, larger than the 40 px list pins.
     */
    private void addOneMarker(MaintenanceHomeBean.DataBean bean, BaiduMap mBaiduMap, Context context) {
        // 图片
        LatLng ll = new LatLng(bean.getLatitude(), bean.getLongitude());

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_pin_ment);
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

        ImageView img = new ImageView(context);
        img.setImageBitmap(resizeBmp);

        InfoWindow mInfoWindow = new InfoWindow(img, ll, 0);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }
}
