/*
 * Holds the parsed reply: status and a list of shop entries, each with numeric coordinates for
 * placing it. Lombok @Data supplies the accessors of the outer class and of each entry.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 repair shops on the map (id and position of each).
 */
@Data
public class MaintenanceHomeBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private double latitude;
        private double longitude;
        private String maintenance;
        private String address;
        private String phone;
        private String phoneName;
        /**
         * score is a string, so any numeric use needs parsing first.
         */
        private String score;
        private String shopThums;
        private int visited;
    }
}
