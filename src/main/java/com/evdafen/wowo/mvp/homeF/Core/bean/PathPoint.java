/*
 * Holds one route point's latitude and longitude as strings; the double constructor converts each
 * value by string concatenation.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import lombok.Data;

@Data
public class PathPoint {

    /** 经度 */
    private String lng;

    /**  纬度 */
    private String lat;

    public PathPoint() {
    }

    public PathPoint (double lat, double lng) {
        this.lat = lat + "";
        this.lng = lng+"";
    }
}
