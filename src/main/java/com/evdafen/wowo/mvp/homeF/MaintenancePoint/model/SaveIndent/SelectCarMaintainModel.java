/*
 * Looks up a vehicle's information by plate number and returns the SelectCarMaintainBean to the
 * caller through InfoHint. userRvInfo throws a RuntimeException for a null callback; otherwise it
 * sends the request through httpService, applies MyCommonTransformer and subscribes. Success
 * delivers the bean, and an error delivers e.message after the base subscriber's own onError has
 * run.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SelectCarMaintainModel extends BaseModel {
    /**
     * plateNumber is passed through as given; the model does not validate or normalise it.
     */
    public void userRvInfo(String plateNumber, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .userRvInfo(plateNumber)
                    .compose(new MyCommonTransformer<SelectCarMaintainBean>())
                    .subscribe(new CommonSubscriber<SelectCarMaintainBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(SelectCarMaintainBean isData) {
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
        void success(SelectCarMaintainBean data);

        void fail(String message);
    }

}
