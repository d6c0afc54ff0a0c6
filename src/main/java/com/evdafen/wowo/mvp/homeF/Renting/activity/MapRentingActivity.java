/*
 * Shows rental locations on a Baidu map, plus a details panel for the one the user taps. Setup
 * reads the rental period from the launching intent and a saved position and city, configures the
 * map, then asks the presenter for the location list. Success draws one marker per entry, titled
 * with its list index. A marker tap looks the entry up by that index, highlights it and asks for
 * its details, which showboard_newSuccess writes into the panel together with navigation and
 * booking actions. The isAddLast flag stops either request from starting while another awaits its
 * callback, and a tap on the map hides the panel and highlight.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.evdafen.wowo.mvp.homeF.Renting.bean.MapRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.showboard_newBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.MapRentingContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.MapRentingPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

/**
 * 租赁地图
 */
public class MapRentingActivity extends BaseActivity<MapRentingPresenter> implements MapRentingContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;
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
    @BindView(R.id.pop_nearby_wowo_layout)
    LinearLayout popNearbyWowoLayout;

    @BindView(R.id.p_w_ll_gps)
    LinearLayout pWLlGps;
    @BindView(R.id.pop_ll_wowo)
    LinearLayout popLlWowo;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.a_map_renting_layout)
    RelativeLayout aMapRentingLayout;
    @BindView(R.id.activity_map_renting)
    RelativeLayout activityMapRenting;

    public BaiduMap mBaiduMap;
    /**
     * Fixed first argument of rentcar_new; nothing in this class changes it.
     */
    private String httpType = "2";
    private String city = "";
    private String longitude;
    private String latitude;
    private MyLocationData MylocData;
    private String rentStartTime;
    private String rentEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_renting;
    }

    @Override
    protected MapRentingPresenter loadPresenter() {
        return new MapRentingPresenter();
    }

    //启动租赁地图
    public static void startMapRentingActivity(Context mContext, String rentStartTime, String rentEndTime) {
        Intent intent = new Intent(mContext, MapRentingActivity.class);
        intent.putExtra("rentStartTime", rentStartTime);
        intent.putExtra("rentEndTime", rentEndTime);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // isOneinitView makes this setup run only once per activity instance, even if initView is
        // called again.
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // getExtras() is non-null when started through startMapRentingActivity, since that
            // helper always puts two extras.
            rentStartTime = bundle.getString("rentStartTime");
            rentEndTime = bundle.getString("rentEndTime");

            // Saved coordinates fall back to 116.4 and 39.9 when none is stored. They stay strings
            // here and are parsed with Double.valueOf in index(), so stored values must be numeric
            // text; an empty city is sent as-is to the list request.
            longitude = SpUtils.get("Longitude", "116.4").toString();
            latitude = SpUtils.get("Latitude", "39.9").toString();
            city = SpUtils.get("City", "").toString();

            title.setText("租赁地图");
            add.setVisibility(View.VISIBLE);
            add.setText("刷新");

            // The details panel starts hidden and is revealed by trackMapActivity.WowoMapShow
            // after a marker tap.
            aMapRentingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        // isAddLast is cleared before sending and set back to true in Success, Fail and both
        // showboard_new callbacks, so refresh or marker taps made while a request is in flight are
        // dropped, not queued.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.rentcar_new(httpType, city,rentStartTime,rentEndTime);
        }
    }

    private void initHttp2() {
        if (isAddLast) {
            isAddLast = false;
            trackMapActivity.WowoMapShow(this, aMapRentingLayout);
            LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            //添加标注
            addOneMarker(SelectedData, mBaiduMap, this);
            // INVISIBLE views take no clicks, so the booking row, whose listener still holds the
            // previous entry, cannot be tapped until the new details arrive.
            popLlWowo.setVisibility(View.INVISIBLE);
            // The detail request is keyed by the selected entry's user id converted to text.
            mPresenter.showboard_new(SelectedData.getUserId() + "");
        }
    }

    /**
     * Highlights the selected point by showing a copy of the marker image scaled to 0.6, larger
     * than the 0.4 of ordinary markers, as an info window at its position; a map or POI tap hides
     * it again.
     */
    private void addOneMarker(MapRentingBean.DataBean selectedData, BaiduMap mBaiduMap, Context context) {
        LatLng ll = new LatLng(selectedData.getLatitude(), selectedData.getLongitude());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_subtype_normal);
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ImageView img = new ImageView(context);
        img.setImageBitmap(resizeBmp);
        InfoWindow mInfoWindow =
                new InfoWindow(img, ll, 0);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    @Override
    protected void initData() {
        // mBaiduMap doubles as an initialised flag: map setup, listener registration and the first
        // list request happen only on the first initData call.
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
    }

    /**
     * Configures a following-mode location layer fed with the saved coordinates rather than a live
     * fix, zooms out to level 4, then sends the first list request.
     */
    private void index() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        //定位图层配置
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,//定位模式
                true,
                null));
        mBaiduMap.setMyLocationEnabled(true);
        // With the defaults this places the location dot at latitude 39.9, longitude 116.4; a
        // non-numeric saved string throws NumberFormatException here.
        MylocData = new MyLocationData.Builder()
                .latitude(Double.valueOf(latitude))
                .longitude(Double.valueOf(longitude))
                .build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(4)); //缩放自定义倍数
        mBaiduMap.setMyLocationData(MylocData); //设置定位数据
        initHttp();
    }


    private boolean isOneinitView = true;
    /**
     * Entry of the last tapped marker, read by initHttp2 for its position and user id.
     */
    private MapRentingBean.DataBean SelectedData;

    private void mBaiduMapSet() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             *
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Titles are the list indices set in addIcon: the third marker carries "2" and
                // selects bean.getData().get(2). Because initMap clears the map before redrawing
                // from the bean it was just given, titles always match the current bean.
                int Id = Integer.valueOf(marker.getTitle());
                SelectedData = bean.getData().get(Id);
                initHttp2();
                return false;
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // Tapping empty map or a POI closes both the highlight and the panel.
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(MapRentingActivity.this, aMapRentingLayout);
            }

            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(MapRentingActivity.this, aMapRentingLayout);
                return false;
            }
        });
    }


    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showboard_newSuccess(showboard_newBean isData) {
        // Resetting the gate first re-opens requests whatever the outcome.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // An OK reply with null data leaves the loading state and the hidden booking row as
            // they are.
            if (isData.getData() != null) {
                LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                popLlWowo.setVisibility(View.VISIBLE);
                MarkerOn(isData.getData(), aMapRentingLayout, this, getView(), pWImgHead,
                        pWTvTitle, pWTvSite, pWRbScore, pWTvScore,
                        pWTvWwid, pWTv1, pWTv2, pWTv3, pWLlGps, popLlWowo, mBaiduMap);
            }
        } else {
            LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * Fills the panel from the detail reply and rebinds its two clickable rows. Listeners are
     * replaced on each call, so they act on the latest reply's entry.
     */
    private void MarkerOn(showboard_newBean.DataBean isData, RelativeLayout aMapRentingLayout,
                          Context context, View view,
                          ImageView pWImgHead, TextView pWTvTitle, TextView
                                  pWTvSite, RatingBar pWRbScore, TextView pWTvScore, TextView pWTvWwid,
                          TextView pWTv1, TextView pWTv2, TextView pWTv3,
                          LinearLayout pWLlGps, LinearLayout popLlWowo, BaiduMap mBaiduMap) {
        String URI = isData.getBanner();
        MeCustomization.MwCustomizationMapImg(URI, context, pWImgHead);
        String title = isData.getCarName();
        String site = isData.getAddress();
        // Car count is shown as-is; the price gets ¥ appended, e.g. a dailyPrice of 120 shows as
        // 日均价:120¥.
        String ScoreCount = "" + isData.getCarNumber();
        String CommentCount = isData.getDailyPrice() + "¥";
        pWTvTitle.setText(title);
        pWTvSite.setText(site);
        pWTv1.setText("车辆数:" + ScoreCount);
        pWTv2.setText("日均价:" + CommentCount);

        pWLlGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates from the reply are parsed with Double.valueOf before the navigation
                // popup opens over the activity view; the popup's callback does nothing.
                popNavigation popupWindow = new popNavigation(context,
                        Double.valueOf(isData.getLongitude()), Double.valueOf(isData.getLatitude()),
                        new popNavigation.InfoHint() {
                            @Override
                            public void setOnClickListener(String msg) {
                            }
                        });
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        popLlWowo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the provider's page with its user id and the same rental period, then
                // closes the panel and highlight on the map.
                OrganizationActivity.startOrganizationActivity(MapRentingActivity.this, isData.getUserId()+"",rentStartTime,rentEndTime);
                trackMapActivity.WowoMapHide(context, aMapRentingLayout);
                mBaiduMap.hideInfoWindow();
            }
        });
    }

    @Override
    public void showboard_newFail(String Msg) {
        isAddLast = true;
        // Marks the panel as failed but leaves it shown; a map tap closes it.
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
    }

    private boolean isAddLast = true;

    @Override
    public void Success(MapRentingBean isData) {
        isAddLast = true;
        // A non-OK status shows the server message; an OK reply with a null or empty list keeps
        // the previous bean and markers.
        if (isData.getStatus().equals("OK")) {
            if (isData.getData() != null && isData.getData().size() != 0) {
                bean = isData;
                initMap();
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * Latest non-empty location list; marker titles are indices into it.
     */
    private MapRentingBean bean;

    private void initMap() {
        // Clearing first removes earlier overlays, so the new markers' titles restart at 0 and
        // match the new bean.
        mBaiduMap.clear();
        addIcon();
    }

    private void addIcon() {
        // The 0.4-scaled icon is built once and shared by every marker added in this pass.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_subtype_normal);
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resizeBmp);
        for (int i = 0; i < bean.getData().size(); i++) {
            LatLng ll = new LatLng(bean.getData().get(i).getLatitude(), bean.getData().get(i).getLongitude());
            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmapDescriptor)
                    .perspective(true).zIndex(0);
            Marker m = (Marker) mBaiduMap.addOverlay(ooA);
            m.setTitle(String.valueOf(i));
            Bundle b = new Bundle();
            // Each marker is tagged type 1 in its extras; the click handler here reads only the
            // title.
            b.putString("type", "1");
            m.setExtraInfo(b);
        }
    }


    @Override
    public void Fail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @OnClick({R.id.add, R.id.out})
    public void onViewClicked(View view) {
        // Refresh hides the panel and re-requests the list, subject to the isAddLast gate.
        switch (view.getId()) {
            case R.id.add:
                trackMapActivity.WowoMapHide(this, aMapRentingLayout);
                initHttp();
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off and the MapView destroyed before the base class runs
        // its own teardown.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
