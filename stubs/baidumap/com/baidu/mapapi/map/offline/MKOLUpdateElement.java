// Stand-in for Baidu Map SDK's MKOLUpdateElement: download state of one offline city.
package com.baidu.mapapi.map.offline;

public class MKOLUpdateElement {
    public int cityID, ratio;
    public String cityName;
}
