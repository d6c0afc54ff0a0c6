/*
 * A Baidu map fragment that shows nearby points fetched from the server around a centre coordinate
 * and a range. It draws them as category icons that the tab filter can hide. The presenter answers
 * through the Success/Fail callbacks: the point list replaces data and is redrawn, and a
 * board-detail reply fills a popup over the tapped marker. The first onStart builds the map
 * through index and then registers the listeners in mBaiduMapSet. When the camera settles far
 * enough from the last fetch centre, or the range popup changes the range, a new fetch runs. The
 * isAddLast and isAddLast2 flags keep one request of each kind in flight.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.Interface.OnMyListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.aWoI.utils.Dip2px;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.track.trackMapActivity;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.chooser.popChooserDistance;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean_V2_1;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.NestWorldFaContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.NestWorldFaPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.service.MapUtils;

public class NestWorldFa extends BaseFragment<NestWorldFaPresenter> implements
        NestWorldFaContract.NestWorldFaView {

    /**
     * Set in onAttachFragment from a child fragment; the locate button calls it with 1 to ask for
     * a fresh position fix, and skips the call while it is null.
     */
    OnMyListener.OnListener mCallback;
    /**
     * Hide flags read by addBean: A2 hides type 0, A3 type 1, A4 type 20, A5 type 3 and A6 type 4.
     * A1 is set by setType alongside the others; all false means every category is drawn.
     */
    boolean A1 = false;
    boolean A2 = false;
    boolean A3 = false;
    boolean A4 = false;
    boolean A5 = false;
    boolean A6 = false;
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.a_map_wowo_layout)
    RelativeLayout aMapWowoLayout;
    @BindView(R.id.nest_click_moon)
    CheckBox nestClickMoon;
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;
    @BindView(R.id.nest_click_traffic)
    CheckBox nestClickTraffic;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.nest_im_centre)
    ImageView nestImCentre;
    @BindView(R.id.radio_all)
    RadioButton radioAll;
    @BindView(R.id.radio_wowo)
    RadioButton radioWowo;
    @BindView(R.id.radio_stay)
    RadioButton radioStay;
    @BindView(R.id.radio_food)
    RadioButton radioFood;
    @BindView(R.id.radio_attraction)
    RadioButton radioAttraction;
    @BindView(R.id.radio_enterainment)
    RadioButton radioEnterainment;
    @BindView(R.id.nest_click_hint)
    RelativeLayout nestClickHint;
    @BindView(R.id.nest_click_hint1)
    ImageButton nestClickHint1;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.nest_click_u)
    ImageButton nestClickU;
    @BindView(R.id.nest_click_n)
    ImageButton nestClickN;
    @BindView(R.id.nest_click_scope)
    ImageButton nestClickScope;
    @BindView(R.id.nest_tv_scope)
    TextView nestTvScope;
    @BindView(R.id.fragment_nest_world_fa)
    RelativeLayout fragmentNestWorldFa;
    @BindView(R.id.fa_a_ww_map_hint)
    Button faAWwMapHint;//没有形迹提示
    @BindView(R.id.pop_nearby_wowo_layout)
    LinearLayout popNearbyWowoLayout;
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
    @BindView(R.id.p_w_img_head)
    ImageView pWImgHead;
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

    private popChooserDistance popupWindow;
    /**
     * Static, so it is shared by every instance and outlives the fragment; it holds the centre of
     * the last fetch that updateMapState measures camera moves against, and it is created lazily
     * from MylocData.
     */
    public static MyLocationData centre;
    /**
     * Current camera target, set by index, strreload and updateMapState; refreshDatd and the
     * refresh button read it as the query centre.
     */
    public LatLng mCenterLatLng;
    public BaiduMap mBaiduMap;

    /**
     * Search radius in kilometres, kept as text because it is sent to the presenter as a string;
     * initialised once per process from the "wowo_range" preference with default "20".
     */
    public static String range = SpUtils.get("wowo_range", "20").toString();
    /**
     * Category filter sent with each fetch: "" for all, otherwise one of "0", "1", "3", "4" or
     * "20", chosen by setType.
     */
    public static String type = "";
    /**
     * Marker icons at 40% size, created together on the first addBean call and reused for every
     * later redraw.
     */
    BitmapDescriptor bitmap_0;
    BitmapDescriptor bitmap_1;
    BitmapDescriptor bitmap_3;
    BitmapDescriptor bitmap_4_1;
    BitmapDescriptor bitmap_4_2;
    BitmapDescriptor bitmap_4_3;
    BitmapDescriptor bitmap_4_4;
    BitmapDescriptor bitmap_4_5;
    BitmapDescriptor bitmap_4_6;
    BitmapDescriptor bitmap_20_0;
    BitmapDescriptor bitmap_20_1;
    BitmapDescriptor bitmap_20_2;
    /**
     * Last successful point list; marker titles index into it, so it must stay the list the
     * current markers were drawn from.
     */
    private NestWorldFaBean_V2_1 data;
    /**
     * Position shown as the user's location layer; built in index and strreload from the stored
     * manual coordinates or the fallback 39.9, 116.4.
     */
    private MyLocationData MylocData;
    /**
     * Query centre as strings in degrees, sent straight to the presenter; the defaults are the
     * same fallback used when no manual location is stored.
     */
    private String FaMylatitude = "39.9";
    private String FaMylongitude = "116.4";
    /**
     * Title of the last tapped marker, that is its index in data written as text.
     */
    private String marker_getTitle;
    /**
     * Rotation used on the refresh icon while a fetch runs; loaded on the first myAct call.
     */
    private Animation myAnimation;
    /**
     * True when no point-list request is outstanding; initHttp clears it and both point-list
     * callbacks set it again.
     */
    private boolean isAddLast = true;
    /**
     * Same gate for board-detail requests, cleared by initHttp2 and reset by both board callbacks.
     */
    private boolean isAddLast2 = true;
    /**
     * Lets initView hide the popup and the hint only the first time it runs.
     */
    private boolean isOneinitView = true;
    /**
     * Point whose board details were last requested; the retry click on the loading text reuses
     * it.
     */
    private NestWorldFaBean_V2_1.LatLonPointBean mLatLonPointBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nest_world_fa;
    }


    @Override
    protected void otherViewClick(View view) {
        //总的处理点击事件方法
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Point-list reply. The gate is reopened first, so a later fetch can start whatever the
     * status. The map is redrawn only when the status is "OK" and the list is present; an empty
     * list shows the hint, clears the map and draws nothing.
     */
    @Override
    public void SuccessGet_nearly_wowo_map_v21(NestWorldFaBean_V2_1 isData) {
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (isData.getLatLonPoint() != null) {
                if (isData.getLatLonPoint().size() == 0) {
                    faAWwMapHint.setVisibility(View.VISIBLE);
                } else {
                    faAWwMapHint.setVisibility(View.GONE);
                }
                data = isData;
                // The map is cleared before addBean, because addBean only adds overlays. This also
                // restarts marker titles at 0 in step with the new data list.
                mBaiduMap.clear();
                addBean(isData);
                //根据bean 显示图标
            }
        }
    }

    @Override
    public void SuccessShowboard_info(Showboard_Info isData) {
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            if (isData.getShowBoard() != null) {
                LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                popLlWowo.setVisibility(View.VISIBLE);
                trackMapActivity.MarkerOn(isData,aMapWowoLayout,getActivity(),getView(), pWImgHead, pWTvTitle, pWTvSite, pWRbScore, pWTvScore, pWTvWwid, pWTv1, pWTv2, pWTv3, pWLlGps, popLlWowo, mBaiduMap);
            }
        } else {
            LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * 加载bitmap
     */
    public Bitmap getWWBitmap(int x) {
        // Decodes the drawable and scales both sides to 40%; for example a 100×120 icon becomes
        // 40×48. The filter flag smooths the result.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), x);
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f); //长和宽放大缩小的比例
        // Builds a new scaled bitmap from the whole source bitmap, starting at 0,0 and spanning
        // its full width and height.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    //    type
    //0wowo活动
    //1景点
    //3美食
    //4娱乐
    //20露营
    //百度标点
    private void addBean(NestWorldFaBean_V2_1 data) {
        // Adds one marker per point to the map, skipping categories hidden by the A flags. Called
        // with null, it only stops the refresh spin.
        if (data == null) {
            nestClickHint1.clearAnimation();
            return;
        }
        // Only bitmap_0 is tested, because every descriptor is assigned in the same block; the 12
        // icons are built once per fragment.
        if (bitmap_0 == null) {
            bitmap_0 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_wowo));
            bitmap_1 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_attraction));
            bitmap_3 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_food));

            bitmap_4_1 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_6));//特产
            bitmap_4_2 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_2));//煤气站
            bitmap_4_3 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_3));//爱心
            bitmap_4_4 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_5));//菜市场
            bitmap_4_5 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_1));//充电桩
            bitmap_4_6 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_enterainment_4));//其他

            bitmap_20_0 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_subtype_normal));
            bitmap_20_1 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_subtype_node));
            bitmap_20_2 = BitmapDescriptorFactory.fromBitmap(getWWBitmap(R.drawable.marker_subtype_farm));
        }
        // Marker index i is the point's position in data.getLatLonPoint(). onMarkerClick depends
        // on this to find the point again.
        for (int i = 0; i < data.getLatLonPoint().size(); i++) {
            LatLng ll = new LatLng(data.getLatLonPoint().get(i).getLatitude(), data.getLatLonPoint().get(i).getLongitude());
            // A type not matched by the switch, for example 2, keeps the wowo icon and is never
            // hidden by a flag.
            BitmapDescriptor bitmap = bitmap_0;
            switch (data.getLatLonPoint().get(i).getType()) {
                case 0://Wowo
                    // continue skips adding the marker for this point, so hidden categories leave
                    // no overlay behind.
                    if (A2) continue;
                    bitmap = bitmap_0;
                    break;
                case 1://景点
                    if (A3) continue;
                    bitmap = bitmap_1;
                    break;
                case 3://美食
                    if (A5) continue;
                    bitmap = bitmap_3;
                    break;
                case 4://娱乐
                    if (A6) continue;
                    // Style text is matched by substring, in this order, and the first match wins.
                    // An empty or null style, or one that matches none, keeps the "other" icon
                    // bitmap_4_6.
                    String style = data.getLatLonPoint().get(i).getStyle();
                    bitmap = bitmap_4_6;
                    if (!TextUtils.isEmpty(style)) {
                        if (style.contains("本地特产")) {
                            bitmap = bitmap_4_1;
                        } else if (style.contains("煤气站")) {
                            bitmap = bitmap_4_2;
                        } else if (style.contains("爱心公益")) {
                            bitmap = bitmap_4_3;
                        } else if (style.contains("菜市场")) {
                            bitmap = bitmap_4_4;
                        } else if (style.contains("充电桩")) {
                            bitmap = bitmap_4_5;
                        } else if (style.contains("其他")) {
                            bitmap = bitmap_4_6;
                        }
                    }
                    break;
                case 20://露营
                    // Camp points pick an icon by subtype 0, 1 or 2, and each of these is hidden
                    // by A4. Any other subtype falls through the inner switch, so it is drawn with
                    // bitmap_20_0 even when A4 is set.
                    bitmap = bitmap_20_0;
                    switch (data.getLatLonPoint().get(i).getSubtype()) {
                        case 0:
                            if (A4) continue;
                            bitmap = bitmap_20_0;
                            break;
                        case 1:
                            if (A4) continue;
                            bitmap = bitmap_20_1;
                            break;
                        case 2:
                            if (A4) continue;
                            bitmap = bitmap_20_2;
                            break;
                    }
                    break;
            }
            // All markers share zIndex 0, and perspective lets their size follow the map tilt.
            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmap)
                    .perspective(true).zIndex(0);
            Marker m = (Marker) mBaiduMap.addOverlay(ooA);
            // The index is stored as the title text, for example "7", and parsed back with
            // Integer.parseInt on tap.
            m.setTitle(String.valueOf(i));
            Bundle b = new Bundle();
            m.setExtraInfo(b);
        }
        // Stops the spin that myAct started, once every point has been handled.
        nestClickHint1.clearAnimation();
    }

    //根据tab将选中的显示出来
    void setType(int r) {
        // Maps tab numbers to the server type string, and clears the hide flag of that one
        // category while setting the rest: 1 all (""), 2 wowo ("0"), 3 attraction ("1"), 4 camp
        // ("20"), 5 food ("3"), 6 entertainment ("4").
        switch (r) {
            case 1://all
                type = "";
                A1 = false;
                A2 = false;
                A3 = false;
                A4 = false;
                A5 = false;
                A6 = false;
                break;
            case 2://wowo
                type = "0";
                A1 = true;
                A2 = false;
                A3 = true;
                A4 = true;
                A5 = true;
                A6 = true;
                break;
            case 3:
                type = "1";
                A1 = true;
                A2 = true;
                A3 = false;
                A4 = true;
                A5 = true;
                A6 = true;
                break;
            case 4:
                type = "20";
                A1 = true;
                A2 = true;
                A3 = true;
                A4 = false;
                A5 = true;
                A6 = true;
                break;
            case 5:
                type = "3";
                A1 = true;
                A2 = true;
                A3 = true;
                A4 = true;
                A5 = false;
                A6 = true;
                break;
            case 6:
                type = "4";
                A1 = true;
                A2 = true;
                A3 = true;
                A4 = true;
                A5 = true;
                A6 = false;
                break;
        }
        // Nothing happens before the first list arrives. Otherwise it redraws from cache or
        // refetches through initHttp, which is skipped while another fetch is pending.
        if (data != null) {
            int PointSize = 0;
            if (!type.equals("")) {
                //判断当前此种类型的坐标是否为0
                for (int i = 0; i < data.getLatLonPoint().size(); i++) {
                    // Counts cached points of the chosen type. For the "all" tab the loop is
                    // skipped, PointSize stays 0 and a refetch is always made.
                    if (data.getLatLonPoint().get(i).getType() == Integer.valueOf(type)) {
                        PointSize++;
                    }
                }
            }
            // For example, with type "3" and four food points cached, the map is cleared and
            // redrawn locally with only those four; with none cached the server is asked again.
            if (PointSize > 0) {
                mBaiduMap.clear();
                addBean(data);
            } else {
                initHttp(); //为0就重新获取数据
            }

        }

    }


    /**
     * Point-list failure: stops the spin, reopens the gate so the next move or tap can refetch,
     * and toasts the message.
     */
    @Override
    public void FailGet_nearly_wowo_map_v21(String Msg) {
        nestClickHint1.clearAnimation();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);

    }

    /**
     * Board-detail failure: reopens the gate and shows the failed state, whose text is the retry
     * target set in initListener.
     */
    @Override
    public void FailShowboard_info(String Msg) {
        isAddLast2 = true;
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);

    }

    @Override
    protected NestWorldFaPresenter loadPresenter() {
        return new NestWorldFaPresenter();
    }

    /**
     * Runs the first-time setup once per instance: the board popup and the no-points hint start
     * hidden.
     */
    @Override
    protected void initView() {
        //初始化地图view
        if (isOneinitView) {
            isOneinitView = false;
            aMapWowoLayout.setVisibility(View.GONE);
            faAWwMapHint.setVisibility(View.GONE);

        }
    }

    /**
     * A tap on the failed-loading text repeats the board request for mLatLonPointBean, subject to
     * the isAddLast2 gate.
     */
    @Override
    protected void initListener() {
        //点击请求网络失败
        loadingLoadTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initHttp2();
            }
        });
    }

    /**
     * Fetches points around FaMylongitude/FaMylatitude with the current type and range, and starts
     * the spin. Calls made while a fetch is pending return without doing anything.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            myAct();
            mPresenter.get_nearly_wowo_map_v21(FaMylongitude, FaMylatitude, type, range);
            L.i(getClass(), FaMylongitude, FaMylatitude, type, range);
        }

    }

    /**
     * Requests details for mLatLonPointBean, which a marker tap must already have set. It shows
     * the panel in its loading state and hides the old popup, then puts a label window on the
     * point until the reply arrives.
     */
    private void initHttp2() {
        if (isAddLast2) {
            isAddLast2 = false;
            trackMapActivity.WowoMapShow(getActivity(),aMapWowoLayout);
            LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            // Any earlier info window is hidden first, so addOneMarker shows the only window on
            // the map.
            mBaiduMap.hideInfoWindow();
            addOneMarker(mLatLonPointBean, mBaiduMap, getActivity());

            popLlWowo.setVisibility(View.INVISIBLE);
            // Id and type are sent as text, built by concatenating them with "".
            mPresenter.showboard_info(mLatLonPointBean.getId() + "", mLatLonPointBean.getType() + "");
            L.i(getClass(), mLatLonPointBean.getId() + "", mLatLonPointBean.getType() + "");

        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The first call, when mBaiduMap is null, builds the map and its listeners. Later calls reload
     * through strreload unless the shown location already equals the stored manual longitude and
     * the last fetch centre has the same latitude.
     */
    private void initBaiduMap() {
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        } else {
            String lol = MylocData.longitude + "";
            // The comparison is made as text. A null manual longitude becomes "null", which never
            // matches, so each restart reloads.
            boolean isLocation = lol.equals(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "");
            if (isLocation) {
                if (centre != null) {
                    double fai = Double.valueOf(FaMylatitude);
                    if (centre.latitude != fai) {
                        strreload();
                    }
                }
            } else {
                strreload();
            }
        }
    }

    /**
     * Re-centres the location layer on the stored manual coordinates, or the fallback 39.9, 116.4,
     * and fetches at once. It calls the presenter directly rather than through initHttp, so the
     * isAddLast gate is not cleared.
     */
    private void strreload() {
        myAct();
        // The latitude is read only when the longitude is present, on the assumption that both are
        // stored together.
        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            FaMylatitude = "39.9";
            FaMylongitude = "116.4";
        } else {
            FaMylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            FaMylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
        //获取来自定位信息 更新位置信息
        LatLng mLatLng = new LatLng(Double.valueOf(FaMylatitude),
                Double.valueOf(FaMylongitude));
        mCenterLatLng = mLatLng;
        MylocData = new MyLocationData.Builder()
                .latitude(Double.valueOf(FaMylatitude))
                .longitude(Double.valueOf(FaMylongitude))
                .build();
        // The map is not moved to a new zoom here, unlike index; only the location layer and the
        // query change.
        mBaiduMap.setMyLocationData(MylocData);
        mPresenter.get_nearly_wowo_map_v21(MylocData.longitude + "", MylocData.latitude + "", type, range);
    }

    /**
     * Shows the hint area and spins the refresh icon. addBean or the failure callback stops the
     * spin.
     */
    public void myAct() {
        nestClickHint.setVisibility(View.VISIBLE);
        if (myAnimation == null) {
            myAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
        }
        nestClickHint1.startAnimation(myAnimation);
    }

    /**
     * 初始化百度地图
     */
    private void index() {

        // Creates the map settings: scale bar on and built-in zoom buttons off, because the layout
        // has its own U/N buttons. The location layer is set to follow.
        mMapView.showScaleControl(true);            //比例尺控件
        mMapView.showZoomControls(false);       //缩放控件
        mBaiduMap = mMapView.getMap();              //百度地图
        // FOLLOWING mode with the direction flag on and no custom icon, so the SDK draws its
        // default location marker.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMyLocationEnabled(true);           //定位图层显示
        MapUtils.setUiSettings(mBaiduMap);

        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            FaMylatitude = "39.9";
            FaMylongitude = "116.4";
        } else {
            FaMylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            FaMylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
        //获取来自定位信息 更新位置信息
        LatLng mLatLng = new LatLng(Double.valueOf(FaMylatitude),
                Double.valueOf(FaMylongitude));
        mCenterLatLng = mLatLng;
        MylocData = new MyLocationData.Builder()
                .latitude(Double.valueOf(FaMylatitude))
                .longitude(Double.valueOf(FaMylongitude))
                .build();
        // 设置定位数据
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(10.0f);
        // Zoom 10 pairs with the 50 km option of the range popup.
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMyLocationData(MylocData);
        // Reloads the range from preferences, with default "50" here. distance is not recomputed,
        // so it keeps the value derived when the fragment was built until refreshDatd runs.
        range = SpUtils.get("wowo_range", "50").toString();
        // Writes the coordinates back from the built location data, for example 116.4 becomes
        // "116.4" again, so the request sends the same numbers the map shows.
        FaMylongitude = MylocData.longitude + "";
        FaMylatitude = MylocData.latitude + "";
        // The first fetch goes through the gate, because isAddLast is still true.
        initHttp();
        L.i(getClass(), "1111");

    }

    //百度地图的设置
    private void mBaiduMapSet() {
        //百度 地图 marker点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Finds the tapped point by parsing the marker title as an index into data, then
                // loads its board. Returning false keeps the SDK's own marker handling.
                NestWorldFaBean_V2_1.LatLonPointBean mLatLonPointBean = data.getLatLonPoint().
                        get(Integer.parseInt(marker.getTitle()));
                NestWorldFa.this.mLatLonPointBean = mLatLonPointBean;
                marker_getTitle = marker.getTitle();
                initHttp2();
                return false;
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only the finished state is used, so a fetch decision is made once per drag or
                // zoom rather than on every frame.
                updateMapState(mapStatus);
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map or a map POI closes the board popup and the info window.
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(getActivity(),aMapWowoLayout);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();
                trackMapActivity.WowoMapHide(getActivity(),aMapWowoLayout);
                return false;
            }


        });
    }

    /**
     * 地图状态发生变化
     */
    private void updateMapState(MapStatus mapStatus) {
        // Camera-settled handler: it measures the new target against centre and refetches when the
        // target has moved at least three quarters of the range. Nothing happens before MylocData
        // exists.
        mCenterLatLng = mapStatus.target;
        double lat = mCenterLatLng.latitude;
        double lng = mCenterLatLng.longitude;
        if (MylocData != null) {
            // On the first settle, centre starts at the location layer position, so the first move
            // is measured from there.
            if (centre == null) {
                centre = new MyLocationData.Builder()
                        .latitude(MylocData.latitude)
                        .longitude(MylocData.longitude)
                        .build();
            }
            // distance is the range in kilometres times 1000. With range 20 it is 20000 and the
            // threshold is 20000 − 5000 = 15000, so a move past 15000 triggers a fetch.
            double day = Distance.GetDistance(lng, lat, centre.longitude, centre.latitude);
            //离上次中心超过范围的四分之三就请求数据
            if (day > distance - (distance / 4)) {
                isEcentre = true;
                FaMylongitude = String.valueOf(lng);
                FaMylatitude = String.valueOf(lat);
                // The new centre is also written to the application-wide manual location.
                // initBaiduMap and strreload use it after a restart.
                WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = Double.valueOf(FaMylongitude);
                WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = Double.valueOf(FaMylatitude);
                initHttp();
                // centre moves to the new target even when initHttp was skipped by its gate, so
                // the next threshold is measured from here.
                centre = new MyLocationData.Builder()
                        .latitude(mCenterLatLng.latitude)
                        .longitude(mCenterLatLng.longitude)
                        .build();
            }
        }
    }

    boolean isEcentre = false;
    /**
     * Computed once at construction from the static range; refreshDatd keeps it in step with later
     * range choices.
     */
    double distance = Integer.valueOf(range) * 1000;

    /**
     * Builds a board popup from its own inflated layout and shows it as an info window above the
     * board's location. The GPS row opens the navigation popup, and the body opens the campsite or
     * wowo details page depending on whether the type is 20. It always returns false.
     */
    public static boolean MarkerOn(Showboard_Info isData, Activity mActivity, View view, BaiduMap mBaiduMap) {
        View popupView;
        LinearLayout popLlWowo;
        TextView pWTvTitle;
        TextView pWTvSite;
        RatingBar pWRbScore;
        TextView pWTvScore;
        TextView pWTvWwid;
        ImageView pWImgHead;
        TextView pWTv1;
        TextView pWTv2;
        TextView pWTv3;
        LinearLayout pWLlGps;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        // The layout is inflated with no parent, because the InfoWindow owns the view, not the
        // fragment's tree.
        popupView = layoutInflater.inflate(R.layout.pop_nearby_wowo_layout, null);
        popLlWowo = (LinearLayout) popupView.findViewById(R.id.pop_ll_wowo);
        pWTvTitle = (TextView) popupView.findViewById(R.id.p_w_tv_title);
        pWTvSite = (TextView) popupView.findViewById(R.id.p_w_tv_site);
        pWRbScore = (RatingBar) popupView.findViewById(R.id.p_w_rb_score);
        pWTvScore = (TextView) popupView.findViewById(R.id.p_w_tv_score);
        pWTvWwid = (TextView) popupView.findViewById(R.id.p_w_tv_wwid);
        pWImgHead = (ImageView) popupView.findViewById(R.id.p_w_img_head);
        pWTv1 = (TextView) popupView.findViewById(R.id.p_w_tv_1);
        pWTv2 = (TextView) popupView.findViewById(R.id.p_w_tv_2);
        pWTv3 = (TextView) popupView.findViewById(R.id.p_w_tv_3);
        pWLlGps = (LinearLayout) popupView.findViewById(R.id.p_w_ll_gps);


        String URI = isData.getShowBoard().getImageUrl();
        MeCustomization.MwCustomizationMapImg(URI, mActivity, pWImgHead);
        //第X个展板
        String title = isData.getShowBoard().getUserName() + isData.getShowBoard().getName();
        String site = isData.getShowBoard().getAddress();
        // The score arrives as text and is parsed with Float.valueOf for the rating bar. The same
        // float is shown with a "分" suffix.
        float score = Float.valueOf(isData.getShowBoard().getScore());
        String wwid = isData.getShowBoard().getUniqueToken();
        String ScoreCount = isData.getShowBoard().getScoreCount();
        String CommentCount = isData.getShowBoard().getCommentCount();
        String tiplistsize = isData.getShowBoard().getTiplistsize();
        pWTvTitle.setText(title);
        pWTvSite.setText(site);
        pWRbScore.setRating(score);
        pWTvScore.setText(score + "分");
        pWTvWwid.setText("ID:" + wwid);
        pWTv1.setText(ScoreCount + "人赞过");
        pWTv2.setText(CommentCount + "条评论");
        pWTv3.setText(tiplistsize + "人犒赏");
        pWLlGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popNavigation popupWindow = new popNavigation(mActivity,
                        Double.valueOf(isData.getShowBoard().getLongitude()),
                        Double.valueOf(isData.getShowBoard().getLatitude()),
                        new popNavigation.InfoHint() {
                            @Override
                            public void setOnClickListener(String name) {
                            }
                        });
                popupWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY, 0, 0);
            }
        });
        popLlWowo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isData.getShowBoard().getType() != 20) {

                    MeCustomization.setSkipDetailsWoWo(mActivity, isData.getShowBoard().getId(), isData.getShowBoard().getType());
                } else {
                    MeCustomization.setSkipDetailsCampsite(mActivity,
                            isData.getShowBoard().getId(), isData.getShowBoard().getSubtype(), isData.getShowBoard().getName());
                }
            }
        });
        // The popup is two thirds of the stored "width" preference, with integer division first:
        // 1000 gives 1000/3 = 333, times 2 = 666. With no stored width it is 0.
        int width = Integer.valueOf(SpUtils.get("width", 0).toString()) / 3 * 2;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popLlWowo.setLayoutParams(layoutParams1);

        // The window is lifted 32 dp above the point so it sits over the marker icon, not on top
        // of it.
        LatLng ll = new LatLng(isData.getShowBoard().getLatitude(), isData.getShowBoard().getLongitude());
        // 创建InfoWindow , 创建点击监听者
        InfoWindow mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(mActivity, 32));
        // 显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Baidu SDK must be initialised with the application context before super.onCreate and
        // before the layout with the MapView is inflated.
        SDKInitializer.initialize(getActivity().getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts: it builds the map the first time and later
        // refreshes if the location changed.
        initBaiduMap();
        L.i(getClass(), "重新开始1");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView lifecycle calls are forwarded as the Baidu SDK requires, so the map releases its
        // resources with the fragment.
        mMapView.onDestroy();
        L.i(getClass(), "破坏");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes map rendering with the fragment; onPause pauses it.
        mMapView.onResume();
        L.i(getClass(), "重新开始");
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        L.i(getClass(), "暂停");
    }

    /**
     * Applies a new range in kilometres around the current camera centre. It fetches through the
     * gate, updates the label and sets distance; for example "50" becomes "50000", which is
     * 50000.0. It needs mCenterLatLng, which index sets.
     */
    void refreshDatd(String scope) {
        FaMylongitude = String.valueOf(mCenterLatLng.longitude);
        FaMylatitude = String.valueOf(mCenterLatLng.latitude);
        if (TextUtils.isEmpty(FaMylongitude)) {
            FaMylongitude = String.valueOf(MylocData.longitude) + "";
            FaMylatitude = String.valueOf(MylocData.latitude) + "";
        }
        range = scope;
        initHttp();
        nestTvScope.setText(scope + "km");
        // String concatenation turns kilometres into the ×1000 value used by updateMapState.
        distance = Double.valueOf(scope + "000");
    }

    @Override
    @OnClick({R.id.radio_all, R.id.radio_wowo,
            R.id.radio_stay, R.id.radio_food, R.id.radio_attraction, R.id.radio_enterainment,
            R.id.nest_click_location, R.id.nest_click_traffic, R.id.nest_click_u, R.id.nest_click_n, R.id.nest_click_moon,
            R.id.nest_click_scope, R.id.nest_click_hint1})
    public void onClick(View view) {
        // One handler for every ButterKnife-bound button, told apart by view id.
        switch (view.getId()) {
            case R.id.nest_click_moon:
                // The checkbox state has already toggled when the click arrives, so checked
                // selects the satellite view.
                if (nestClickMoon.isChecked()) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.radio_all:
                // Tab numbers do not follow the button order: attraction is 3, camp (stay) 4, food
                // 5, entertainment 6; see setType.
                setType(1);
                break;
            case R.id.radio_wowo:
                setType(2);
                break;
            case R.id.radio_stay:
                setType(4);
                break;
            case R.id.radio_food:
                setType(5);
                break;
            case R.id.radio_attraction:
                setType(3);
                break;
            case R.id.radio_enterainment:
                setType(6);
                break;
            case R.id.nest_click_hint1:
                // The manual refresh fetches around the camera centre, not the user location,
                // through the same gate.
                FaMylongitude = String.valueOf(mCenterLatLng.longitude);
                FaMylatitude = String.valueOf(mCenterLatLng.latitude);
                initHttp();
                break;
            case R.id.nest_click_scope:
                // Range options by position: 0→5 km at zoom 14, 1→20 km at 12, 2→50 km at 10,
                // 3→100 km at 9, 4→200 km at 8, 5→500 km at 7. Each choice zooms first and then
                // refetches.
                popModel mpopModel = new popModel(getActivity().getResources().getStringArray(R.array.NestWorldFaScopeName), getActivity(), "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int p) {
                        switch (p) {
                            case 0:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14.0f));
                                refreshDatd("5");
                                break;
                            case 1:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.0f));
                                refreshDatd("20");
                                break;
                            case 2:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10.0f));
                                refreshDatd("50");
                                break;
                            case 3:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(9.0f));
                                refreshDatd("100");
                                break;
                            case 4:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8.0f));
                                refreshDatd("200");
                                break;
                            case 5:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7.0f));
                                refreshDatd("500");
                                break;
                        }
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.nest_click_u:
                if (flBaoduMap.getVisibility() == View.VISIBLE) {
                    // The U and N buttons change zoom by one level only while the Baidu frame is
                    // visible, then update which buttons stay enabled.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
                } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
                }
                //设置放大和缩小按钮是否能点击
                controlZoomShow();
                break;
            case R.id.nest_click_n:
                if (flBaoduMap.getVisibility() == View.VISIBLE) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
                } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
                }
                //设置放大和缩小按钮是否能点击
                controlZoomShow();
                break;
            case R.id.nest_click_location:  //回到当前位置
                // Re-centres on the stored location and fetches directly, bypassing isAddLast,
                // then asks the child listener for a new position fix. Without location data it
                // only toasts.
                if (MylocData != null) {
                    isEcentre = false;
                    mBaiduMap.setMyLocationData(MylocData);
                    mPresenter.get_nearly_wowo_map_v21(MylocData.longitude + "", MylocData.latitude + "", type, range);
                    L.i(getClass(), "回到当前位置，重新定位");
                    //重新开启定位
                    if (mCallback != null) {
                        mCallback.onCitySelected(1);
                    }
                } else {
                    ToastUtil.setToast("定位失败");
                }
                break;
            case R.id.nest_click_traffic:  //道路拥堵情况
                if (nestClickTraffic.isChecked()) {
                    //开启交通图
                    mBaiduMap.setTrafficEnabled(true);
                } else {
                    //关闭交通图
                    mBaiduMap.setTrafficEnabled(false);
                }
                break;
            // Range choices from the popupWindow chooser take the same path: refetch with the new
            // range, then dismiss.
            case R.id.pop_20:
                refreshDatd("20");
                popupWindow.dismiss();
                break;
            case R.id.pop_50:
                refreshDatd("50");
                popupWindow.dismiss();
                break;
            case R.id.pop_100: //100
                refreshDatd("100");
                popupWindow.dismiss();

                break;
            case R.id.pop_200: //200
                refreshDatd("200");
                popupWindow.dismiss();

                break;
            case R.id.pop_500: //500
                refreshDatd("500");
                popupWindow.dismiss();
                break;
        }
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Keeps the attached child as the locate callback. A child that is not an OnListener shows
        // a toast and leaves the previous callback in place.
        try {
            //获取到子Fragment对象并保存下来
            mCallback = (OnMyListener.OnListener) childFragment;
        } catch (ClassCastException e) {
            ToastUtil.setToast("城市返回失败");
        }
    }


    //设置放大和缩小按钮是否能点击
    private void controlZoomShow() {
        // Enables U and N from the Baidu zoom. If neither map frame is visible all three values
        // stay 0, so both buttons are disabled (0 ≥ −1 and 0 ≤ 0).
        float zoomLevel = 0;
        float maxZoomLevel = 0;
        float minZoomLevel = 0;
        if (flBaoduMap.getVisibility() == View.VISIBLE) {
            zoomLevel = mBaiduMap.getMapStatus().zoom;
            maxZoomLevel = mBaiduMap.getMaxZoomLevel();
            minZoomLevel = mBaiduMap.getMinZoomLevel();
            maxZoomLevel = mBaiduMap.getMaxZoomLevel();
        } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
        }

        // Zoom-in is disabled within one level of the maximum, because each tap adds a whole
        // level; for example, with max 21 and zoom 20.3 it is disabled.
        if (zoomLevel >= maxZoomLevel - 1) {
            nestClickU.setEnabled(false);
        } else {
            nestClickU.setEnabled(true);
        }

        if (zoomLevel <= minZoomLevel) {
            nestClickN.setEnabled(false);
        } else {
            nestClickN.setEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the base-class view. Until this runs, every bound field is
        // null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private static void addOneMarker(NestWorldFaBean_V2_1.LatLonPointBean bean, BaiduMap mBaiduMap, Context context) {
        // Shows the point's category label image as an info window at its exact position, with
        // offset 0. initHttp2 uses it as a placeholder while the board request is pending.
        LatLng ll = new LatLng(bean.getLatitude(), bean.getLongitude());
        Bitmap bitmap = MeCustomizationLabel.setWoWoLabelMap1(context, bean.getType(), bean.getSubtype(), bean.getStyle());

        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        // 创建InfoWindow , 创建点击监听者
        InfoWindow mInfoWindow = new InfoWindow(img, ll, 0);
        // 显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }


}
