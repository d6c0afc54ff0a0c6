/*
 * Requests payment signatures for top-ups and orders, through Alipay in two overloads and WeChat
 * Pay in two overloads, and sends refund requests. Every method follows the same steps: reject a
 * null callback, call the matching httpService method with its arguments unchanged, compose
 * MyCommonTransformer, and subscribe with a CommonSubscriber on the application context. Each
 * response type has its own callback interface, and the two WeChat overloads use separate
 * interfaces that share one shape.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpAlipayBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpWechatBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WxPayRefundRequestBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class TopUpModel extends BaseModel {

    /**
     * This overload carries an ordernumber between goodid and goodtype; the six-argument form
     * below omits it. With seven strings Java picks this version, so callers choose the variant by
     * passing or leaving out the order number.
     */
    public void alipayGetSign(String body, String subject, String total_amount, String passback_params,String goodid,String ordernumber,String goodtype, final InfoHint infoHint) {

        if (infoHint == null) {
            // Thrown before the request is built, so a null callback never reaches the signing
            // call.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.alipayGetSign(body,subject,total_amount,passback_params,goodid,ordernumber,goodtype)
                .compose(new MyCommonTransformer<TopUpAlipayBean>())
                .subscribe(new CommonSubscriber<TopUpAlipayBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TopUpAlipayBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs first; then the message goes to the caller.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * The same Alipay signing request without ordernumber; the result still arrives through
     * InfoHint as a TopUpAlipayBean.
     */
    public void alipayGetSign(String body, String subject, String total_amount, String passback_params,String goodid,String goodtype, final InfoHint infoHint) {

        if (infoHint == null) {
            // The same null check applies, before any request.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.alipayGetSign(body,subject,total_amount,passback_params,goodid,goodtype)
                .compose(new MyCommonTransformer<TopUpAlipayBean>())
                .subscribe(new CommonSubscriber<TopUpAlipayBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TopUpAlipayBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super.onError precedes the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Takes only the amount, client IP and userid, and reports through InfoHint1 rather than
     * InfoHint, because the bean type is TopUpWechatBean.
     */
    public void wechatGetSign(String wocash, String IpAddr, String userid, final InfoHint1 infoHint) {

        if (infoHint == null) {
            // A null InfoHint1 throws before the request.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.wechatGetSign(wocash,IpAddr,userid)
                .compose(new MyCommonTransformer<TopUpWechatBean>())
                .subscribe(new CommonSubscriber<TopUpWechatBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TopUpWechatBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling, then the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Adds goodid, ordernumber and goodtype to the WeChat request. It takes InfoHint2, so an
     * InfoHint1 implementation cannot be passed here even though both interfaces declare the same
     * methods.
     */
    public void wechatGetSign(String wocash, String IpAddr, String userid,String goodid,String ordernumber,String goodtype, final InfoHint2 infoHint) {

        if (infoHint == null) {
            // A null InfoHint2 throws before the request.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.wechatGetSign(wocash,IpAddr,userid,goodid,ordernumber,goodtype)
                .compose(new MyCommonTransformer<TopUpWechatBean>())
                .subscribe(new CommonSubscriber<TopUpWechatBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TopUpWechatBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited onError runs before fail receives e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Sends a refund request with user, good, bill and password values in that order, and reports
     * a WxPayRefundRequestBean through InfoHint3.
     */
    public void wxPayRefundRequest(String userId, String goodid,String billid, String password, final InfoHint3 infoHint) {

        if (infoHint == null) {
            // The null check precedes the request, so no refund is requested without a callback.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.wxPayRefundRequest(userId,goodid,billid,password)
                .compose(new MyCommonTransformer<WxPayRefundRequestBean>())
                .subscribe(new CommonSubscriber<WxPayRefundRequestBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(WxPayRefundRequestBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling first, then the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Receives the result of either alipayGetSign overload.
     */
    public interface InfoHint {
        void success(TopUpAlipayBean dataBean);

        void fail(String msg);
    }

    /**
     * Receives the result of the three-argument wechatGetSign.
     */
    public interface InfoHint1 {
        void success(TopUpWechatBean dataBean);

        void fail(String msg);
    }

    /**
     * Has the same methods as InfoHint1 but is a distinct type, used only by the six-argument
     * wechatGetSign.
     */
    public interface InfoHint2 {
        void success(TopUpWechatBean dataBean);

        void fail(String msg);
    }

    /**
     * Receives the result of wxPayRefundRequest.
     */
    public interface InfoHint3 {
        void success(WxPayRefundRequestBean dataBean);

        void fail(String msg);
    }
}
