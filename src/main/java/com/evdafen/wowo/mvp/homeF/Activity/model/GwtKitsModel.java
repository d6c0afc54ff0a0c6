/*
 * Runs one HTTP request through the inherited httpService and the shared transformer, then reports
 * the BaseError result or the error message to a callback supplied by the caller.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class GwtKitsModel extends BaseModel{

    public void get(final InfoHint infoHint) {
        // Failing here at once stops a null callback from causing a failure later, inside the
        // asynchronous subscriber.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.get()
                .compose(new MyCommonTransformer<BaseError>())
                .subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getmContext()) {

                    @Override
                    public void onNext(BaseError data) {
                        infoHint.successInfo(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber's error handling runs first, and only then is the
                        // message handed to the callback.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });
    }

    public interface InfoHint {

        void successInfo(BaseError data);  //获取成功后的值

        void failInfo(String info);  //获取失败的提示
    }

}
