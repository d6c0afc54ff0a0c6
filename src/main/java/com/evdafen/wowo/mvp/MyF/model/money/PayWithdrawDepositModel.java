/*
 * Requests a withdrawal to an Alipay account and reports the WithdrawDepositBean, or the error
 * message, to a callback. AliGetAccount checks the callback and forwards payee account, amount,
 * payee real name and userid, in that order, to httpService.AliGetAccount. It then composes
 * MyCommonTransformer and subscribes with a CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawDepositBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class PayWithdrawDepositModel extends BaseModel{

    /**
     * amount is passed on as a string; no parsing or range check happens here.
     */
    public void AliGetAccount(String payeeacount,String amount,String payeerealname,String userid, final InfoHint infoHint) {

        // A null callback throws before any withdrawal request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.AliGetAccount(payeeacount,amount,payeerealname,userid)
                .compose(new MyCommonTransformer<WithdrawDepositBean>())
                .subscribe(new CommonSubscriber<WithdrawDepositBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(WithdrawDepositBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling first, then the message reaches fail.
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
