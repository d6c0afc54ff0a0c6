/*
 * Sends one save-or-update request for a trailer room, made up of a list of files and eighteen
 * string fields. It builds a fresh SaveUpTuoguaManageModel for the call. The statusBean or error
 * message is reported to SaveUpTuoguaManageActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.SaveUpTuoguaManageActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.SaveUpTuoguaManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.SaveUpTuoguaManageModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveUpTuoguaManagePresenter extends BasePresenter<SaveUpTuoguaManageActivity> implements SaveUpTuoguaManageContract.Presenter {


    @Override
    public void saveOrUpdateTrailer(List<File> files, String id, String resortId, String userId, String roomType, String roomId, String area,
                                    String capacity, String bed, String food, String media, String network, String fridge, String kitchen,
                                    String oven, String carport, String suite, String bathroom, String roomRates) {
        // Key "0" is the only entry and holds the SaveUpTuoguaManageModel just created by
        // getiModelMap.
        SaveUpTuoguaManageModel model = (SaveUpTuoguaManageModel) getiModelMap().get("0");
        // The files and all eighteen strings are forwarded in declaration order. Because every
        // field is a String, two swapped arguments still compile, so callers must match the
        // positions exactly.
        model.saveOrUpdateTrailer(files, id, resortId, userId, roomType, roomId, area, capacity, bed, food, media, network, fridge, kitchen, oven, carport, suite, bathroom, roomRates, new SaveUpTuoguaManageModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                // No null check on getIView(), so the activity must be attached when the callback
                // runs.
                getIView().saveOrUpdateTrailerSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().saveOrUpdateTrailerFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        SaveUpTuoguaManageModel model = new SaveUpTuoguaManageModel();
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
