/*
 * Lists an activity's coupons for a date range and runs a per-coupon operation, each reporting
 * through its own callback interface. Both methods check the callback, call httpService, and then
 * subscribe a CommonSubscriber that forwards the payload to success or the ApiException message to
 * fail. They differ in the transformer: the list goes through CommonTransformer and the coupon
 * operation through MyCommonTransformer, so the two responses pass through different
 * transformation code.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.util.List;

@SuppressWarnings("unchecked")
public class OriginatorActivityCouponModel extends BaseModel {
    /**
     * dateStart and dateEnd are forwarded as strings with no format or ordering check here. A null
     * callback throws before the request is made.
     */
    public void activityCouponList(Integer activityId,String dateStart,String dateEnd,InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.activityCouponList(activityId, dateStart, dateEnd).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<List<OriginatorActivityCouponBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<OriginatorActivityCouponBean> bean) {
                        infoHint.success(bean);
                    }
                });
    }

    public interface InfoHint {
        void success(List<OriginatorActivityCouponBean> bean);

        void fail(String msg);

    }

    /**
     * couponId is a String here, unlike the Integer ids in the other calls. The result is a
     * statusBean delivered to InfoHint2, not to the list callback.
     */
    public void couponOpt(String couponId,InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.couponOpt(couponId).compose(new MyCommonTransformer())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(statusBean statusBean) {
                        infoHint.success(statusBean);
                    }
                });
    }

    public interface InfoHint2 {
        void success(statusBean bean);

        void fail(String msg);

    }
}
