/*
 * Handles phone-number verification and binding for phoneSetActivity. captcha goes through
 * LoginModel under key "0", while bindPhone and validationBindPhone go through phoneSetModel under
 * key "1". Each call rebuilds the two-entry map, so no model instance is shared across calls. Each
 * outcome reaches the view only while getIView() is non-null. The presenter stores nothing between
 * calls, and the captcha and sign values used by the bind calls are supplied by the caller.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.phoneSetActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.phoneSetContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.phoneSetModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;

public class phoneSetPresenter extends BasePresenter<phoneSetActivity> implements phoneSetContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Order sets the keys: LoginModel becomes "0" and phoneSetModel becomes "1". Swapping them
        // would make every cast in this class fail.
        return loadModelMap(
                new LoginModel(),
                new phoneSetModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // For these two arguments the loop runs with i = 0 and i = 1, storing and logging both
        // indexes.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void captcha(String telephone, String type) {
        ((LoginModel) getiModelMap().get("0")).captcha(telephone, type, new LoginModel.InfoHint2() {
            @Override
            public void failInfo(String eInfo) {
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
    public void bindPhone(String telephone, String captcha, String sign) {
        ((phoneSetModel) getiModelMap().get("1")).bindPhone(telephone, captcha,sign ,new phoneSetModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().bindPhoneFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().bindPhoneSuccess(mInfo);
            }
        });
    }

    @Override
    public void validationBindPhone(String telephone, String captcha, String type) {
        ((phoneSetModel) getiModelMap().get("1")).validationBindPhone(telephone, captcha,type, new phoneSetModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().validationBindPhoneFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                // A validation result that arrives with no view attached is logged and dropped.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().validationBindPhoneSuccess(mInfo);
            }
        });
    }

}
