/*
 * Pairs a presenter that requests payment signatures for WeChat Pay or Alipay and asks for a
 * WeChat refund with a view that has one success callback per request, each carrying its own bean
 * type.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.TopUpAlipayBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpWechatBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WxPayRefundRequestBean;
import com.evdafen.wowo.mvp.mvp.IView;

//支付押金-presenter
public class PayTheDepositContract {

    public interface Presenter {
        void wechatGetSign(String money, String subject, String description, String expiredMinutes, String type, String subjectBody);
        /**
         * The Alipay call takes an extra string beyond the six parameters it shares with the
         * WeChat call.
         */
        void alipayGetSign(String money, String subject, String description, String expiredMinutes, String type, String subjectBody, String extra);
        void wxPayRefundRequest(String outTradeNo,String outRefundNo,String totalFee,String refoundFee);//微信申请退款
    }

    public interface View extends IView {
        void SuccessWechat(TopUpWechatBean s);
        void SuccessAlipay(TopUpAlipayBean s);
        void SuccessWxPayRefundRequest(WxPayRefundRequestBean s);
        /**
         * This one Fail serves all three requests, so the message alone does not say which call
         * failed.
         */
        void Fail(String s);
    }
}
