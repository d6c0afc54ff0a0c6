/*
 * Drives the account-removal screen UserOutActivity through LoginModel. captcha requests a
 * verification code for a phone and scene, and deleteAccount submits phone, captcha, sign and
 * reason. The presenter keeps no state between the two calls and rebuilds its one-model map each
 * time. Any link between the code received and the later deleteAccount arguments is carried by the
 * caller.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.UserOutActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.UserOutContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;

public class UserOutPresenter extends BasePresenter<UserOutActivity> implements UserOutContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new LoginModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // The single LoginModel lands under key "0", the key both actions cast.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void captcha(String phone, String scene) {
        ((LoginModel) getiModelMap().get("0")).captcha(phone, scene, new LoginModel.InfoHint2() {
            @Override
            public void failInfo(String eInfo) {
                // If no view is attached when the code request finishes, the outcome is logged and
                // dropped.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaFail(eInfo);
            }

            @Override
            public void successInfo(smsBean mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaSuccess(mInfo);
            }
        });
    }

    @Override
    public void deleteAccount(String phone, String captcha, String sign ,String reason) {
        ((LoginModel) getiModelMap().get("0")).deleteAccount(phone, captcha,sign, reason,new LoginModel.InfoHint4() {
            @Override
            public void failInfo(String eInfo) {
                // The same null-view guard applies to the deletion result, so a late response
                // never reaches a missing view.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteAccountFail(eInfo);
            }

            @Override
            public void successInfo(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteAccountSuccess(mInfo);
            }

        });
    }

}
