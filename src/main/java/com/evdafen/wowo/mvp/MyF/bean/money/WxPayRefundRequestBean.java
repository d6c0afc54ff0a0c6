/*
 * Deposit refund reply: a status plus a msg string; equality ignores the BaseError fields.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 押金退款结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WxPayRefundRequestBean extends BaseError {
    private String status;
    private String msg;
}
