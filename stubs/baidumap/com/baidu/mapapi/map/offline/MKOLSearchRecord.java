// Stand-in for Baidu Map SDK's MKOLSearchRecord: a city offered for offline download.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOLSearchRecord {
    public int cityID;
    public String cityName;
    public ArrayList<MKOLSearchRecord> childCities;
}
