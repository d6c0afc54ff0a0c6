/*
 * One owned vehicle with its ids, name, plate number, VIN and image, plus Lombok accessors.
 */
package com.evdafen.wowo.mvp.MyF.bean.myCar;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的房车
 */
@Data
public class MyCarListBean implements Serializable {
    private Integer id;
    private Integer carId;
    private String name;
    private String plateNumber;
    private String vin;
    private String image;
}
