/*
 * Sends a withdrawal request from WxWithdrawDepositActivity to a UserMoneyModel and returns the
 * outcome to that view. withdraw forwards amount, name, bankName, cardNo, type and tradePwd
 * unchanged with an InfoHint2 callback. Its success result is an untyped Object passed straight to
 * withdrawSuccess, and failures go to withdrawFail.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.WxWithdrawDepositActivity;
import com.evdafen.wowo.mvp.MyF.contract.money.WxWithdrawDepositContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class WxWithdrawDepositPresenter extends BasePresenter<WxWithdrawDepositActivity> implements WxWithdrawDepositContract.Presenter {

    @Override
    public void withdraw(int amount, String name, String bankName, String cardNo, int type, String tradePwd) {

        ((UserMoneyModel) getiModelMap().get("0")).withdraw(amount, name, bankName, cardNo, type, tradePwd, new UserMoneyModel.InfoHint2() {
            @Override
            public void success(Object result) {
                // With no view attached, the result is logged and discarded instead of being
                // delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdrawSuccess(result);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdrawFail(msg);

            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is loaded, under key "0". A fresh map and UserMoneyModel are built on
        // each call.
        return loadModelMap(new UserMoneyModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
