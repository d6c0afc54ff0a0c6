/*
 * Fetches data through the inherited httpService get call and reports it to a callback, as a
 * BaseError on success or as a message on failure. A null callback makes the call throw a
 * RuntimeException before any request is sent.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class GetActivityModel extends BaseModel {

    public interface InfoHint {
        void successInfo(BaseError base);

        void failInfo(String message);
    }

    public void get(final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.get().compose(new MyCommonTransformer<BaseError>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException ex) {
                        // The base subscriber handles the error first, then failInfo receives the
                        // ApiException's message.
                        super.onError(ex);
                        infoHint.failInfo( ex.message);
                    }

                    @Override
                    public void onNext(BaseError json) {
                        infoHint.successInfo(json);

                    }
                });
    }

}
