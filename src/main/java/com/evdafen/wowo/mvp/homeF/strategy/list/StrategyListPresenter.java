/*
 * Connects StrategyListActivity to StrategyListModel. Each contract call fetches the model from
 * the map, starts the request and forwards success or fail to the view's Success or Fail. Results
 * that arrive while getIView returns null are logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.strategy.list;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class StrategyListPresenter extends BasePresenter<StrategyListActivity> implements StrategyListContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new StrategyListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    @Override
    public void findGuide(String search, Integer type, Integer area, Double latitude, Double longitude, int page, int limit) {
        ((StrategyListModel) getiModelMap().get("0")).findGuide(search, type, area, latitude, longitude, page, limit, new StrategyListModel.InfoHint() {
            @Override
            public void success(List<VOSite> voSiteList) {
                // Results for a view that is no longer attached are logged and dropped instead of
                // reaching it.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(voSiteList);
            }

            @Override
            public void fail(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(Msg);
            }
        });
    }

    @Override
    public void findBuy(int page, int limit) {
        ((StrategyListModel) getiModelMap().get("0")).findBuy(page, limit, new StrategyListModel.InfoHint() {
            @Override
            public void success(List<VOSite> voSiteList) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(voSiteList);
            }

            @Override
            public void fail(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(Msg);
            }
        });
    }

}
