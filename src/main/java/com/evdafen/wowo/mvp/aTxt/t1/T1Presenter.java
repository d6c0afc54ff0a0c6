/*
 * Passes a file upload to T1Model and forwards success or failure to T1Activity, leaving upload
 * progress unhandled.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class T1Presenter extends BasePresenter<T1Activity> implements T1Contract.T1Presenter {
    /**
     * Looks the model up under "login", the only key loadModelMap creates; any other key would
     * return null.
     */
    @Override
    public void data(File upload) {
        ((T1Model) getiModelMap().get("login")).data(upload, new T1Model.InfoHint() {
            @Override
            public void onProgress(long numberOfBytesRead, long totalBytes) {

            }

            @Override
            public void successInfo(BaseError isData) {
                getIView().Success(isData);
            }

            @Override
            public void failInfo(String msg) {
                L.e("LoginPresenter.failInfo", msg);
                getIView().Fail(msg);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new T1Model());
    }

    /**
     * Uses only the first model and stores it under "login". Calling it with no models throws
     * ArrayIndexOutOfBoundsException, and extra models are ignored.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        hashMap.put("login", iModels[0]);
        return hashMap;
    }
}
