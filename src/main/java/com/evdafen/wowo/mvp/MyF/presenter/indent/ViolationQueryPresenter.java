/*
 * Queries traffic violations for a given status id and reports the result to the attached
 * violation screen. trafficViolation takes the model at key "0" of the map built by getiModelMap
 * and calls it with the id and a callback. The callback passes the bean to Success or the message
 * to Fail.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.ViolationQueryActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.ViolationQueryContract;
import com.evdafen.wowo.mvp.MyF.model.indent.ViolationQueryModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;


public class ViolationQueryPresenter extends BasePresenter<ViolationQueryActivity> implements ViolationQueryContract.Presenter{

    @Override
    public void trafficViolation(String statusid) {
        // getiModelMap creates a new model each time, so repeated queries share no model state.
        ViolationQueryModel violationQueryModel= (ViolationQueryModel) getiModelMap().get("0");
        violationQueryModel.trafficViolation(statusid, new ViolationQueryModel.InfoHint() {
            @Override
            public void success(ViolationQueryBean isData) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String message) {
                // When no view is attached, the failure is only logged and never shown.
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().Fail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ViolationQueryModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // The key is the decimal index string, so the first model is stored at "0".
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
