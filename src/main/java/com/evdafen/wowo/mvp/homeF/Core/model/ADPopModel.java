/*
 * Fetches a location-based pop-up ad from the HTTP service and reports it through InfoHint.
 * CommonTransformer unwraps the response, and the CommonSubscriber callbacks forward either the ad
 * or the error message.
 */
package com.evdafen.wowo.mvp.homeF.Core.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 场地页弹窗广告（按位置）
 */
public class ADPopModel extends BaseModel {

    public interface InfoHint {
        void fail(String errorMsg);

        void success(AdIndexNewerBean.ADBean aDBean);
    }

    public void getPop(Double lon, Double lat, final InfoHint infoHint) {
        // The method takes longitude first, but the service call is given latitude first; keep
        // this swap in mind when changing either signature.
        httpService3_x.getPop(lat, lon)
                .compose(new CommonTransformer<AdIndexNewerBean.ADBean>())
                .subscribe(new CommonSubscriber<AdIndexNewerBean.ADBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // Lets the base subscriber handle the error first, then passes only its
                        // message text to the caller.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(AdIndexNewerBean.ADBean bean) {
                        infoHint.success(bean);
                    }
                });
    }
}
