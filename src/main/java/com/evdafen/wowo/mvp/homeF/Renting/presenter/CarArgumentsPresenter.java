/*
 * Requests a car's configuration data for a rental and forwards the outcome to the attached view.
 * carConfigs looks up a CarArgumentsModel in the map that getiModelMap builds and passes the ids
 * through with a callback. That callback sends success to Success and failure to Fail on the view.
 * When getIView() returns null at callback time, the result is only logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.CarArgumentsActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.CarArgumentsBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.CarArgumentsContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.CarArgumentsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CarArgumentsPresenter extends BasePresenter<CarArgumentsActivity> implements CarArgumentsContract.Presenter {

    @Override
    public void carConfigs(String rentId, String carType) {
        ((CarArgumentsModel) getiModelMap().get("0")).carConfigs(rentId, carType, new CarArgumentsModel.InfoHint() {
            @Override
            public void success(CarArgumentsBean isData) {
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
        return loadModelMap(new CarArgumentsModel());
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
