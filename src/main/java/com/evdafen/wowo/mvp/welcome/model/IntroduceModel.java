/*
 * Issues one request through httpService.get and reports its BaseError result or failure message
 * to an InfoHint callback; a null callback throws before the request is made.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class IntroduceModel extends BaseModel {
    public void login(String username, String pwd, final InfoHint port) {
        if (port == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Errors reach failInfo only after the superclass onError has handled the ApiException,
        // while success passes the BaseError on as received.
        httpService.get().compose(new MyCommonTransformer<BaseError>()).subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getmContext()) {
            @Override
            public void onNext(BaseError info) {
                port.successInfo(info);
            }

            @Override
            protected void onError(final ApiException e) {
                super.onError(e);
                port.failInfo(e.message);
            }
        });

    }

    /**
     * Callback pair that the presenter implements to receive the outcome.
     */
    public interface InfoHint {
        void successInfo(BaseError Info);

        void failInfo(String Info);
    }
}
