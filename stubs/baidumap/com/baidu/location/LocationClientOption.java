// Stand-in for Baidu Location SDK's LocationClientOption: the request settings a LocationClient keeps.
package com.baidu.location;

public final class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public LocationMode mode = LocationMode.Hight_Accuracy;
    public String coorType = "gcj02";
    public int scanSpan;
    /**
     * Only scanSpan is read by LocationClient here; the other settings change nothing in the fixes
     * delivered.
     */
    public boolean openGps, needAddress, needDescribe, needDirect, locationNotify, ignoreKillProcess = true, needPoiList, ignoreCacheException, needAltitude;

    public void setLocationMode(LocationMode m) { mode = m; }
    public void setCoorType(String t) { coorType = t; }
    public void setScanSpan(int ms) { scanSpan = ms; }
    public void setOpenGps(boolean b) { openGps = b; }
    public void setIsNeedAddress(boolean b) { needAddress = b; }
    public void setIsNeedLocationDescribe(boolean b) { needDescribe = b; }
    public void setNeedDeviceDirect(boolean b) { needDirect = b; }
    public void setLocationNotify(boolean b) { locationNotify = b; }
    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }
    public void setIsNeedLocationPoiList(boolean b) { needPoiList = b; }
    public void SetIgnoreCacheException(boolean b) { ignoreCacheException = b; }
    public void setIsNeedAltitude(boolean b) { needAltitude = b; }
}
