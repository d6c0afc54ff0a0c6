/*
 * Holds the reply with status and one DataBean whose user field links to a separate UserBean. The
 * outer class and both nested types implement Serializable, so the whole reply can be written out
 * as one object.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply of the owner-car lookup by plate number: the car and its owner.
 */
@Data
public class SelectCarMaintainBean extends BaseError implements Serializable {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * The ids are Integer rather than int, so a missing value stays null instead of becoming
         * 0.
         */
        private Integer id;
        private String carName;
        private String plateNumber;
        private String vin;
        private UserBean user;
    }

    @Data
    public static class UserBean implements Serializable {
        private Integer id;
        private String name;
        private String phone;
    }
}
