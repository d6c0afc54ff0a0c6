/*
 * Serves bindOpenActivity with two calls to bindOpenModel. getBbindData reads the current binding
 * state as a bindOpenBean, and bindOpen submits an openId, a type and a unionId. Both fetch the
 * model from key "0" of a freshly built map. They relay the model's callback to the view's
 * matching Success or Fail method and skip delivery when getIView() returns null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.bindOpenActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.bindOpenBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.bindOpenContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.bindOpenModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class bindOpenPresenter extends BasePresenter<bindOpenActivity> implements bindOpenContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new bindOpenModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // One model in gives a one-entry map keyed "0"; any other key would return null here.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void getBbindData() {
        ((bindOpenModel) getiModelMap().get("0")).getBbindData(new bindOpenModel.InfoHint2() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().getBbindDataFail(eInfo);
            }

            @Override
            public void success(bindOpenBean mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().getBbindDataSuccess(mInfo);
            }
        });
    }

    @Override
    public void bindOpen(String openId, String type, String unionId) {
        ((bindOpenModel) getiModelMap().get("0")).bindOpen(openId, type,unionId ,new bindOpenModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                // When getIView() is null, the bind outcome is logged and discarded.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().bindOpenFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().bindOpenSuccess(mInfo);
            }
        });
    }
}
