/*
 * Presenter that sends two requests through the one CarManagementModel, which getiModelMap stores
 * under key "0": a paged topic list for a user, and an open status for a rent id. Each callback
 * forwards its result to its own pair of view methods, and it skips the view when getIView() is
 * null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.CarManagement;

import com.evdafen.wowo.mvp.MyF.activity.CarManagement.CarManagementActivity;
import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.MyF.contract.CarManagement.CarManagementContract;
import com.evdafen.wowo.mvp.MyF.model.CarManagement.CarManagementModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CarManagementPresenter extends BasePresenter<CarManagementActivity> implements CarManagementContract.Presenter {
    @Override
    public void myTopicList(String userId, String topicType, String offsetpage, String pagesize) {
        // A new CarManagementModel is created on every call through getiModelMap, so the topic
        // list and the status request never share a model instance.
        CarManagementModel model = (CarManagementModel) getiModelMap().get("0");
        model.myTopicList(userId, topicType, offsetpage, pagesize, new CarManagementModel.InfoHint() {
            @Override
            public void success(CarManagementBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public void setRentCarsStatus(String rentId, String isOpen) {
        CarManagementModel model = (CarManagementModel) getiModelMap().get("0");
        // Status changes use InfoHint2, whose success carries a statusBean rather than the
        // CarManagementBean returned by the topic list.
        model.setRentCarsStatus(rentId, isOpen, new CarManagementModel.InfoHint2() {
            @Override
            public void success(statusBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().setRentCarsStatusSuccess(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().setRentCarsStatusFail(info);
                }
            }
        });

    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is registered, so only key "0" exists and get("1") would return null.
        return loadModelMap(new CarManagementModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // Each model is stored under its position as a string, starting at "0"; L.i is called once
        // per model.
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
