/*
 * Holds a list of used RVs, each cut down to the id, name, price text and single image URL that
 * one list row needs.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 list of used RVs.
 */
@Data
public class UserFangCheListBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int rvId;
        private String rvName;
        private String rvMoney;
        private String rvImage;
    }
}
