/*
 * Sends a user's payment password to the server and reports the statusBean reply to a callback.
 * pay_pw checks the callback and forwards userid and pwd to httpService.pay_pw. It then composes
 * MyCommonTransformer and subscribes with a CommonSubscriber on the application context, which
 * routes success or the error message to InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class PayPwdModel extends BaseModel {

    public void pay_pw(String userid, String pwd, final InfoHint infoHint) {

        // Throws before the request is built when the callback is null.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.pay_pw(userid,pwd)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling precedes the caller's fail callback.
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
