/*
 * Loads rentable cars for a map screen and a user's board data, forwarding each result to its own
 * pair of view methods. Both rentcar_new and showboard_new take a RentingListModel from the map
 * built by getiModelMap and pass a callback. Results of rentcar_new go to Success and Fail, and
 * results of showboard_new go to showboard_newSuccess and showboard_newFail. Every callback skips
 * the view and logs an error when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.MapRentingActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.MapRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.showboard_newBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.MapRentingContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.RentingListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MapRentingPresenter extends BasePresenter<MapRentingActivity> implements MapRentingContract.Presenter {

    @Override
    public void rentcar_new(String type,String city, String rentStartTime, String rentEndTime) {
        ((RentingListModel) getiModelMap().get("0")).rentcar_new(type,city, rentStartTime, rentEndTime, new RentingListModel.InfoHint2() {
            @Override
            public void success(MapRentingBean isData) {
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
    public void showboard_new(String userId) {
        ((RentingListModel) getiModelMap().get("0")).showboard_new(userId, new RentingListModel.InfoHint3() {
            @Override
            public void success(showboard_newBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().showboard_newSuccess(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().showboard_newFail(message);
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
        // Keys are the index as a string, so a single model passed in is stored under "0", the key
        // both request methods read; a second model would go under "1".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return map;
    }
}
