/*
 * Requests the ticket list for a user and an activity through httpService. The response passes
 * through MyCommonTransformer and a CommonSubscriber built on the application context, and the
 * result or error message goes to the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class GwtCouponModel extends BaseModel {
    public  void getTicketList(String userId,String activityId,final InfoHint infoHint){
        // A null callback fails at once, before any request is sent.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.getTicketList(userId,activityId)
                .compose(new MyCommonTransformer<GetCouponBean>())
                .subscribe(new CommonSubscriber<GetCouponBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(GetCouponBean isData) {
                        infoHint.successInfo(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs before the message is passed on to the
                        // callback.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });
    }
    public interface InfoHint{
        void successInfo(GetCouponBean isData);
        void failInfo(String message);
    }
}
