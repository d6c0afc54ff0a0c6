/*
 * Shows a map view as its whole content and starts a driving search, receiving the result as its
 * route listener. The start is the position last stored in LocationService and the end comes from
 * the intent extras, both parsed from text as doubles. When a result arrives, the first route line
 * is drawn and the map zooms to fit it. The other route kinds are ignored, and the map view
 * follows the activity's resume, pause and destroy.
 */
package com.evdafen.wowo.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.ToastUtil;

/**
 * Driving route on a map from the current position to the "latitude"/"longitude" extras.
 */
public class RoutePlanActivity extends BaseActivity implements OnGetRoutePlanResultListener {
    private MapView mapView;
    private RoutePlanSearch search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        setContentView(mapView);
        String lat = getIntent().getStringExtra("latitude"), lng = getIntent().getStringExtra("longitude");
        // Stops with a toast before any search if the stored latitude or either extra is empty.
        // search then stays null, which onDestroy checks.
        if (TextUtils.isEmpty(LocationService.latitude) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtil.showShortToast(this, "没有获取到位置...");
            return;
        }
        search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(this);
        // parseDouble throws NumberFormatException on non-numeric text such as "abc", and nothing
        // here catches it.
        search.drivingSearch(new DrivingRoutePlanOption()
                .from(PlanNode.withLocation(new LatLng(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude))))
                .to(PlanNode.withLocation(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)))));
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult r) {
        // A null result, any error, or no route lines ends with a toast; otherwise only the first
        // route line is used.
        if (r == null || r.error != SearchResult.ERRORNO.NO_ERROR || r.getRouteLines() == null || r.getRouteLines().isEmpty()) {
            ToastUtil.showShortToast(this, "未找到路线");
            return;
        }
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mapView.getMap());
        overlay.setData(r.getRouteLines().get(0));
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult r) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult r) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult r) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult r) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult r) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // search is null when onCreate returned early, so it is only destroyed if it was created.
        if (search != null) {
            search.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
