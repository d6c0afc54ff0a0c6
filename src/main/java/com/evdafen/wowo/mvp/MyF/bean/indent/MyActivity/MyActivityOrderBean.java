/*
 * Reply listing the user's event orders. Each DataBean joins an order id with the event's id,
 * image, location and name, and with the publishing user's id, head image and name.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 reply as its screen reads it (status, error_msg, data).
 */
@Data
public class MyActivityOrderBean extends BaseError {
    private List<DataBean> data;
    private String status;

    @Data
    public static class DataBean {
        private String id;
        private String activityId;
        private String activityImage;
        private String activityLocation;
        private String activityName;
        /**
         * combinedPrice and combinedTicketNum are strings, so summing or comparing them needs
         * parsing first.
         */
        private String combinedPrice;
        private String combinedTicketNum;
        private String publishUserId;
        private String userHead;
        private String userName;
    }
}
