/*
 * Presenter for a search over posts: getwanbuy passes page size, page offset and a search key to a
 * QueryQiugouModel, then forwards the model's asynchronous success or failure to the bound
 * fragment. The model comes from getiModelMap, which creates a fresh instance under key "0" on
 * every call. If no view is present when a callback arrives, only a log entry is written.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.presenter;

import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryQiugouFragment;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.model.QueryQiugouModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryQiugouPresenter extends BasePresenter<QueryQiugouFragment> implements QueryQiugouContract.QueryQiugouPresenter {
    @Override
    public void getwanbuy(String pagesize,String offsetpage,String key) {
        ((QueryQiugouModel) getiModelMap().get("0")).getwanbuy(pagesize, offsetpage,key,new QueryQiugouModel.InfoHint() {
            @Override
            public void success(QueryQiugouBean isData) {
                // With a null view the result is logged and dropped rather than throwing
                // NullPointerException.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessQetwanbuy(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailQetwanbuy(message);
                }
            }
        });
    }


    /**
     * A new model and map are built for each request, so nothing is cached between calls.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new QueryQiugouModel());
    }

    /**
     * Index i is stored under the key i + "", so the single model passed above lands at "0", the
     * key getwanbuy reads.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
