/*
 * Backs the ChangjiaSetActivity screen: it submits an identity record, loads one existing record
 * by type, and uploads a file. getiModelMap registers two models: ChangjiaSetModel under key "0"
 * for the identity calls, and UpDataFileModel under key "1" for the upload. Each method takes its
 * model from a newly built map and starts the request with an anonymous callback. Every callback
 * is relayed to the matching view method, unless getIView() returns null when it fires. The upload
 * relays progress updates as well as its final success or failure.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.ChangjiaSetActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.ChangjiaSetContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.ChangjiaSetModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class ChangjiaSetPresenter extends BasePresenter<ChangjiaSetActivity> implements ChangjiaSetContract.Presenter {

    /**
     *   加载多个模块
     * @return
     */
    @Override
    public HashMap<String,IModel> getiModelMap() {
      // The argument order sets the keys. Swapping these two models would make the casts on keys
      // "0" and "1" below throw ClassCastException.
      return loadModelMap(new ChangjiaSetModel(), new UpDataFileModel());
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
            // For this presenter the loop runs twice, producing keys "0" and "1".
            modelMap.put(i+"", iModels[i]);
            L.i(this.getClass(),"i="+i);
        }
        return modelMap;
    }


    /**
     *   提交身份认证
     */
    @Override
    public void saveUserIdentity(String name, String idnnumber, String pz1, String pz2, String pz3, String uphone, String type, String IdNumber, String Project, String brand, String shopTitle, String type1) {
        // Key "0" holds the ChangjiaSetModel. All twelve arguments reach the model unchanged and
        // in the same order, with no checks here, so any field validation must happen before this
        // call or in the model.
        ChangjiaSetModel homePageHomeFModel = (ChangjiaSetModel) getiModelMap().get("0");
        homePageHomeFModel.saveUserIdentity(name, idnnumber, pz1, pz2, pz3, uphone, type, IdNumber, Project, brand, shopTitle, type1, new ChangjiaSetModel.InfoHint() {

            @Override
            public void fail(String error) {
                // getIView() is read again inside each callback, so a view that has gone by the
                // time the model answers is skipped instead of dereferenced.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveUserIdentityFail(error);
            }

            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveUserIdentitySuccess(data);
            }
        });
    }




    @Override
    public void findOne(Integer type) {
        ChangjiaSetModel homePageHomeFModel = (ChangjiaSetModel) getiModelMap().get("0");
        // Uses InfoHint2 rather than InfoHint because its success callback delivers a single
        // AttestationBean instead of a plain Object.
        homePageHomeFModel.findOne(type,new ChangjiaSetModel.InfoHint2() {

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOneFail(error);
            }

            @Override
            public void success(AttestationBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOneSuccess(bean);
            }
        });
    }

    @Override
    public void create(File file, String name) {
        // Key "1" is the UpDataFileModel, the second argument in getiModelMap. Casting the key "0"
        // entry here would fail.
        UpDataFileModel homeAddFModel = (UpDataFileModel) getiModelMap().get("1");
        homeAddFModel.create(file, name, new UpDataFileModel.InfoHint() {
            @Override
            public void operation(long bytesWritten, long contentLength, String tempPath, String name) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(bytesWritten,contentLength,tempPath,name);
            }

            @Override
            public void success(String data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(data);
            }

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(error);
            }
        });
    }


}
