/*
 * Queries manufacturers for the map fragment. mfrsInfoMapModel sends a longitude, latitude and
 * range through QueryChangjiaMapModel, then forwards the map bean or the error message to the
 * attached QueryChangjiaMapFragment. The model is registered under key "0" in a freshly built map.
 * Results that arrive with no view attached are only logged.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryChangjiaMapFragment;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaMapBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryChangjiaMapContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryChangjiaMapModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryChangjiaMapPresenter extends BasePresenter<QueryChangjiaMapFragment> implements QueryChangjiaMapContract.QueryChangjiaMapPresenter {


    /**
     * The coordinates and range go to the model as strings, unchanged. Each callback checks
     * getIView() before it forwards anything.
     */
    @Override
    public void mfrsInfoMapModel(String longitude, String latitude, String range) {

        ((QueryChangjiaMapModel)getiModelMap().get("0"))
                .mfrsInfoMapModel(longitude, latitude, range, new QueryChangjiaMapModel.InfoHint() {
                    @Override
                    public void success(QueryChangjiaMapBean data) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().SuccessMfrsInfoMapModel(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().FailMfrsInfoMapModel(msg);
                        }

                    }
                });


    }

    /**
     * Creates a new QueryChangjiaMapModel on every call.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new QueryChangjiaMapModel());
    }

    /**
     * A single model produces the single key "0", which mfrsInfoMapModel reads.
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
