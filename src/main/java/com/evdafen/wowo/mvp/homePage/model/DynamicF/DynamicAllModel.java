/*
 * Sends location and paging values to the HTTP service and hands the parsed NestWorldBean, or an
 * error message, to a callback supplied by the caller. No result is ever returned; it reaches the
 * caller only through InfoHint.
 */
package com.evdafen.wowo.mvp.homePage.model.DynamicF;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class DynamicAllModel extends BaseModel {
    public interface InfoHint {
        void successInfo(NestWorldBean data);

        void failInfo(String errorMsg);
    }

    /**
     * All five arguments go to the service as strings, unchanged and unchecked. A null callback
     * throws a RuntimeException before any request is made.
     */
    public void get_all_type(String longitude, String latitude, String offset, String type, String range, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.get_all_type(longitude,latitude,offset,type,range)
                    .compose(new MyCommonTransformer<NestWorldBean>())
                    .subscribe(new CommonSubscriber<NestWorldBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(NestWorldBean isData) {
                    infoHint.successInfo(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    // The base subscriber's error handling runs first; the caller then gets only
                    // the message text.
                    super.onError(e);
                    infoHint.failInfo(e.message);
                }
            });
        }
    }
}
