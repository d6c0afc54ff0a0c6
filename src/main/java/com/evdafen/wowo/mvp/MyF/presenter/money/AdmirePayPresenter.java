/*
 * Fetches the user's wallet for the AdmirePayActivity view. getWallet asks a UserMoneyModel for it
 * and relays either the model's failure message or the VOUserWallet to getWalletFail or
 * getWalletSuccess. No model is kept in a field: every call goes through getiModelMap, which
 * builds a new map around a new UserMoneyModel.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.AdmirePayActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.contract.money.AdmirePayContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class AdmirePayPresenter extends BasePresenter<AdmirePayActivity> implements AdmirePayContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Keys are each model's position turned into a string, so the single model from
        // getiModelMap is stored under "0"; passing two models would give "0" and "1".
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * Looks up key "0", which getiModelMap has just filled, and casts the value back to
     * UserMoneyModel to reach its wallet request.
     */
    @Override
    public void getWallet() {
        ((UserMoneyModel) (getiModelMap().get("0"))).getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void fail(String hintInfo) {
                // With no view to notify, the failure is only logged and its message is dropped;
                // the same guard covers success below.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletFail(hintInfo);
            }

            @Override
            public void success(VOUserWallet voUserWallet) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletSuccess(voUserWallet);
            }
        });
    }
}
