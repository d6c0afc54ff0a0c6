/*
 * Sends activity requests over services inherited from BaseModel and relays each outcome to a
 * callback the caller supplies. Both methods follow the same order. They reject a null callback
 * with a RuntimeException before any request is made, compose the call with a transformer, then
 * subscribe a CommonSubscriber built on the application context. Errors go first to the
 * subscriber's own onError and then to the callback's fail with the exception message, and each
 * emitted result goes to success.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityDetailsSignOptBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ActivityDetailsModel extends BaseModel {
    public interface InfoHint {
        void success(Object object);

        void fail(String message);
    }
    /**
     * Typed callback used by activitySignOpt, while InfoHint carries an untyped result for
     * cancelActivity.
     */
    public interface InfoHint1 {
        void success(ActivityDetailsSignOptBean activityDetailsSignOptBean);

        void fail(String message);
    }
    public void activitySignOpt(String activityId, final InfoHint1 signOptInfoHint) {
        if (signOptInfoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Uses httpService with MyCommonTransformer, whereas cancelActivity goes through
        // httpService3_x with CommonTransformer.
        httpService.activitySignOpt(activityId).compose(new MyCommonTransformer<ActivityDetailsSignOptBean>())
                .subscribe(new CommonSubscriber<ActivityDetailsSignOptBean>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException ex) {
                        // Runs the base subscriber's error handling before the callback learns of
                        // the failure.
                        super.onError(ex);
                        signOptInfoHint.fail( ex.message);
                    }

                    @Override
                    public void onNext(ActivityDetailsSignOptBean json) {
                        signOptInfoHint.success(json);

                    }
                });
    }
    public void cancelActivity(Integer activityId, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.cancelActivity(activityId).compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail( ex.message);
                    }

                    @Override
                    public void onNext(Object json) {
                        infoHint.success(json);

                    }
                });
    }
}
