/*
 * Loads one page of a user's activity orders and passes the outcome to the attached order screen.
 * myOrderList pulls the model under key "0" from a map rebuilt by getiModelMap and sends it the
 * user id and paging strings with a callback. The callback forwards the order data or an error
 * message to the view.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MyActivityOrderPresenter extends BasePresenter<MyActivityOrderActivity> implements MyActivityOrderContract.Presenter{

    @Override
    public void myOrderList(String userId, String offsetpage, String pagesize) {
        MyActivityOrderModel myActivityOrderModel= (MyActivityOrderModel) getiModelMap().get("0");
        myActivityOrderModel.myOrderList(userId,offsetpage,pagesize, new MyActivityOrderModel.InfoHint() {
            @Override
            public void success(MyActivityOrderBean isData) {
                // If no view is attached when the result arrives, it is only logged and discarded.
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().myOrderListSuccess(isData);
                }
            }
            @Override
            public void fail(String message) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().myOrderListFail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MyActivityOrderModel());
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // Index i becomes the key string, so the single model given by getiModelMap sits at "0",
        // and each index is also logged.
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

}
