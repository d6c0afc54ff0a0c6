/*
 * Loads one page of the resort list through a new CampsiteManageListModel on each request. It
 * forwards the CampsiteManageListBean or error message to CampsiteManageListActivity through the
 * model's InfoHint callback.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.CampsiteManageListActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.CampsiteManageListContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.CampsiteManageListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CampsiteManageListPresenter extends BasePresenter<CampsiteManageListActivity> implements CampsiteManageListContract.Presenter {


    @Override
    public void myResortList(String pagesize, String offsetpage) {
        CampsiteManageListModel model = (CampsiteManageListModel) getiModelMap().get("0");
        // The model receives offsetpage before pagesize, which is the reverse of this method's
        // parameter order, so callers of myResortList pass pagesize first.
        model.myResortList(offsetpage, pagesize, new CampsiteManageListModel.InfoHint() {
            @Override
            public void success(CampsiteManageListBean isData) {
                // Neither callback checks getIView() for null, so a view must be attached when the
                // model answers.
                getIView().myResortListSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().myResortListFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model is created on every call, so each request gets its own instance and map.
        CampsiteManageListModel model = new CampsiteManageListModel();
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
