/*
 * Sends a car's number, brand, series, colour, VIN and note through httpService3_x. It forwards
 * either the server's untyped response body or the error message to the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class SaveUpCarModel extends BaseModel {
    public void saveMyCar(String carNumber, Integer myCarBrand, Integer carSeries, String carColor, String vin, String note,
                          InfoHint mInfoHint
    )
    {
        // The callback is required up front, so a null callback fails before any request is made.
        if (mInfoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.saveMyCar(carNumber, myCarBrand, carSeries, carColor, vin, note)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Runs after the base error handling and passes on only the message text.
                        mInfoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object body) {
                        mInfoHint.success(body);
                    }
                });
    }

    public interface InfoHint {
        void success(Object infoTableBean);

        void fail(String message);
    }
}
