/*
 * Contract for the password-free payment screen, which only reads the wallet: getWallet is
 * answered by getWalletSuccess with a VOUserWallet or getWalletFail with an error message.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我钱包-免密支付
 */
public class AdmirePayContract {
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
