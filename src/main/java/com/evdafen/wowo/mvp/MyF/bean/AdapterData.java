/*
 * Lombok @Data bean whose generated getters, setters, equals, hashCode and toString cover one list
 * of CollectBean rows feeding the list adapters.
 */
package com.evdafen.wowo.mvp.MyF.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 窝窝/营地列表的统一数据集（热门、附近、搜索结果共用）
 */
@Data
public class AdapterData {

    /**
     * Starts as an empty list, so a fresh instance has zero rows rather than a null list.
     */
    private List<CollectBean> collect = new ArrayList<>();

    @Data
    public static class CollectBean {
        private int id;
        private int type;//1代表营地,2代表度假村
        private int subtype;
        private String name;
        private String userName;
        private String description;
        private String imageUrl;
        private double longitude;
        private double latitude;
        /**
         * Read by collectAdapter for each row's distance text.
         */
        private double distance;
        private String score;
        private String commentCount;
        private String scoreCount;
        private String tiplistsize;
        private String minDailyPrice;
        private int isHasWater;
        private int isHasElectric;
        private int isHasToilet;
        private int isCanSwimming;
        private int isCanBathe;
        private String ticketPrice;
        private String withDevice;
        private String romanticTime;
        private String consume;
        private String impression;
        private String style;
    }
}
