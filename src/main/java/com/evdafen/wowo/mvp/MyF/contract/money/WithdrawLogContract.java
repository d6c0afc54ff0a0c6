/*
 * Contract for the withdrawal record list: withdraw_log filters by draftState and state as
 * primitive ints, so both must be given, and the View gets a list of WithdrawLogBean or an error.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Description:我的钱包-设置-提现记录
 */
public class WithdrawLogContract {
    public interface View extends IView {
        /**
         * 提现记录 ->Success
         */
        void withdraw_logSuccess(List<WithdrawLogBean> mValue);
        /**
         * ->Fail
         */
        void withdraw_logFail(String e);
    }

    public interface Presenter {
        /**
         * 提现记录
         */
        void withdraw_log(int draftState,int state);
    }
}
