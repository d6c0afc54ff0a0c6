/*
 * Issues the wowo request with query, paging and coordinate strings, passes the reply through
 * MyCommonTransformer and reports it to the caller's InfoHint: success with the WoShowBean, fail
 * with the ApiException message.
 */
package com.evdafen.wowo.mvp.homeF.Seek.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class WoShowModel extends BaseModel {

    public void wowo(String query, String pageNum, String pageSize, String latitude, String longitude, InfoHint infoHint) {
        // The null check comes first so the error surfaces in the caller rather than later inside
        // the subscriber.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.wowo(query, pageNum,pageSize,latitude,longitude)
                .compose(new MyCommonTransformer<WoShowBean>())
                .subscribe(new CommonSubscriber<WoShowBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(WoShowBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {

        void fail(String errormessage);

        void success(WoShowBean isData);

    }




}
