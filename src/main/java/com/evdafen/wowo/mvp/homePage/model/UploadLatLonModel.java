package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * Sends a latitude, longitude and building id to the remote API through saveLocation. It throws
 * RuntimeException if the callback is null. A failure reaches fail as a message after the base
 * subscriber's handling, and whatever the server returns reaches success as an untyped Object.
 */
public class UploadLatLonModel extends BaseModel {
    public void saveLocation(double lat, double lon, int buildId, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The response is typed as Object because the caller gets the body with no particular
        // type.
        httpService3_x.saveLocation(lat, lon, buildId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        infoHint.success(bean);
                    }
                });
    }

    public interface InfoHint {
        void fail(String message);

        void success(Object adIndexNewerBean);
    }
}
