/*
 * Requests one page of rvLeague data for the manufacturer-selection screen: rvLeague takes the
 * model stored under key "0", passes the offset and page size through unchanged, and its InfoHint
 * callback delivers rvLeagueSuccess or rvLeagueFail to the view. getiModelMap builds a fresh map
 * on each call, wrapping a new SelectManufacturersMaintainModel through loadModelMap.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectManufacturersMaintainActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectManufacturersMaintainContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent.SelectManufacturersMaintainModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SelectManufacturersMaintainPresenter extends BasePresenter<SelectManufacturersMaintainActivity> implements SelectManufacturersMaintainContract.Presenter {
    @Override
    public void rvLeague(String offsetpage, String pagesize) {
        ((SelectManufacturersMaintainModel) getiModelMap().get("0")).rvLeague(offsetpage,pagesize, new SelectManufacturersMaintainModel.InfoHint() {
            @Override
            public void success(SelectManufacturersMaintainBean isData) {
                // A view that is gone by the time the result arrives gets no call, and the case is
                // only logged.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().rvLeagueSuccess(isData);
                }
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().rvLeagueFail(msg);
                }
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new SelectManufacturersMaintainModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        // Each model is stored under its index as a string, so two models would give keys "0" and
        // "1"; rvLeague only reads "0".
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
