/*
 * Bridges the certification screen and ChangjiaSetModel. Each call fetches the model, passes its
 * arguments straight through and supplies an anonymous callback that forwards success or failure
 * to the matching view method. If no view is attached when the reply arrives, the result is logged
 * and dropped.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangjiaSetActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.ChangjiaSetContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.ChangjiaSetModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

/**
 * Presenter for the manufacturer certification form; ChangjiaSetModel at slot "0" serves both calls.
 */
public class ChangjiaSetPresenter extends BasePresenter<ChangjiaSetActivity> implements ChangjiaSetContract.ChangjiaSetPresenter {
    @Override
    public void mfrsAuthentication(File mfrsAuthImage, File identityCardF, File identityCardC, File brandLogo, String userId, String mfrsName,
                                   String businessLicense, String legalRepresentative, String authName, String identityType, String identityNo,
                                   String isAgent, String mfrsType, String contact, String contactPhone, String latitude, String longitude,
                                   String contactAddress, String contactRemark, String mfrsWebsite, String majorDes, String brandType) {
        // getiModelMap builds a fresh map and model on every call, so each request gets its own
        // model instance; the cast relies on the first slot holding ChangjiaSetModel.
        ChangjiaSetModel model = (ChangjiaSetModel) getiModelMap().get("0");
        model.mfrsAuthentication(mfrsAuthImage, identityCardF, identityCardC, brandLogo, userId, mfrsName, businessLicense, legalRepresentative,
                authName, identityType, identityNo, isAgent, mfrsType, contact, contactPhone, latitude, longitude, contactAddress, contactRemark,
                mfrsWebsite, majorDes, brandType, new ChangjiaSetModel.InfoHint() {
                    @Override
                    public void success(ChangjiaSetBean isData) {
                        // The view is looked up when the reply arrives, not when the request
                        // starts; if it is gone by then, the reply is only logged.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().SuccessMfrsAuthentication(isData);
                        }
                    }

                    @Override
                    public void fail(String info) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().FailMfrsAuthentication(info);
                        }
                    }
                });
    }

    @Override
    public void mfrsgetInfo(String userId) {
        ChangjiaSetModel model = (ChangjiaSetModel) getiModelMap().get("0");
        // Follows the same path as the submit, with InfoHint2 carrying the stored data to
        // SuccessMfrsgetInfo.
        model.mfrsgetInfo(userId, new ChangjiaSetModel.InfoHint2() {
            @Override
            public void success(ChangjiaDataBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessMfrsgetInfo(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailMfrsgetInfo(info);
                }
            }
        });
    }

    /**
     * Overrides the base lookup so it always returns a new single-model map, never a cached one.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ChangjiaSetModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // Keys are array positions as strings: with one model the map is {"0": model}, and a
        // second model would go under "1".
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            // Logs each slot index as it is filled.
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
