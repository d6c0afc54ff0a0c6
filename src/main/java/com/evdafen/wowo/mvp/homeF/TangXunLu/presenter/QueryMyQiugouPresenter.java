/*
 * Presenter for one user's list of posts: getmywanbuy asks the model for a page of entries and
 * deletwanbuy asks it to remove one entry by id. Each relays the model's asynchronous success or
 * failure callback to the matching method of the bound activity. Both calls get their model
 * through getiModelMap, which builds a new QueryMyQiugouModel under key "0" every time, so no
 * model state is shared between requests. When getIView returns null at callback time, the result
 * is only logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.presenter;

import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryMyQiugouActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryMyQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.model.QueryMyQiugouModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryMyQiugouPresenter extends BasePresenter<QueryMyQiugouActivity> implements QueryMyQiugouContract.QueryMyQiugouPresenter {
    @Override
    public void getmywanbuy(String userid, String pagesize, String offsetpage) {
        ((QueryMyQiugouModel) getiModelMap().get("0")).getmywanbuy(userid, pagesize, offsetpage, new QueryMyQiugouModel.InfoHint() {
            @Override
            public void success(QueryQiugouBean isData) {
                // A null view gets a log line instead of a call that would throw
                // NullPointerException; the same guard is repeated in every callback below.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessQetmywanbuy(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailQetmywanbuy(message);
                }
            }
        });
    }

    @Override
    public void deletwanbuy(String itemid) {
        ((QueryMyQiugouModel) getiModelMap().get("0")).deletwanbuy(itemid, new QueryMyQiugouModel.InfoHint2() {
            @Override
            public void success(statusBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessDeletwanbuy(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailDeletwanbuy(message);
                }
            }
        });
    }


    /**
     * Every call creates a new model and a new map, so two requests never share a model instance.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new QueryMyQiugouModel());
    }

    /**
     * Keys are each model's index as a string, so the first model sits at "0". With no arguments
     * the map is empty, and the callers' get("0") would yield null.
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
