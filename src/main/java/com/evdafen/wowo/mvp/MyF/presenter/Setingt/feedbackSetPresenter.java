/*
 * Backs feedbackSetActivity's feedback form with two models. UpDataFileModel uploads a file and
 * reports progress, and UpdataWoWoReportModel submits the feedback text with an array of images.
 * Registration order places UpdataWoWoReportModel under key "0" and UpDataFileModel under "1", and
 * each method casts the entry it reads. Every callback forwards to the view only while getIView()
 * is non-null, so results arriving after the view is gone are logged and dropped.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.feedbackSetActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.feedbackSetContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWoReportModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class feedbackSetPresenter extends BasePresenter<feedbackSetActivity> implements feedbackSetContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Keep this order: saveFeedback reads "0" and create reads "1", so reversing the arguments
        // would break both casts.
        return loadModelMap(
                new UpdataWoWoReportModel(),
                new UpDataFileModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Example: these two arguments produce {"0" -> UpdataWoWoReportModel, "1" ->
        // UpDataFileModel}.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void create(File file, String filePart) {
        ((UpDataFileModel) getiModelMap().get("1")).create(file, filePart, new UpDataFileModel.InfoHint() {

            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(eInfo);
            }

            @Override
            public void success(String imgUrl) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(imgUrl);
            }

            @Override
            public void operation(long currentBytes, long totalBytes, String mark, String filePart) {
                // Progress callbacks are guarded like the others, so no progress reaches the view
                // after getIView() returns null.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(currentBytes, totalBytes, mark, filePart);
            }
        });
    }

    @Override
    public void saveFeedback(String content, String[] img) {
        ((UpdataWoWoReportModel) getiModelMap().get("0")).saveFeedback(content, img,new UpdataWoWoReportModel.InfoHint() {
            @Override
            public void failInfo(String eInfo) {
                // A null view means the submission result is logged and not delivered.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(eInfo);
            }

            @Override
            public void successInfo(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(mInfo);
            }
        });
    }
}
