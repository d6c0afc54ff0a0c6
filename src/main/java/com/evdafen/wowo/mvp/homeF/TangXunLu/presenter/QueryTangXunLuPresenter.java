/*
 * Bridges the directory screen to two models: QueryTangXunLuModel for the card search and
 * fansModel for following and unfollowing. Each request looks up its model by the string key of
 * that model's position in loadModelMap. It then forwards the model's success or failure to the
 * matching view callback, and drops the result when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.presenter;

import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryTangXunLuActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryTangXunLuContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.model.QueryTangXunLuModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 通讯录
 */
public class QueryTangXunLuPresenter extends BasePresenter<QueryTangXunLuActivity> implements QueryTangXunLuContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // This builds a fresh map with new model instances on every call, so each request uses its
        // own model objects. The argument order fixes the keys, "0" for QueryTangXunLuModel and
        // "1" for fansModel, and the casts below depend on that order.
        return loadModelMap(new QueryTangXunLuModel(), new fansModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            // Keys are the decimal index as a string, so models[0] gets "0" and models[1] gets
            // "1".
            map.put("" + i, models[i]);
        }
        return map;
    }

    /**
     * The answer comes back later, so the view is fetched when the callback runs, and the call is
     * skipped when getIView() returns null.
     */
    @Override
    public void find(String searchKey, String page, String limit, String sort, String order) {
        ((QueryTangXunLuModel) getiModelMap().get("0")).find(searchKey, page, limit, sort, order, new QueryTangXunLuModel.InfoHint() {
            @Override
            public void success(List<QueryTangXunLuBean> data) {
                if (getIView() != null) {
                    getIView().findSuccess(data);
                }
            }

            @Override
            public void fail(String msg) {
                if (getIView() != null) {
                    getIView().findFail(msg);
                }
            }
        });
    }

    /**
     * otherUserId goes unchanged to fansModel.saveFollow, and both outcomes reach the view through
     * the save-follow callbacks.
     */
    @Override
    public void saveFollow(int otherUserId) {
        ((fansModel) getiModelMap().get("1")).saveFollow(otherUserId, new fansModel.InfoHint2() {
            @Override
            public void success(Object data) {
                if (getIView() != null) {
                    getIView().saveFollowSuccess(data);
                }
            }

            @Override
            public void fail(String data) {
                if (getIView() != null) {
                    getIView().saveFollowFail(data);
                }
            }
        });
    }

    /**
     * Mirrors saveFollow, but calls fansModel.deleteFollow and reports through the delete-follow
     * callbacks.
     */
    @Override
    public void deleteFollow(int otherUserId) {
        ((fansModel) getiModelMap().get("1")).deleteFollow(otherUserId, new fansModel.InfoHint2() {
            @Override
            public void success(Object data) {
                if (getIView() != null) {
                    getIView().deleteFollowSuccess(data);
                }
            }

            @Override
            public void fail(String data) {
                if (getIView() != null) {
                    getIView().deleteFollowFail(data);
                }
            }
        });
    }
}
