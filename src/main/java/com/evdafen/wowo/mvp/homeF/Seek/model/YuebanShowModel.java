/*
 * Fetches YuebanShowBean results for a query, page and position by calling httpService.yueban, and
 * forwards them to the given InfoHint; nothing is returned or stored in the model.
 */
package com.evdafen.wowo.mvp.homeF.Seek.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class YuebanShowModel extends BaseModel {

    public void yueban(String query, String pageNum, String pageSize, String latitude, String longitude, InfoHint infoHint) {
        // Throws before subscribing, so passing null never starts the yueban request.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.yueban(query, pageNum,pageSize,latitude,longitude)
                .compose(new MyCommonTransformer<YuebanShowBean>())
                .subscribe(new CommonSubscriber<YuebanShowBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(YuebanShowBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Calls the base error handling before fail, so both run for each
                        // ApiException.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Callback owned by the caller; success receives the YuebanShowBean, fail only the message
     * text.
     */
    public interface InfoHint {

        void fail(String errormessage);

        void success(YuebanShowBean isData);

    }




}
