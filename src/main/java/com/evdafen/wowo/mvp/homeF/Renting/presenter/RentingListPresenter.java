/*
 * Loads a paged list of rentable cars for a type, city, time range and location, and passes it to
 * the list view. rentcar_new takes a RentingListModel from the map built by getiModelMap and calls
 * its eight-argument overload with an InfoHint callback. That callback forwards a RentingListBean
 * to Success or a message to Fail.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.RentingListActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.RentingListContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.RentingListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class RentingListPresenter extends BasePresenter<RentingListActivity> implements RentingListContract.Presenter {

    @Override
    public void rentcar_new(String type,String city, String rentStartTime, String rentEndTime,String longitude,String latitude, String offsetpage, String pagesize) {
        ((RentingListModel) getiModelMap().get("0")).rentcar_new(type,city, rentStartTime, rentEndTime,longitude,latitude,offsetpage,pagesize, new RentingListModel.InfoHint() {
            @Override
            public void success(RentingListBean isData) {
                // If getIView() returns null when the result arrives, neither success nor failure
                // reaches the view, and the only trace is an error log line.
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
        return loadModelMap(new RentingListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Each call creates a new map, so nothing is cached between requests.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return map;
    }
}
