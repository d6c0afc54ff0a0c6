/*
 * Reply with only a status string; equality ignores the inherited BaseError fields.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资金账单（v2）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MoneyBillBean extends BaseError {
    private String status;
}
