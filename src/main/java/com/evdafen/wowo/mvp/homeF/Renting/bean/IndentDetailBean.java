/*
 * Dates and money amounts arrive as strings, so any sum has to parse them. DataDispose has no
 * no-argument constructor and is built in code rather than parsed from the reply. Its three
 * constructors let a row carry only a header, only a line, or both.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Price breakdown of a rental order (v2): the day prices, their sum, the deposit and the total.
 * DataDispose is one row of the breakdown lists the order screens build from it.
 */
@Data
public class IndentDetailBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<CarPriceListBean> carPriceList;
        private String carPriceSum;
        private String deposit;
        private String totalPrice;
    }

    @Data
    public static class CarPriceListBean {
        private String date;
        private String price;
    }

    /** A header row (top only) or a line: label (date), amount in yuan (rmb) and a count (size). */
    @Data
    public static class DataDispose {
        private String top;
        private String date;
        private String rmb;
        private String size;

        /**
         * A header-only row leaves date, rmb and size null.
         */
        public DataDispose(String top) {
            this.top = top;
        }

        public DataDispose(String date, String rmb, String size) {
            this.date = date;
            this.rmb = rmb;
            this.size = size;
        }

        /**
         * Runs the three-argument constructor first and then sets top, so one row carries both
         * header and line.
         */
        public DataDispose(String top, String date, String rmb, String size) {
            this(date, rmb, size);
            this.top = top;
        }
    }
}
