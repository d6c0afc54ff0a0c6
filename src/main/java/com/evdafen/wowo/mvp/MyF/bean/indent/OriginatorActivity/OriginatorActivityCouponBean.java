/*
 * Plain Lombok data holder with no base class; all fields are boxed, so any of them may be null
 * when unset.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity;

import lombok.Data;

/**
 * One supply (coupon) of an event: what the organiser offers and how many were handed out.
 */
@Data
public class OriginatorActivityCouponBean {
    private Integer id;
    private String name;
    private String description;
    private Integer beReceiveSum;
    private Boolean isReceived;
}
