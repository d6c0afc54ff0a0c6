/*
 * Loads data for the maintenance home screen through two independent requests: a shop list
 * filtered by type, user and range, and a board for one shop id. Each method rejects a null
 * callback up front, then sends its request through the inherited httpService, applies
 * MyCommonTransformer and forwards onNext or onError to its own callback. The two callback
 * interfaces differ only in the bean type they receive, so each request needs the matching one.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBoardBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MaintenanceHomeModel extends BaseModel {
    public void repairShopModel(String type, String userId, String range, final InfoHint infoHint) {
        // The check runs before any request is built, so a missing callback fails at once with a
        // RuntimeException rather than after a response arrives.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .repairShopModel(type, userId, range)
                    .compose(new MyCommonTransformer<MaintenanceHomeBean>())
                    .subscribe(new CommonSubscriber<MaintenanceHomeBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(MaintenanceHomeBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // super.onError runs before the callback so the subscriber's shared
                            // error handling still applies; only e.message reaches the caller.
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });


        }
    }

    public void showboard(String shopId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .showboard(shopId)
                    .compose(new MyCommonTransformer<MaintenanceHomeBoardBean>())
                    .subscribe(new CommonSubscriber<MaintenanceHomeBoardBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(MaintenanceHomeBoardBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });


        }
    }

    public interface InfoHint {
        void success(MaintenanceHomeBean data);

        void fail(String message);
    }

    /**
     * Kept separate from InfoHint because success takes a MaintenanceHomeBoardBean, and showboard
     * accepts only this type.
     */
    public interface InfoHint2 {
        void success(MaintenanceHomeBoardBean data);

        void fail(String message);
    }

}
