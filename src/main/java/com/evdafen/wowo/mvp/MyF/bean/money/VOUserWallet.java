/*
 * Wallet record together with its owner's info. Example: a balance of 1050 is 10.50 yuan; status
 * is a boxed Byte, so it is null when absent.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的钱包。balance 单位分；status 0未开通（未设支付密码）1正常 2冻结
 */
@Data
public class VOUserWallet implements Serializable {
    private Integer id;
    private Integer userId;
    private Integer balance;
    private Byte status;
    private Boolean isQuickPay;
    private VOUserInfo userInfo;
}
