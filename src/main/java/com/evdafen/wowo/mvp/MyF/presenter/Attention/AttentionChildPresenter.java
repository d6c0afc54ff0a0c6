/*
 * Presenter that sends group requests to the model stored under key "0" and attention requests to
 * the model under key "1". Each action passes its arguments plus an anonymous callback, and the
 * callback hands the resulting bean or message to the matching view method. Keys come from the
 * argument order in getiModelMap. Every view call is guarded because getIView() can return null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Attention;

import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionChildActivity;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.contract.Attention.AttentionChildContract;
import com.evdafen.wowo.mvp.MyF.model.Attention.AttentionChildModel;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class AttentionChildPresenter extends BasePresenter<AttentionChildActivity> implements AttentionChildContract.AttentionChildPresenter {
    @Override
    public void showGroupInfo(String groupId, String userId, String offsetpage, String pagesize) {
        // getiModelMap() builds a new map with new model instances on every call, so no model
        // object is shared between actions; AttentionChildModel sits under "0" only because it is
        // the first argument there.
        AttentionChildModel model = (AttentionChildModel) getiModelMap().get("0");
        model.showGroupInfo(groupId, userId, offsetpage, pagesize, new AttentionChildModel.InfoHint() {
            @Override
            public void success(attentionBean isData) {
                // When getIView() is null the attentionBean reaches no view method and only L.e is
                // called; otherwise Success receives it unchanged.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(info);
                }
            }
        });
    }

    @Override
    public void addModel(String userId, String friendId) {
        // Key "1" is the second argument of getiModelMap; swapping those arguments would make this
        // cast throw ClassCastException.
        addAttentionModel model=(addAttentionModel)getiModelMap().get("1");
        model.addModel(userId, friendId, new addAttentionModel.InfoHint() {
            @Override
            public void success(addAttentionBean isData) {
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
    public void addFriendIntoGroup(String groupId, String userId, String friendIds) {
        AttentionChildModel model = (AttentionChildModel) getiModelMap().get("0");
        // Uses the same InfoHint as showGroupInfo, so the result is also an attentionBean, but it
        // reaches the view through SuccessaddFriendIntoGroup and FailaddFriendIntoGroup instead.
        model.addFriendIntoGroup(groupId, userId, friendIds, new AttentionChildModel.InfoHint() {
            @Override
            public void success(attentionBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessaddFriendIntoGroup(isData);
                }
            }

            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailaddFriendIntoGroup(info);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new AttentionChildModel(), new addAttentionModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // Keys are each array position as a string: with (AttentionChildModel, addAttentionModel)
        // the map is {"0" → AttentionChildModel, "1" → addAttentionModel}; an empty array gives an
        // empty map, and get would then return null to the callers above.
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
