/*
 * Drives two requests for a single trailer-room screen: trailerRoomData loads the data for one
 * room key, and subscribe sends item, date, password, user, resort and price values. Each method
 * builds its own QueryTuoguaDetailsModel through getiModelMap. The two requests use separate
 * callback types: InfoHint carries a QueryTuoguaDetailsBean, and InfoHint2 carries a
 * QueryTuoguaDetailsSubscribeBean. Each result goes to the matching success or fail method on
 * QueryTuoguaDetailsActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaDetailsActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsSubscribeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaDetailsContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.QueryTuoguaDetailsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryTuoguaDetailsPresenter extends BasePresenter<QueryTuoguaDetailsActivity> implements QueryTuoguaDetailsContract.Presenter {


    @Override
    public void trailerRoomData(String trailerRoomKey) {
        // The map holds only key "0", which maps to the model just created.
        QueryTuoguaDetailsModel model = (QueryTuoguaDetailsModel) getiModelMap().get("0");
        model.trailerRoomData(trailerRoomKey, new QueryTuoguaDetailsModel.InfoHint() {
            @Override
            public void success(QueryTuoguaDetailsBean isData) {
                getIView().trailerRoomDataSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().trailerRoomDataFail(message);
            }
        });

    }

    @Override
    public void subscribe(String itemid, String date, String password, String userId, String resortid, String orderprice) {
        QueryTuoguaDetailsModel model = (QueryTuoguaDetailsModel) getiModelMap().get("0");
        model.subscribe(itemid, date, password, userId, resortid, orderprice, new QueryTuoguaDetailsModel.InfoHint2() {
            @Override
            public void success(QueryTuoguaDetailsSubscribeBean isData) {
                getIView().subscribeSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().subscribeFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        QueryTuoguaDetailsModel model = new QueryTuoguaDetailsModel();
        return loadModelMap(model);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Index i becomes the string key i + "", so the first model sits under "0", which is the
        // key that both request methods read.
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
