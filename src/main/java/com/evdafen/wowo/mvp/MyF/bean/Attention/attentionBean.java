/*
 * Lombok bean read row by row by AttentionChildAdapter; equality ignores the fields inherited from
 * BaseError.
 */
package com.evdafen.wowo.mvp.MyF.bean.Attention;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户列表（分组成员/邀请），model 为与我的关注关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class attentionBean extends BaseError {
    private String status;
    private List<TUserBean> TUser;

    @Data
    public static class TUserBean {
        private int id;
        private String name;
        private String icon;
        private String address;
        /**
         * Kept as text; the adapter both parses it as an int and matches it as a string.
         */
        private String model;
    }
}
