/*
 * Forwards a partner-listing query from getYuebanFragment to a SiteListeModel and hands the
 * resulting VOSite list or the error text back to the fragment. Each findYueban call goes through
 * getiModelMap, which builds a fresh SiteListeModel, so no model state carries over between
 * queries.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.F.getYuebanFragment;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.GetYuebanFContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class GetYuebanFPresenter extends BasePresenter<getYuebanFragment> implements GetYuebanFContract.Presenter {
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelHashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new SiteListeModel()
        );
    }

    @Override
    public void findYueban(Integer type, boolean useSearch, String search, Double latitude, Double longitude, Integer scope, String city, String district, String orderby, Integer page, Integer pageSize, Integer categoryId) {
        ((SiteListeModel) getiModelMap().get("0")).findYueban(type, useSearch, search, latitude, longitude, scope, city, district, orderby, page, pageSize, categoryId, new SiteListeModel.InfoHint() {
            @Override
            public void success(List<VOSite> siteList) {
                // If getIView() returns null when the callback runs, the list is dropped after the
                // L.e call, so no view method is invoked on a null reference.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListSuccess(siteList);


            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListFail(msg);
            }
        });
    }
}
