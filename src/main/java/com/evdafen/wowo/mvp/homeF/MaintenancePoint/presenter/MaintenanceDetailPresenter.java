/*
 * Presenter for the shop/workstation detail screen: it fetches a site's details, looks up icons by
 * label and deletes a site by id, all through a CoreModel. Each request method rebuilds the model
 * map, takes the CoreModel stored under key "0" and passes it an anonymous callback. That callback
 * forwards success or failure to the matching method of the attached MaintenanceDetailActivity. If
 * no view is attached, it only logs. The presenter keeps no state between calls.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceDetailContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class MaintenanceDetailPresenter extends BasePresenter<MaintenanceDetailActivity> implements MaintenanceDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each call constructs a fresh CoreModel, so no model instance is shared between requests;
        // being the only argument, it is stored under key "0".
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are argument positions as decimal strings, e.g. models (a, b) become "0"->a and
        // "1"->b. Callers fetch and cast by these strings, so the argument order in getiModelMap
        // fixes the key each request must use.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * Queries the site by siteId; the cast to CoreModel holds only while CoreModel stays the first
     * argument of getiModelMap.
     */
    @Override
    public void get(int siteId) {//查询商铺/工位详细信息
        ((CoreModel) getiModelMap().get("0")).get(siteId, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite result) {
                // With no attached view the result has nowhere to go, so it is logged and dropped
                // instead of dereferencing null.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().getSuccess(result);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().getFail(errorMsg);
                }
            }
        });
    }

    /**
     * Same pattern: the label goes to CoreModel unchanged and the returned list reaches
     * findIconByLabelSuccess as is.
     */
    @Override
    public void findIconByLabel(String label) {//根据标签加载图标地址
        ((CoreModel) getiModelMap().get("0")).findIconByLabel(label, new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> info) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().findIconByLabelSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().findIconByLabelFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void deleteById(Integer id) {//删除商铺/工位
        ((CoreModel) getiModelMap().get("0")).deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void success(Object result) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().deleteByIdSuccess(result);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().deleteByIdFail(errorMsg);
                }
            }
        });

    }
}
