/*
 * Connects the rename screen to AnalysisNameModel: editWeatherName fetches the model from a
 * freshly built map, sends the request, and routes the outcome to the view's Success or Fail.
 * getiModelMap and loadModelMap together build that map, keyed by argument position.
 */
package com.evdafen.wowo.mvp.equip.presenter;

import com.evdafen.wowo.mvp.equip.activtiy.AnalysisNameActivity;
import com.evdafen.wowo.mvp.equip.contract.AnalysisNameContract;
import com.evdafen.wowo.mvp.equip.model.AnalysisNameModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 换名p层
 */
public class AnalysisNamePresenter extends BasePresenter<AnalysisNameActivity> implements AnalysisNameContract.Presenter {
    /**
     * 改名称
     */
    @Override
    public void editWeatherName(String ids, String name) {
        ((AnalysisNameModel) getiModelMap().get("0")).editWeatherName(ids, name, new AnalysisNameModel.InfoHint() {
            @Override
            public void success(Object data) {
                // The view can be gone by the time the callback runs, so the guard logs a marker
                // and drops the result instead of calling through null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(data);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(message);
            }
        });
    }

    /**
     * 载入各种接口
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model and a new map are created on every call, so nothing is cached between
        // requests.
        return loadModelMap(new AnalysisNameModel());

    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... i) {

        HashMap<String, IModel> interfaceHashMap = new HashMap<>();
        for (int j = 0; j < i.length; j++) {
            interfaceHashMap.put("" + j, i[j]);
            L.i(this.getClass(), "i=" + j);

        }
        return interfaceHashMap;
    }
}
