/*
 * Handles an activity's detail screen by sending three requests (sign-up option, cancellation and
 * site lookup) to two models and passing each asynchronous result to the bound view. getiModelMap
 * builds the models, and loadModelMap keys them by argument position, so the key each method reads
 * must match that order. Every callback checks getIView() first; when it returns null, the result
 * is logged and dropped instead of reaching the view.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityDetailsSignOptBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityDetailsContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.ActivityDetailsModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ActivityDetailsPresenter extends BasePresenter<ActivityDetailsActivity> implements ActivityDetailsContract.Presenter {
    // models are keyed by their position: "0" ActivityDetailsModel, "1" CoreModel
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each call builds a new map with new model instances, so every request method works on
        // its own model objects.
        return loadModelMap(new ActivityDetailsModel(),new CoreModel());
    }
    @Override
    public void activitySignOpt(String activityId) {
        // This cast relies on ActivityDetailsModel being the first argument above; reordering the
        // arguments would make it throw ClassCastException at runtime.
        ActivityDetailsModel model = (ActivityDetailsModel) getiModelMap().get("0");
        model.activitySignOpt(activityId, new ActivityDetailsModel.InfoHint1() {
            @Override
            public void fail(String msg) {
                // A result can arrive after getIView() has started returning null; returning here
                // keeps the view call from throwing NullPointerException.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activitySignOptFail(msg);
            }
            @Override
            public void success(ActivityDetailsSignOptBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().activitySignOptSuccess(bean);
            }
        });
    }

    @Override
    public void cancelActivity(Integer id) {
        ActivityDetailsModel model = (ActivityDetailsModel) getiModelMap().get("0");
        // The InfoHint callback delivers an untyped Object on success, and that object goes to the
        // view without a cast.
        model.cancelActivity(id, new ActivityDetailsModel.InfoHint() {
            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelActivityFail(msg);
            }
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().cancelActivitySuccess(bean);
            }
        });
    }
    @Override
    public void get(int id) {
        // Key "1" resolves to CoreModel only because CoreModel is the second argument to
        // loadModelMap.
        CoreModel model = (CoreModel) getiModelMap().get("1");
        model.get(id, new CoreModel.InfoHint3() {
            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(msg);
            }
            @Override
            public void success(VOSite bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(bean);
            }
        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // Keys are the loop index turned into a string, so two models yield "0" and "1". An empty
        // argument list yields an empty map, and any get on it returns null.
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
