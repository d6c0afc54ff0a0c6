/*
 * Starts the payment requests of OrderPaymentActivity and reads the wallet balance shown with
 * them. Each payment method passes its arguments unchanged to a UserMoneyModel and routes the
 * outcome to the view's shared Fail or Success, so nothing in the callback tells the view which
 * request it answers. getWallet instead reports through getWalletFail and getWalletSuccess. The
 * model map is rebuilt on each call, so no model instance outlives a single request.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.OrderPaymentActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.contract.money.OrderPaymentContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 钱包
 */

public class OrderPaymentPresenter extends BasePresenter<OrderPaymentActivity> implements OrderPaymentContract.Presenter {

    /**
     * Two separate UserMoneyModel instances are loaded under "0" and "1". The payment methods read
     * "0" and getWallet reads "1"; since the map is rebuilt on each call, both are new for every
     * request.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserMoneyModel()
                , new UserMoneyModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        // Index i becomes the key "" + i, so the first argument is "0" and the second is "1".
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * Only this payment method uses InfoHint5; the others use InfoHint4, yet all of them deliver a
     * PayAllBean to the same view methods.
     */
    @Override
    public void pay(int way, int id) {
        ((UserMoneyModel) (getiModelMap().get("0"))).pay(way, id, new UserMoneyModel.InfoHint5() {
            @Override
            public void fail(String hintInfo) {
                // When getIView() returns null, the failure is logged and dropped instead of
                // reaching a view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * activityType, useWallet and way are boxed Integer values, so null can pass straight through
     * to the model; this presenter does not check them.
     */
    @Override
    public void activitySponsor(Integer activityType, Integer useWallet, Integer way, String detailedId, String formId, String type, String couponId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).activitySponsor(activityType, useWallet, way, detailedId, formId, type, couponId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * Same pattern as activitySponsor with fewer arguments: useWallet, way, detailedId and
     * couponId go to the model as given.
     */
    @Override
    public void buyVirtualGoods(Integer useWallet, Integer way, String detailedId, String couponId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).buyVirtualGoods(useWallet, way, detailedId, couponId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * All eleven arguments are forwarded in the order received; the dates, extraPrice, payType and
     * outTs stay strings, so no conversion or formatting happens here.
     */
    @Override
    public void orderCampsiteBuy(Integer siteId, Integer useWallet, Integer way, Integer weeks, String beginDate, String endDate, Integer activityId, String extraPrice, String payType, String outTs, String couponId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).orderCampsiteBuy(siteId, useWallet, way, weeks, beginDate, endDate, activityId, extraPrice, payType, outTs, couponId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * payRvrent, payRepairRepair and registration take the same three values and differ only in
     * which model method they call.
     */
    @Override
    public void payRvrent(Integer useWallet, Integer way, String detailedId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).payRvrent(useWallet, way, detailedId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * Same shape as payRvrent, so a PayAllBean from a repair payment reaches the same Success
     * method.
     */
    @Override
    public void payRepairRepair(Integer useWallet, Integer way, String detailedId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).payRepairRepair(useWallet, way, detailedId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * The last of the three-argument payments; success and failure land in the same Success and
     * Fail as the others.
     */
    @Override
    public void registration(Integer useWallet, Integer way, String detailedId) {
        ((UserMoneyModel) (getiModelMap().get("0"))).registration(useWallet, way, detailedId, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });
    }

    /**
     * id, userWallet, way and money go to the model as given; money stays a string, so no rounding
     * or parsing happens in this presenter.
     */
    @Override
    public void orderTip(Integer id, Integer userWallet, Integer way, String money) {
        ((UserMoneyModel) (getiModelMap().get("0"))).orderTip(id, userWallet, way, money, new UserMoneyModel.InfoHint4() {
            @Override
            public void fail(String hintInfo) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(hintInfo);
            }

            @Override
            public void success(PayAllBean payAllBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(payAllBean);
            }
        });

    }

    /**
     * Reads the second model, key "1", rather than "0"; both are fresh UserMoneyModel objects, so
     * this call shares no model with an earlier payment call.
     */
    @Override
    public void getWallet() {
        ((UserMoneyModel) (getiModelMap().get("1"))).getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void fail(String hintInfo) {
                // A null view means the wallet result is logged and dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletFail(hintInfo);
            }

            @Override
            public void success(VOUserWallet voUserWallet) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletSuccess(voUserWallet);
            }
        });
    }
}
