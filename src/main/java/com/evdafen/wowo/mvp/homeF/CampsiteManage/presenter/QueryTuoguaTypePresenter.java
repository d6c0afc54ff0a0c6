/*
 * Requests the room-type presetting data for one resort. It passes the QueryTuoguaTypeBean or
 * error message to QueryTuoguaTypeActivity through the model's InfoHint callback.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaTypeActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaTypeContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.QueryTuoguaTypeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryTuoguaTypePresenter extends BasePresenter<QueryTuoguaTypeActivity> implements QueryTuoguaTypeContract.Presenter {


    @Override
    public void systemRoomPresetting(String resortId) {
        // The map built here has key "0" mapped to a new QueryTuoguaTypeModel, so the cast
        // matches.
        QueryTuoguaTypeModel model = (QueryTuoguaTypeModel) getiModelMap().get("0");
        model.systemRoomPresetting(resortId, new QueryTuoguaTypeModel.InfoHint() {
            @Override
            public void success(QueryTuoguaTypeBean isData) {
                // The view is used directly, so it must still be attached when the model answers.
                getIView().systemRoomPresettingSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().systemRoomPresettingFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        QueryTuoguaTypeModel model = new QueryTuoguaTypeModel();
        return loadModelMap(model);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
