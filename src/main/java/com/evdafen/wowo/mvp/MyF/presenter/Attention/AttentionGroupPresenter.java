/*
 * Relays the attention-group actions of AttentionGroupActivity to attentionModel: deleting,
 * listing, saving and reordering groups. Each asynchronous outcome goes back to the matching
 * Success or Fail method of the view. Every action first calls getiModelMap, which builds a
 * one-entry map through loadModelMap. It then casts entry "0" to attentionModel and passes it an
 * anonymous callback. Each callback checks getIView() before touching the view, so a result that
 * arrives when no view is attached is logged and dropped instead of delivered.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Attention;

import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionGroupActivity;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.contract.Attention.AttentionGroupContract;
import com.evdafen.wowo.mvp.MyF.model.Attention.attentionModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class AttentionGroupPresenter extends BasePresenter<AttentionGroupActivity> implements AttentionGroupContract.Presenter {

    /**
     * Builds a new map holding a new attentionModel instance on every call; nothing is cached, so
     * each action works with its own model object.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new attentionModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are the decimal index written as a string. With one model the map is {"0" ->
        // attentionModel}, which is the key every action reads. An empty argument list yields an
        // empty map, and a later get("0") then returns null.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void deleteGroup(int userFollowCategoryId) {
        ((attentionModel) getiModelMap().get("0")).deleteGroup(userFollowCategoryId, new attentionModel.InfoHint3() {
            @Override
            public void fail(String eInfo) {
                // When getIView() returns null, the outcome is logged at error level and discarded
                // instead of calling a method on null.
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteGroupFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteGroupSuccess(mInfo);
            }
        });
    }

    @Override
    public void findGroup() {
        ((attentionModel) getiModelMap().get("0")).findGroup(new attentionModel.InfoHint2() {
            @Override
            public void fail(String eInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findGroupFail(eInfo);
            }

            @Override
            public void success(List<attentionGroupBean> mInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findGroupSuccess(mInfo);
            }
        });
    }

    @Override
    public void saveGroup(Integer followCategoryId, String title) {
        ((attentionModel) getiModelMap().get("0")).saveGroup(followCategoryId, title, new attentionModel.InfoHint3() {
            @Override
            public void fail(String eInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGroupFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGroupSuccess(mInfo);
            }
        });
    }

    @Override
    public void orderGroup(Integer[] followCategoryIds) {
        ((attentionModel) getiModelMap().get("0")).orderGroup(followCategoryIds, new attentionModel.InfoHint3() {
            @Override
            public void fail(String eInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().orderGroupFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if (null == getIView()) {
                    L.e("666666666666666");
                    return;
                }
                getIView().orderGroupSuccess(mInfo);
            }
        });
    }
}
