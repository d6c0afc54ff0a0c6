/*
 * Holds one parsed reply: status, plus data whose recommendation list gives each entry's
 * shopThums, maintenance, address and distance, all as strings. Lombok @Data supplies getters,
 * setters, equals and toString.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 repair shop detail: the shops recommended next to it.
 */
@Data
public class MaintenanceDetailBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<RecommendationBean> recommendation;

        @Data
        public static class RecommendationBean {
            private String shopThums;
            private String maintenance;
            private String address;
            private String distance;
        }
    }
}
