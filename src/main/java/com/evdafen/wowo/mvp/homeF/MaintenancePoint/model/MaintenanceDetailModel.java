/*
 * Fetches one repair shop's details for a user and passes the parsed MaintenanceDetailBean, or an
 * error message, to a caller-supplied InfoHint. repairShopInfo checks the callback, builds the
 * request through the inherited httpService, applies MyCommonTransformer and subscribes with a
 * CommonSubscriber bound to the application context. The subscriber's onNext and onError are the
 * only places the callback is invoked.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceDetailBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MaintenanceDetailModel extends BaseModel {
    public void repairShopInfo(String userId, String shopId, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .repairShopInfo(userId, shopId)
                    .compose(new MyCommonTransformer<MaintenanceDetailBean>())
                    .subscribe(new CommonSubscriber<MaintenanceDetailBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(MaintenanceDetailBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // The base error handling runs first, then the caller receives only
                            // the message text, not the exception.
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });


        }
    }

    public interface InfoHint {
        void success(MaintenanceDetailBean data);

        void fail(String message);
    }

}
