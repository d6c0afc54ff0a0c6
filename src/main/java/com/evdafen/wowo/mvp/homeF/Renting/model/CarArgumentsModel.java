/*
 * Fetches car configuration data for a rentId and carType and hands it back through the InfoHint
 * callback. carConfigs builds the request from the inherited httpService, passes it through
 * MyCommonTransformer and subscribes a CommonSubscriber bound to the application context. That
 * subscriber's onNext and onError forward to the callback.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.CarArgumentsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class CarArgumentsModel extends BaseModel {

    public interface InfoHint {
        /**
         * 表示成功 获取数据
         */
        void success(CarArgumentsBean bean);

        void fail(String error);

    }

    public void carConfigs(String rentId,String carType, final InfoHint infoHint) {
        // A null callback fails fast with a RuntimeException before the request is built, since
        // the result would have nowhere to go.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.carConfigs(rentId,carType)
                .compose(new MyCommonTransformer<CarArgumentsBean>())
                .subscribe(new CommonSubscriber<CarArgumentsBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(CarArgumentsBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber's error handling runs first; only afterwards does
                        // the callback get the exception's message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

}
