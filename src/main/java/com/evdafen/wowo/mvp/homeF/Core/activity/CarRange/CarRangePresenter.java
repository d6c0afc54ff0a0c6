/*
 * Loads one RV's day prices for the date range screen and hands the reply to the attached view.
 * findRvrentPrice rebuilds the model map on every call and takes the StartIndentModel stored under
 * key "0". Success or failure is passed on only while a view is still attached.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;

import java.util.HashMap;

/**
 * Presenter of the rent date range screen: loads the day prices of one RV (model "0").
 */
public class CarRangePresenter extends BasePresenter<CarRangeActivity> implements CarRangeContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new StartIndentModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are the models' positions written as strings, so the first model passed is stored
        // under "0".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
        }
        return map;
    }

    @Override
    public void findRvrentPrice(Integer siteId, String rentStartTime, String rentEndTime) {
        ((StartIndentModel) getiModelMap().get("0")).findRvrentPrice(siteId, rentStartTime, rentEndTime, new StartIndentModel.InfoHint01() {
            @Override
            public void success(RvrentPriceBean data) {
                // The view is checked inside each callback because the reply arrives later and may
                // find no view attached; the reply is then dropped.
                if (getIView() != null) getIView().findRvrentPriceSuccess(data);
            }

            @Override
            public void fail(String error) {
                if (getIView() != null) getIView().findRvrentPriceFail(error);
            }
        });
    }
}
