/*
 * Backs the discounts list screen. findPromotion asks a QueryDiscountsListModel, stored under key
 * "0", for promotions matching skip, limit, state and fltype. It hands either the list of
 * QueryDiscountsListBean or the error text to QueryDiscountsListActivity. A result that arrives
 * after getIView() starts returning null is discarded.
 */
package com.evdafen.wowo.mvp.MyF.presenter.discounts;

import com.evdafen.wowo.mvp.MyF.activity.discounts.QueryDiscountsListActivity;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.MyF.contract.discounts.QueryDiscountsListContract;
import com.evdafen.wowo.mvp.MyF.model.discounts.QueryDiscountsListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class QueryDiscountsListPresenter extends BasePresenter<QueryDiscountsListActivity> implements QueryDiscountsListContract.QueryDiscountsListPresenter {

    /**
     *   加载多个模块
     * @return
     */
    @Override
    public HashMap<String,IModel> getiModelMap() {
      // A new QueryDiscountsListModel is created on each call, so successive findPromotion calls
      // do not share model state.
      return loadModelMap(new QueryDiscountsListModel());
    }

    /**
     * 映射  I  Model
     * @param iModels  多个或一个
     * @return
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // With the single model passed above, the only key is "0".
            modelMap.put(i+"", iModels[i]);
            L.i(this.getClass(),"i="+i);
        }
        return modelMap;
    }


    @Override
    public void findPromotion(Integer skip, Integer limit, String state, String fltype) {
        // skip and limit arrive as boxed Integers and are forwarded unchanged, nulls included. Any
        // default for a missing value comes from the model, not from here.
        QueryDiscountsListModel homePageHomeFModel = (QueryDiscountsListModel) getiModelMap().get("0");
        homePageHomeFModel.findPromotion(skip, limit, state, fltype, new QueryDiscountsListModel.InfoHint() {

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findPromotionFail(error);
            }

            @Override
            public void success(List<QueryDiscountsListBean> data) {
                // The list goes to the view as delivered, with no copy, filtering or empty-list
                // check.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findPromotionSuccess(data);
            }
        });
    }
}
