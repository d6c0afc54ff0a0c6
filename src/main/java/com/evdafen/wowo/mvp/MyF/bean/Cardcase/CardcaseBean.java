/*
 * Lombok card bean that implements Serializable, so it can travel in an Intent or Bundle; boxed
 * fields let an absent value stay null instead of defaulting to 0 or false.
 */
package com.evdafen.wowo.mvp.MyF.bean.Cardcase;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 我的名片
 */
@Data
public class CardcaseBean implements Serializable {
    private Integer id;
    private Integer userId;
    private String name;
    private String phone;
    private String company;
    private String position;
    private String industry;
    private String description;
    private Boolean isHide;
    private List<String> imageList;
}
