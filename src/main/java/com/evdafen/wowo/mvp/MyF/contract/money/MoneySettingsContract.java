package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我的钱包-设置
 */
public class MoneySettingsContract {
    /**
     * Screen side of the wallet settings page.
     */
    public interface View extends IView {
        /**
         * 设置免密支付金额 ->Success
         */
        void setQuickPaySuccess(Object mValue);
        /**
         * ->Fail
         */
        void setQuickPayFail(String msg);

    }

    /**
     * amount is a String, so format checks happen before this call or on the server.
     */
    public interface Presenter {
        /**
         * 设置免密支付金额
         * @param open 是否支付校验False默认，True开启
         * @param amount 免密支付金额
         */
        void setQuickPay(boolean open, String amount);

    }
}
