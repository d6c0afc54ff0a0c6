/*
 * Submits an activity registration with a remark through GetSignInfoModel and passes either the
 * success object or the failure message to GetSignInfoActivity. The model is the only entry, at
 * key "0", and both callbacks log and return when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.GetSignInfoActivity;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetSignInfoContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.GetSignInfoModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class GetSignInfoPresenter extends BasePresenter<GetSignInfoActivity> implements GetSignInfoContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new GetSignInfoModel());
    }
    @Override
    public void activityRegistration(Integer activityId, String remark) {
        GetSignInfoModel model = (GetSignInfoModel) getiModelMap().get("0");
        // Both arguments are forwarded exactly as received; this method does no checking of its
        // own before calling the model.
        model.activityRegistration(activityId,remark, new GetSignInfoModel.InfoHint() {
            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().activityRegistrationFail(msg);
            }
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                // The success payload is an untyped Object, so the view receives whatever the
                // model produced, without a cast.
                getIView().activityRegistrationSuccess(bean);
            }
        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // One model gives one loop pass and the single key "0".
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
