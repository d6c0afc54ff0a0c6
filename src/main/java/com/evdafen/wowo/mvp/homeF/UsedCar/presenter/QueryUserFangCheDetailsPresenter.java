/*
 * Connects QueryUserFangCheDetailsActivity to CoreModel for deleting and loading a record by id.
 * Each presenter call builds a fresh model map, looks up CoreModel under key "0", and passes an
 * anonymous callback that forwards success or failure to the matching view method. Callbacks that
 * arrive when no view is attached are logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.QueryUserFangCheDetailsContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryUserFangCheDetailsPresenter extends BasePresenter<QueryUserFangCheDetailsActivity> implements QueryUserFangCheDetailsContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {

        // Creates a new CoreModel on every call, so each request works with its own model
        // instance.
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        // Keys are the argument positions as strings. With one model the only key is "0", which
        // the methods below cast back to CoreModel.
        HashMap<String, IModel> map=new HashMap<String, IModel>();
        for (int i = 0; i < model.length; i++) {
            map.put(i+"",model[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }

    @Override
    public void deleteById(Integer id) {

    ((CoreModel)getiModelMap().get("0")).deleteById(id, new CoreModel.InfoHint15() {


        @Override
        public void fail(String exps) {
            // The view may be gone by the time the response arrives; returning here avoids calling
            // a method on null.
            if(getIView()==null){
                L.e("666666666666666");
                return;
            }
            getIView().deleteByIdFail(exps);
        }

        @Override
        public void success(Object res) {
            if(getIView()==null){
                L.e("666666666666666");
                return;
            }
            getIView().deleteByIdSuccess(res);
        }
    });
    }

    @Override
    public void get(int id) {

        ((CoreModel)getiModelMap().get("0")).get(id, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite res) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().getSuccess(res);

            }

            @Override
            public void fail(String exps) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().getFail(exps);
            }
        });
    }


}
