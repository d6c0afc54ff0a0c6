/*
 * Response with a status and a list of map points. Each point has ids, a style string, a longitude
 * and a latitude, and Lombok generates only getters.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Getter;

/**
 * 附近窝窝地图（v2.1）：地图标点
 */
@Getter
public class NestWorldFaBean_V2_1 extends BaseError {
    private String status;
    private List<LatLonPointBean> latLonPoint;

    @Getter
    public static class LatLonPointBean {
        private int id;
        private int type;
        private int subtype;
        private String style;
        private double longitude;
        private double latitude;
    }
}
