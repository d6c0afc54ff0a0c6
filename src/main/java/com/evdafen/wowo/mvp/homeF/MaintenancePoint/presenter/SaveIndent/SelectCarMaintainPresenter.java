/*
 * Forwards a plate-number lookup from the screen to a model and routes the result back: userRvInfo
 * takes the model under key "0" from getiModelMap and passes it an InfoHint callback, and that
 * callback hands the success data or the failure message to the attached view. Each getiModelMap
 * call goes through loadModelMap and builds a new map holding a new SelectCarMaintainModel.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectCarMaintainActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectCarMaintainContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent.SelectCarMaintainModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SelectCarMaintainPresenter extends BasePresenter<SelectCarMaintainActivity> implements SelectCarMaintainContract.Presenter {
    @Override
    public void userRvInfo(String plateNumber) {
        ((SelectCarMaintainModel) getiModelMap().get("0")).userRvInfo(plateNumber, new SelectCarMaintainModel.InfoHint() {
            @Override
            public void success(SelectCarMaintainBean isData) {
                // The view may have detached before the callback arrives, so a null view is only
                // logged as an error instead of being called.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().userRvInfoSuccess(isData);
                }
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().userRvInfoFail(msg);
                }
            }
        });

    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new SelectCarMaintainModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        // Keys are the argument positions as strings, so one model gives the single key "0" that
        // userRvInfo reads.
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
