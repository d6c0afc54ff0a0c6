/*
 * Lombok data holder for a user's profile: contact fields with their visibility flags, the VIP end
 * time and follow counts.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Data;

/**
 * 场地、评论等处附带的用户信息
 */
@Data
public class VOUserInfo implements Serializable {
    private Integer id;
    private String name;
    private String icon;
    private Integer sex;
    private String phone;
    private String qq;
    private String wechat;
    private Boolean isOpenPhone;
    private Boolean isOpenQq;
    private Boolean isOpenWechat;
    private String vipTime;
    private int countFans;
    private int countFocus;
    private int focusStatus;

    /** VIP end as a date ("yyyy-MM-dd HH:mm:ss"); now when the user has none. */
    public Date getVipData() {
        // Any parse failure, including a null vipTime (the NullPointerException is caught too),
        // falls into the catch. Callers therefore always get a Date and never an exception.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(vipTime);
        } catch (Exception e) {
            return new Date();
        }
    }
}
