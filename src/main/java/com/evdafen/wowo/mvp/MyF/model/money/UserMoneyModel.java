/*
 * Wraps the wallet and payment network calls in one model. Each public method first rejects a null
 * callback with a RuntimeException. It then takes the matching request from the inherited
 * httpService3_x, passes it through a CommonTransformer typed to the expected reply, and
 * subscribes a CommonSubscriber built on the application context. In that subscriber, onError runs
 * the base handling before handing e.message to the callback's fail, while onNext hands the typed
 * reply to success. The nested callback interfaces differ only in what success receives, and the
 * class declares no fields of its own, so its methods can be called in any order.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.LimiterBean;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * Extends BaseModel for the httpService3_x field through which every method here issues its
 * request.
 */
public class UserMoneyModel extends BaseModel {

    /**
     * Callback for getWallet: success receives the VOUserWallet reply, and fail receives only the
     * message text of the ApiException.
     */
    public interface InfoHint {
        void success(VOUserWallet voUserWallet);
        void fail(String msg);
    }
    /**
     * Callback for withdraw, initWallet, setQuickPay, updatePassword and retrievePassword, whose
     * replies are decoded as plain Object, so a caller that reads the reply must cast it itself.
     */
    public interface InfoHint2 {
        void success(Object o);
        void fail(String msg);
    }
    /**
     * Callback for getLimiter, delivering the LimiterBean reply.
     */
    public interface InfoHint99 {
        void success(LimiterBean limiterBean);
        void fail(String msg);
    }
    /**
     * Has the same method signatures as InfoHint2 but is a separate type, so an InfoHint2
     * implementation cannot be passed where an InfoHint8 is expected, and vice versa.
     */
    public interface InfoHint8 {
        void success(Object o);
        void fail(String msg);
    }

    /**
     * Callback for every order and payment method below except pay; success receives the
     * PayAllBean reply.
     */
    public interface InfoHint4 {
        void success(PayAllBean payAllBean);
        void fail(String msg);
    }
    /**
     * Taken only by pay; it matches InfoHint4 method for method, yet the two types are not
     * interchangeable, so a caller must implement this one specifically.
     */
    public interface InfoHint5 {
        void success(PayAllBean payAllBean);
        void fail(String msg);
    }
    /**
     * Callback for findBill, receiving the VOWalletBill reply for the filtered query.
     */
    public interface InfoHint6 {
        void success(VOWalletBill voWalletBill);
        void fail(String msg);
    }
    /**
     * Callback for getBill, receiving one VOWalletBill.ItemsBean, the nested item type, rather
     * than a whole VOWalletBill.
     */
    public interface InfoHint7 {
        void success(VOWalletBill.ItemsBean itemsBean);
        void fail(String msg);
    }


    /**
     * 首页 获取当前钱包信息，包括余额等
     * @param infoHint
     */
    public void getWallet(final InfoHint infoHint){
        // The check runs before the request is built, so a missing callback fails at once in the
        // calling code instead of as a NullPointerException inside the subscriber once a reply or
        // error arrives.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The transformer, the subscriber and InfoHint.success must all agree on VOUserWallet;
        // changing the reply type means changing all three together.
        httpService3_x.getWallet().compose(new CommonTransformer<VOUserWallet>())
                .subscribe(new CommonSubscriber<VOUserWallet>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so the base subscriber's own error handling
                        // still happens, and only then is e.message passed on; the exception
                        // object itself never reaches the callback.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(VOUserWallet voUserWallet) {
                        // The reply goes to success exactly as received, with no copying or
                        // checking here.
                        infoHint.success(voUserWallet);
                    }
                });

    }
    /**
     * 获取限制信息
     * @param infoHint
     */
    public void getLimiter(final InfoHint99 infoHint){
        // Same eager null check as getWallet, so no request is sent without a callback.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Typed to LimiterBean end to end, matching InfoHint99.success.
        httpService3_x.getLimiter().compose(new CommonTransformer<LimiterBean>())
                .subscribe(new CommonSubscriber<LimiterBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Base handling first, then the message to fail, in the same order as
                        // every other method here.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(LimiterBean LimiterBean) {
                        // The parameter is named LimiterBean, which obscures the class name inside
                        // this method, so LimiterBean here is the value; code added in this body
                        // cannot reach the type by that simple name.
                        infoHint.success(LimiterBean);
                    }
                });
    }

    /**
     * 收支明细 支持筛选
     * @param startTime
     * @param endTime
     * @param billType
     * @param keyword
     * @param infoHint
     */
    public void findBill(final String startTime, final String endTime, final String billType, final String keyword, final InfoHint6 infoHint){
        // Rejects a null callback before any of the filters are used.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // All four filters are forwarded unchanged; this method checks neither the time range nor
        // the keyword, so any such rule lies outside this class.
        httpService3_x.findBill(startTime, endTime, billType, keyword).compose(new CommonTransformer<VOWalletBill>())
                .subscribe(new CommonSubscriber<VOWalletBill>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed query reports only its message; no partial bill list is passed
                        // on.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(VOWalletBill voWalletBill) {
                        // The whole VOWalletBill goes to success as one object.
                        infoHint.success(voWalletBill);
                    }
                });
    }
    /**
     * 收支详情（跳转详情页之用）
     * @param billId
     * @param infoHint
     */
    public void getBill(final int billId, final InfoHint7 infoHint){
        // Null callback rejected before the bill id is used.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only the int id is sent, and the reply is decoded as a single VOWalletBill.ItemsBean,
        // not a list.
        httpService3_x.getBill(billId).compose(new CommonTransformer<VOWalletBill.ItemsBean>())
                .subscribe(new CommonSubscriber<VOWalletBill.ItemsBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error path identical to findBill: base handling, then the message.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(VOWalletBill.ItemsBean itemsBean) {
                        // The single item is handed on unchanged.
                        infoHint.success(itemsBean);
                    }
                });
    }

    /**
     * 提现
     * @param amount
     * @param accountName
     * @param accountNumber
     * @param bankName
     * @param accountType
     * @param remark
     * @param infoHint
     */
    public void withdraw(final int amount,String accountName, String accountNumber,
                         String bankName, final int accountType,String remark, final InfoHint2 infoHint){
        // The null check comes before the request, so an invalid call sends nothing to the server.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // amount and accountType are primitive ints and cannot be null; the four strings are
        // forwarded as given. Only infoHint is captured by the anonymous subscriber, which is why
        // it alone needs to be final.
        httpService3_x.withdraw(amount, accountName, accountNumber, bankName, accountType, remark).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The reply is untyped Object, so success gets no parsed result beyond the
                        // fact that the call succeeded.
                        infoHint.success(object);
                    }
                });
    }
    /**
     * 初始化钱包,仅保存后端钱包
     * @param encodeUsingPublicKey
     * @param bool
     * @param infoHint
     */
    public void initWallet(final String encodeUsingPublicKey, final boolean bool, final InfoHint2 infoHint){
        // Rejects a null callback before any request is made.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The string and flag reach httpService3_x.initWallet exactly as passed; no transformation
        // happens in this method.
        httpService3_x.initWallet(encodeUsingPublicKey, bool).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        // Success carries the untyped reply, as with the other InfoHint2 methods.
                        infoHint.success(object);
                    }
                });
    }
    /**
     * 快捷支付设置secret
     * @param enabled
     * @param secret
     * @param infoHint
     */
    public void setQuickPay(final boolean enabled, String secret, final InfoHint2 infoHint){
        // Same eager null check as the other methods.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // enabled and secret are forwarded together in one request; this method does not clear or
        // check secret when enabled is false.
        httpService3_x.setQuickPay(enabled, secret).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }
    /**
     * 修改支付密码
     * @param encodeUsingPublicKey
     * @param newPasssword
     * @param infoHint
     */
    public void updatePassword( String encodeUsingPublicKey, String newPasssword, final InfoHint2 infoHint){
        // Null callback rejected first.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Both strings are passed positionally to the service in declared order; swapping them at
        // a call site still compiles.
        httpService3_x.updatePassword(encodeUsingPublicKey, newPasssword).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }
    /**
     * 找回密码
     * @param phone
     * @param code
     * @param encodeUsingPublicKey
     * @param infoHint
     */
    public void retrievePassword(String phone, String code, String encodeUsingPublicKey, final InfoHint2 infoHint){
        // Null callback rejected before the phone and code are sent.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // phone, code and encodeUsingPublicKey go to the service in this order, unchecked here.
        httpService3_x.retrievePassword(phone, code, encodeUsingPublicKey).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }
    /**
     * 购买营地
     *
     * @param infoHint
     */
    public void orderCampsiteBuy(Integer campsiteId, Integer siteId, Integer priceId, Integer fixture,
                      String startTime,String endTime,Integer num,String name, String tel, String
                      remark,String userPassword, final InfoHint4 infoHint){
        // Fails fast on a null callback before the long argument list is used.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // All eleven arguments are passed positionally in declared order. Several neighbours share
        // a type, such as the Integer ids and the String times, so swapping two at a call site
        // compiles but sends the wrong values. A null Integer is forwarded as null.
        httpService3_x.orderCampsiteBuy(campsiteId,siteId,priceId,fixture,startTime,endTime,num,name,tel,remark,userPassword).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * guide订单支付
     */
    public void orderguide(Integer orderId, Integer tip, String remark,InfoHint4 infoHint){
        // infoHint is not declared final but is captured by the subscriber below, so it must stay
        // effectively final and cannot be reassigned in this method.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Calls httpService3_x.guidePay, whose name differs from this method's, so a search of the
        // service for orderguide will not find it.
        httpService3_x.guidePay(orderId,tip,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 小费
     */
    public void orderTip(Integer campsiteId, Integer tipAmount, Integer targetUserId, String remark,InfoHint4 infoHint){
        // Null callback rejected first, as in every payment method.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The four values go to the service in declared order; tipAmount is an Integer and is not
        // range-checked here.
        httpService3_x.orderTip(campsiteId,tipAmount,targetUserId,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 打赏
     */
    public void activitySponsor(Integer id, Integer amount, Integer quantity, String quantitySold, String
                                    expiryDate, String oldNewDegree, String remarks,InfoHint4 infoHint){
        // Rejects a null callback before forwarding the sponsor details.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // quantitySold, expiryDate and oldNewDegree are Strings, while id, amount and quantity are
        // Integers; each is forwarded without any parsing or validation.
        httpService3_x.activitySponsor(id,amount,quantity,quantitySold,expiryDate,oldNewDegree,remarks).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 购买虚拟商品
     */
    public void buyVirtualGoods(Integer id, Integer amount, String userPassword, String remark,InfoHint4 infoHint){
        // Null callback rejected first.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // userPassword is forwarded as given alongside the id and amount; this method does not
        // check it.
        httpService3_x.buyVirtualGoods(id,amount,userPassword,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 创建维修订单
     */
    public void payRepairRepair(Integer campsiteId, Integer type, String remarks,InfoHint4 infoHint){
        // Same eager null check.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Sends campsiteId, type and remarks positionally; the reply is decoded as a PayAllBean
        // like the other order methods.
        httpService3_x.payRepairRepair(campsiteId,type,remarks).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 支付订单
     */
    public void pay(int userId, int repairId, InfoHint5 infoHint){
        // Takes primitive ints and an InfoHint5, unlike the other payment methods, so a callback
        // written for the InfoHint4 methods cannot be reused here.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The two ids are passed in the order userId, repairId, and both are plain ints that
        // cannot be null.
        httpService3_x.pay(userId, repairId).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 车辆寄存订单
     */
    public void payRvrent(Integer registrationPlace, Integer genre, String remark,InfoHint4 infoHint){
        // Null callback rejected before the request is built.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // registrationPlace and genre are forwarded as Integers and may be null; this method does
        // not check them.
        httpService3_x.payRvrent(registrationPlace,genre,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 车辆寄存交易
     */
    public void payRvrentTrade(Integer rentId /*地址id*/, Integer goodsId/*二维码对应的数字，存vell的那个*/,Integer amount/*寄存时间，单位天*/, String remark,InfoHint4 infoHint){
        // Fails fast on a null callback.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // Arguments reach the service in declared order; none is range-checked, so a zero or
        // negative amount is sent as given.
        httpService3_x.payRvrentTrade(rentId,goodsId,amount,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }
    /**
     * 活动注册(报名)
     */
    public void registration(Integer id, Integer quantity, String remark, InfoHint4 infoHint){
        // Null callback rejected first.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // id, quantity and remark are forwarded unchanged; the reply is decoded as a PayAllBean
        // even though this is a registration.
        httpService3_x.registration(id,quantity,remark).compose(new CommonTransformer<PayAllBean>())
                .subscribe(new CommonSubscriber<PayAllBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(PayAllBean payAllBean) {
                        infoHint.success(payAllBean);
                    }
                });
    }

}
