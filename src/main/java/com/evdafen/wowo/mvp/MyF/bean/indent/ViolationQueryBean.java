/*
 * Traffic violation lookup reply: wzResult holds the plate, the count, the total price and the
 * total score as strings, plus a list of single violations.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 reply as its screen reads it (status, error_msg, data).
 */
@Data
public class ViolationQueryBean extends BaseError {
    private String status;
    private WzResultBean wzResult;

    @Data
    public static class WzResultBean {
        private String carno;
        private String count;
        private List<ListBean> list;
        private String totalprice;
        private String totalscore;

        @Data
        public static class ListBean {
            private String address;
            private String content;
            /**
             * price is a primitive int while totalprice is a string, so entries and totals need
             * different handling; an unset price reads as 0.
             */
            private int price;
            private String score;
            private String time;
        }
    }
}
