/*
 * Contract for the wallet home page, the same shape as the password-free payment contract:
 * getWallet loads the wallet, which comes back as a VOUserWallet or an error string.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:钱包主页
 */
public class MoneyHomeContract {
    public interface View extends IView {
        /**
         * 我的钱包 ->Success
         */
        void getWalletSuccess(VOUserWallet mValue);
        /**
         * ->Fail
         */
        void getWalletFail(String error);

    }

    public interface Presenter {
        /**
         * 访问钱包信息
         */
        void getWallet();
    }
}
