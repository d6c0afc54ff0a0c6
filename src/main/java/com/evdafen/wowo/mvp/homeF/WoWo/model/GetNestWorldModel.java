/*
 * Sends the nearby-places query and reports the result through a caller-supplied InfoHint.
 * httpService builds the call, MyCommonTransformer is applied to it, and a CommonSubscriber
 * subscribes to it. The subscriber's onNext hands the bean to successInfo, and its onError hands
 * the error message to failInfo.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class GetNestWorldModel extends BaseModel {

    public void get_all_type(String longitude, String latitude, String offset,String type,String range, InfoHint infoHint) {
        // A null callback is rejected with an exception before any request is built, so the call
        // is never sent without a receiver for its result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The five query values go to the service in the order they arrive: longitude, latitude,
        // offset, type, range.
        httpService.get_all_type(longitude, latitude,offset,type,range)
                .compose(new MyCommonTransformer<NestWorldBean>())
                .subscribe(new CommonSubscriber<NestWorldBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(NestWorldBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The shared subscriber handling runs first; only then is the error's
                        // message forwarded to the caller.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }



    //定义接口
    public interface InfoHint {
        void successInfo(NestWorldBean nestWorldBean);

        void failInfo(String msg);
    }
}
