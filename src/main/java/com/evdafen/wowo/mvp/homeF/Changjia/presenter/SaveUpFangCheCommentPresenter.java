/*
 * Presenter for posting a comment with images on a topic. rvComment passes the images, topic id
 * and type, text and sender id to a SaveUpFangCheCommentModel. It then forwards the model's
 * statusBean or failure message to SaveUpFangCheCommentActivity. getiModelMap() supplies a new
 * model on each call, retrieved under key "0". When getIView() is null, either outcome is just
 * logged.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpFangCheCommentActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpFangCheCommentContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpFangCheCommentModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveUpFangCheCommentPresenter extends BasePresenter<SaveUpFangCheCommentActivity> implements
        SaveUpFangCheCommentContract.SaveUpFangCheCommentPresenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new SaveUpFangCheCommentModel()
        );
    }

    /**
     * No check is made here on imgs or the strings; they reach the model exactly as received, in
     * the order the model's rvComment expects.
     */
    @Override
    public void rvComment(List<File> imgs, String topicId, String topicType, String content, String fromUid) {
        ((SaveUpFangCheCommentModel) getiModelMap().get("0")).rvComment(
                imgs,
                topicId,
                topicType,
                content,
                fromUid,
                new SaveUpFangCheCommentModel.InfoHint() {
                    @Override
                    public void success(statusBean isData) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().rvCommentSuccess(isData);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // Failures are dropped with a log line when no view is attached, matching
                        // the success path.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().rvCommentFail(msg);
                        }
                    }
                }
        );
    }

    /**
     * Keys are "0", "1" and so on by position; only "0" is filled and read in this class.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
