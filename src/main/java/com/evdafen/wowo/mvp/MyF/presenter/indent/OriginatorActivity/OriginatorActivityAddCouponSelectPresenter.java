/*
 * Loads the ticket list for an activity so the coupon-selection screen can show it. getTicketList
 * reuses the coupon contract and model from the home feature and takes that model from key "0" of
 * the map built by getiModelMap. It passes the user and activity ids with a callback, and the
 * callback sends the bean or the failure message to the attached view.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityAddCouponSelectActivity;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetCouponContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.GwtCouponModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OriginatorActivityAddCouponSelectPresenter extends BasePresenter<OriginatorActivityAddCouponSelectActivity> implements GetCouponContract.Presenter {
    @Override
    public void getTicketList(String userId,String activity_id) {
        GwtCouponModel gwtCouponModel= (GwtCouponModel) getiModelMap().get("0");
        // This model's callback uses successInfo and failInfo rather than success and fail.
        gwtCouponModel.getTicketList(userId,activity_id, new GwtCouponModel.InfoHint() {
            @Override
            public void successInfo(GetCouponBean isData) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().getTicketListSuccess(isData);
                }
            }
            @Override
            public void failInfo(String message) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().getTicketListFail(message);
                }
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new GwtCouponModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Models are keyed by position as strings, and an empty argument list yields an empty map
        // where get("0") is null.
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

}
