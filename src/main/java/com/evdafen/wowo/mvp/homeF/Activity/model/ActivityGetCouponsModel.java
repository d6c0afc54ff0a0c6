/*
 * Asks which coupons of an activity can be taken and takes one, forwarding each outcome to a
 * callback passed per call. Each method throws a RuntimeException when that callback is null,
 * before anything goes over the network. It then sends the two string ids through httpService
 * composed with MyCommonTransformer. The CommonSubscriber, created with the application context,
 * runs its base error handling and then calls fail with the exception's message, or calls success
 * with each emitted value.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ActivityGetCouponsModel extends BaseModel {
    public interface InfoHint {
        void success(ActivityGetCouponsBean activityGetCouponsBean);

        void fail(String message);
    }

    /**
     * Callback for pickCoupons, which answers with a statusBean rather than the coupon bean.
     */
    public interface InfoHint1 {
        void success(statusBean statusBean);

        void fail(String message);
    }
    public void couponAccessible(String activityId,String couponId, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Passes the activity id and then the coupon id to the service, in the same order as the
        // method parameters.
        httpService.couponAccessible(activityId,couponId).compose(new MyCommonTransformer<ActivityGetCouponsBean>())
                .subscribe(new CommonSubscriber<ActivityGetCouponsBean>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail( ex.message);
                    }

                    @Override
                    public void onNext(ActivityGetCouponsBean json) {
                        infoHint.success(json);

                    }
                });
    }
    public void pickCoupons(String activityId,String couponId, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.pickCoupons(activityId,couponId).compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        // The base subscriber handles the error first, then the callback receives
                        // only the exception's message.
                        super.onError(ex);
                        infoHint.fail( ex.message);
                    }

                    @Override
                    public void onNext(statusBean json) {
                        infoHint.success(json);

                    }
                });
    }
}
