package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.UpPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UpPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.UpPinpaiContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.UpPinpaiModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

/**
 * Connects UpPinpaiActivity to UpPinpaiModel: brandUpload passes the file and name to the model
 * and routes its fail or success callback to the matching view method. Results that come back
 * after the view is gone are logged and dropped.
 */
public class UpPinpaiPresenter extends BasePresenter<UpPinpaiActivity> implements UpPinpaiContract.UpPinpaiPresenter {


    /**
     * Each upload creates a new UpPinpaiModel through getiModelMap and takes it from key "0", the
     * first model registered.
     */
    @Override
    public void brandUpload(File file, String name) {
        ((UpPinpaiModel) getiModelMap().get("0"))
                .brandUpload(file,name, new UpPinpaiModel.InfoHint() {
                    @Override
                    public void fail(String msg) {
                        // The upload finishes asynchronously, so the view may already be detached;
                        // returning avoids calling a method on null.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().FailBrandUpload(msg);
                    }

                    @Override
                    public void success(UpPinpaiBean bean) {
                        // Same detached-view guard as the failure path, so a late success is
                        // discarded too.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().SuccessBrandUpload(bean);
                    }
                });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpPinpaiModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(final IModel... mModel) {
        // Keys are each model's index as a string, so a single UpPinpaiModel is stored under "0",
        // which is the key brandUpload reads.
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < mModel.length; i++) {
            modelMap.put("" + i, mModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
