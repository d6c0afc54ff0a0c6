// Stand-in for Baidu Map SDK's MKOfflineMap: no offline city data is available here, so lists are empty and downloads don't start.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOfflineMap {
    public static final int TYPE_DOWNLOAD_UPDATE = 0, TYPE_NEW_OFFLINE = 6;
    public boolean init(MKOfflineMapListener l) { return true; }
    public void destroy() { }
    public ArrayList<MKOLSearchRecord> getOfflineCityList() { return new ArrayList<>(); }
    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() { return new ArrayList<>(); }
    public MKOLUpdateElement getUpdateInfo(int cityId) { return null; }
    /**
     * Always false here; the SDK starts downloading that city's offline map.
     */
    public boolean start(int cityId) { return false; }
    public boolean pause(int cityId) { return false; }
    public boolean remove(int cityId) { return false; }
}
