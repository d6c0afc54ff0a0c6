/*
 * Forwards the detail screen's four requests to a CoreModel and relays each success or failure to
 * the matching method on the view. Every callback first checks getIView(); when that is null the
 * callback only logs and drops the result, so an answer that arrives after the view is gone never
 * reaches it. The CoreModel is read from key "1" of the map that loadModelMap builds, whose keys
 * are the argument positions as strings.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class StrategyDetailPresenter extends BasePresenter<StrategyDetailActivity> implements StrategyDetailContract.Presenter {

    @Override// 获取
    public void getGuide(int siteId, int sortType, int lang) {
        ((CoreModel) getiModelMap().get("1")).getGuide(siteId, sortType, lang, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite bean) {
                // This guard is repeated in each success and fail callback below, because the view
                // may be gone by the time a callback runs.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(bean);
            }

            @Override
            public void fail(String result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(result);
            }
        });
    }

    @Override
    public void collect(Integer siteId) {
        ((CoreModel) getiModelMap().get("1")).collect(siteId, new CoreModel.InfoHint10() {
            @Override
            public void success(Boolean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectSuccess(bean);
            }

            @Override
            public void fail(String result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectFail(result);
            }
        });
    }


    @Override
    public void score(Integer guideId, Integer score, int pointType) {
        ((CoreModel) getiModelMap().get("1")).score(guideId, score, pointType,new CoreModel.InfoHint11() {
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().scoreSuccess(bean);
            }

            @Override
            public void fail(String result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().scoreFail(result);
            }
        });
    }

    @Override
    public void deleteById(Integer id) {
        ((CoreModel) getiModelMap().get("1")).deleteById(id,new CoreModel.InfoHint15() {
            @Override
            public void success(Object bean)
            {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(bean);
            }

            @Override
            public void fail(String result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(result);
            }
        });
    }

    /**
     * Called by every request, so each call creates new StrategyDetailModel and CoreModel
     * instances rather than reusing one; the CoreModel lands under "1" because it is the second
     * argument.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return  loadModelMap(new StrategyDetailModel(),new CoreModel());
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModelsTemp){
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0;i<iModelsTemp.length;i++){
            iModelMap.put(i+"", iModelsTemp[i]);
            L.i(getClass(),"i="+i);
        }
        return  iModelMap;
    }
}
