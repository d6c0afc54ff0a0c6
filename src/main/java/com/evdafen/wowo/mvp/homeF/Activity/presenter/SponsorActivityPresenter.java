/*
 * Requests the user's wallet for the sponsor-activity screen through UserMoneyModel and hands the
 * VOUserWallet or the failure message to the view. SponsorActivityModel is registered at key "0"
 * and UserMoneyModel at "1", and getWallet reads "1". Results are logged and dropped when
 * getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.homeF.Activity.activity.SponsorActivityActivity;
import com.evdafen.wowo.mvp.homeF.Activity.contract.SponsorActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.SponsorActivityModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SponsorActivityPresenter extends BasePresenter<SponsorActivityActivity> implements SponsorActivityContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new SponsorActivityModel(),new UserMoneyModel());
    }
    @Override
    public void getWallet() {
        // Key "1" holds UserMoneyModel only because it is the second argument to loadModelMap;
        // changing that order would break this cast at runtime.
        UserMoneyModel model = (UserMoneyModel) getiModelMap().get("1");
        model.getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void fail(String msg) {
                // A wallet result that arrives when getIView() returns null is logged and ignored
                // rather than dereferenced.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().getWalletFail(msg);
            }
            @Override
            public void success(VOUserWallet bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().getWalletSuccess(bean);
            }
        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // Two models produce keys "0" and "1", in argument order.
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
