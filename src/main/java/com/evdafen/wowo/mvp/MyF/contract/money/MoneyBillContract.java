/*
 * Contract for the wallet's income and expense history: findBill requests a page of bills, and the
 * View receives one VOWalletBill or an error string.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我的钱包--》收支记录
 */
public class MoneyBillContract {
    public interface View extends IView {
        /**
         * VOWalletBill ->Success
         */
        void findBillSuccess(VOWalletBill Value);
        /**
         * ->Fail
         */
        void findBillFail(String error);

    }

    /**
     * All four parameters are Strings, including page and pageSize.
     */
    public interface Presenter {
        /**
         * 历史账单记录
         * @param sort 时间的排序。时间正序：“ASC” 时间逆序：“DESC” 传空时默认按时间逆序
         */
        void findBill(String sort, String type, String page, String pageSize);

    }
}
