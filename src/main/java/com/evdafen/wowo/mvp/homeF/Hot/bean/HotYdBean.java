/*
 * Read-only model of a resort list response, shaped like HotWowoBean. It holds a status, a list
 * that pairs each TResortBean with its images, and a list of score summaries, reusing
 * HotWowoBean's ImageBean and ShowBoardBean. No field is assigned inside these classes, so values
 * come only from outside by reflection.
 */
package com.evdafen.wowo.mvp.homeF.Hot.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import java.util.List;

public class HotYdBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
    /**
     * TResort here is the outer list, while TResortListBean has its own TResort field holding one
     * record: the same name at two levels.
     */
    private List<TResortListBean> TResort;
    public List<TResortListBean> getTResort() { return TResort; }
    private List<HotWowoBean.ShowBoardBean> resortShowBoard;
    public List<HotWowoBean.ShowBoardBean> getResortShowBoard() { return resortShowBoard; }

    public static class TResortListBean {
        private TResortBean TResort;
        public TResortBean getTResort() { return TResort; }
        private List<HotWowoBean.ImageBean> TResortImageList;
        public List<HotWowoBean.ImageBean> getTResortImageList() { return TResortImageList; }
    }

    public static class TResortBean {
        private int id;
        public int getId() { return id; }
        private String name;
        public String getName() { return name; }
        private String description;
        public String getDescription() { return description; }
        private double longitude;
        public double getLongitude() { return longitude; }
        private double latitude;
        public double getLatitude() { return latitude; }
        private double distance;
        public double getDistance() { return distance; }
        private int isHasWater;
        public int getIsHasWater() { return isHasWater; }
        private int isHasElectric;
        public int getIsHasElectric() { return isHasElectric; }
        private int isHasToilet;
        public int getIsHasToilet() { return isHasToilet; }
        /**
         * Resort records have isCanBathe where campsites have isCanSwimming, and carry no type or
         * descriptive string fields.
         */
        private int isCanBathe;
        public int getIsCanBathe() { return isCanBathe; }
    }
}
