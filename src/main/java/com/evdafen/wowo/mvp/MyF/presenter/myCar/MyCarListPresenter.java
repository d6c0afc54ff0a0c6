/*
 * Presenter for the car list screen. Each request rebuilds the model map, casts the entry under
 * key "0" to MyCarListModel, and passes it an anonymous callback. That callback forwards the
 * model's success or fail result to the matching method of the attached view. Every callback first
 * checks getIView() and drops the result when no view is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.myCar;

import com.evdafen.wowo.mvp.MyF.activity.myCar.MyCarListActivity;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.MyF.contract.myCar.MyCarListContract;
import com.evdafen.wowo.mvp.MyF.model.myCar.MyCarListModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent.SaveUpCarModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class MyCarListPresenter extends BasePresenter<MyCarListActivity> implements MyCarListContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Called again by every request, so each call constructs fresh model instances. The
        // argument order fixes the keys: MyCarListModel lands at "0" and SaveUpCarModel at "1".
        return loadModelMap(new MyCarListModel(), new SaveUpCarModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        // Keys are the decimal string of each argument's index, so the third argument would be
        // stored under "2". With no arguments the map comes back empty.
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            iModelMap.put(i + "", args[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return iModelMap;
    }

    /**
     * All six filters go to the model unchanged. The presenter adds no defaults, so null filters
     * reach the model as given.
     */
    @Override
    public void findCarList(String keyword, Integer pageNum, String sortBy, String order, String brand, String type) {
        ((MyCarListModel) getiModelMap().get("0")).findCarList(keyword, pageNum, sortBy, order, brand, type, new MyCarListModel.InfoHint() {
            @Override
            public void success(List<MyCarListBean> listData) {
                // The model may reply after the view has detached. Returning here keeps the
                // callback from calling a method on a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findCarListSuccess(listData);
            }

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findCarListFail(error);
            }
        });
    }

    /**
     * Same flow as findCarList, but through the model's InfoHint2 callback, whose success payload
     * is an untyped Object handed straight to deleteCarSuccess.
     */
    @Override
    public void deleteCar(Integer carId) {
        ((MyCarListModel) getiModelMap().get("0")).deleteCar(carId, new MyCarListModel.InfoHint2() {
            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteCarSuccess(o);

            }

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteCarFail(error);
            }
        });
    }


}
