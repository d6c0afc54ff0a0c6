// Stand-in for Baidu Map SDK's OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult r);
    void onGetTransitRouteResult(TransitRouteResult r);
    void onGetMassTransitRouteResult(MassTransitRouteResult r);
    void onGetDrivingRouteResult(DrivingRouteResult r);
    void onGetIndoorRouteResult(IndoorRouteResult r);
    void onGetBikingRouteResult(BikingRouteResult r);
    default void onGetIntegralRouteResult(IntegralRouteResult r) { }
}
