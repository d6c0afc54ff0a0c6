/*
 * Sends two network requests and hands each result to a callback the caller supplies: welcomeInfo
 * yields an Adbean and saveAppinfo an untyped response. Both check the callback first. Each then
 * passes the call through a transformer and a CommonSubscriber built on the application context,
 * forwarding onNext to success and errors to fail with the exception message.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;
import com.evdafen.wowo.mvp.welcome.bean.Adbean;

public class AdModel extends BaseModel {

    public void welcomeInfo(final InfoHint infoHint) {
        // A null callback throws RuntimeException before any request is sent, so no request is
        // made without a receiver for its result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.welcomeInfo().compose(new MyCommonTransformer<Adbean>())
                .subscribe(new CommonSubscriber<Adbean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(Adbean adbean) {
                        infoHint.success(adbean);
                    }

                    @Override
                    protected void onError(final ApiException e) {
                        // The base subscriber's error handling runs first, and then the caller
                        // gets only the message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

    public void saveAppinfo(String appKey, int appType, String version, String channel, String deviceId, int appVerNo, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Uses a separate service and the plain CommonTransformer. The constant 1 leads the
        // arguments, and the device brand from android.os.Build is inserted between version and
        // channel.
        httpService3_x.saveAppinfo(1,appKey, appType, version, android.os.Build.BRAND, channel, deviceId, appVerNo).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }

                    @Override
                    protected void onError(final ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

    public interface InfoHint {
        void success(Adbean adbean);

        void fail(String e);
    }

    public interface InfoHint1 {
        void success(Object adbean);

        void fail(String e);
    }
}
