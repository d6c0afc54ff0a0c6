/*
 * Model that sends httpService.get() through MyCommonTransformer and subscribes with a
 * CommonSubscriber on the application context. It reports each outcome to the caller's InfoHint:
 * onNext passes the BaseError to success, and onError passes the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MvpSample.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SampleModel extends BaseModel {


    public void get(final InfoHint infoHint) {
        // The hint is used only later, from the subscriber, so a missing one is rejected before
        // any request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.get()
                .compose(new MyCommonTransformer<BaseError>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException errorData) {
                        super.onError(errorData);
                        infoHint.fail(errorData.message);
                    }

                    @Override
                    public void onNext(BaseError base) {
                        infoHint.success(base);
                    }
                });
    }

    public interface InfoHint {
        void fail(String falsea);

        void success(BaseError base);
    }

}
