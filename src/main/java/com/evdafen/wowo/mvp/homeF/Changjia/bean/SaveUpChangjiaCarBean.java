/*
 * Holds the reply to publishing a used RV: a status string plus the id under which the RV was
 * stored.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;

/**
 * v2 reply of publishing a used RV: the stored RV's id.
 */
@Data
public class SaveUpChangjiaCarBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private int id;
    }
}
