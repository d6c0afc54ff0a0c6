/*
 * Wallet home reply listing rental deposits. Each entry has an order number, a remark, a creation
 * time, a status id and two generic param strings.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 钱包主页（租车押金列表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class moneyHomeBean extends BaseError implements Serializable {
    private String status;
    private List<RentDepositsBean> rentDeposits;

    @Data
    public static class RentDepositsBean implements Serializable {
        private int id;
        private String orderNo;
        private String remark;
        private String createTime;
        /**
         * Primitive int, so an unset statusid reads as 0.
         */
        private int statusid;
        private String param1;
        private String param2;
    }
}
