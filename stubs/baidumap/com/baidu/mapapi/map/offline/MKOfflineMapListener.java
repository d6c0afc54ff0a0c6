// Stand-in for Baidu Map SDK's MKOfflineMapListener.
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener { void onGetOfflineMapState(int type, int state); }
