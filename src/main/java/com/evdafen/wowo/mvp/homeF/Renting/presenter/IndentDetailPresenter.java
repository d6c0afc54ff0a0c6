/*
 * Fetches an order's price breakdown for a rental period and passes it to the attached detail
 * view. orderPriceDetails takes a StartIndentModel out of the map from getiModelMap and hands over
 * the amount, rent id, start time and end time with an InfoHint1 callback. That callback calls
 * Success or Fail on the view.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.IndentDetailActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.IndentDetailContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class IndentDetailPresenter extends BasePresenter<IndentDetailActivity> implements IndentDetailContract.Presenter {

    @Override
    public void orderPriceDetails(String orderAmount, String rentId,  String rentStartTime, String rentEndTime) {
        ((StartIndentModel) getiModelMap().get("0")).orderPriceDetails(orderAmount, rentId, rentStartTime, rentEndTime, new StartIndentModel.InfoHint1() {
            @Override
            public void success(IndentDetailBean isData) {
                // The view is read again when the result arrives, not before the request; if
                // getIView() returns null then, nothing reaches the view and only an error log
                // line is written.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(message);
                }
            }
        });


    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new StartIndentModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return map;
    }
}
