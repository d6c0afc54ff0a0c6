/*
 * Fetches activity data through one GetActivityModel and reports the outcome to
 * GetActivityActivity, either as Fail with a message or as Success with a BaseError bean. The
 * model sits under key "0" and is built new on every getiModelMap call. Both callbacks drop the
 * result when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.GetActivityActivity;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.GetActivityModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class GetActivityPresenter extends BasePresenter<GetActivityActivity> implements GetActivityContract.GetActivityPresenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new GetActivityModel());
    }
    @Override
    public void get() {
        GetActivityModel model = (GetActivityModel) getiModelMap().get("0");
        // This callback names its methods failInfo and successInfo, unlike the fail and success
        // pair the other presenters implement.
        model.get(new GetActivityModel.InfoHint() {
            @Override
            public void failInfo(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);
            }
            @Override
            public void successInfo(BaseError bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(bean);
            }
        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // With a single model there is one pass, which stores key "0".
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
