/*
 * Runs the map query for a longitude, latitude and range through the inherited httpService,
 * handing the QueryChangjiaMapBean or an error message to an InfoHint. The call is composed with
 * MyCommonTransformer and subscribed with a CommonSubscriber built on the application context.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaMapBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryChangjiaMapModel extends BaseModel {

    public void mfrsInfoMapModel(String longitude, String latitude , String range, InfoHint infoHint) {
        // A null callback throws at once, so no request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.mfrsInfoMapModel(longitude,latitude,range)
                .compose(new MyCommonTransformer<QueryChangjiaMapBean>())
                .subscribe(new CommonSubscriber<QueryChangjiaMapBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryChangjiaMapBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // fail is called only after the base onError has run.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint{
        void success(QueryChangjiaMapBean isData);
        void fail(String msg);
    }
}
