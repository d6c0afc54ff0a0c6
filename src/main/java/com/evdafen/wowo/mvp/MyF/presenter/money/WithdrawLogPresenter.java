/*
 * Fetches the withdrawal log for the WithdrawLogActivity screen. withdraw_log sends status and
 * paType to a WithdrawLogModel, then hands the returned list of WithdrawLogBean or the failure
 * message to the view. The model comes from a map rebuilt on every call with a single entry under
 * key "0". Results that arrive when no view is attached are logged and dropped.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.WithdrawLogActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvp.MyF.contract.money.WithdrawLogContract;
import com.evdafen.wowo.mvp.MyF.model.money.WithdrawLogModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class WithdrawLogPresenter extends BasePresenter<WithdrawLogActivity> implements WithdrawLogContract.Presenter{


    @Override
    public void withdraw_log(int status,int paType) {
        ((WithdrawLogModel) getiModelMap().get("0")).withdraw_log(status,paType,new WithdrawLogModel.InfoHint() {
            @Override
            public void success(List<WithdrawLogBean> result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdraw_logSuccess(result);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().withdraw_logFail(msg);

            }
        });
    }



    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is registered, so "0" is the only valid key. Each call creates a fresh
        // WithdrawLogModel.
        return loadModelMap(new WithdrawLogModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
