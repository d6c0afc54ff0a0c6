/*
 * Presenter that sends two requests through the one ComplementChangjiaModel, which getiModelMap
 * places under key "0". manuInfo hands the model an image File and twelve string fields.
 * userRoleInfo asks for role data by user id and type. Each callback passes its result to a
 * distinct pair of view methods unless getIView() is null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.ComplementChangjiaActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.ComplementChangjiaContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ComplementChangjiaModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class ComplementChangjiaPresenter extends BasePresenter<ComplementChangjiaActivity> implements ComplementChangjiaContract.Presenter {
    @Override
    public void manuInfo(File image, String mfrsName, String brandType, String brandLogo, String contact, String contactRemark, String contactPhone, String longitude, String latitude, String contactAddress, String mfrsWebsite, String majorDes, String joinRvLeague) {
        // All thirteen arguments reach the model in the same order; longitude and latitude stay
        // strings, so this presenter does no parsing or range check on them.
        ComplementChangjiaModel model = (ComplementChangjiaModel) getiModelMap().get("0");
        model.manuInfo(image, mfrsName, brandType, brandLogo, contact, contactRemark, contactPhone, longitude, latitude, contactAddress, mfrsWebsite, majorDes, joinRvLeague, new ComplementChangjiaModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                // If getIView() is null the statusBean reaches no view method and only L.e is
                // called.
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
        ComplementChangjiaModel model = (ComplementChangjiaModel) getiModelMap().get("0");
        // userRoleInfo uses InfoHint2, whose success delivers a ComplementChangjiaBean, while
        // manuInfo's InfoHint delivers a statusBean.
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
        // Only key "0" is filled, so both actions use the same model class but each gets its own
        // new instance.
        return loadModelMap(new ComplementChangjiaModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // A fresh HashMap is built on every call; entries are keyed "0", "1" and so on by
        // position, and L.i is called for each index.
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
