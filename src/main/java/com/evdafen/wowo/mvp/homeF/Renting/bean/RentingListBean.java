/*
 * Holds a list of company entries. dailyPrice and distance are strings in whatever form the reply
 * gives, so ordering or comparing by them needs parsing first.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 list of rental companies near the user.
 */
@Data
public class RentingListBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int userId;
        private String address;
        private String banner;
        private String carName;
        private String carNumber;
        private String dailyPrice;
        private String distance;
    }
}
