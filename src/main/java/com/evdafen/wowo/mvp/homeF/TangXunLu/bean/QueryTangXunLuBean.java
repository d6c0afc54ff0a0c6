/*
 * Carries one directory card with its owner's nickname, icon and follow status. Being
 * Serializable, it can travel in an Intent extra. Lombok @Data writes its accessors, and the boxed
 * id and userId may be null.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 通讯录中的一张名片，附名片主人的昵称、头像与关注状态
 */
@Data
public class QueryTangXunLuBean implements Serializable {
    private Integer id;
    private Integer userId;
    private String name;
    private String phone;
    private String company;
    private String position;
    private String industry;
    private String description;
    private List<String> imageList;
    private String userName;
    private String userIcon;
    private int focusStatus;
}
