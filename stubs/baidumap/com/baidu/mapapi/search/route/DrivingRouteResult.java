// Stand-in for Baidu Map SDK's DrivingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    final List<DrivingRouteLine> lines = new ArrayList<>();
    SuggestAddrInfo suggest;

    public List<DrivingRouteLine> getRouteLines() { return lines; }
    public SuggestAddrInfo getSuggestAddrInfo() { return suggest; }
}
