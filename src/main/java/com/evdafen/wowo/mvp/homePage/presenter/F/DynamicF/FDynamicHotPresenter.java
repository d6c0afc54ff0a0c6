/*
 * Connects the discovery-feed fragment to three data models. Each contract method looks up a model
 * by string key in the map from getiModelMap(), casts it and calls it with the caller's arguments
 * plus an anonymous callback. That callback forwards success data or the failure message to the
 * matching view method. Keys follow argument order in loadModelMap, so "0" is the DynamicHotModel,
 * "1" the CoreModel and "2" the fansModel. Each lookup builds a fresh map with new model
 * instances, so no model state is kept between calls.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF;

import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.FDynamicContract;
import com.evdafen.wowo.mvp.homePage.fragment.DynamicF.DynamicHotFragment;
import com.evdafen.wowo.mvp.homePage.model.DynamicF.DynamicHotModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class FDynamicHotPresenter extends BasePresenter<DynamicHotFragment> implements FDynamicContract.Presenter {
    /**
     *   发现页面展示信息接口
     */
    @Override
    public void find(Double longitude, Double latitude, Integer offsetpage, Integer pagesize, Integer FindClass, String provinceCode) {

        ((DynamicHotModel) getiModelMap().get("0")).find(longitude, latitude, offsetpage, pagesize, FindClass, provinceCode, new DynamicHotModel.InfoHint4() {
            // Runs when the model reports a loaded page; the list goes to the fragment unchanged.
            @Override
            public void success(List<VOSite> data) {

                // The reply can arrive after the view is gone. When getIView() returns null the
                // result is only logged and dropped, which keeps the callback from calling a
                // method on null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findSuccess(data);

            }

            // On failure the model's message string is handed to the view's findFail.
            @Override
            public void fail(String msg) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findFail(msg);
            }


        });

    }

    /**
     *   粉丝关注  关注
     */
    @Override
    public void saveFollow(int userid) {

        ((fansModel) getiModelMap().get("2")).saveFollow(userid, new fansModel.InfoHint2() {
            // Follow and unfollow both use the fansModel callback type, whose payload is a plain
            // Object passed through as-is.
            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowSuccess(data);

            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowFail(msg);
            }


        });
    }
    /**
     *   站点收藏
     */
    @Override
    public void collect(Integer id) {

        ((CoreModel) getiModelMap().get("1")).collect(id, new CoreModel.InfoHint10() {

            // Collecting replies with a Boolean, which goes to collectSuccess without inspection.
            @Override
            public void success(Boolean data) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectSuccess(data);

            }

            @Override
            public void fail(String msg) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectFail(msg);
            }


        });

    }

    /**
     *   粉丝关注  取消关注
     */
    @Override
    public void deleteFollow(int userid) {

        ((fansModel) getiModelMap().get("2")).deleteFollow(userid, new fansModel.InfoHint2() {
            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowSuccess(data);

            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowFail(msg);
            }


        });

    }


    /**
     * The order of the arguments fixes the keys the casts above rely on. Moving a model here
     * without changing its matching key makes the cast throw ClassCastException at call time.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //设置为不同的键,可用于同一Fragment中加载多个同类型Model
        return loadModelMap(new DynamicHotModel(),new CoreModel(),new fansModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> result = new HashMap<>();
        // For (DynamicHotModel, CoreModel, fansModel) the loop stores i=0, 1, 2 under keys "0",
        // "1", "2". Because i + "" turns the index into the key, two models of the same class
        // still get distinct entries.
        for (int i = 0; i < models.length; i++) {
            //设置为 i 不同的键,可用于同一Fragment中加载多个同类型Model
            result.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return result;
    }

}
