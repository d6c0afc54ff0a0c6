/*
 * Forwards a consultation submission from SaveConsultActivity to SaveConsultModel. The string
 * result or error message goes back to the view's Success or Fail. getiModelMap creates the model
 * afresh on each call and stores it under key "0".
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.presenter;

import com.evdafen.wowo.mvp.homeF.UsedCar.activity.SaveConsultActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.SaveConsultContract;
import com.evdafen.wowo.mvp.homeF.UsedCar.model.SaveConsultModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SaveConsultPresenter extends BasePresenter<SaveConsultActivity> implements SaveConsultContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {

        return loadModelMap(new SaveConsultModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> map=new HashMap<String, IModel>();
        // Index i becomes the key, so the first model passed in is stored under "0".
        for (int i = 0; i < model.length; i++) {
            map.put(i+"",model[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }



    @Override
    public void saveConsult(Integer id, String name, String phone, String field1, String field2, String orderCap) {
        ((SaveConsultModel)getiModelMap().get("0")).saveConsult(id, name, phone, field1, field2, orderCap, new SaveConsultModel.InfoHint() {
            @Override
            public void success(String res) {
                // Responses that arrive after the view is detached are logged and discarded
                // instead of being delivered.
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().Success(res);
            }

            @Override
            public void fail(String exps) {

                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(exps);
            }
        });

    }


}
