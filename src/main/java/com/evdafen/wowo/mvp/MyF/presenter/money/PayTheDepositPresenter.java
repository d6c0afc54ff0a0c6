/*
 * Forwards three payment calls from the deposit screen to TopUpModel and passes the results back:
 * an Alipay sign request, a WeChat sign request and a WeChat refund request. Each method takes the
 * model from a freshly built map and passes its arguments through unchanged. Its callback hands
 * success data or the failure message to the attached view. A result that arrives when no view is
 * attached is only logged.
 */
package com.evdafen.wowo.mvp.MyF.presenter.money;

import com.evdafen.wowo.mvp.MyF.activity.money.PayTheDepositActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpAlipayBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpWechatBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WxPayRefundRequestBean;
import com.evdafen.wowo.mvp.MyF.contract.money.PayTheDepositContract;
import com.evdafen.wowo.mvp.MyF.model.money.TopUpModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class PayTheDepositPresenter extends BasePresenter<PayTheDepositActivity> implements PayTheDepositContract.Presenter {


    /**
     * The seven arguments go to TopUpModel.alipayGetSign in the same order. The outcome comes
     * later through the InfoHint callback, so this method returns before any result exists.
     */
    @Override
    public void alipayGetSign(String body, String subject, String total_amount, String passback_params, String goodid, String ordernumber, String goodtype) {
        ((TopUpModel) getiModelMap().get("0")).alipayGetSign(body, subject, total_amount, passback_params, goodid, ordernumber, goodtype, new TopUpModel.InfoHint() {
            @Override
            public void success(TopUpAlipayBean isData) {
                // The null check covers a response that arrives after the view is gone; the result
                // is then logged and dropped instead of delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessAlipay(isData);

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

    /**
     * Same flow as the Alipay call but through InfoHint2, delivering TopUpWechatBean to
     * SuccessWechat. Failures go to the same single Fail handler as the other two requests.
     */
    @Override
    public void wechatGetSign(String wocash, String IpAddr, String userid, String goodid, String ordernumber, String goodtype) {
        ((TopUpModel) getiModelMap().get("0")).wechatGetSign(wocash, IpAddr, userid, goodid, ordernumber, goodtype, new TopUpModel.InfoHint2() {
            @Override
            public void success(TopUpWechatBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessWechat(isData);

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

    /**
     * The password goes to the model as given, and success reaches SuccessWxPayRefundRequest
     * through InfoHint3.
     */
    @Override
    public void wxPayRefundRequest(String userId, String goodid, String billid, String password) {
        ((TopUpModel) getiModelMap().get("0")).wxPayRefundRequest(userId, goodid, billid, password, new TopUpModel.InfoHint3() {
            @Override
            public void success(WxPayRefundRequestBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessWxPayRefundRequest(isData);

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









    /**
     * Builds a new map holding a new TopUpModel on every call, so each request above works on its
     * own model instance, stored under key "0".
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new TopUpModel());
    }


    /**
     * Keys each model by its position as a string: two models give {"0": first, "1": second}. With
     * no arguments the map is empty and get("0") returns null.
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
