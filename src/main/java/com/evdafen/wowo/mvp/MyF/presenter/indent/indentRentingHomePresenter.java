/*
 * Supplies the rental home screen with two separate lists. One is the user's rental orders,
 * filtered by status and paged, and the other is a list of VOSite results from a search with many
 * filters. getiModelMap registers indentRentingHomeModel under "0" and SiteListeModel under "1",
 * and each request method looks up its model by that key in a newly built map. After a null check
 * on getIView(), results go to separate view methods: Success/Fail for orders and
 * activityListSuccess/activityListFail for sites.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentRentingHomeContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingHomeModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class indentRentingHomePresenter extends BasePresenter<indentRentingHomeActivity> implements indentRentingHomeContract.Presenter {

    @SuppressWarnings("unchecked")
    @Override
    public void findRvrentOrder(Integer pageNum, Integer pageSize, Integer status) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        // Key "0" matches the first model passed in getiModelMap, so the cast fails if that order
        // changes.
        indentRentingHomeModel modelModel = (indentRentingHomeModel) iModelMap.get("0");
        // pageNum, pageSize and status go to the model unchanged; this presenter adds no defaults
        // and no range checks.
        modelModel.findRvrentOrder(pageNum, pageSize, status, new indentRentingHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().Success(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().Fail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void findBasicWo(String city, String key, Integer p, boolean all, String startDate, String endDate, Double latitude, Double longitude, Integer distance, Integer[] brand, Integer low, Integer high, Integer[] type, Integer sort, Integer pagesSize, String lunaStartDate, String lunaEndDate) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        // SiteListeModel is the second argument to loadModelMap, so it is fetched with key "1".
        SiteListeModel modelModel = (SiteListeModel) iModelMap.get("1");
        // Only the leading false is set here. Every other argument comes from the caller in the
        // order of this method's parameters, followed by the callback.
        modelModel.findBasicWo(false,
                city,
                key,
                p,
                all,
                startDate,
                endDate,
                latitude,
                longitude,
                distance,
                brand,
                low,
                high,
                type,
                sort,
                pagesSize,
                lunaStartDate,
                lunaEndDate, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> bean) {
                        // If getIView() is null, the site list is discarded after an error log.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else
                            getIView().activityListSuccess(bean);
                    }

                    @Override
                    public void fail(String errorMessage) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else
                            getIView().activityListFail(errorMessage);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //用的是小括号【每个顺序是相对的】
        return loadModelMap(new indentRentingHomeModel(), new SiteListeModel());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        // Two arguments give the keys "0" and "1", and a third model would get "2".
        for (int i = 0; i < args.length; i++) {
            modelMap.put(i + "", args[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
