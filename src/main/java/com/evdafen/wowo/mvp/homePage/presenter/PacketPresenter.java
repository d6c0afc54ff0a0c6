/*
 * Connects the packet screen to PacketModel. tipShare asks the model for data and forwards the
 * bean or the error text to the attached view, or logs when no view is attached.
 */
package com.evdafen.wowo.mvp.homePage.presenter;

import com.evdafen.wowo.mvp.homePage.activity.PacketActivity;
import com.evdafen.wowo.mvp.homePage.bean.PacketBean;
import com.evdafen.wowo.mvp.homePage.contract.PacketContract;
import com.evdafen.wowo.mvp.homePage.model.PacketModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class PacketPresenter extends BasePresenter<PacketActivity> implements PacketContract.PacketPresenter {
    public PacketPresenter() {

    }

    @Override
    public void tipShare(String tag) {
        ((PacketModel) getiModelMap().get("0")).tipShare(tag, new PacketModel.InfoHint() {
            @Override
            public void success(PacketBean isData) {
                // The view may be gone by the time the reply arrives. In that case the null view
                // is logged and the result is dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(errorMsg);
                }
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Builds a new map with a fresh PacketModel on every call, so no model is kept between
        // requests.
        return loadModelMap(new PacketModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
}
