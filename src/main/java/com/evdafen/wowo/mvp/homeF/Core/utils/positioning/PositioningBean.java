/*
 * Lombok data holder for one chosen location: coordinates, a formatted address, and region names
 * with province and city ids.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.positioning;

import java.io.Serializable;

import lombok.Data;

/**
 * 一个已选定的位置：坐标与行政区划（locationType 0 国内定位，1 国外）
 */
@Data
public class PositioningBean implements Serializable {
    private int locationType;
    /**
     * Boxed Doubles, so the coordinates stay null until they are set.
     */
    private Double longitude;
    private Double latitude;
    private String address;
    private String country;
    private String province;
    private Integer provinceId;
    private String city;
    private Integer cityId;
    private String district;
    private String street;
    private String streetNumber;
}
