/*
 * Fetches a single result from the service's get endpoint and hands it to a caller-supplied
 * InfoHint: success receives the BaseError payload, and fail receives the ApiException message.
 * The request is piped through MyCommonTransformer and a CommonSubscriber bound to the application
 * context.
 */
package com.evdafen.wowo.mvp.Mvpu6a21u677f.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class u6a21u677fModel extends BaseModel {


    public void get( InfoHint infoHint) {
        // A null callback is rejected with a RuntimeException before any request is sent.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");

        httpService.get()
                .compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        // The base subscriber's own error handling runs first, then the callback
                        // gets only the message text.
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(BaseError data) {
                        infoHint.success(data);
                    }
                });
    }


    public interface InfoHint {
        public void success(BaseError data);

        public void fail(String data);
    }
}
