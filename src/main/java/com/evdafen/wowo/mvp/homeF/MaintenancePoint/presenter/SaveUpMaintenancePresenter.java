/*
 * Presenter for the shop/workstation form: it saves a site, looks up icons by label and uploads
 * files for SaveUpMaintenanceActivity. getiModelMap builds three models, keyed "0"
 * SaveUpMaintenanceModel, "1" UpDataFileModel and "2" CoreModel. saveRepair, create and
 * findIconByLabel each fetch their model by that key and cast it. Every callback forwards its
 * result to the matching view method, or only logs when no view is attached. Nothing is stored
 * between calls, so an uploaded file's result reaches saveRepair only through the view's
 * arguments.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveUpMaintenanceActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveUpMaintenanceContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveUpMaintenanceModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveUpMaintenancePresenter extends BasePresenter<SaveUpMaintenanceActivity> implements SaveUpMaintenanceContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument positions become keys, so this order fixes "0" save model, "1" upload model and
        // "2" CoreModel; reordering breaks the casts in all three request methods.
        return loadModelMap(new SaveUpMaintenanceModel(),new UpDataFileModel(),new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // For these three models the loop runs i = 0, 1, 2 and logs each index while building the
        // map.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * Passes all eleven site fields unchanged and in order to the model at key "0"; the
     * updataSiteBean result is handed to the view's Success method.
     */
    @Override
    public void saveRepair(Integer sId, String photoAddrus, PositioningSelectUtils positiontion, String introduce, String sTel, String stTime, Integer[] labelIds, String lics, String otherimg,boolean siteSetOrOut, String[] serviceTypes) {
        ((SaveUpMaintenanceModel) getiModelMap().get("0")).saveRepair(sId,photoAddrus,positiontion,introduce,sTel,stTime,labelIds,lics,otherimg,siteSetOrOut,serviceTypes, new SaveUpMaintenanceModel.InfoHint() {
            @Override
            public void success(updataSiteBean info) {
                // Null view means the response arrives with no screen attached; it is logged and
                // dropped.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Success(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Fail(errorMsg);
                }
            }
        });
    }

    /**
     * Uses CoreModel from key "2" here, not "0" as in the detail presenter, because this map holds
     * two models ahead of it.
     */
    @Override
    public void findIconByLabel(String label) {//根据标签加载图标地址
        ((CoreModel) getiModelMap().get("2")).findIconByLabel(label, new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> info) {
                // The icon list is passed to the view as returned, with no filtering or empty
                // check.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().findIconByLabelSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().findIconByLabelFail(errorMsg);
                }
            }
        });
    }

    /**
     * Uploads go through the model at key "1"; the info string is forwarded untouched.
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
