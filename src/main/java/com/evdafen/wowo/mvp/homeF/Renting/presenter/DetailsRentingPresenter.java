/*
 * Drives the rental site details screen by loading a site and deleting it through a CoreModel.
 * Each request takes its model from a newly built map under key "0" and passes an anonymous
 * callback. That callback forwards the result or message to the matching
 * DetailsRentingContract.View method. Results are dropped if no view is attached when the callback
 * runs.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homeF.Renting.contract.DetailsRentingContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class DetailsRentingPresenter extends BasePresenter<DetailsRentingActivity> implements DetailsRentingContract.Presenter{

    //region 获得所有Module
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Builds a new map and a new CoreModel on each call, so get and deleteById each work on a
        // model instance of their own.
        return loadModelMap(new CoreModel());
    }

    //region 加载所有IModel
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Keys are the argument positions as strings, so the single CoreModel lands under "0",
            // the key both requests read.
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
    //endregion
    //endregion

    //详情
    @Override
    public void get(int uid) {
        CoreModel coreModel = (CoreModel) getiModelMap().get("0");
        coreModel.get(uid, new CoreModel.InfoHint3 () {
            @Override
            public void success(VOSite data) {
                // If the view is gone when the response arrives, the result is logged and
                // discarded instead of calling through a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(data);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(information);
            }
        });
    }

    //删除
    @Override
    public void deleteById(Integer uid) {
        ((CoreModel) getiModelMap().get("0")).deleteById(uid, new CoreModel.InfoHint15() {
            @Override
            public void success(Object result) {
                // This is the same null-view guard as in get, and the delete result is passed on
                // as an untyped Object.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(result);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(information);
            }
        });
    }


}
