/*
 * Serves the merchant hub screen by loading its events, rental RVs and campsites, loading its
 * repair orders, and cancelling a repair order or an event. Each contract method looks up one
 * model by its string key, casts it, and calls it with a callback. The callback sends the result
 * to the matching success or fail method of the attached shopsHomeFragment. Nothing is cached
 * between calls, so the presenter shares no state across requests.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainHomeModel;
import com.evdafen.wowo.mvp.homeF.Activity.model.ActivityDetailsModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Merchant hub presenter: the merchant's events, rental RVs and campsites ("0" SiteListeModel),
 * repair orders ("1"), cancelling a repair order ("2") or an event ("3").
 */
public class shopsHomePresenter extends BasePresenter<shopsHomeFragment> implements shopsHomeContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each call builds a new map holding new model instances. Keys follow the argument order,
        // so reordering these models would make the casts in the methods below fail with a
        // ClassCastException.
        return loadModelMap(new SiteListeModel(), new indentMaintainHomeModel(), new indentMaintainDetailsModel(), new ActivityDetailsModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            // The index becomes a string key, so the first model is "0" and the fourth is "3".
            map.put(i + "", models[i]);
        }
        return map;
    }

    @Override
    public void findRepair(boolean isSaler, int page, int limit) {
        ((indentMaintainHomeModel) getiModelMap().get("1")).findRepair(isSaler, page, limit, new indentMaintainHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean list) {
                // When no view is attached at the time the callback fires, the result is dropped.
                // The same guard appears in every callback below.
                if (getIView() != null) getIView().findRepairSuccess(list);
            }

            @Override
            public void fail(String faile) {
                if (getIView() != null) getIView().findRepairFail(faile);
            }
        });
    }

    @Override
    public void findBasicWo(boolean isSaler, String brandName, String goodsName, Integer storeId, boolean precise, String dateFrom, String dateTo, Double priceFrom, Double priceTo, Integer goodsTypeId, Integer[] orderTypes, Integer hidden, Integer hiddenStore, Integer[] statusList, Integer page, Integer limit, String orderField, String orderType) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicWo(isSaler, brandName, goodsName, storeId, precise, dateFrom, dateTo, priceFrom, priceTo,
                goodsTypeId, orderTypes, hidden, hiddenStore, statusList, page, limit, orderField, orderType, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() != null) getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() != null) getIView().activityListFail(message);
                    }
                });
    }

    @Override
    public void cancelRepair(Integer woId) {
        ((indentMaintainDetailsModel) getiModelMap().get("2")).cancelRepair(woId, new indentMaintainDetailsModel.InfoHint1() {
            @Override
            public void success(Object o) {
                if (getIView() != null) getIView().cancelRepairSuccess(o);
            }

            @Override
            public void fail(String faile) {
                if (getIView() != null) getIView().cancelRepairFail(faile);
            }
        });
    }

    @Override
    public void cancelActivity(Integer submsiteId) {
        ((ActivityDetailsModel) getiModelMap().get("3")).cancelActivity(submsiteId, new ActivityDetailsModel.InfoHint() {
            @Override
            public void success(Object object) {
                if (getIView() != null) getIView().cancelActivitySuccess(object);
            }

            @Override
            public void fail(String message) {
                if (getIView() != null) getIView().cancelActivityFail(message);
            }
        });
    }
}
