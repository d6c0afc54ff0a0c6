/*
 * Requests one page of a user's follow list and passes the outcome to the attached screen.
 * followList takes the model stored under key "0" in the map built by getiModelMap. It hands that
 * model the user id and paging strings plus a callback, and the callback forwards the data or an
 * error message to the view only when one is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityFocusActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityFocusContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityFocusModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MyActivityFocusPresenter extends BasePresenter<MyActivityFocusActivity> implements MyActivityFocusContract.Presenter{

    @Override
    public void followList(String userId,String offsetpage,String pagesize) {
        // Each call builds a new map and a new model, and the cast holds because getiModelMap
        // stores this model type at key "0".
        MyActivityFocusModel myActivityFocusModel= (MyActivityFocusModel) getiModelMap().get("0");
        myActivityFocusModel.followList(userId,offsetpage,pagesize, new MyActivityFocusModel.InfoHint() {
            @Override
            public void success(MyActivityFocusBean isData) {
                // Without an attached view the result is only logged and never delivered.
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().followListSuccess(isData);
                }
            }
            @Override
            public void fail(String message) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().followListFail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MyActivityFocusModel());
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are the models' positions as strings, so one model maps to "0", and no models give
        // an empty map.
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

}
