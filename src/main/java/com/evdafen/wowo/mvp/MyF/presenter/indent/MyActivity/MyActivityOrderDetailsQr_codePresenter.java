/*
 * Fetches e-ticket details for one activity sign-up and delivers them to the attached QR code
 * screen. eTicketDetail takes the model under key "0" from a map that getiModelMap builds anew. It
 * passes the user, activity and ticket ids with a callback, and that callback routes success data
 * or a failure message to the view only while one is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsQr_codeActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderDetailsQr_codeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderDetailsQr_codeContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsQr_codeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MyActivityOrderDetailsQr_codePresenter extends BasePresenter<MyActivityOrderDetailsQr_codeActivity> implements MyActivityOrderDetailsQr_codeContract.Presenter{

    @Override
    public void eTicketDetail(String userId, String activityId, String signTicketId) {
        // The cast depends on getiModelMap placing this model type first, at key "0", and a new
        // model is created for every request.
        MyActivityOrderDetailsQr_codeModel myActivityOrderDetailsQr_codeModel= (MyActivityOrderDetailsQr_codeModel) getiModelMap().get("0");
        myActivityOrderDetailsQr_codeModel.eTicketDetail(userId,activityId,signTicketId, new MyActivityOrderDetailsQr_codeModel.InfoHint() {
            @Override
            public void success(MyActivityOrderDetailsQr_codeBean isData) {
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().eTicketDetailSuccess(isData);
                }
            }
            @Override
            public void fail(String message) {
                // Failures are likewise only logged when no view is attached, so the screen is
                // never called through a null reference.
                if(getIView()==null){
                    L.e("666666666666666");
                }else{
                    getIView().eTicketDetailFail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MyActivityOrderDetailsQr_codeModel());
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // Each model is stored under its index as a string, so the first sits at "0".
        for (int i = 0; i < models.length; i++) {
            hashMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

}
