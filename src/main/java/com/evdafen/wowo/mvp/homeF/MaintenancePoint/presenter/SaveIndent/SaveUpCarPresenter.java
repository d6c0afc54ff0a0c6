/*
 * Presenter for the car form: it saves a car record and uploads files for SaveUpCarActivity.
 * getiModelMap places SaveUpCarModel at key "0" and UpDataFileModel at key "1". saveMyCar reads
 * the first model and create reads the second. Each passes an anonymous callback that forwards
 * progress, success or failure to the view, or just logs when the view is missing. Models are
 * rebuilt on every request, so no state carries over between calls.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent;

import com.evdafen.wowo.mvp.MyF.activity.myCar.SaveUpCarActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SaveUpCarContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent.SaveUpCarModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class SaveUpCarPresenter extends BasePresenter<SaveUpCarActivity> implements SaveUpCarContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Fresh model instances each call; the car model must stay first and the upload model
        // second to match the keys used below.
        return loadModelMap(new SaveUpCarModel(),new UpDataFileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are "0", "1", … in argument order, so the two models here map to "0" and "1".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * Forwards the six car fields unchanged to the model at key "0"; the Object result reaches
     * saveMyCarSuccess uninspected.
     */
    @Override
    public void saveMyCar(String id, Integer sId, Integer carType, String photoAddrus, String introduce, String sTel) {
        ((SaveUpCarModel) getiModelMap().get("0")).saveMyCar(id,sId,carType,photoAddrus,introduce,sTel, new SaveUpCarModel.InfoHint() {
            @Override
            public void success(Object info) {
                // A missing view drops the result after logging, avoiding a null dereference.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().saveMyCarSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().saveMyCarFail(errorMsg);
                }
            }
        });
    }

    /**
     * Uploads via the model at key "1"; progress, success and failure each get their own view
     * method.
     */
    @Override
    public void create(File file, String info) {//上传文件
        ((UpDataFileModel) getiModelMap().get("1")).create(file,info, new UpDataFileModel.InfoHint() {
            @Override
            public void operation(long bytesWritten, long contentLength, String info2, String info3) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Fileoperation(bytesWritten,contentLength,info2,info3);
                }
            }

            @Override
            public void success(String info) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().FileSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().FileFail(errorMsg);
                }
            }
        });
    }
}
