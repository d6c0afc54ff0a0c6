/*
 * Lombok's @Data provides the accessors; the top-level amount stands beside a separate amount in
 * each TrailerListBean, and each group also carries its resortId and roomType.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Reply of resort/trailerList: a campsite's room groups and its room count.
 */
@Data
public class TuoguaGroupingManageBean extends BaseError {
    private String status;
    private int amount;
    private List<TrailerListBean> trailerList;

    @Data
    public static class TrailerListBean {
        private int resortId;
        private int roomType;
        private String groupName;
        private int amount;
    }
}
