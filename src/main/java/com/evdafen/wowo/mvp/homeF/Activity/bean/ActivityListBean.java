/*
 * Lombok-generated accessors over one page of events; every field stays text as received.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 event list: one page of events.
 */
@Data
public class ActivityListBean extends BaseError {
    private List<DataBean> data;
    private String status;

    @Data
    public static class DataBean {
        private String address;
        private String applyDeadline;
        private String endTime;
        private String id;
        private String poster;
        /**
         * Text, not a number, so any arithmetic needs parsing first.
         */
        private String price;
        private String startTime;
        private String title;
    }
}
