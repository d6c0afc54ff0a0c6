/*
 * Presenter for a user list screen that sends a user query or an add request to models and returns
 * each result to UserShowActivity. user() and addModel() each rebuild the model map through
 * getiModelMap(), where position decides the key. UserShowModel sits at "0" and addAttentionModel
 * at "1", and each method casts the entry it expects. Each anonymous InfoHint callback hands
 * success data or the failure message to the view, or logs and discards it when getIView() is
 * null.
 */
package com.evdafen.wowo.mvp.homeF.Seek.presenter;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.homeF.Seek.activity.UserShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.UserShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.model.UserShowModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class UserShowPresenter extends BasePresenter<UserShowActivity> implements UserShowContract.UserShowPresenter {
    @Override
    public void user(String query, String pageNum, String pageSize, String userId) {
        ((UserShowModel) getiModelMap().get("0")).user(query,pageNum,pageSize,userId,new UserShowModel.InfoHint() {
            @Override
            public void success(UserShowBean data) {
                // Without this check a late callback arriving after the view detached would call a
                // method on null.
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessUserShow(data);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);
            }
        });
    }

    @Override
    public void addModel(String memberId, String otherId) {
        ((addAttentionModel) getiModelMap().get("1")).addModel(memberId, otherId, new addAttentionModel.InfoHint() {
            @Override
            public void success(addAttentionBean data) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessAddModel(data);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().FailAddModel(msg);
            }
        });
    }


    /**
     * 这里传入所有的Model
     */

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // New models are built on each call rather than cached, so nothing is shared between
        // requests.
        return loadModelMap(
                new UserShowModel(),
                new addAttentionModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Index i becomes the string key, for example the second model is stored as "1".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
