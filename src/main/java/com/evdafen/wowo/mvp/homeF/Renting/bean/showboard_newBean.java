/*
 * Holds a single-object reply with the same fields as a RentingListBean entry except distance,
 * plus latitude and longitude. Lombok @Data supplies the accessors.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;

/**
 * v2 card of a rental company shown for a map marker.
 */
@Data
public class showboard_newBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private int userId;
        private String address;
        private String banner;
        private String carName;
        private String carNumber;
        private String dailyPrice;
        private double latitude;
        private double longitude;
    }
}
