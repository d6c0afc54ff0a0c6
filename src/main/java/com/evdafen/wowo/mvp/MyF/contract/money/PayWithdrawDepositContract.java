package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我的钱包-设置-转出(网页)
 */
public class PayWithdrawDepositContract {
    /**
     * Screen side of withdrawal through the web page.
     */
    public interface View extends IView {

        /**
         * 提现 ->Success
         */
        void withdrawSuccess(Object mValue);

        /**
         * Receives the error message when the withdrawal fails.
         */
        void withdrawFail(String msg);

    }

    /**
     * bankId is a primitive int and must be supplied even when type is not 3 (bank card).
     */
    public interface Presenter {
         /**
         * 提现
         * @param type 1支付宝 2微信 3银行卡
         * @param account 支付宝、微信、银行卡
         * @param name 真实姓名
         * @param amount 提现金额
         * @param bankId 银行卡id
         * @param password  支付密码
         */
        void withdraw(int type, String account, String name,
                             String amount, int bankId, String password);
    }
}
