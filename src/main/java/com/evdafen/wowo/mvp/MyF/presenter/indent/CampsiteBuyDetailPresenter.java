/*
 * Drives a campsite-purchase detail screen: it loads one purchase by id and cancels one by id
 * through a CampsiteBuyDetailModel, then hands the model's asynchronous result to the attached
 * CampsiteBuyDetailActivity. Each request builds its model map afresh and takes the model under
 * key "0". Each callback reads getIView() when the result arrives, and if that returns null it
 * logs an error and returns without delivering anything.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyDetailActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.CampsiteBuyDetailBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CampsiteBuyDetailContract;
import com.evdafen.wowo.mvp.MyF.model.indent.CampsiteBuyDetailModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CampsiteBuyDetailPresenter extends BasePresenter<CampsiteBuyDetailActivity> implements CampsiteBuyDetailContract.Presenter {



    /**
     * Creates a new CampsiteBuyDetailModel on every call, so the two request methods never share a
     * model instance.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CampsiteBuyDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }


    @Override
    public void getByIdCampsiteBuy(Integer id) {
        ((CampsiteBuyDetailModel) getiModelMap().get(0 + "")).getByIdCampsiteBuy(id, new CampsiteBuyDetailModel.InfoHint() {
            @Override
            public void success(CampsiteBuyDetailBean indentLease) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getByIdCampsiteBuySuccess(indentLease);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getByIdCampsiteBuyFail(message);
            }
        });
    }

    /**
     * Cancelling uses the InfoHint2 callback, whose success payload is an untyped Object passed
     * unchanged to cancelCampsiteBuySuccess.
     */
    @Override
    public void cancelCampsiteBuy(Integer id) {
        ((CampsiteBuyDetailModel) getiModelMap().get(0 + "")).cancelCampsiteBuy(id, new CampsiteBuyDetailModel.InfoHint2() {
            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelCampsiteBuySuccess(o);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelCampsiteBuyFail(message);
            }
        });
    }


}
