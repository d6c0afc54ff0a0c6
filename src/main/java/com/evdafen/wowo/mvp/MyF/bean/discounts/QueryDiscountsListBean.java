/*
 * A promotion entry: an image, a description, and start and end times kept as strings exactly as
 * received.
 */
package com.evdafen.wowo.mvp.MyF.bean.discounts;

import java.io.Serializable;

import lombok.Data;

/**
 * 优惠推广
 */
@Data
public class QueryDiscountsListBean implements Serializable {
    private Integer id;
    private String image;
    private String description;
    private String startTime;
    private String endTime;
}
