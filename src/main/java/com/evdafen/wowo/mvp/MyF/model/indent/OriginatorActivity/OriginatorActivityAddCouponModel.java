/*
 * Creates a coupon for an activity and reports the returned statusBean, or the error message,
 * through an InfoHint callback. The call goes through httpService and CommonTransformer. A
 * CommonSubscriber on the application context forwards onNext to success, and forwards onError to
 * fail after the base handling.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

@SuppressWarnings("unchecked")
public class OriginatorActivityAddCouponModel extends BaseModel {
    /**
     * amount is a String and is sent as given, with no parsing or range check here. A null
     * callback is rejected before the request starts.
     */
    public void createCoupon(Integer activityId,String cpcombusid, String amount,InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.createCoupon(activityId,cpcombusid,amount).compose(new CommonTransformer())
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

    public interface InfoHint {
        void success(statusBean bean);

        void fail(String msg);

    }
}
