package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

/**
 * Makes one request through httpService instead of httpService3_x, applies MyCommonTransformer
 * instead of CommonTransformer, and reports a BaseError through successInfo. A null callback
 * throws RuntimeException first. Failures reach failInfo after the base subscriber's own handling.
 */
public class HomeModel extends BaseModel {
    public void get(final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.get()
                .compose(new MyCommonTransformer<BaseError>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.failInfo(apiException.message);
                    }

                    @Override
                    public void onNext(BaseError baseError) {
                        infoHint.successInfo(baseError);
                    }
                });
    }


    public interface InfoHint {
        void failInfo(String message);

        /**
         * Receives the BaseError emitted by the request, which is delivered on success.
         */
        void successInfo(BaseError homeBeanBase);
    }
}
