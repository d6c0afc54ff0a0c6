/*
 * Runs the get request through httpService and reports the outcome through the caller's InfoHint.
 * The response passes through MyCommonTransformer and a CommonSubscriber bound to the application
 * context. onNext forwards the BaseError body to success, and onError forwards the ApiException
 * message to fail.
 */
package com.evdafen.wowo.mvp.MvpPlaceholder.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class PlaceholderModel extends BaseModel {
    public void get(final InfoHint infoHint) {
        // A null callback is rejected before any request starts, so the result is never dropped
        // silently.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.get()
                .compose(new MyCommonTransformer<BaseError>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's own error handling runs before the caller is told.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(BaseError o) {
                        infoHint.success(o);
                    }
                });
    }

    public interface InfoHint {
        public void success(BaseError o);

        public void fail(String e);
    }
}
