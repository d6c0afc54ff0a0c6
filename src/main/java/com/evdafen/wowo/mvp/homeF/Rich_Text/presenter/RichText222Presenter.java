/*
 * Starts a file upload in the model and passes its progress, success and failure callbacks on to
 * the attached view. Each callback first checks for a view; if none is attached when the report
 * arrives, it logs a line and drops the report. The model comes from getiModelMap under key "0",
 * the first key that loadModelMap assigns.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.presenter;

import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.Rich_Text.contract.RichTextContract;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class RichText222Presenter extends BasePresenter<RichText222Activity> implements RichTextContract.RichTextPresenter {

    @Override
    public void create(File file, String Key) {
        ((UpDataFileModel) getiModelMap().get("0")).create(file, Key, new UpDataFileModel.InfoHint() {
            @Override
            public void operation(long current, long max, String key, String filename) {
                // The view can be detached before the upload reports back, so every callback
                // checks for it before forwarding.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(current,max,key,filename);
            }

            @Override
            public void success(String Url) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(Url);
            }

            @Override
            public void fail(String Url) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(Url);
            }
        });
    }

    /**
     * Builds a new map, holding a new UpDataFileModel, on every call, so each create call uploads
     * through its own model instance.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpDataFileModel());
    }


    /**
     * Each model is keyed by its position as a string, so the first one is "0" and the second "1";
     * no arguments give an empty map.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            modelMap.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return modelMap;
    }
}
