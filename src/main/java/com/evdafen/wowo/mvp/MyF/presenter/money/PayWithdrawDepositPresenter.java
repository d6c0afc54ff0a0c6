/*
 * Submits a withdrawal for the PayWithdrawDepositActivity view. withdraw hands the mode, account
 * name, bank account, bank number, amount type and amount to a UserMoneyModel made for that call.
 * It then relays the failure text or the Object result to withdrawFail or withdrawSuccess.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.PayWithdrawDepositActivity;
import com.evdafen.wowo.mvp.MyF.contract.money.PayWithdrawDepositContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class PayWithdrawDepositPresenter extends BasePresenter<PayWithdrawDepositActivity> implements PayWithdrawDepositContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // The lone model is stored under "0" because each key is the argument index written as a
        // string.
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * withdrawAmount stays a string, and mode and amountType are passed as raw ints; this
     * presenter neither validates nor converts any of them.
     */
    @Override
    public void withdraw(int mode, String accountName, String bankAccount, String bankNumber, int amountType, String withdrawAmount) {
        ((UserMoneyModel) (getiModelMap().get("0"))).withdraw(mode, accountName, bankAccount, bankNumber, amountType, withdrawAmount, new UserMoneyModel.InfoHint2() {
            @Override
            public void fail(String hintInfo) {
                // Without a view, the failure is only logged and its message is discarded.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdrawFail(hintInfo);
            }

            @Override
            public void success(Object info) {
                // The success result is likewise dropped when getIView() returns null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdrawSuccess(info);
            }
        });
    }
}
