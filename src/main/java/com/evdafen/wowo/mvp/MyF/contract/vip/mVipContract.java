/*
 * Pairs the presenter requests of a VIP screen with their view callbacks: findVirtualGoods
 * resolves to an mVipBean or an error string, and getWallet resolves to a VOUserWallet or an error
 * string.
 */
package com.evdafen.wowo.mvp.MyF.contract.vip;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class mVipContract {
    public interface View extends IView {
        void findVirtualGoodsSuccess(mVipBean mVipBean);

        void findVirtualGoodsFail(String e);

        void getWalletSuccess(VOUserWallet voUserWallet);

        void getWalletFail(String e);

    }

    public interface Presenter {
        void findVirtualGoods();

        void getWallet();

    }
}
