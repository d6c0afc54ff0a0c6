/*
 * Bridges AdModel to the attached AdActivity. Each presenter method looks up a freshly built
 * AdModel, passes it a callback, and forwards the callback's result to the matching view method.
 * Every callback first checks that a view is attached, and if none is, it logs an error and drops
 * the result.
 */
package com.evdafen.wowo.mvp.welcome.presenter;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.activity.AdActivity;
import com.evdafen.wowo.mvp.welcome.bean.Adbean;
import com.evdafen.wowo.mvp.welcome.contract.AdContract;
import com.evdafen.wowo.mvp.welcome.model.AdModel;

import java.util.HashMap;

public class AdPresenter extends BasePresenter<AdActivity> implements AdContract.AdPresenter {

    @Override
    public void welcomeInfo() {
        ((AdModel) getiModelMap().get("0")).welcomeInfo(new AdModel.InfoHint() {
            @Override
            public void success(Adbean adbean) {
                // The response can arrive when no view is attached, and without this check the
                // view call below would throw NullPointerException.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(adbean);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(e);
            }
        });
    }

    @Override
    public void saveAppinfo(String appKey, int appType, String version, String channel, String deviceId, int appVerNo) {
        ((AdModel) getiModelMap().get("0")).saveAppinfo(appKey, appType, version, channel, deviceId, appVerNo, new AdModel.InfoHint1() {
            @Override
            public void success(Object adbean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessappUsage(adbean);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FailappUsage(e);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Builds a new map and a new AdModel on every call, so no model state is kept between
        // requests.
        return loadModelMap(new AdModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Turns the index into a string key: models (A, B) give {"0": A, "1": B}, and an empty
            // argument list yields an empty map.
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
