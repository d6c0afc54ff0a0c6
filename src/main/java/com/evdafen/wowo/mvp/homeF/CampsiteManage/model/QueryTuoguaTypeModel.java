/*
 * Looks up room-type presets for one resort and passes a QueryTuoguaTypeBean to the caller's
 * InfoHint. On error, it passes the ApiException message instead. The request is fired through
 * httpService and composed with MyCommonTransformer. The method returns before any callback runs.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryTuoguaTypeModel extends BaseModel {
    /**
     * resortid selects the resort and is sent as is.
     */
    public void systemRoomPresetting(String resortid,final InfoHint infoHint) {
        // Failing fast here means no request goes out when no one could receive its result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.systemRoomPresetting(resortid)
                .compose(new MyCommonTransformer<QueryTuoguaTypeBean>())
                .subscribe(new CommonSubscriber<QueryTuoguaTypeBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(QueryTuoguaTypeBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The super call comes first, so any base error handling happens before
                        // the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });


    }

    /**
     * One callback per call; the model does not store it.
     */
    public interface InfoHint {
        void success(QueryTuoguaTypeBean data);
        void fail(String info);
    }
}
