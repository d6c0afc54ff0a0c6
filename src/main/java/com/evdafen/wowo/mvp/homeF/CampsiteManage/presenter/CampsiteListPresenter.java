/*
 * Requests nearby results for a location and passes the NestWorldFbBean or failure message to the
 * attached CampsiteListActivity. Each request builds a fresh NestWorldFbModel through
 * getiModelMap, so no model state carries over between calls. The model answers through an
 * InfoHint callback, and nothing is forwarded when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.CampsiteListActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.CampsiteListContract;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.NestWorldFbModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CampsiteListPresenter extends BasePresenter<CampsiteListActivity> implements CampsiteListContract.Presenter {

    @Override
    public void get_nearly_wowo(String longitude, String latitude, String range, String offsetpage, String pagesize, String type) {
        // Key "0" holds the only model that getiModelMap registers, so this cast always sees a
        // NestWorldFbModel.
        NestWorldFbModel nestWorldFbModel = (NestWorldFbModel) getiModelMap().get("0");
        nestWorldFbModel.get_nearly_wowo(longitude, latitude, range, offsetpage, pagesize, type, new NestWorldFbModel.InfoHint() {
            @Override
            public void successInfo(NestWorldFbBean isData) {
                // With no attached view the result is dropped and only L.e is called, so neither
                // callback calls into a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().CampsiteListSuccess(isData);
                }
            }

            @Override
            public void failInfo(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().CampsiteListFail(message);
                }
            }
        });


    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        NestWorldFbModel nestWorldFbModel = new NestWorldFbModel();
        return loadModelMap(nestWorldFbModel);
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
