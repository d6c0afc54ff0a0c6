/*
 * Fetches one page of recommended resorts from the shared HTTP service and hands the outcome to a
 * callback supplied by the caller. The request passes through the common transformer and a common
 * subscriber bound to the application context. A success delivers the bean and an API error
 * delivers its message.
 */
package com.evdafen.wowo.mvp.homeF.Hot.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class HotYdModel extends BaseModel {
    public void recommend_resort(String offsetpage, String pagesize, final InfoHint infoHint){
        // A request with no callback would have nowhere to report, so the call fails before any
        // request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.recommend_resort(offsetpage, pagesize).compose(new MyCommonTransformer<HotYdBean>())
                .subscribe(new CommonSubscriber<HotYdBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(HotYdBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs first, then the caller receives only the
                        // message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(HotYdBean isData);
        void fail(String msg);
    }

}
