/*
 * Loads all manufacturer brands for the fragment. allMfrsBrand uses the InfoHint2 callback of
 * QueryChangjiaModel and relays the brand bean, or the error message, to the attached
 * QueryChangjiaFragment. The model sits under key "0" in a map rebuilt for each request. Results
 * for a detached view are only logged.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryChangjiaFragment;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryChangjiaContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryChangjiaModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryChangjiaPresenter extends BasePresenter<QueryChangjiaFragment> implements QueryChangjiaContract.QueryChangjiaPresenter{



    /**
     * Takes no parameters; the request is the same on every call.
     */
    @Override
    public void allMfrsBrand() {
        ((QueryChangjiaModel)getiModelMap().get("0"))
                .allMfrsBrand( new QueryChangjiaModel.InfoHint2() {
                    @Override
                    public void success(QueryPinpaiHomeBean data) {
                        // If the fragment is detached when the response arrives, the result is
                        // logged and dropped.
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().allMfrsBrandSuccess(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().allMfrsBrandFail(msg);
                        }

                    }
                });

    }

    /**
     * Creates a new QueryChangjiaModel for each request.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new QueryChangjiaModel());
    }

    /**
     * Stores the one model under "0", the key allMfrsBrand casts from.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        //默认的一个载入倒children中命名为0，如果是多个这按一下格式给出Key就行。
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }


        return iModelMap;
    }
}
