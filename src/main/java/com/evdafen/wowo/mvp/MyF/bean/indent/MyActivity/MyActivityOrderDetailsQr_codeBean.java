/*
 * Reply for one event ticket: the QR code string, the title and a ticketStatus.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 reply as its screen reads it (status, error_msg, data).
 */
@Data
public class MyActivityOrderDetailsQr_codeBean extends BaseError {
    private DataBean data;
    private String status;

    @Data
    public static class DataBean {
        private String qrcode;
        /**
         * Primitive int, so an unset status reads as 0 rather than null.
         */
        private int ticketStatus;
        private String title;
    }
}
