/*
 * Presenter for the VIP screen, serving two requests from two models. findVirtualGoods goes to the
 * mVipModel stored under key "0", and getWallet goes to the UserMoneyModel under key "1". Each
 * call rebuilds the model map, fetches and casts its model by key, then forwards the model's
 * success or fail callback to the matching view method while a view is still attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.vip;

import com.evdafen.wowo.mvp.MyF.activity.vip.mVipActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.MyF.contract.vip.mVipContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.MyF.model.vip.mVipModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class mVipPresenter extends BasePresenter<mVipActivity> implements mVipContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The argument order sets the keys the request methods rely on. Swapping these two would
        // make both casts below throw ClassCastException.
        return loadModelMap(new mVipModel(),new UserMoneyModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        // Index i becomes the string key of i, so the second model is stored under "1".
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            iModelMap.put(i + "", args[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return iModelMap;
    }


    @Override
    public void findVirtualGoods() {
        ((mVipModel) getiModelMap().get("0")).findVirtualGoods(new mVipModel.InfoHint() {
            @Override
            public void success(mVipBean bean) {
                // A reply that arrives after the view detaches is dropped here instead of calling
                // into a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findVirtualGoodsSuccess(bean);
            }

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findVirtualGoodsFail(error);
            }
        });
    }

    @Override
    public void getWallet() {
        ((UserMoneyModel) getiModelMap().get("1")).getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void success(VOUserWallet userWallet) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletSuccess(userWallet);
            }

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletFail(error);
            }
        });
    }



}
