/*
 * Connects MaintenanceListActivity to MaintenanceListModel for paged shop lists: repairShopModel
 * takes the model from a freshly built map under key "0", passes every argument through and
 * forwards success or failure to the view's matching method. When the view is null at callback
 * time, the result is discarded and L.e is called. loadModelMap keys models by position, so the
 * single list model lands at "0".
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceListActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceListContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.MaintenanceListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MaintenanceListPresenter extends BasePresenter<MaintenanceListActivity> implements MaintenanceListContract.Presenter {
    @Override
    public void repairShopModel(String type,String userId, String range,String offsetpage, String pagesize) {
        ((MaintenanceListModel) getiModelMap().get("0")).repairShopModel(type,userId, range,offsetpage, pagesize, new MaintenanceListModel.InfoHint() {
            @Override
            public void success(MaintenanceListBean data) {
                // The view check runs when the response arrives, since the view may have been
                // detached while the request was pending.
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
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MaintenanceListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
}
}
