/*
 * Loads a page of trailer rooms filtered by resort, user, room type and date for
 * QueryTuoguaListShowActivity. It uses TuoguaManageModel, the same model that
 * TuoguaManagePresenter uses for its room list. The TuoguaManageBean or error message is forwarded
 * to the view.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaListShowActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaListShowContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.TuoguaManageModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryTuoguaListShowPresenter extends BasePresenter<QueryTuoguaListShowActivity> implements QueryTuoguaListShowContract.Presenter {

    @Override
    public void trailerRoomList(String resortId, String userId, String roomType, String offsetpage, String pagesize, String date) {
        TuoguaManageModel model = (TuoguaManageModel) getiModelMap().get("0");
        // The six arguments reach the model in the order they arrive; none are checked or
        // converted here.
        model.trailerRoomList(resortId, userId, roomType, offsetpage, pagesize, date, new TuoguaManageModel.InfoHint() {
            @Override
            public void success(TuoguaManageBean isData) {
                // Neither callback checks getIView() for null before forwarding.
                getIView().trailerRoomListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().trailerRoomListFail(message);
            }
        });

    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        TuoguaManageModel model = new TuoguaManageModel();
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
