/*
 * Loads one wallet bill entry by id for the MoneyBillDetailsActivity view. getBill passes the id
 * unchanged to a UserMoneyModel created for that call. It then relays either the failure text or
 * the returned VOWalletBill.ItemsBean to getBillFail or getBillSuccess.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyBillDetailsContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class MoneyBillDetailsPresenter extends BasePresenter<MoneyBillDetailsActivity> implements MoneyBillDetailsContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // String keys follow argument order, so the one UserMoneyModel built by getiModelMap
            // is found under "0", the key that getBill reads.
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    @Override
    public void getBill(int id) {
        ((UserMoneyModel) (getiModelMap().get("0"))).getBill(id, new UserMoneyModel.InfoHint7() {
            @Override
            public void fail(String hintInfo) {
                // When getIView() returns null, the outcome is logged and discarded because there
                // is no view to hand it to.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getBillFail(hintInfo);
            }

            @Override
            public void success(VOWalletBill.ItemsBean Bill) {
                // The success path uses the same guard, so a bill item never reaches a missing
                // view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getBillSuccess(Bill);
            }
        });
    }
}
