/*
 * Requests a system preset keyed by a single string and passes the resulting systemPresettingBean,
 * or the failure message, to the caller's InfoHint. Like the other models here, it keeps no state.
 * It returns immediately, and the callback fires once the subscription delivers.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryTuoguaFacilityModel extends BaseModel {
    /**
     * info is passed through unchanged as the only request argument.
     */
    public void systemPresetting(String info,final InfoHint infoHint) {
        // A null callback throws before httpService is touched.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.systemPresetting(info)
                .compose(new MyCommonTransformer<systemPresettingBean>())
                .subscribe(new CommonSubscriber<systemPresettingBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(systemPresettingBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The caller gets the message text after the base onError has run.
                        infoHint.fail(e.message);
                    }
                });


    }

    /**
     * success receives the bean exactly as delivered by the subscriber.
     */
    public interface InfoHint {
        void success(systemPresettingBean data);
        void fail(String info);
    }
}
