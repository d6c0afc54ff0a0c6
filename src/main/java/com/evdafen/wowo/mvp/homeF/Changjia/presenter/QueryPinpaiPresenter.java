/*
 * Connects QueryPinpaiActivity to QueryPinpaiModel: findBrand passes every search argument
 * unchanged to the model and routes its fail or success callback to the matching view method.
 * Results that come back after the view is gone are logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryPinpaiContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryPinpaiModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class QueryPinpaiPresenter extends BasePresenter<QueryPinpaiActivity> implements QueryPinpaiContract.Presenter {


    /**
     * getiModelMap builds a fresh map on every call, so each search uses a new QueryPinpaiModel,
     * looked up under key "0" because it is the first argument to loadModelMap.
     */
    @Override
    public void findBrand(String keyword, Integer categoryId, Integer pageNum, Integer pageSize, String sortBy, String order) {
        ((QueryPinpaiModel) getiModelMap().get("0"))
                .findBrand(keyword, categoryId, pageNum, pageSize, sortBy, order, new QueryPinpaiModel.InfoHint() {
                    @Override
                    public void fail(String msg) {
                        // The response is asynchronous, so the view may have been detached by the
                        // time it arrives; returning here avoids calling a method on null.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().findBrandFail(msg);
                    }

                    @Override
                    public void success(List<QueryPinpaiBean> bean) {
                        // Same detached-view guard as the failure path, so a late success is
                        // discarded too.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().findBrandSuccess(bean);
                    }
                });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new QueryPinpaiModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(final IModel... mModel) {
        // Keys are each model's index as a string, so models passed as (a, b) are stored under "0"
        // and "1"; the cast in findBrand depends on the QueryPinpaiModel being first.
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < mModel.length; i++) {
            modelMap.put("" + i, mModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
