/*
 * Declares a wallet request for the presenter, whose result reaches the view either as a failure
 * message or as a VOUserWallet.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.mvp.IView;

public class SponsorActivityContract {

    public interface Presenter {
        /**
         * 获取钱包信息
         */
        void getWallet();
    }
    public interface View extends IView {
        /**
         * 获取钱包信息结果
         */
        void getWalletFail(String message);
        void getWalletSuccess(VOUserWallet voUserWallet);
    }
}
