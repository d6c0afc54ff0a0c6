/*
 * Loads the blacklist and applies a black action to a user on behalf of BlacklistActivity, both
 * through a single fansModel held under key "0". Each call rebuilds the model map, casts the entry
 * and hands the model an anonymous callback. The callback's results reach the view only if
 * getIView() is non-null at that moment.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.BlacklistActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.BlacklistContract;
import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class BlacklistPresenter extends BasePresenter<BlacklistActivity> implements BlacklistContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new fansModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // With fansModel as the only argument, the map holds just key "0", which both actions
        // read.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void selectBlacklists() {
        ((fansModel) getiModelMap().get("0")).selectBlacklists(new fansModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().selectBlacklistsFail(eInfo);
            }

            @Override
            public void success(List<MeFBean3_x> mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().selectBlacklistsSuccess(mInfo);
            }
        });
    }

    @Override
    public void black(int userId) {
        ((fansModel) getiModelMap().get("0")).black(userId, new fansModel.InfoHint2() {
            @Override
            public void fail(String eInfo) {
                // A null view means the result is logged at error level and discarded instead of
                // being delivered.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().blackFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().blackSuccess(mInfo);
            }
        });
    }
}
