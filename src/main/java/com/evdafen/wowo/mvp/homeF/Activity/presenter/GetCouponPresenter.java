/*
 * Serves GetCouponContract requests by building a GwtCouponModel, calling its getTicketList and
 * relaying the outcome to the attached view's getTicketListSuccess or getTicketListFail. The model
 * is looked up under key "0" in a map that getiModelMap rebuilds on each call, so every request
 * uses a new model instance.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.GetCouponActivity;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetCouponContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.GwtCouponModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class GetCouponPresenter extends BasePresenter<GetCouponActivity> implements GetCouponContract.Presenter  {
    @Override
    public void getTicketList(String userId, String activityId) {
        GwtCouponModel id=(GwtCouponModel)getiModelMap().get("0");
        id.getTicketList(userId, activityId, new GwtCouponModel.InfoHint() {
            @Override
            public void successInfo(GetCouponBean isData) {
                // The view can be gone by the time the response arrives; in that case the result
                // is only logged and dropped.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().getTicketListSuccess(isData);
                }
            }
            @Override
            public void failInfo(String message) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().getTicketListFail(message);
                }
            }
        });

    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        GwtCouponModel[] id = new GwtCouponModel[]{new GwtCouponModel()};
        return loadModelMap(id);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String,IModel> map=new HashMap<>();
        // Keys are the array positions as strings, so the first model lands under "0", which is
        // the key getTicketList reads.
        for (int i=0;i<iModel.length;i++){
            map.put(i+"",iModel[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }

}
