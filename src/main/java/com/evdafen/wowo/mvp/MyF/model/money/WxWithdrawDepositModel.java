/*
 * Requests a withdrawal through WeChat Pay and reports the WithdrawDepositBean, or the error
 * message, to a callback. WechatGetAccount checks the callback and forwards amount, payee real
 * name and userid to httpService.WechatGetAccount. It then composes MyCommonTransformer and
 * subscribes with a CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawDepositBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class WxWithdrawDepositModel extends BaseModel {

    /**
     * Unlike the Alipay withdrawal, no payee account is passed, only amount, real name and userid;
     * amount stays a string, with no parsing here.
     */
    public void WechatGetAccount(String amount,String payeerealname,String userid, final InfoHint infoHint) {

        // A null callback throws before the request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.WechatGetAccount(amount,payeerealname,userid)
                .compose(new MyCommonTransformer<WithdrawDepositBean>())
                .subscribe(new CommonSubscriber<WithdrawDepositBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(WithdrawDepositBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling runs before the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(WithdrawDepositBean dataBean);

        void fail(String msg);
    }

}
