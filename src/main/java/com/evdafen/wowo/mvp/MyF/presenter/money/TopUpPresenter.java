/*
 * Forwards each payment, purchase and wallet request from the top-up screen to a UserMoneyModel,
 * then relays the model's asynchronous answer back to the attached TopUpActivity. Every request
 * method takes a model from the map that getiModelMap() builds, passes its arguments straight
 * through with an anonymous callback, and that callback calls the matching view method. Nine
 * order-style requests share the view's Success/Fail pair, so the view cannot tell which request
 * answered; only the limiter and wallet lookups have their own view methods. Every callback checks
 * for a null view first and drops the result if there is none.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.LimiterBean;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.contract.money.TopUpContract;
import com.evdafen.wowo.mvp.MyF.model.money.UserMoneyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * Presenter bound to TopUpActivity through BasePresenter. It declares no fields, so each request
 * starts from a freshly built model map rather than shared state.
 */
public class TopUpPresenter extends BasePresenter<TopUpActivity> implements TopUpContract.Presenter {



    /**
     * Passes payType and orderId through unchanged to the model under key "0" with an InfoHint5
     * callback. Its PayAllBean result goes to the same Success/Fail pair the other order methods
     * use.
     */
    @Override
    public void pay(int payType, int orderId) {

        ((UserMoneyModel) getiModelMap().get("0")).pay(payType,orderId,new UserMoneyModel.InfoHint5() {
            @Override
            public void success(PayAllBean result) {
                // A null view means nothing can show the answer, so the error log and early return
                // keep the callback from calling a method on null. The same guard opens every
                // callback in these presenters.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(result);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);

            }
        });
    }

    /**
     * Asks for limiter data with no arguments. Unlike the order calls, its outcome goes to
     * getLimiterSuccess or getLimiterFail, so the view can handle it separately.
     */
    @Override
    public void getLimiter() {

        ((UserMoneyModel) getiModelMap().get("0")).getLimiter(new UserMoneyModel.InfoHint99() {
            @Override
            public void success(LimiterBean result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getLimiterSuccess(result);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getLimiterFail(msg);

            }
        });
    }

    /**
     * Reads the wallet through key "1", the second UserMoneyModel that getiModelMap() creates.
     * That object is separate from the one under key "0", though both are newly built on this
     * call.
     */
    @Override
    public void getWallet() {

        ((UserMoneyModel) getiModelMap().get("1")).getWallet(new UserMoneyModel.InfoHint() {
            @Override
            public void success(VOUserWallet reslut) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletSuccess(reslut);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getWalletFail(msg);

            }
        });
    }


    /**
     * All eleven arguments are forwarded in the order the model method takes them. The boxed
     * Integer parameters are passed on as they are, with no checks in this presenter.
     */
    @Override
    public void orderCampsiteBuy(Integer campsiteId, Integer campsiteSiteId, Integer days, Integer phone, String birthDate, String branchId, Integer quantity, String clientName, String clientMobile, String clientRemarks, String goods) {
        ((UserMoneyModel) getiModelMap().get("0")).orderCampsiteBuy(campsiteId, campsiteSiteId, days, phone, birthDate, branchId, quantity, clientName, clientMobile, clientRemarks, goods,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Repair payment with the same InfoHint4 pattern: orderId, repairServiceItemId and clientPhone
     * reach the model unchanged. The answer arrives through Success or Fail.
     */
    @Override
    public void payRepairRepair(Integer orderId, Integer repairServiceItemId, String clientPhone) {
        ((UserMoneyModel) getiModelMap().get("0")).payRepairRepair(orderId, repairServiceItemId, clientPhone,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Forwards issueId, rvrentServiceItemId and carModel to the key "0" model. Either outcome uses
     * the shared Success/Fail pair.
     */
    @Override
    public void payRvrent(Integer issueId, Integer rvrentServiceItemId, String carModel) {
        ((UserMoneyModel) getiModelMap().get("0")).payRvrent(issueId, rvrentServiceItemId, carModel,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Forwards orderId, tip, payType and cashBack untouched. On success the view gets the
     * PayAllBean through Success, and on failure it gets the model's message through Fail.
     */
    @Override
    public void orderTip(Integer orderId, Integer tip, Integer payType, String cashBack) {
        ((UserMoneyModel) getiModelMap().get("0")).orderTip(orderId, tip, payType, cashBack,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Passes both rvrentServiceItem and rvrentServiceItemId, plus issueId and remarks, in that
     * order. A swap between the two Integer ids would not be caught by the compiler.
     */
    @Override
    public void payRvrentTrade(Integer issueId, Integer rvrentServiceItem, Integer rvrentServiceItemId, String remarks) {
        ((UserMoneyModel) getiModelMap().get("0")).payRvrentTrade(issueId, rvrentServiceItem, rvrentServiceItemId, remarks,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Forwards orderId, recordTime and remarks. Results go to Success/Fail like every other
     * InfoHint4 request here.
     */
    @Override
    public void orderguide(Integer orderId, Integer recordTime, String remarks) {
        ((UserMoneyModel) getiModelMap().get("0")).orderguide(orderId, recordTime, remarks,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Forwards orderId, packType and remarks to the key "0" model. Its answer shares the
     * Success/Fail pair.
     */
    @Override
    public void registration(Integer orderId, Integer packType, String remarks) {
        ((UserMoneyModel) getiModelMap().get("0")).registration(orderId, packType, remarks,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });    }

    /**
     * Passes virtualGoodsId, phone, recordTime and remarks through unchanged. Note that recordTime
     * is a String here but an Integer in orderguide.
     */
    @Override
    public void buyVirtualGoods(Integer virtualGoodsId, Integer phone, String recordTime, String remarks) {
        ((UserMoneyModel) getiModelMap().get("0")).buyVirtualGoods(virtualGoodsId, phone, recordTime, remarks,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });    }

    /**
     * Forwards the seven sponsorship fields, including payType as a String, in the model's
     * parameter order. Its outcome also goes to Success/Fail.
     */
    @Override
    public void activitySponsor(Integer activityId, Integer voidType, Integer sponsorshipPlanId, String userName, String mobile, String email, String payType) {
        ((UserMoneyModel) getiModelMap().get("0")).activitySponsor(activityId, voidType, sponsorshipPlanId, userName, mobile, email, payType,
                new UserMoneyModel.InfoHint4() {
                    @Override
                    public void success(PayAllBean result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(result);
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);

                    }
                });
    }

    /**
     * Builds a new map holding two new UserMoneyModel objects on every call, with key "0" for the
     * first and "1" for the second. Nothing is cached, so each request allocates two models and
     * logs twice.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UserMoneyModel(),new UserMoneyModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are argument positions turned into strings; for example, two models give {"0":
        // first, "1": second}. Lookups must use these String keys, because an Integer key would
        // never match.
        HashMap<String, IModel> hashMap = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            hashMap.put(i + "", models[i]);
            // Logs each index as it is stored, so a two-model map logs i=0 and then i=1.
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

}
