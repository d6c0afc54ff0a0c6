/*
 * Submits a report for a campsite and uploads files for it, relaying results to
 * UpdataCommentReportCampsiteActivity. A CoreModel handles the report and an UpDataFileModel
 * handles uploads, both rebuilt on each call and looked up by position keys. Every callback drops
 * its result if the view is null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.UpdataCommentContract;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class UpdataCommentReportCampsitePresenter extends BasePresenter<UpdataCommentReportCampsiteActivity> implements UpdataCommentContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The argument order fixes the keys: CoreModel becomes "0" and UpDataFileModel becomes
        // "1". Reordering these arguments would make the casts in saveReport and create fail.
        return loadModelMap(new CoreModel(),new UpDataFileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelHashMap=new HashMap<>();
        for(int i=0;i<iModels.length;i++) {
            // The key is the index converted to a string, for example index 1 becomes "1".
            modelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelHashMap;
    }


    /**
     * The photo and video arrays and the description are passed to the model as given; on success
     * the untyped result goes to saveReportSuccess.
     */
    @Override
    public void saveReport(Integer content, Integer type, String[] photos, String description, String[] videos) {
        ((CoreModel)getiModelMap().get("0")).saveReport(content, type, photos, description, videos, new CoreModel.InfoHint13() {
            @Override
            public void success(Object result) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveReportSuccess(result);
            }

            @Override
            public void fail(String errMag) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveReportFail(errMag);
            }
        });
    }

    /**
     * Uploads one file with the given type, and the model reports back through three callbacks:
     * success, progress and failure.
     */
    @Override
    public void create(File data, String type) {
        ((UpDataFileModel)getiModelMap().get("1")).create(data, type, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String res) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(res);
            }

            // Progress can arrive many times during an upload; pro, max, speed and fileUrl are
            // forwarded unchanged, so the view must work out any percentage itself.
            @Override
            public void operation(long pro, long max, String speed,String fileUrl) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(pro, max, speed, fileUrl);
            }

            @Override
            public void fail(String errMag) {
                // A failure reported after the view is gone is logged and dropped, just like
                // success and progress.
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(errMag);
            }
        });
    }
}
