/*
 * Top-up reply holding a status plus orderString; equality ignores the BaseError fields.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支付宝签名订单串
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TopUpAlipayBean extends BaseError {
    private String status;
    private String orderString;
}
