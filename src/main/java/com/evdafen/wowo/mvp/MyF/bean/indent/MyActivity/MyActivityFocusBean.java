/*
 * Reply listing events the user follows. Each DataBean carries the event's id, title, poster,
 * price, start time and address, all as strings, so any numeric or date use needs parsing where
 * they are read.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 reply as its screen reads it (status, error_msg, data).
 */
@Data
public class MyActivityFocusBean extends BaseError {
    private List<DataBean> data;
    private String status;

    @Data
    public static class DataBean {
        private String address;
        private String id;
        private String poster;
        private String price;
        private String startTime;
        private String title;
    }
}
