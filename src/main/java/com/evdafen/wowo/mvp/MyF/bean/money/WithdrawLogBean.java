/*
 * Lombok @Data record of one withdrawal log entry, with accessors generated at compile time.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import lombok.Data;

@Data
public class WithdrawLogBean {

    private Integer id;
    private String  orderSn;
    private String thirdpartyAccount;
    private String realName;// 姓名
    /**
     * Amounts and status codes are boxed Integers, so an absent value stays null rather than zero.
     */
    private Integer orderAmount;// 总金额
    private Integer serviceAmount; //手续费
    private Integer actualAmount;
    private Integer type;
    private String thirdpartyTradeNo;
    private Integer orderStatus;
    private Integer withdrawStatus;
    private Integer auditStatus; //状态
    private String remark;
    private String updateTime; //更新日期
    /**
     * Timestamps are kept as plain strings, not parsed dates.
     */
    private String createTime;

}
