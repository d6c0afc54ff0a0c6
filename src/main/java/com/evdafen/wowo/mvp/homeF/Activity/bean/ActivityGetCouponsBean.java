/*
 * Lombok @Data supplies the accessors for a list of coupons, each naming the tickets it covers.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 coupons an event offers, each with the tickets it applies to.
 */
@Data
public class ActivityGetCouponsBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private Integer id;
        private String couponName;
        /**
         * Tickets are identified by ticketName only, not by id.
         */
        private List<InfoListBean> infoList;

        @Data
        public static class InfoListBean {
            private String ticketName;
        }
    }
}
