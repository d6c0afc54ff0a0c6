/*
 * Supplies UpListActivity with the current user's identity records. findOwnUserIdentity asks
 * AttestationListModel, found under key "1" of a map that getiModelMap rebuilds on each call with
 * FHomeAdModel under "0". It hands the list or the error message to the view unless getIView() is
 * null, in which case it logs and returns.
 */
package com.evdafen.wowo.mvp.homePage.presenter;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.AttestationListModel;
import com.evdafen.wowo.mvp.homePage.activity.UpListActivity;
import com.evdafen.wowo.mvp.homePage.contract.UpListContract;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class UpListPresenter extends BasePresenter<UpListActivity>implements UpListContract.Presenter{
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // FHomeAdModel takes key "0", which puts AttestationListModel on "1", the key
        // findOwnUserIdentity reads.
        return loadModelMap(new FHomeAdModel(), new AttestationListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models){
        HashMap<String,IModel> iModelMap =new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelMap.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }

    /**
     * Passes null for the three leading arguments, so no values of its own reach the model; only
     * the listener is supplied.
     */
    @Override
    public void findOwnUserIdentity() {
        ((AttestationListModel) getiModelMap().get("1")).findOwnUserIdentity(null,null,null,new AttestationListModel.InfoHint() {
            @Override
            public void success(List<AttestationBean> s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findOwnUserIdentitySuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findOwnUserIdentityFail(msg);
            }
        });
    }
}
