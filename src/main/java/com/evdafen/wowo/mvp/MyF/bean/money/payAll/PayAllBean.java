/*
 * Both payment shapes share one class, so a reader must check which fields are non-null to know
 * which one it holds; every field is a string.
 */
package com.evdafen.wowo.mvp.MyF.bean.money.payAll;

import java.io.Serializable;

import lombok.Data;

/**
 * 支付下单结果：支付宝为 alipay 订单串，微信为调起参数；钱包支付时服务器返回 null
 */
@Data
public class PayAllBean implements Serializable {
    private String alipay;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
