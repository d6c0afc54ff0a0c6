/*
 * Backs the trailer-grouping screen with four requests on TuoguaGroupingManageModel: list by
 * resort, save or update by room type, resort and group name, delete by room type, and sort by a
 * room-types string. Each request gets its own model from getiModelMap and its own callback
 * interface, InfoHint through InfoHint4. Only the listing returns a TuoguaGroupingManageBean; the
 * other three return a statusBean. Each outcome goes to the matching success or fail method on
 * TuoguaGroupingManageActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.TuoguaGroupingManageActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.TuoguaGroupingManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.TuoguaGroupingManageModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class TuoguaGroupingManagePresenter extends BasePresenter<TuoguaGroupingManageActivity> implements TuoguaGroupingManageContract.Presenter {


    @Override
    public void trailerList(String resortId) {
        // A new model is built here and for every other request, so the four calls never share an
        // instance.
        TuoguaGroupingManageModel model = (TuoguaGroupingManageModel) getiModelMap().get("0");
        model.trailerList(resortId, new TuoguaGroupingManageModel.InfoHint() {
            @Override
            public void success(TuoguaGroupingManageBean isData) {
                // None of the eight callbacks checks getIView() for null before forwarding.
                getIView().trailerListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().trailerListFail(message);
            }
        });
    }

    @Override
    public void saveOrUpdateTrailerList(String roomType, String resortId, String groupName) {
        TuoguaGroupingManageModel model = (TuoguaGroupingManageModel) getiModelMap().get("0");
        model.saveOrUpdateTrailerList(roomType, resortId, groupName, new TuoguaGroupingManageModel.InfoHint2() {
            @Override
            public void success(statusBean isData) {
                getIView().saveOrUpdateTrailerListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().saveOrUpdateTrailerListFail(message);
            }
        });
    }

    @Override
    public void delTrailerList(String roomType) {
        TuoguaGroupingManageModel model = (TuoguaGroupingManageModel) getiModelMap().get("0");
        model.delTrailerList(roomType, new TuoguaGroupingManageModel.InfoHint3() {
            @Override
            public void success(statusBean isData) {
                getIView().delTrailerListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().delTrailerListFail(message);
            }
        });
    }

    @Override
    public void trailerListSort(String roomTypes) {
        TuoguaGroupingManageModel model = (TuoguaGroupingManageModel) getiModelMap().get("0");
        model.trailerListSort(roomTypes, new TuoguaGroupingManageModel.InfoHint4() {
            @Override
            public void success(statusBean isData) {
                getIView().trailerListSortSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().trailerListSortFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        TuoguaGroupingManageModel model = new TuoguaGroupingManageModel();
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
