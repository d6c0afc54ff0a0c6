/*
 * Forwards Introduce to IntroduceModel.login, found under the key "login" in a newly built map. It
 * relays the success or failure callback to the attached IntroduceActivity, and logs and drops the
 * result when no view is attached.
 */
package com.evdafen.wowo.mvp.welcome.presenter;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.activity.IntroduceActivity;
import com.evdafen.wowo.mvp.welcome.contract.IntroduceContract;
import com.evdafen.wowo.mvp.welcome.model.IntroduceModel;

import java.util.HashMap;

public class IntroducePresenter extends BasePresenter<IntroduceActivity> implements IntroduceContract.IntroducePresenter {

    @Override
    public void Introduce(String username, String pwd) {
        ((IntroduceModel) getiModelMap().get("login")).login(username, pwd, new IntroduceModel.InfoHint() {
            @Override
            public void successInfo(BaseError Info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().IntroduceSuccess(Info);
            }

            @Override
            public void failInfo(String Info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().IntroduceFail(Info);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new IntroduceModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        // Only the first model is stored, under "login". Extra arguments are ignored, and an empty
        // argument list throws ArrayIndexOutOfBoundsException.
        iModelMap.put("login", iModels[0]);
        return iModelMap;
    }
}
