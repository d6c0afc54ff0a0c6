/*
 * Connects MaintenanceHomeActivity to MaintenanceHomeModel: each contract method looks up the
 * model under key "0", starts its request and routes the result to the view's matching success or
 * fail method. getiModelMap rebuilds the map with a fresh MaintenanceHomeModel on every call, so
 * no model state carries over between requests. If the view is gone when a response arrives, the
 * result is dropped and L.e is called instead.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceHomeActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBoardBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceHomeContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.MaintenanceHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MaintenanceHomePresenter extends BasePresenter<MaintenanceHomeActivity> implements MaintenanceHomeContract.Presenter {
    @Override
    public void repairShopModel(String type, String userId, String range) {
        ((MaintenanceHomeModel) getiModelMap().get("0")).repairShopModel(type, userId, range, new MaintenanceHomeModel.InfoHint() {
            @Override
            public void success(MaintenanceHomeBean data) {
                // getIView is checked when the callback runs, not when the request starts, because
                // the view may have been detached while the request was in flight.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().repairShopModelSuccess(data);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().repairShopModelFail(message);
                }
            }
        });
    }

    @Override
    public void showboard(String shopId) {
        ((MaintenanceHomeModel) getiModelMap().get("0")).showboard(shopId, new MaintenanceHomeModel.InfoHint2() {
            @Override
            public void success(MaintenanceHomeBoardBean data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().showboardSuccess(data);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().showboardFail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // One model is passed, so the cast in each request method finds a MaintenanceHomeModel
        // under key "0".
        return loadModelMap(new MaintenanceHomeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Keys are argument positions as strings, so models passed as (a, b) are stored as "0"
            // and "1".
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
