/*
 * Searches wallet bills for the MoneyBillActivity view. findBill forwards the time range and
 * paging values, all as strings and unchanged, to a fresh UserMoneyModel. It then relays the
 * resulting VOWalletBill or the failure text to findBillSuccess or findBillFail.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyBillContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class MoneyBillPresenter extends BasePresenter<MoneyBillActivity> implements MoneyBillContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // Position becomes the key: the single model from getiModelMap sits under "0", which
        // findBill looks up and casts back to UserMoneyModel.
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * Nothing is parsed or range-checked here; pageSize and offset reach the model exactly as the
     * caller wrote them, so any paging arithmetic is done outside this presenter.
     */
    @Override
    public void findBill(String startTime, String endTime, String pageSize, String offset) {
        ((UserMoneyModel) (getiModelMap().get("0"))).findBill(startTime, endTime, pageSize, offset, new UserMoneyModel.InfoHint6() {
            @Override
            public void fail(String hintInfo) {
                // A null view means the result is only logged and then dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findBillFail(hintInfo);
            }

            @Override
            public void success(VOWalletBill voWalletBill) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findBillSuccess(voWalletBill);
            }
        });
    }
}
