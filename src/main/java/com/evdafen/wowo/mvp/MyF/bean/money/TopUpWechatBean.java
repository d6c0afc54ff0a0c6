/*
 * Top-up reply that nests the payment call parameters two levels deep: MESSAGE holds a code and
 * msg, and msg holds the parameter fields.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信支付调起参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TopUpWechatBean extends BaseError {
    private String status;
    private MESSAGEBean MESSAGE;

    @Data
    public static class MESSAGEBean {
        private String code;
        private MsgBean msg;
    }

    @Data
    public static class MsgBean {
        private String appid;
        private String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps the
         * JSON key package onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;
    }
}
