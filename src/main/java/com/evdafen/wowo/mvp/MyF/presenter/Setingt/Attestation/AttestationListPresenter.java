/*
 * Backs the attestation list screen. findOwnUserIdentity passes the keyword, type and status
 * filters to an AttestationListModel. The model answers asynchronously through an InfoHint
 * callback, which hands the bean list or the error text to the AttestationListActivity view. The
 * model comes from getiModelMap, which wraps it in a map keyed by argument position, so it is
 * looked up with key "0".
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.AttestationListContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.AttestationListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class AttestationListPresenter extends BasePresenter<AttestationListActivity> implements AttestationListContract.Presenter {

    /**
     *   加载多个模块
     * @return
     */
    @Override
    public HashMap<String,IModel> getiModelMap() {
      // Each call builds a new map around a new AttestationListModel, so each request below uses a
      // fresh model instance rather than a stored one.
      return loadModelMap(new AttestationListModel());
    }

    /**
     * 映射  I  Model
     * @param iModels  多个或一个
     * @return
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Keys are the argument positions as strings, so the first model is "0" and a second
            // would be "1". With no arguments the loop does not run and the map is empty.
            modelMap.put(i+"", iModels[i]);
            L.i(this.getClass(),"i="+i);
        }
        return modelMap;
    }



    /**
     *  查询数据
     */
    @Override
    public void findOwnUserIdentity(String keyword, Integer type, Integer status) {
        // The cast depends on getiModelMap passing an AttestationListModel as its first argument,
        // which is what key "0" refers to.
        AttestationListModel homePageHomeFModel = (AttestationListModel) getiModelMap().get("0");
        homePageHomeFModel.findOwnUserIdentity(keyword,type, status, new AttestationListModel.InfoHint() {



            @Override
            public void fail(String error) {
                // If getIView() returns null there is no view to update, so the result is dropped
                // here rather than calling a method on null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnUserIdentityFail(error);
            }

            @Override
            public void success(List<AttestationBean> data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnUserIdentitySuccess(data);
            }
        });
    }
}
