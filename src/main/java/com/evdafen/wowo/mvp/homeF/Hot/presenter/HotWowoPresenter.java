/*
 * Passes the recommended-campsite request from its view to the campsite model and sends the
 * outcome back. Each request builds a new model map through getiModelMap and loadModelMap, takes
 * the model stored under key "0", and wraps the view callbacks in a model InfoHint. A result that
 * arrives when no view is attached is logged instead of delivered.
 */
package com.evdafen.wowo.mvp.homeF.Hot.presenter;

import com.evdafen.wowo.mvp.homeF.Hot.activity.HotWowoActivity;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.Hot.contract.HotWowoContract;
import com.evdafen.wowo.mvp.homeF.Hot.model.HotWowoModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class HotWowoPresenter extends BasePresenter<HotWowoActivity> implements HotWowoContract.HotWowoPresenter {
    @Override
    public void recommend_campsite(String offsetpage, String pagesize){
        ((HotWowoModel)getiModelMap().get("0")).recommend_campsite(offsetpage,pagesize, new HotWowoModel.InfoHint() {
            @Override
            public void success(HotWowoBean isData) {
                // Calling through a null view would throw, so the result is dropped with an error
                // log.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String str) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(str);
                }

            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Runs on every request, so each request gets a new model instance in a one-entry map.
        return loadModelMap(
                new HotWowoModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();

        for (int i = 0; i < models.length; i++) {
            // Keys are argument positions as text, so the first model is stored under "0", the key
            // recommend_campsite reads.
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }


}
