// Stand-in for Baidu Map SDK's RoutePlanSearch: without road data only ends given as points make a (straight) route; named places are "not found".
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.Arrays;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }
    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener l) { listener = l; }
    public void destroy() { listener = null; }

    public boolean drivingSearch(DrivingRoutePlanOption o) {
        if (o == null || o.from == null || o.to == null) return false;
        DrivingRouteResult r = new DrivingRouteResult();
        // Only a straight line between two given points is returned and place names are never
        // resolved, unlike the SDK's road routes.
        if (o.from.location != null && o.to.location != null) r.lines.add(new DrivingRouteLine(Arrays.asList(o.from.location, o.to.location)));
        else r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetDrivingRouteResult(r); });
        return true;
    }
}
