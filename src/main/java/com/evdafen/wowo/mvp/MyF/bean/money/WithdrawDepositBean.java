/*
 * Holds the reply to a withdrawal request: a MSG text and a status string, both plain fields with
 * no checks, on top of BaseError.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/*
*
* 提现bean
*
* */
public class WithdrawDepositBean extends BaseError {

    private String MSG;
    private String status;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
