/*
 * Shows a set of locations from the presenter as markers on a Baidu map and fills a detail panel
 * for whichever marker is tapped. initView reads the stored coordinates once, and the first
 * initData call sets up the map, then sends one request through the presenter with those
 * coordinates and a range. The result arrives in SuccessMfrsInfoMapModel or FailMfrsInfoMapModel;
 * on success the response is kept in bean and each entry is drawn as a marker whose title is its
 * list index. A marker tap maps that title back to its entry, shows a highlight info window and
 * fills the panel, and a map tap hides both.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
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
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaMapBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryChangjiaMapContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.QueryChangjiaMapPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class QueryChangjiaMapFragment extends BaseFragment<QueryChangjiaMapPresenter> implements QueryChangjiaMapContract.QueryChangjiaMapView {
    //百度相关变量
    public BaiduMap mBaiduMap;
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;
    @BindView(R.id.click_refresh_ib)
    ImageButton clickRefreshIb;
    @BindView(R.id.click_refresh_ll)
    RelativeLayout clickRefreshLl;
    @BindView(R.id.activity_query_changjia_map)
    RelativeLayout activityQueryChangjiaMap;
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
    @BindView(R.id.a_map_wowo_layout)
    RelativeLayout aMapWowoLayout;
    Unbinder unbinder;

    /**
     * Last successful response. Marker titles are indexes into its MfrsLatLon list, so it may only
     * be replaced together with a redraw of the markers, which SuccessMfrsInfoMapModel does by
     * calling initMap.
     */
    private QueryChangjiaMapBean bean;
    //初始显示
    private String longitude;
    private String latitude;
    /**
     * Read once when the instance is created; the stored value is turned into a string, so with
     * nothing stored it becomes "0".
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * True while no request is pending. initHttp clears it before sending, and both presenter
     * callbacks set it back, so a second initHttp call made before a reply sends nothing.
     */
    private boolean isAddLast = true;
    private boolean isAddLast2 = true;

    /**
     * Sent as a string with the two coordinates on every request.
     */
    private String range = "500";

    /**
     * Location fix fed to the map's my-location layer, built from the stored coordinates rather
     * than a live fix.
     */
    private MyLocationData MylocData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_changjia_map;
    }

    @Override
    protected QueryChangjiaMapPresenter loadPresenter() {
        return new QueryChangjiaMapPresenter();
    }

    /**
     * Makes initView's body run once per instance, so coordinates are read from SpUtils only on
     * the first view creation.
     */
    private boolean isOneinitView = true;

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Stored values must be numeric strings, because index parses them with
            // Double.valueOf; the defaults are used when nothing was stored.
            longitude = SpUtils.get("Longitude", "116.4").toString();
            latitude = SpUtils.get("Latitude", "39.9").toString();
            L.e(getClass(), userId);
            aMapWowoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.mfrsInfoMapModel(longitude, latitude, range);
            L.i(getClass(), longitude, latitude, range);
        }
    }

    /**
     * mBaiduMap is set only by index and cleared in onDestroyView, so map setup and the first
     * request run once per fragment view even if initData is called again.
     */
    @Override
    protected void initData() {
        // mBaiduMap is set only by index and cleared in onDestroyView, so map setup and the first
        // request run once per fragment view even if initData is called again.
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
    }

    /**
     * Must run before mBaiduMapSet, which registers listeners on the mBaiduMap assigned here.
     */
    private void index() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        // FOLLOWING mode with direction on and a null icon, so the map uses its default location
        // marker.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMyLocationEnabled(true);
        MylocData = new MyLocationData.Builder()
                .latitude(Double.valueOf(latitude))
                .longitude(Double.valueOf(longitude)).build();
        // Zoom level 4.0 gives a wide starting view around the stored point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(4.0f));
        mBaiduMap.setMyLocationData(MylocData);

        // Runs after the map is ready, so the reply can draw markers on it through initMap.
        initHttp();
    }

    private void mBaiduMapSet() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                // The title is the loop index set in addCampsiteBean, for example "2" selects the
                // third entry. This holds only while bean is the response the markers were drawn
                // from.
                QueryChangjiaMapBean.MfrsLatLonBean mMfrsLatLonBean = bean.getMfrsLatLon().get(Integer.parseInt(marker.getTitle()));
                QueryChangjiaMapFragment.this.mMfrsLatLonBean = mMfrsLatLonBean;
                trackMapActivity.WowoMapShow(getActivity(), aMapWowoLayout);
                addOneMarker(mMfrsLatLonBean, mBaiduMap, getActivity());

                // The panel is made visible before MarkerOn_Changjia fills it and replaces its
                // click listeners for this entry.
                popLlWowo.setVisibility(View.VISIBLE);
                MarkerOn_Changjia(mMfrsLatLonBean, aMapWowoLayout, getActivity(), getView(), pWImgHead, pWTvTitle, pWTvSite, pWRbScore, pWTvScore, pWTvWwid, pWTv1, pWTv2, pWTv3, pWLlGps, popLlWowo, mBaiduMap);
                return false;
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            public void onMapClick(LatLng point) {
                // Plain map taps and POI taps both close the highlight and the panel the same way.
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(getActivity(), aMapWowoLayout);
            }

            public boolean onMapPoiClick(MapPoi poi) {
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(getActivity(), aMapWowoLayout);
                return false;
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the root view made by the base class; the Unbinder is kept for
        // onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mBaiduMap lets initData set up the map again for a new view and makes initMap
        // ignore replies that arrive after the view is gone.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap = null;
        }
        // Runs before unbind, because unbind sets mMapView to null.
        mMapView.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.click_refresh_ll, R.id.click_refresh_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void SuccessMfrsInfoMapModel(QueryChangjiaMapBean isData) {
        // Reset first so a later initHttp call may send again, whatever the outcome.
        isAddLast = true;
        // Only status "OK" replaces bean and redraws; any other status shows the server's
        // error_msg and keeps the old markers.
        if (isData.getStatus().equals("OK")) {
            bean = isData;
            initMap();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void FailMfrsInfoMapModel(String Msg) {
        // A failed request leaves the current markers and bean as they were.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    private void initMap() {
        // The view may have been destroyed while the request was pending.
        if (mBaiduMap == null) {
            return;
        }
        // clear removes all overlays, so markers from an earlier response do not stay next to the
        // new ones.
        mBaiduMap.clear();
        addCampsiteBean();
    }

    //多点显示
    private void addCampsiteBean() {
        // One icon descriptor is shared by every marker in the loop.
        BitmapDescriptor bitmap = MeCustomizationLabel.setChangjiaLabelMap(getContext(), 0);
        for (int i = 0; i < bean.getMfrsLatLon().size(); i++) {
            LatLng ll = new LatLng(bean.getMfrsLatLon().get(i).getLatitude(), bean.getMfrsLatLon().get(i).getLongitude());
            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmap).perspective(true).zIndex(0);
            Marker m = (Marker) mBaiduMap.addOverlay(ooA);
            // The index stored as the title is the only link from a marker back to its entry; the
            // click listener parses it again.
            m.setTitle(String.valueOf(i));
        }
    }

    /**
     * Entry of the most recently tapped marker.
     */
    private QueryChangjiaMapBean.MfrsLatLonBean mMfrsLatLonBean;

    /**
     * Shows the selected icon as an info window at the entry's position with no vertical offset,
     * on top of the plain marker there.
     */
    private static void addOneMarker(QueryChangjiaMapBean.MfrsLatLonBean bean, BaiduMap mBaiduMap, Context context) {
        //设置选中的marker的位置
        LatLng ll = new LatLng(bean.getLatitude(), bean.getLongitude());
        Bitmap bitmap = MeCustomizationLabel.setChangjiaLabelMap1(context, 0);
        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        InfoWindow mInfoWindow = new InfoWindow(img, ll, 0);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Static, so every view it fills is passed in. Title, address and logo come from the entry;
     * score is fixed at 0 and the ID at "0", so the score text reads "0.0分" because a float is
     * joined to a string. The three lower lines show the contact, phone and remark fields.
     */
    public static void MarkerOn_Changjia(QueryChangjiaMapBean.MfrsLatLonBean mMfrsLatLonBean, RelativeLayout aMapWowoLayout, final Context context, final View view, ImageView pWImgHead, TextView pWTvTitle, TextView pWTvSite, RatingBar pWRbScore, TextView pWTvScore, TextView pWTvWwid, TextView pWTv1, TextView pWTv2, TextView pWTv3, LinearLayout pWLlGps, LinearLayout popLlWowo, final BaiduMap mBaiduMap) {
        String URI = mMfrsLatLonBean.getBrandLogo();
        MeCustomization.MwCustomizationMapImg(URI, context, pWImgHead);

        String title = mMfrsLatLonBean.getMfrsName();
        String site = mMfrsLatLonBean.getContactAddress();
        float score = 0;
        String wwid = "0";
        String ScoreCount = mMfrsLatLonBean.getContact();
        String CommentCount = mMfrsLatLonBean.getContactPhone();
        String tiplistsize = mMfrsLatLonBean.getContactRemark();

        pWTvTitle.setText(title);
        pWTvSite.setText(site);
        pWRbScore.setRating(score);
        pWTvScore.setText(score + "分");
        pWTvWwid.setText("ID:" + wwid);
        pWTv1.setText("联系人:" + ScoreCount);
        pWTv2.setText("电话:" + CommentCount);
        pWTv3.setText("职务:" + tiplistsize);
        // Each marker tap replaces this listener, so the navigation popup uses the coordinates of
        // the entry tapped last.
        pWLlGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popNavigation popupWindow = new popNavigation(context, Double.valueOf(mMfrsLatLonBean.getLongitude()), Double.valueOf(mMfrsLatLonBean.getLatitude()), new popNavigation.InfoHint() {
                    @Override
                    public void setOnClickListener(String name) {

                    }
                });
                // Anchored on the fragment's root view with NO_GRAVITY and zero offsets.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        // Opens the list screen for this entry's user id and name, then closes the panel and the
        // map highlight.
        popLlWowo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入厂家品牌列表
                ChangjiaPinpaiListActivity.startChangjiaPinpaiListActivity(context, "" + mMfrsLatLonBean.getUserid(), "" + mMfrsLatLonBean.getMfrsName());
                trackMapActivity.WowoMapHide(context, aMapWowoLayout);
                mBaiduMap.hideInfoWindow();
            }
        });
    }
}
