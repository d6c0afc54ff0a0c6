/*
 * Sends a password change to SettingsPwdModel and passes the returned status or failure message to
 * the settings screen, logging instead when no view is attached. The model map is rebuilt with a
 * fresh model for each request and keyed by position.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.SettingsPwdActivity;
import com.evdafen.wowo.mvp.MyF.contract.money.SettingsPwdContract;
import com.evdafen.wowo.mvp.MyF.model.money.SettingsPwdModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SettingsPwdPresenter extends BasePresenter<SettingsPwdActivity> implements SettingsPwdContract.SettingsPwdPresenter {


    /**
     * The old password, new password and user id go to the model in that order. The result arrives
     * later through SettingsPwdModel.InfoHint.
     */
    @Override
    public void updatepw(String oldpw, String newpw, String userid) {
        ((SettingsPwdModel) getiModelMap().get("0")).updatepw(oldpw,newpw,userid, new SettingsPwdModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                        getIView().Success(isData);

                }
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                        getIView().Fail(msg);

                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new SettingsPwdModel());
    }

    /**
     * Positional keys put the single SettingsPwdModel under "0", the key updatepw reads.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
