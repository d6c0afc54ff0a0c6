/*
 * Initialises a user's wallet with a payment password and a pwnoflag value, and reports the
 * statusBean reply to a callback. initwallet checks the callback and forwards userid, paypw and
 * pwnoflag in that order to httpService.initwallet. It then composes MyCommonTransformer and
 * subscribes with a CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MoneyPwdModel extends BaseModel {

    public void initwallet(String userid, String paypw, String pwnoflag, final InfoHint infoHint) {

        // A null callback throws before the password is sent anywhere.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.initwallet(userid,paypw,pwnoflag)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs first, then fail gets the ApiException message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(statusBean dataBean);

        void fail(String msg);
    }

}
