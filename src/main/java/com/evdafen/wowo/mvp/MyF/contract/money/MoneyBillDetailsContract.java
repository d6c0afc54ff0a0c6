/*
 * Contract for one bill's detail screen: getBill takes a primitive int id, so null cannot be
 * passed, and the View receives a single VOWalletBill.ItemsBean or an error string.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:钱包-->账单详情
 */
public class MoneyBillDetailsContract {
    public interface View extends IView {
        /**
         * 单个账单信息获取 ->Success
         */
        void getBillSuccess(VOWalletBill.ItemsBean mValue);
        /**
         * ->Fail
         */
        void getBillFail(String error);

    }

    public interface Presenter {
        /**
         * 单个账单信息获取
         * @param id 账单id
         */
        void getBill(int id);

    }
}
