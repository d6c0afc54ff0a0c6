/*
 * A Lombok @Data bean; both the outer and the inner class are Serializable, so the list and the
 * user's choices can be put into a Bundle or Intent.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reply of activity/getTicketList: an event's ticket types. ssize and istf are the screen's own
 * choice (count and selected flag) and are not sent by the server.
 */
@Data
public class GetCouponBean extends BaseError implements Serializable {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String ticketName;
        /**
         * Whole units; GetSignInfoActivity multiplies it by 100 and by ssize for the fee.
         */
        private int price;
        private int needCheck;
        private int restNum;
        private int limitNum;
        private int purchasedNum;
        private int ssize;
        private boolean istf;

        /**
         * A plain accessor next to Lombok's isIstf, for callers that use istf().
         */
        public boolean istf() {
            return istf;
        }
    }
}
