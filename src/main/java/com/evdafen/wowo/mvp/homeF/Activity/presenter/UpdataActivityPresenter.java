/*
 * Backs the activity editing screen with two independent flows. saveActivity passes the form
 * fields to UpdataActivityModel at key "0". create uploads one file through UpDataFileModel at key
 * "1" and streams progress to the view. Nothing here ties a save to an upload, and every callback
 * drops its result when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.UpdataActivityActivity;
import com.evdafen.wowo.mvp.homeF.Activity.contract.UpdataActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.UpdataActivityModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class UpdataActivityPresenter extends BasePresenter<UpdataActivityActivity> implements UpdataActivityContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpdataActivityModel(),new UpDataFileModel());
    }
    @Override
    public void saveActivity(Integer activityType, String activityTitle, PositioningSelectUtils positioningSelectUtils, String address, String activityDetails, String startDate, String endDate, Integer number, String phone, Integer activityCost, Integer signInChoice, Integer activityStatus, String[] files) {
        UpdataActivityModel model = (UpdataActivityModel) getiModelMap().get("0");
        // Thirteen values plus the callback are passed by position. Several share a type (the
        // Integers number, activityCost, signInChoice and activityStatus, and the Strings
        // startDate, endDate and phone), so swapping two of them still compiles but sends the
        // wrong field.
        model.saveActivity(activityType,activityTitle,positioningSelectUtils, address, activityDetails, startDate, endDate, number, phone, activityCost, signInChoice, activityStatus, files, new UpdataActivityModel.InfoHint() {
            @Override
            public void failInfo(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().Fail(msg);
            }
            @Override
            public void successInfo(updataSiteBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().Success(bean);
            }
        });
    }
    @Override
    public void create(File file, String type) {
        // The cast depends on UpDataFileModel being the second argument to loadModelMap.
        UpDataFileModel model = (UpDataFileModel) getiModelMap().get("1");
        model.create(file, type, new UpDataFileModel.InfoHint() {
            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(msg);
            }

            @Override
            public void operation(long bytesWritten, long totalSize, String type, String file) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // upload progress
                getIView().Fileoperation( bytesWritten,totalSize,type, file);
            }

            @Override
            public void success(String imgUrl) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // On success the model gives only the uploaded file's URL string, which is
                // forwarded unchanged.
                getIView().FileSuccess(imgUrl);
            }

        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // Index 0 maps to UpdataActivityModel and index 1 to UpDataFileModel, in argument order.
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
