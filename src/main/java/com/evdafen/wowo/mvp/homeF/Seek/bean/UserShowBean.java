/*
 * Models the user-search response as a status and a list of users, each with an id, name, icon and
 * a model string for the follow relation as the class comment defines it; Lombok @Data writes the
 * accessors.
 */
package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * 搜索用户（v2）：找到的用户，model 为我与他的关注关系（0、1 未关注，2、3 已关注）
 */
@Data
public class UserShowBean extends BaseError {
    private String status;
    private List<UserBean> user;

    @Data
    public static class UserBean {
        private int id;
        private String name;
        private String icon;
        private String model;
    }
}
