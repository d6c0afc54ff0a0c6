/*
 * Holds the parsed reply: status and a list of shop entries without coordinates. Lombok @Data
 * supplies the accessors.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 list of repair shops.
 */
@Data
public class MaintenanceListBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String maintenance;
        private String address;
        private String shopThums;
        /**
         * openingTime and closingTime are kept as text, in whatever format the reply sends them.
         */
        private String openingTime;
        private String closingTime;
        private int visited;
    }
}
