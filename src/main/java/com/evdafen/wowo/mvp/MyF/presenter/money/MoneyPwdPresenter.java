/*
 * Drives the wallet password screen for MoneyPwdActivity and combines two models: a UserMoneyModel
 * for wallet setup, password retrieval and password change, and a LoginModel for sending an SMS
 * captcha and querying its records. Each method rebuilds the model map, picks its model by key,
 * and relays the model's failure text or result to the matching Fail or Success method on the
 * view. Because the map is rebuilt on every call, no model instance is shared between, for
 * example, captcha and retrievePassword.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.MoneyPwdActivity;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyPwdContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;
import java.util.List;

/**
 * 钱包
 */

public class MoneyPwdPresenter extends BasePresenter<MoneyPwdActivity> implements MoneyPwdContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order fixes the keys: UserMoneyModel becomes "0" and LoginModel becomes "1";
        // swapping these lines would make the casts in the methods below throw.
        return loadModelMap(
                new UserMoneyModel()
                , new LoginModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // The key is the index as a string, so i = 1 gives "1"; with an empty argument list the
        // map stays empty.
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * Passes account and the isPassword flag through unchanged; the model's result arrives as a
     * plain Object and goes to the view without inspection.
     */
    @Override
    public void initWallet(String account, boolean isPassword) {
        ((UserMoneyModel) (getiModelMap().get("0"))).initWallet(account, isPassword, new UserMoneyModel.InfoHint2() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().initWalletFail(hintInfo);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().initWalletSuccess(info);
            }
        });
    }

    /**
     * LoginModel's callback names its methods failInfo and successInfo, unlike UserMoneyModel's
     * fail and success, so this wrapper differs in shape from the wallet calls.
     */
    @Override
    public void captcha(String mobile, String type) {
        ((LoginModel) (getiModelMap().get("1"))).captcha(mobile, type, new LoginModel.InfoHint2() {
            @Override
            public void failInfo(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaFail(hintInfo);
            }

            @Override
            public void successInfo(smsBean smsBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().captchaSuccess(smsBean);
            }
        });
    }

    /**
     * Reads the same LoginModel key "1" as captcha; the list of smsRecordBean goes to the view
     * exactly as received, whether or not it is empty.
     */
    @Override
    public void findRecord(String mobile, String type) {
        ((LoginModel) (getiModelMap().get("1"))).findRecord(mobile, type, new LoginModel.InfoHint3() {
            @Override
            public void failInfo(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRecordFail(hintInfo);
            }

            @Override
            public void successInfo(List<smsRecordBean> list) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRecordSuccess(list);
            }
        });
    }

    /**
     * The identity card, phone and captcha strings are forwarded with no checks here, so any check
     * of the captcha happens outside this presenter.
     */
    @Override
    public void retrievePassword(String identityCard, String phone, String captcha) {
        ((UserMoneyModel) (getiModelMap().get("0"))).retrievePassword(identityCard, phone, captcha, new UserMoneyModel.InfoHint2() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().retrievePasswordFail(hintInfo);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().retrievePasswordSuccess(info);
            }
        });
    }

    /**
     * Both confirm and newPassword go to the model unchanged; this presenter does not compare them
     * with each other.
     */
    @Override
    public void updatePassword(String confirm, String newPassword) {
        ((UserMoneyModel) (getiModelMap().get("0"))).updatePassword(confirm, newPassword, new UserMoneyModel.InfoHint2() {
            @Override
            public void fail(String hintInfo) {
                // Every callback in this class uses the same guard: a null view gets only a log
                // line, never the result.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updatePasswordFail(hintInfo);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updatePasswordSuccess(info);
            }
        });
    }
}
