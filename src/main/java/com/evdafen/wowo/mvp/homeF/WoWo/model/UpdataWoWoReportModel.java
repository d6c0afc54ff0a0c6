/*
 * Sends feedback text and image strings to httpService3_x.saveFeedback without any location data.
 * The untyped response, or the error message, is reported through the InfoHint supplied.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataWoWoReportModel extends BaseModel {



    public void saveFeedback(
            String content,
            String[] images,
            InfoHint infoHint) {
        // A null callback is rejected before any request is built, since results arrive only
        // through it.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.saveFeedback(content,images)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first, then failInfo receives the
                        // message.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                    @Override
                    public void onNext(Object updataSiteBean) {
                        // The response is passed on as a plain Object with no conversion, so any
                        // use of its contents is up to the callback.
                        infoHint.successInfo(updataSiteBean);
                    }
                });
    }
    public interface InfoHint {
        void successInfo(Object getSuccess);

        void failInfo(String errMsg);
    }
}
