/*
 * Result type with a status string. ok() builds one locally whose status is "OK", which matches
 * what the success checks expect.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * v2 操作结果（status "OK" 为成功，否则看 error_msg）
 */
public class TFBean extends BaseError {
    private String status;
    public String getStatus() { return status; }

    /** 成功结果（由 v3 接口的成功回复转成 v2 形式） */
    public static TFBean ok() {
        TFBean b = new TFBean();
        b.status = "OK";
        return b;
    }
}
