/*
 * Fetches sponsorship data for one activity and hands it to a callback supplied by the caller.
 * activityAdvertising checks the callback and then issues the request through the httpService
 * inherited from BaseModel. The request is composed with MyCommonTransformer and subscribed with a
 * CommonSubscriber built on the application context. The subscriber routes the parsed bean, or the
 * ApiException message, to InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivitySponsorshipBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class OriginatorActivitySponsorshipModel extends BaseModel {

    public void activityAdvertising(String activityId, final InfoHint infoHint) {
        // The callback is checked before the request is built, so a null InfoHint throws at once
        // and nothing is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.activityAdvertising(activityId)
                .compose(new MyCommonTransformer<OriginatorActivitySponsorshipBean>())
                .subscribe(new CommonSubscriber<OriginatorActivitySponsorshipBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(OriginatorActivitySponsorshipBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber's own error handling runs first; only then does the
                        // caller's fail callback receive e.message.
                        super.onError(e);
                        infoHint.fail(e.message);

                    }
                });
    }

    /**
     * Receives the outcome of activityAdvertising: the parsed bean through success, or the error
     * message through fail.
     */
    public interface InfoHint {
        void success(OriginatorActivitySponsorshipBean dataBean);

        void fail(String msg);
    }
}
