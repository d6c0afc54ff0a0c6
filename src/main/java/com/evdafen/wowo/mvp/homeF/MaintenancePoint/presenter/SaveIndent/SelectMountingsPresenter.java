/*
 * Presenter that only uploads files, for SelectUpMountingsActivity. getiModelMap holds a single
 * UpDataFileModel under key "0". create hands the file and info to it with a callback that relays
 * progress, success and failure to the view, or logs when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectUpMountingsActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectMountingsContract;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class SelectMountingsPresenter extends BasePresenter<SelectUpMountingsActivity> implements SelectMountingsContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The only model, so it sits at key "0", the key create reads.
        return loadModelMap(new UpDataFileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys follow argument positions as strings; one argument yields just "0".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * A new UpDataFileModel serves each upload, since getiModelMap is called afresh.
     */
    @Override
    public void create(File file, String info) {//上传文件
        ((UpDataFileModel) getiModelMap().get("0")).create(file,info, new UpDataFileModel.InfoHint() {
            @Override
            public void operation(long bytesWritten, long contentLength, String info2, String info3) {
                // Without an attached view the callback only logs and discards the data.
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
