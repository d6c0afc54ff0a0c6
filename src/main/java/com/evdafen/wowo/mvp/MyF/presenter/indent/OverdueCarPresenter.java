/*
 * Requests the price for returning an overdue rental by order number and reports it to the
 * attached overdue screen. overdueReturnPrice gets the model under key "0" from a map that
 * getiModelMap builds on every call. It calls that model with the order number and a callback, and
 * the callback passes the bean to Success or the message to Fail when a view is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.OverdueCarActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.OverdueCarBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OverdueCarContract;
import com.evdafen.wowo.mvp.MyF.model.indent.OverdueCarModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OverdueCarPresenter extends BasePresenter<OverdueCarActivity> implements OverdueCarContract.Presenter{
    @Override
    public void overdueReturnPrice(String ordernumber) {
        OverdueCarModel overdueCarModel= (OverdueCarModel) getiModelMap().get("0");
        overdueCarModel.overdueReturnPrice(ordernumber, new OverdueCarModel.InfoHint() {
            @Override
            public void success(OverdueCarBean isData) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String message) {
                // With no attached view a failure is only logged.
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
        return loadModelMap(new OverdueCarModel());
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // A new map is made per call and keyed by index, so the one model here lands at "0".
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
