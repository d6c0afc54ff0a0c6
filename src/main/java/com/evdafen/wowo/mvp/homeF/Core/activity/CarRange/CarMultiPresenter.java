/*
 * Forwards price lookups and saves for a site to two models and hands each model's result back to
 * the view. getiModelMap builds a fresh map on every call, keyed by argument position, so "0" is a
 * StartIndentModel and "1" a CarRangeModel; the request methods fetch by those keys and cast.
 * Callbacks check getIView() first, so a result arriving when it returns null is only logged.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import com.haibin.calendarview.Calendar;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class CarMultiPresenter extends BasePresenter<CarMultiActivity> implements CarMultiContract.Presenter {

    @Override
    @SuppressWarnings(value = "unchecked")
    public HashMap<String, IModel> getiModelMap() {
        // The argument order fixes the keys read below; reordering them breaks the casts in
        // findRvrentPrice and savePrice.
        return loadModelMap(new StartIndentModel(), new CarRangeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        int i = 0;

        // Keys are the decimal index as a string, e.g. the second model gets "1"; no key repeats
        // since each index is used once.
        for (int length = mModels.length; i < length; i++) {
            hashMap.put(i + "", mModels[i]);
            L.i(getClass(), "i=" + i);
        }

        return hashMap;
    }

    @Override
    public void  findRvrentPrice(Integer siteId, String rentStartTime, String rentEndTime) {
        ((StartIndentModel) (getiModelMap().get("0"))).findRvrentPrice(siteId, rentStartTime, rentEndTime, new StartIndentModel.InfoHint01() {
            @Override
            public void success(RvrentPriceBean mPrice) {
                if ((getIView() == null)) {
                    L.e("666666666666666");
                    return;
                }

                getIView().findRvrentPriceSuccess(mPrice);
            }

            @Override
            public void fail(String error) {
                if ((getIView() == null)) {
                    L.e("666666666666666");
                    return;
                }

                getIView().findRvrentPriceFail(error);
            }
        });
    }

    @Override
    public void savePrice(Integer siteId, List<Calendar> mDate) {
        ((CarRangeModel) (getiModelMap().get("1"))).savePrice(siteId, mDate, new CarRangeModel.InfoHint() {
            @Override
            public void success(Object mObject) {
                if ((getIView() == null)) {
                    L.e("666666666666666");
                    return;
                }

                getIView().savePriceSuccess(mObject);
            }

            @Override
            public void fail(String error) {
                if ((getIView() == null)) {
                    L.e("666666666666666");
                    return;
                }

                getIView().savePriceFail(error);
            }
        });
    }

}
