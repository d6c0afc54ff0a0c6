/*
 * Presenter that fetches a BaseError result through u6a21u677fModel and hands it to the attached
 * u6a21u677fActivity. get() builds a fresh model map via getiModelMap, takes the model stored
 * under "0", and passes an InfoHint whose callbacks forward success or failure to the view, or
 * drop the result when no view is attached.
 */
package com.evdafen.wowo.mvp.Mvpu6a21u677f.presenter;

import com.evdafen.wowo.mvp.Mvpu6a21u677f.activity.u6a21u677fActivity;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.contract.u6a21u677fContract;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.model.u6a21u677fModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class u6a21u677fPresenter extends BasePresenter<u6a21u677fActivity> implements u6a21u677fContract.u6a21u677fPresenter {

@Override
public HashMap<String, IModel> loadModelMap(IModel... iModels) {

        HashMap<String, IModel> map = new HashMap<>();

        for (int i = 0; i < iModels.length; i++) {
        map.put("" + i, iModels[i]);
        L.i(getClass(), "i=" + i);
        }
        return map;
        }

@Override
public HashMap<String, IModel> getiModelMap() {
        // Builds a new map holding a new model on every call, so nothing is reused between
        // requests.
        return loadModelMap(new u6a21u677fModel());
        }

@Override
public void get() {
        u6a21u677fModel u6a21u677fModel = (u6a21u677fModel) getiModelMap().get("0");
        u6a21u677fModel.get(
        new u6a21u677fModel.InfoHint() {
@Override
public void success(BaseError o) {
        // If no view is attached when the callback runs, L.e is called and the result is
        // discarded.
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Success(o);
        }

@Override
public void fail(String error) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Fail(error);
        }
        });
        }
        }
