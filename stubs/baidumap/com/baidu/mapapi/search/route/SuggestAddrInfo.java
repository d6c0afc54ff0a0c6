// Stand-in for Baidu Map SDK's SuggestAddrInfo: the candidate places for ambiguous route ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PoiInfo;
import java.util.List;

public class SuggestAddrInfo {
    List<PoiInfo> start, end;

    public List<PoiInfo> getSuggestStartNode() { return start; }
    public List<PoiInfo> getSuggestEndNode() { return end; }
}
