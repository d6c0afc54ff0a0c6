/*
 * Toggles quick pay for the MoneySettingsActivity view. setQuickPay hands the on/off flag and the
 * password to a UserMoneyModel built for that call. It then relays the model's failure text or
 * Object result to setQuickPayFail or setQuickPaySuccess.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.MoneySettingsActivity;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneySettingsContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class MoneySettingsPresenter extends BasePresenter<MoneySettingsActivity> implements MoneySettingsContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // Each model is keyed by its argument position as a string, so the single UserMoneyModel
        // here is "0".
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * The password is passed along together with the flag in a single request; this presenter does
     * not read or check it.
     */
    @Override
    public void setQuickPay(boolean isQuickPay, String password) {
        ((UserMoneyModel) (getiModelMap().get("0"))).setQuickPay(isQuickPay, password, new UserMoneyModel.InfoHint2() {
            @Override
            public void fail(String hintInfo) {
                // If getIView() returns null, the outcome is logged and not delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().setQuickPayFail(hintInfo);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().setQuickPaySuccess(info);
            }
        });
    }
}
