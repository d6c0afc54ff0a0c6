/*
 * Shows one site's location on a Baidu map inside a fragment, with its distance, address and
 * phone, and opens navigation, dialing or a full map screen on tap. The public bean must be set
 * before the view is built. initView then fills the text views, builds the map once through index
 * and mBaiduMapSet, and places a single marker through setMapMarker. Unless VipUtils or the
 * current dynamic id allow it, address and phone are replaced by lock messages and navigation
 * offers a VIP purchase or a rewarded video instead. Lifecycle overrides forward pause, resume and
 * destroy to the MapView, and the follow callbacks only update bean's focus status.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentMapContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.CommentMapPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.getBitmapDescriptor;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne.locationShowActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class CommentMapFragment extends BaseFragment<CommentMapPresenter> implements CommentMapContract.View {
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.w_map_g)
    TextView wMapG;
    @BindView(R.id.site_data_map_address_km)
    TextView siteDataMapAddressKm;
    @BindView(R.id.site_data_map_address)
    TextView siteDataMapAddress;
    @BindView(R.id.site_data_map_phone)
    TextView siteDataMapPhone;
    @BindView(R.id.site_data_phone_ll)
    LinearLayout siteDataPhoneLl;
    @BindView(R.id.site_data_gps)
    ImageView siteDataGps;
    @BindView(R.id.activity_discuss_map)
    LinearLayout activityDiscussMap;
    Unbinder unbinder;

    /**
     * Set back to true by each follow and unfollow result callback below.
     */
    boolean isAddLast2 = true;

    /**
     * Site shown by this fragment; it must be non-null before setMapMarker or any click handler
     * runs.
     */
    public VOSite bean;
    private BaiduMap mBaiduMap;
    private getBitmapDescriptor getBitmapDescriptor;
    /**
     * Set back to true in onDestroyView so that a newly created view is initialised again.
     */
    public boolean isOneinitView = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_map;
    }

    @Override
    public void initView() {
        // Runs only once per fragment view; later initView calls on the same view keep the filled
        // views and the existing marker.
        if (isOneinitView) {
            isOneinitView = false;
            // The flag is already cleared at this point, so with a null bean nothing is filled
            // until onDestroyView resets it.
            if (bean==null){
                return;
            }
            siteDataMapAddressKm.setText("");
            // The distance text needs both coordinates, and getLocation takes longitude before
            // latitude.
            if (bean.getSubSite().getLatitude() != null && bean.getSubSite().getLongitude() != null) {
                siteDataMapAddressKm.setText(SiteListCustomization.getLocation(bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude()));
            } else {
                siteDataMapAddressKm.setText("");
            }
            if (!TextUtils.isEmpty(bean.getSubSite().getAddress()))
                siteDataMapAddress.setText("" + bean.getSubSite().getAddress());
            // With a phone number, the contact name is appended in brackets when present, e.g.
            // number 123 with contact X shows "123(X)". Without a phone the row is made INVISIBLE,
            // so it keeps its space in the layout.
            if (!TextUtils.isEmpty(bean.getSubSite().getPhone())) {
                String contactMan = bean.getSubSite().getContactMan();
                if (!TextUtils.isEmpty(contactMan))
                    siteDataMapPhone.setText("" + bean.getSubSite().getPhone() + "(" + contactMan + ")");
                else
                    siteDataMapPhone.setText("" + bean.getSubSite().getPhone());
            } else {
                siteDataPhoneLl.setVisibility(View.INVISIBLE);
            }

            // Unless the site passes isNeedLimit or the user is a VIP, the address and phone texts
            // are overwritten with lock messages, even when the phone row was hidden above.
            if (VipUtils.isNeedLimit(bean) || VipUtils.isVip()) {

            } else {
                siteDataMapAddress.setText("地址已锁定,点击购买会员解锁");
                siteDataMapPhone.setText("电话已锁定,点击购买会员解锁");
            }

            // The map is built only when none exists yet. index already adds a marker, so clear()
            // below removes it before setMapMarker adds the single marker that stays.
            if (mBaiduMap == null) {
                index();//定位加载
                mBaiduMapSet();
            }
            mBaiduMap.clear();
            setMapMarker();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Must run before mBaiduMapSet and setMapMarker, because it is what assigns mBaiduMap from the
     * MapView.
     */
    private void index() {
        mMapView.showScaleControl(false);//比例尺控件是否显示
        mMapView.showZoomControls(false);//缩放控件
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14));//定义地图缩放级别
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);//手势
        setMapMarker();
    }

    private void mBaiduMapSet() {

        // Any tap on the map, including one on a point of interest, opens locationShowActivity
        // with the whole site passed as the serializable extra "bean".
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent();
                intent.setClass(getContext(), locationShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                // Delegates to the plain map tap; the null LatLng is never read there.
                onMapClick(null);
                return false;
            }
        });
    }

    /**
     * Centers the map on the site and adds its marker. It does not clear earlier overlays, so a
     * caller that runs it again clears the map first.
     */
    private void setMapMarker() {
        LatLng polyline3;
        // When the site has no latitude, the map centers on and marks the fixed fallback position
        // instead.
        if (bean.getSubSite().getLatitude() == null) {
            polyline3 = new LatLng(39.9, 116.4);
        } else
            polyline3 = new LatLng(bean.getSubSite().getLatitude(), bean.getSubSite().getLongitude());

        MapStatusUpdate u3 = MapStatusUpdateFactory.newLatLng(polyline3);
        mBaiduMap.setMapStatus(u3);


        // The descriptor helper is created on first use and reused for later markers.
        if (getBitmapDescriptor == null)
            getBitmapDescriptor = new getBitmapDescriptor(getActivity());
        BitmapDescriptor bitmapDescriptor1 = null;
        // If building the icon throws, the stack trace is printed and the marker is still added,
        // with a null icon.
        try {
            bitmapDescriptor1 = getBitmapDescriptor.getBitmapDescriptor(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OverlayOptions ooA = new MarkerOptions().icon(bitmapDescriptor1).position(polyline3);
        mBaiduMap.addOverlay(ooA);
    }

    @Override
    public CommentMapPresenter loadPresenter() {
        return new CommentMapPresenter();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View view) {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Privacy consent and SDK initialisation happen before super.onCreateView inflates the
        // layout, because that layout contains the MapView.
        SDKInitializer.setAgreePrivacy(WoxingApplication.getContext(), true);
        SDKInitializer.initialize(getActivity().getApplicationContext());
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields through CommentMapFragment_ViewBinding; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When onDestroyView has run first, unbind has already set mMapView to null, so this check
        // keeps the map from being destroyed a second time.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Clearing mBaiduMap and the flag makes the next view's initView build a new map against
        // the new MapView instead of reusing the destroyed one.
        mBaiduMap = null;
        isOneinitView = true;

        // Comes last because the MapView is used just above and unbind sets every bound field to
        // null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView needs the fragment's pause and resume forwarded to it.
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }


    @OnClick({R.id.site_data_phone_ll, R.id.site_data_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_data_phone_ll:
                // Dialing is skipped when the site has no phone number.
                if (!TextUtils.isEmpty(bean.getSubSite().getPhone())) {
                    MeCustomizationContactData.Phone(getContext(), bean.getSubSite().getPhone(), true);
                }
                break;
            case R.id.site_data_gps:
                startLLGps();
                break;
        }
    }

    private void startLLGps() {
        // Navigation is allowed when the site id equals WoxingApplication.currentDynamicId, the
        // site passes isNeedLimit, or the user is a VIP. Otherwise a dialog offers a VIP purchase
        // or a rewarded video.
        if (bean.getSubSite().getId() == WoxingApplication.currentDynamicId || VipUtils.isNeedLimit(bean) || VipUtils.isVip()) {
            // Without the app-list permission, QUERY_ALL_PACKAGES is requested with request code 1
            // and this tap ends without showing the navigation popup.
            if (popNavigation.hasAppListPermission(getContext())) {
                // The popup receives longitude before latitude, and its info callback does
                // nothing.
                popNavigation popNavigation = new popNavigation(getContext(), bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude(), new popNavigation.InfoHint() {
                    @Override
                    public void setOnClickListener(String info) {

                    }
                });
                popNavigation.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
            } else {
                ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1);
            }

        } else {
            new AlertDialog.Builder(getContext()).setTitle("解锁功能").setMessage("您需要成为VIP会员或观看激励视频来解锁此功能").setPositiveButton("VIP充值", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VipUtils.buyVip(getContext());
                }
            }).setNegativeButton("观看激励视频", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // After the video, launchGpsAfterReward runs startLLGps again, so the same
                    // gate is checked once more rather than skipped.
                    getWoWoOneActivity.showRewardVideo(getActivity(), bean.getSubSite().getId(), new getWoWoOneActivity.showRewardVideoOnClickListener() {
                        @Override
                        public void onClick() {
                            launchGpsAfterReward(CommentMapFragment.this);
                        }
                    });
                }
            }).show();
        }
    }

    /**
     * Static entry point that lets the reward callback run the private startLLGps on the given
     * fragment.
     */
    public static void launchGpsAfterReward(CommentMapFragment fragment) {
        fragment.startLLGps();
    }

    /**
     * 取关
     **/
    @Override
    public void deleteFollowFail(String str) {
        // Failures only reset the flag and show the message as an error toast.
        isAddLast2 = true;
        Customization.CustomizationToastError(str);
    }

    @Override
    public void deleteFollowSuccess(Object bean) {
        isAddLast2 = true;

        // Unfollow success maps focus status 2 to 0 and any other value to 1, e.g. 3 becomes 1.
        int focusStatus = this.bean.getUserInfo().getFocusStatus();
        focusStatus = focusStatus == 2 ? 0 : 1;
        this.bean.getUserInfo().setFocusStatus(focusStatus);
    }

    /**
     * 关注
     **/
    @Override
    public void saveFollowFail(String str) {
        isAddLast2 = true;
        Customization.CustomizationToastError(str);
    }

    @Override
    public void saveFollowSuccess(Object bean) {
        isAddLast2 = true;
        // Follow success maps focus status 1 to 3 and any other value to 2, e.g. 0 becomes 2.
        int focusStatus = this.bean.getUserInfo().getFocusStatus();
        focusStatus = focusStatus == 1 ? 3 : 2;
        this.bean.getUserInfo().setFocusStatus(focusStatus);
    }

}
