/*
 * Maps the numeric orderType of a wallet order to its display text; for example,
 * getExplainString(9) yields "商城".
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

/**
 * Kinds of wallet orders with the code the backend writes in orderType and their display text.
 */
public enum WalletOrderType {
    RECHARGE(0, "充值"),
    WITHDRAW(1, "提现"),
    TIP(2, "打赏"),
    ACTIVITY_REGISTRATION(3, "活动报名"),
    ACTIVITY_SPONSOR(4, "活动赞助"),
    RVRENT(5, "房车租赁"),
    REPAIR(6, "房车维修"),
    CAMP(7, "营地预订"),
    GUIDE(8, "攻略"),
    SHOP(9, "商城"),
    REFUND(10, "退款"),
    RVRENT_DEPOSIT(11, "租车押金");

    private final Integer code;
    private final String explain;

    WalletOrderType(Integer code, String explain) {
        this.code = code;
        this.explain = explain;
    }

    public Integer getCode() {
        return code;
    }

    /** The text of the order kind with this code, or "" for an unknown code. */
    public static String getExplainString(Integer code) {
        for (WalletOrderType t : values()) {
            // equals compares the Integer values rather than the boxed objects. A null code
            // matches nothing, so the lookup falls through to "".
            if (t.code.equals(code)) return t.explain;
        }
        return "";
    }
}
