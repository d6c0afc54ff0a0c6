/*
 * Has the same entry fields as MaintenanceHomeBean's list entries, but here data holds a single
 * shop rather than a list. Lombok @Data supplies the accessors.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;

/**
 * v2 repair shop card shown for a map marker.
 */
@Data
public class MaintenanceHomeBoardBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private int id;
        private double latitude;
        private double longitude;
        private String maintenance;
        private String address;
        private String phone;
        private String phoneName;
        private String score;
        private String shopThums;
        private int visited;
    }
}
