/*
 * Serves the login screen, covering password, third-party, SMS-code and one-key logins as well as
 * captcha sending and SMS record lookup. Every request fetches a newly built model map and casts
 * its single entry under "0" to LoginModel. It then forwards the arguments with an anonymous
 * callback. Callbacks pass the model's outcome to the view's success or fail method. All four
 * login variants report through the same loginSuccess and loginFail, so the view cannot tell which
 * path produced the result. When no view is attached, a callback only logs and returns.
 */
package com.evdafen.wowo.mvp.welcome.presenter;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;
import com.evdafen.wowo.mvp.welcome.contract.LoginContract;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.Presenter {

    /**
     * Only one model is loaded, so every method in this class reads key "0". Adding a model ahead
     * of LoginModel would shift that key and break each cast below.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new LoginModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... modelArr) {
        // Stores each model under its index as a string, so the single LoginModel ends up under
        // "0". The raw HashMap is returned unchecked as the generic map type.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < modelArr.length; i++) {
            hashMap.put(String.valueOf(i), modelArr[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    @Override
    public void captcha(String phone, String fatype) {

        ((LoginModel) getiModelMap().get("0")).captcha(phone, fatype, new LoginModel.InfoHint2() {
            @Override
            public void failInfo(String error) {
                // If the view is gone when the reply arrives, the failure is logged and dropped
                // and never reaches captchaFail.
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
    public void login(String tel, String pass) {
        ((LoginModel) getiModelMap().get("0")).login(tel, pass, new LoginModel.InfoHint() {
            @Override
            public void successInfo(LoginBean3_x baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginSuccess(baseInfo);
            }

            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginFail(error);
            }
        });
    }

    @Override
    public void login_by_open(String openid1, String openid2, String type) {
        ((LoginModel) getiModelMap().get("0")).login_by_open(openid1, openid2, type, new LoginModel.InfoHint() {
            @Override
            public void successInfo(LoginBean3_x baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginSuccess(baseInfo);
            }

            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginFail(error);
            }
        });
    }

    @Override
    public void login_by_phone(String phone, String captcha, String mac, String model) {
        ((LoginModel) getiModelMap().get("0")).login_by_phone(phone, captcha, mac, model, new LoginModel.InfoHint() {
            @Override
            public void successInfo(LoginBean3_x baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginSuccess(baseInfo);
            }

            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginFail(error);
            }
        });
    }

    @Override
    public void login_by_phone_Mob(String phone, String captcha, String mac, String model, String huoquliushui, String sim, String appsource) {
        ((LoginModel) getiModelMap().get("0")).login_by_phone_Mob(phone, captcha, mac, model, huoquliushui, sim, appsource, new LoginModel.InfoHint() {
            @Override
            public void successInfo(LoginBean3_x baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginSuccess(baseInfo);
            }

            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginFail(error);
            }
        });
    }

    @Override
    public void login_by_phone_Mob_A_key(String phone, String captcha, String mac, String model) {
        ((LoginModel) getiModelMap().get("0")).login_by_phone_Mob_A_key(phone, captcha, mac, model, new LoginModel.InfoHint() {
            @Override
            public void successInfo(LoginBean3_x baseInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginSuccess(baseInfo);
            }

            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().loginFail(error);
            }
        });
    }

    @Override
    public void findRecord(String phone, String fatype) {
        ((LoginModel) getiModelMap().get("0")).findRecord(phone, fatype, new LoginModel.InfoHint3() {
            @Override
            public void failInfo(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRecordFail(error);
            }

            // The list object is passed to findRecordSuccess as received, without being copied or
            // filtered.
            @Override
            public void successInfo(List<smsRecordBean> jsonArray) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRecordSuccess(jsonArray);
            }
        });
    }

}
