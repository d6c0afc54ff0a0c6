/*
 * Holds one offline map city's search record, name, code, download percent and state.
 * getStatusText turns these into the row label.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;

import lombok.Data;

/**
 * 离线地图城市：名称、编号、下载进度与状态
 */
@Data
public class OfflineMapCityBean {
    private MKOLSearchRecord MKOLSearchRecord;
    private String cityName;
    private int cityCode;
    private int progress;
    private Flag flag = Flag.NO_STATUS;

    public enum Flag {
        NO_STATUS, DOWNLOADING, PAUSE
    }

    /** 列表上显示的状态文字 */
    public String getStatusText() {
        // A progress of 100 overrides the flag. Otherwise, progress 40 with PAUSE gives the paused
        // label with 40%, and NO_STATUS with 0 gives the not-downloaded label.
        if (progress == 100) {
            return "已下载";
        }
        switch (flag) {
            case DOWNLOADING:
                return "正在下载 " + progress + "%";
            case PAUSE:
                return "已暂停 " + progress + "%";
            default:
                return progress > 0 ? progress + "%" : "未下载";
        }
    }
}
