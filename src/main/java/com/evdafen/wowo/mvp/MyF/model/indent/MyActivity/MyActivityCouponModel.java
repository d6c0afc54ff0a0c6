/*
 * Fetches one page of the user's coupons and hands the resulting list, or the error message, to a
 * caller-supplied InfoHint callback. The request goes through httpService and CommonTransformer,
 * and a CommonSubscriber built on the application context consumes it: its onNext calls success
 * with the list, and its onError runs the base handling and then calls fail.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.MyActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

@SuppressWarnings("unchecked")
public class MyActivityCouponModel extends BaseModel {

    /**
     * A null callback is rejected before any request is sent, so a missing listener fails at the
     * call site and not later inside the response handler that captures it.
     */
    public void myCoupon(Integer pageNo, Integer size, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.myCoupon(pageNo,size).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<List<OriginatorActivityCouponBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<OriginatorActivityCouponBean> myCouponBean) {
                        infoHint.success(myCouponBean);
                    }
                });
    }

    public interface InfoHint {
        void success(List<OriginatorActivityCouponBean> myCouponBean);

        void fail(String msg);
    }

}
