/*
 * Each sign-up is only a list of name/value pairs, so the fields shown for a sign-up depend
 * entirely on what the reply carries, not on fixed members.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 sign-ups of an event (activity/getJoinList): each with the form answers it carries.
 */
@Data
public class OriginatorActivityTicketBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private List<FormatInfosBean> formatInfos;

        @Data
        public static class FormatInfosBean {
            private String name;
            private String value;
        }
    }
}
