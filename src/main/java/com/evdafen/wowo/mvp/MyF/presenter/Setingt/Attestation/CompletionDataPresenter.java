/*
 * Presenter that combines two models. CompletionDataModel under key "0" handles rentInfo, which
 * passes an image File with issuer, location and description strings, and complementAuth, which
 * passes the idCardfaces File. ComplementChangjiaModel under key "1" handles userRoleInfo.
 * rentInfo and complementAuth both report to the view's Success and Fail methods, while
 * userRoleInfo reports to SuccessUserRoleInfo and FailUserRoleInfo. Each callback checks
 * getIView() for null first.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.CompletionDataActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.CompletionDataContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ComplementChangjiaModel;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.CompletionDataModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class CompletionDataPresenter extends BasePresenter<CompletionDataActivity> implements CompletionDataContract.Presenter {
    @Override
    public void rentInfo(File image, String issuer, String longitude, String latitude, String contactAddress, String majorDes) {
        // getiModelMap runs for each action and builds new models, so rentInfo and complementAuth
        // never share a CompletionDataModel instance.
        CompletionDataModel model = (CompletionDataModel) getiModelMap().get("0");
        model.rentInfo(image, issuer, longitude, latitude, contactAddress, majorDes, new CompletionDataModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public void complementAuth(File idCardfaces) {
        CompletionDataModel model = (CompletionDataModel) getiModelMap().get("0");
        // complementAuth reuses CompletionDataModel.InfoHint and the same Success and Fail view
        // methods as rentInfo, so the view gets a statusBean with no sign of which request
        // produced it.
        model.complementAuth(idCardfaces, new CompletionDataModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public void userRoleInfo(String userid, String type) {
        // Key "1" holds ComplementChangjiaModel because it is the second argument in getiModelMap;
        // the same model class and InfoHint2 callback also serve ComplementChangjiaPresenter's
        // userRoleInfo.
        ComplementChangjiaModel model=(ComplementChangjiaModel)getiModelMap().get("1");
        model.userRoleInfo(userid, type, new ComplementChangjiaModel.InfoHint2() {
            @Override
            public void success(ComplementChangjiaBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessUserRoleInfo(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailUserRoleInfo(info);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The argument order here fixes the keys used above: CompletionDataModel → "0",
        // ComplementChangjiaModel → "1".
        return loadModelMap(new CompletionDataModel(),new ComplementChangjiaModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // Each model goes in under its index as a string; with two models the loop runs for i = 0
        // and i = 1 and calls L.i twice.
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
