/*
 * Drives the password-reset screen by passing the view's requests to two models and routing their
 * answers back. Each request builds a fresh model map, casts the entry under a fixed index key and
 * passes along an anonymous callback. That callback sends the result to the matching success or
 * fail method on the attached view. If no view is attached, it only logs and drops the result. The
 * presenter keeps no state between requests, because a new map and new model instances are made on
 * every call.
 */
package com.evdafen.wowo.mvp.welcome.presenter;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.activity.ForgetPwdActivity;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.contract.ForgetPwdContract;
import com.evdafen.wowo.mvp.welcome.model.ForgetPwdModel;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> implements ForgetPwdContract.Presenter {
    /**
     * Argument order fixes the keys: LoginModel lands under "0" and ForgetPwdModel under "1". The
     * casts in captcha and reset_phone_password depend on this, so reordering the arguments would
     * make a cast throw ClassCastException.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new LoginModel(), new ForgetPwdModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Keys are argument positions turned into strings, so three models would map to "0", "1"
        // and "2". The raw map type means no generic check is made on what is stored.
        HashMap modelMap = new HashMap();
        for (int i = 0; i < iModels.length; i++) {
            modelMap.put(String.valueOf(i), iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }


    @Override
    public void captcha(String phone, String fatype) {

        ((LoginModel) getiModelMap().get("0")).captcha(phone, fatype, new LoginModel.InfoHint2() {
            @Override
            public void failInfo(String error) {
                // A null view means the result has nowhere to go, so it is logged and discarded
                // instead of dereferenced.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaFail(error);
            }

            @Override
            public void successInfo(smsBean baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaSuccess(baseInfo);
            }
        });
    }

    @Override
    public void reset_phone_password(String ordersn, String captcha, String password) {
        ((ForgetPwdModel) getiModelMap().get("1")).reset_phone_password(ordersn, captcha, password, new ForgetPwdModel.InfoHint() {

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().reset_phone_passwordFail(error);
            }

            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().reset_phone_passwordSuccess(o);
            }
        });
    }
}
