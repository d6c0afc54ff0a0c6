/*
 * Fetches the user's wallet for the MoneyHomeActivity view. getWallet asks a UserMoneyModel for
 * the wallet and forwards the failure text or the VOUserWallet to getWalletFail or
 * getWalletSuccess. Because getiModelMap constructs its map on every call, each request uses its
 * own new model.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyHomeContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class MoneyHomePresenter extends BasePresenter<MoneyHomeActivity> implements MoneyHomeContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // The index becomes the key as a string, for example i = 0 gives "0", which is the only
        // key getWallet reads.
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * The cast holds only while getiModelMap puts a UserMoneyModel first; putting another IModel
     * first would make this cast throw.
     */
    @Override
    public void getWallet() {
        ((UserMoneyModel) (getiModelMap().get("0"))).getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void fail(String hintInfo) {
                // If getIView() returns null, the failure is logged and not delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletFail(hintInfo);
            }

            @Override
            public void success(VOUserWallet voUserWallet) {
                // Same guard for success: the wallet data is discarded when there is no view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletSuccess(voUserWallet);
            }
        });
    }
}
