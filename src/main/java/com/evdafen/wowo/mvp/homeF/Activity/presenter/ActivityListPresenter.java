/*
 * Serves ActivityListContract requests by building an ActivityListModel, calling its activityList
 * and relaying the outcome to the attached view's Success or Fail. The model is looked up under
 * key "0" in a map that getiModelMap rebuilds on each call, so every request uses a new model
 * instance.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityListActivity;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityListContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.ActivityListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ActivityListPresenter extends BasePresenter<ActivityListActivity> implements ActivityListContract.Presenter  {
    @Override
    public void activityList(String userId, String offsetpage, String pagesize) {
        ActivityListModel id=(ActivityListModel)getiModelMap().get("0");
        id.activityList(userId, offsetpage, pagesize, new ActivityListModel.InfoHint() {
            @Override
            public void success(ActivityListBean isData) {
                // The view can be gone by the time the response arrives; in that case the result
                // is only logged and dropped.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Success(isData);
                }
            }
            @Override
            public void fail(String message) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Fail(message);
                }
            }
        });

    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        ActivityListModel[] id = new ActivityListModel[]{new ActivityListModel()};
        return loadModelMap(id);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String,IModel> map=new HashMap<>();
        // Keys are the array positions as strings, so the first model lands under "0", which is
        // the key activityList reads.
        for (int i=0;i<iModel.length;i++){
            map.put(i+"",iModel[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }

}
