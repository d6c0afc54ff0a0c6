/*
 * Connects the get-kits view to GwtKitsModel. get() takes the model from a map, starts its request
 * and forwards success or failure to the attached view when there is one. The model map is rebuilt
 * on each lookup.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.GetKitsActivity;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetKitsContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.GwtKitsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class GetKitsPresenter extends BasePresenter<GetKitsActivity> implements GetKitsContract.GetKitsPresenter {

    @Override
    public void get() {
        // getiModelMap builds a new map holding a new GwtKitsModel on every call, so each get()
        // uses a fresh model stored under the key "login".
        GwtKitsModel gwtKitsModel = (GwtKitsModel) getiModelMap().get("login");
        gwtKitsModel.get(new GwtKitsModel.InfoHint() {
            @Override
            public void successInfo(BaseError data) {   //获取值
                // If no view is attached when the result arrives, the result is only logged and
                // not delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(data);
                }
            }

            @Override
            public void failInfo(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new GwtKitsModel());
    }


    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        // Only the first model is stored, and an empty argument array would throw
        // ArrayIndexOutOfBoundsException here.
        iModelMap.put("login", models[0]);
        return iModelMap;
    }
}
