/*
 * Presenter that pages through invite entries with the InviteModel under key "0" and sends
 * attention requests through the addAttentionModel under key "1". Both keys come from the argument
 * order in getiModelMap, which rebuilds the map on every call. Results go to view methods, and
 * nothing is delivered when getIView() is null.
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.InviteActivity;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.contract.InviteContract;
import com.evdafen.wowo.mvp.MyF.model.InviteModel;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class InvitePresenter extends BasePresenter<InviteActivity> implements InviteContract.Presenter {
    @Override
    public void inviteList(String userId, String friendId, String offsetpage, String pagesize) {
        // The cast matches because InviteModel is the first argument to loadModelMap in
        // getiModelMap.
        InviteModel model = (InviteModel) getiModelMap().get("0");
        // Like addModel, these callbacks skip the view call when the view has detached before
        // the response arrives.
        model.inviteList(userId, friendId, offsetpage, pagesize, new InviteModel.InfoHint() {
            @Override
            public void success(attentionBean isData) {
                // Unlike addModel, a null view here makes the callback return without calling L.e.
                if (getIView() != null) {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() != null) {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public void addModel(String userId, String friendId) {
        addAttentionModel model=(addAttentionModel)getiModelMap().get("1");
        model.addModel(userId, friendId, new addAttentionModel.InfoHint() {
            @Override
            public void success(addAttentionBean isData) {
                // A null view leaves the addAttentionBean undelivered and only calls L.e;
                // otherwise SuccessAddModel receives it.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessAddModel(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailAddModel(info);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Both models are constructed anew for every action, so this presenter keeps no model
        // state between requests.
        return loadModelMap(new InviteModel(),new addAttentionModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // With (InviteModel, addAttentionModel) the loop puts "0" and then "1", one entry per
        // model.
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
