/*
 * Presenter for DraftsActivity that issues HomeModel.get and relays its BaseError result or error
 * text to the view. The model map is rebuilt with a new HomeModel on each getiModelMap call, and
 * the model is looked up by key "0".
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.Drafts.DraftsActivity;
import com.evdafen.wowo.mvp.MyF.contract.DraftsContract;
import com.evdafen.wowo.mvp.homePage.model.HomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class DraftsPresenter extends BasePresenter<DraftsActivity> implements DraftsContract.DraftsPresenter {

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
        return loadModelMap(new HomeModel());
        }

@Override
public void get() {
        // The cast holds because getiModelMap places HomeModel first.
        HomeModel HomeModel = (HomeModel) getiModelMap().get("0");
        HomeModel.get(
        new HomeModel.InfoHint() {
@Override
public void successInfo(BaseError o) {
        // HomeModel's callback names are successInfo and failInfo; when no view is attached, the
        // reply stops here after L.e.
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Success(o);
        }

@Override
public void failInfo(String error) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Fail(error);
        }
        });
        }
        }
