/*
 * Sends the requests of the campsite save screen to four models and reports results to
 * saveUpdataCampsiteActivity: file upload, the save itself, icon lookup by label and a coordinate
 * range check. getiModelMap builds a new map per request, keyed by argument order: "0"
 * UpdataCampsiteModel, "1" UpDataFileModel, "2" CoreModel, "3" isCoordUsableModel. Every callback
 * drops its result when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.saveUpdataCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.saveUpdataCampsiteContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataCampsiteModel;
import com.evdafen.wowo.mvp.homeF.WoWo.model.getOne.isCoordUsableModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class saveUpdataCampsitePresenter extends BasePresenter<saveUpdataCampsiteActivity> implements saveUpdataCampsiteContract.Presenter {

    /**
     * Uploads the file with the given type through UpDataFileModel (key "1"); the callback has
     * three paths, namely success text, failure text and repeated progress reports.
     */
    @Override
    public void create(File file, String type) {
        ((UpDataFileModel) getiModelMap().get("1")).create(file,type, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().FileSuccess(infoString);
            }

            @Override
            public void fail(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().FileFail(infoString);
            }

            // Bytes read, total length, the done value and network speed go to Fileoperation
            // unchanged; each report passes the same view check, so progress stops reaching the
            // screen once the view is gone.
            @Override
            public void operation(long bytesRead, long contentLength, String done, String networkSpeed) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().Fileoperation(bytesRead,contentLength,done,networkSpeed);
            }
        });

    }

    /**
     * Twenty fields go in the same order to UpdataCampsiteModel (key "0"); that model's callback
     * names its paths successInfo and failInfo, and success delivers an updataSiteBean.
     */
    @Override
    public void saveCamp(Integer type, String name, String desc, PositioningSelectUtils position, String region, String code, String address, String contact,String phone, String website, String time,  String price, String snippet, String actImages,String[] preImages, String extr, String extraText, String extraValue, Integer[] serialNo, String[] islands) {
        ((UpdataCampsiteModel) getiModelMap().get("0")).saveCamp(type,name,desc,position,region,code,address,contact,phone,website,time,price,snippet,actImages,preImages,extr,extraText,extraValue,serialNo,islands, new UpdataCampsiteModel.InfoHint() {
         @Override
            public void successInfo(updataSiteBean info) {
             if (saveUpdataCampsitePresenter.this.getIView() == null){
                 L.e("666666666666666");
                 return;
             }
             saveUpdataCampsitePresenter.this.getIView().saveCampSuccess(info);
            }

            @Override
            public void failInfo(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().saveCampFail(infoString);
            }
       });
    }

    /**
     * The labels string is passed as is to CoreModel (key "2"), and success hands the view a list
     * of SaveUpMaintenanceBean_v3.
     */
    @Override
    public void findIconByLabel(String labels) {
        ((CoreModel) getiModelMap().get("2")).findIconByLabel(labels, new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> SaveUpMaintenanceBean) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().findIconByLabelSuccess(SaveUpMaintenanceBean);
            }

            @Override
            public void fail(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().findIconByLabelFail(infoString);
            }
        });
    }

    /**
     * The same range check as on the address search screen, but here the model sits under key "3"
     * because it is the fourth argument in getiModelMap.
     */
    @Override
    public void rangeVerify(Double lat, Double lon, Integer type, Integer distance) {
        ((isCoordUsableModel) getiModelMap().get("3")).rangeVerify( lat,  lon,  type,  distance, new isCoordUsableModel.InfoHint() {
            @Override
            public void success(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().rangeVerifySuccess( infoString);
            }

            @Override
            public void fail(String infoString) {
                if (saveUpdataCampsitePresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                saveUpdataCampsitePresenter.this.getIView().rangeVerifyFail( infoString);
            }
        });

    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each of the four request methods constructs all four models, even though it uses only
        // one of them.
        return loadModelMap(new UpdataCampsiteModel(),new UpDataFileModel(),new CoreModel(),new isCoordUsableModel());
    }

    // 管理model的集合
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Index strings become keys, so four models give "0" to "3"; a key outside that range
        // yields null from get.
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
}
