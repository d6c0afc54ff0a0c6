/*
 * Unlike the other replies here, it extends nothing and has no status field. Its amounts are plain
 * ints.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of community/site/rvrent/findPrice: the day prices of an RV for rent (fen) and its deposit.
 * A day's status 0 means bookable; consecutiveDays is the shortest rent starting that day.
 */
@Data
public class RvrentPriceBean {
    private List<ItemsBean> items;
    private int price;
    private int depositAmount;

    @Data
    public static class ItemsBean {
        private String date;
        private int price;
        /**
         * status and consecutiveDays are Integer, so either may be null, and unboxing a null value
         * throws NullPointerException.
         */
        private Integer status;
        private Integer consecutiveDays;
    }
}
