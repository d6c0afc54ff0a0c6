/*
 * One page of wallet bills: items holds the entries and total is a separate count. Both nested
 * types are Serializable, so the whole object graph can be serialised.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 钱包账单（分页）
 */
@Data
public class VOWalletBill implements Serializable {
    private List<ItemsBean> items;
    private Integer total;

    /**
     * 一条账单。amount 单位分；billFlag true 为支出；payType 0未知 1钱包 2微信 3支付宝
     */
    @Data
    public static class ItemsBean implements Serializable {
        private Integer billId;
        private String title;
        /**
         * Primitive int in fen, so an amount of 250 is shown as 2.50, and an unset amount reads as
         * 0.
         */
        private int amount;
        private Integer balance;
        private Boolean billFlag;
        /**
         * An absent payType reads as 0, which the listed codes treat as unknown.
         */
        private int payType;
        private Integer orderType;
        private Integer orderId;
        private String orderSn;
        private String createTime;
        private OtherUserBean otherUser;
    }

    @Data
    public static class OtherUserBean implements Serializable {
        private Integer id;
        private String name;
        private String icon;
    }
}
