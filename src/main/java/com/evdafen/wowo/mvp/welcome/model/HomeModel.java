/*
 * Sends two requests through httpService3_x and reports each result through its own listener:
 * appIsNew yields an Integer through InfoHint, and saveAppinfo yields an untyped Object through
 * InfoHint1. Both methods throw on a null listener before building the request. Each then
 * subscribes a CommonSubscriber bound to the application context, so results arrive
 * asynchronously. On error, the base subscriber's handling runs before the ApiException message
 * goes to fail.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class HomeModel extends BaseModel {


    public void appIsNew(String model, String taken, Boolean isInspectionVersion, InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The Integer from the server is passed through unchanged, and the listener decides what
        // it means.
        httpService3_x.appIsNew(model, taken, isInspectionVersion)
                .compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(Integer bean) {
                        infoHint.success(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                });
    }

    public void saveAppinfo(String channel, int appType, String nettyRegId, String version, String osName, String osVersion, int versionCode, InfoHint1 infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // A fixed 1 is sent as the first argument ahead of the caller's fields, so callers cannot
        // choose that value.
        httpService3_x.saveAppinfo(1, channel, appType, nettyRegId, version, osName, osVersion, versionCode)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(Object bean) {
                        infoHint.success(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                });
    }

    public interface InfoHint {
        void success(Integer bean);

        void fail(String message);
    }
    /**
     * This is kept separate from InfoHint because saveAppinfo returns an untyped Object rather
     * than an Integer.
     */
    public interface InfoHint1 {
        void success(Object bean);

        void fail(String message);
    }
}
