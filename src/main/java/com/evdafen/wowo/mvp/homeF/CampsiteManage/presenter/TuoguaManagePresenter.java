/*
 * Handles the trailer-room management screen with three requests. It loads a page of rooms, copies
 * a room identified by trailerRoomKey together with a roomId, and deletes rooms by a key string.
 * Each call builds a new TuoguaManageModel. The page arrives through InfoHint as a
 * TuoguaManageBean, and the copy and delete results arrive through InfoHint2 and InfoHint3 as a
 * statusBean. All results are forwarded to TuoguaManageActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.TuoguaManageActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.TuoguaManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.TuoguaManageModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class TuoguaManagePresenter extends BasePresenter<TuoguaManageActivity> implements TuoguaManageContract.Presenter {

    @Override
    public void trailerRoomList(String resortId, String userId, String roomType, String offsetpage, String pagesize, String date) {
        TuoguaManageModel model = (TuoguaManageModel) getiModelMap().get("0");
        model.trailerRoomList(resortId, userId, roomType, offsetpage, pagesize, date, new TuoguaManageModel.InfoHint() {
            @Override
            public void success(TuoguaManageBean isData) {
                getIView().trailerRoomListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().trailerRoomListFail(message);
            }
        });

    }

    @Override
    public void copyPieceOfTrailerRoom(String trailerRoomKey, String roomId) {
        TuoguaManageModel model = (TuoguaManageModel) getiModelMap().get("0");
        model.copyPieceOfTrailerRoom(trailerRoomKey, roomId, new TuoguaManageModel.InfoHint2() {
            @Override
            public void success(statusBean isData) {
                // No null check on getIView(), so the activity must be attached when the model
                // answers.
                getIView().copyPieceOfTrailerRoomSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().copyPieceOfTrailerRoomFail(message);
            }
        });

    }

    @Override
    public void delTrailerRoom(String trailerRoomKeys) {
        TuoguaManageModel model = (TuoguaManageModel) getiModelMap().get("0");
        model.delTrailerRoom(trailerRoomKeys, new TuoguaManageModel.InfoHint3() {
            @Override
            public void success(statusBean isData) {
                getIView().delTrailerRoomSuccess(isData);

            }

            @Override
            public void fail(String message) {
                getIView().delTrailerRoomFail(message);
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
