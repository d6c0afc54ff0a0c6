/*
 * Issues the get request through the inherited httpService, passes the stream through
 * MyCommonTransformer, and reports the outcome to a caller-supplied InfoHint. Success delivers the
 * BaseError from onNext, and failure delivers the ApiException's message.
 */
package com.evdafen.wowo.mvp.DynamicF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class u6a21u677fModel extends BaseModel {
    public void get(InfoHint infoHint) {
        // Rejects a null callback before any request starts, since both outcomes are reported only
        // through it.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.get()
                .compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then only the error's
                        // message text reaches the callback.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(BaseError e) {
                        infoHint.success(e);
                    }
                });
    }

    public interface InfoHint {
        void success(BaseError result);

        void fail(String error);
    }
}
