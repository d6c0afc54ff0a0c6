/*
 * Models the purchase-request list response as a status and a wb list whose entries hold an id,
 * the posting user's id, a description and a phone. Lombok writes the accessors, and equals and
 * hashCode ignore BaseError's fields.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 求购列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QueryQiugouBean extends BaseError {
    private String status;
    private List<WbBean> wb;

    @Data
    public static class WbBean {
        private int id;
        private int userid;
        private String description;
        private String phone;
    }
}
