/*
 * Lombok-generated accessors; id is a boxed Integer that may be null, which QueryPinpaiActivity
 * checks.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import lombok.Data;

/**
 * One RV brand of community/site/rv/findBrand.
 */
@Data
public class QueryPinpaiBean {
    private Integer id;
    private String name;
    private String image;
}
