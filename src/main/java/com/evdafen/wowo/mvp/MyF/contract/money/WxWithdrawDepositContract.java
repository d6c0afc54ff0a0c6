/*
 * Contract for the in-app withdrawal screen: withdraw sends type, account, name, amount, bank card
 * id and payment password, and the View gets an untyped result or an error string.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我的钱包-设置-转出(本地转帐功能)
 */
public class WxWithdrawDepositContract {
    public interface View extends IView {
        /**
         * 提现 ->Success
         */
        void withdrawSuccess(Object mValue);
        /**
         * ->Fail
         */
        void withdrawFail(String e);
    }

    public interface Presenter {
        /**
         * 提现
         */
        void withdraw(int type, String account, String name,
                  String amount, int bankId, String password);
    }
}
