/*
 * Fetches an OrganizationBean for issuerBusiness from a user id, a rental time window, coordinates
 * and paging strings, and returns it through InfoHint. The request comes from the inherited
 * httpService and goes through MyCommonTransformer. It is then subscribed with a CommonSubscriber
 * bound to the application context, whose onNext forwards the bean to success and whose onError
 * forwards the message to fail.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class OrganizationModel extends BaseModel {

    public interface InfoHint {
        /**
         * 表示成功 获取数据
         */
        void success(OrganizationBean bean);

        void fail(String error);

    }

    public void issuerBusiness(String userId, String rentStartTime, String rentEndTime, String longitude, String latitude,
                               String offsetpage, String pagesize, final InfoHint infoHint) {
        // A null callback throws before the request is built, so no call is made that could not
        // report back.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // offsetpage and pagesize are passed through as strings without any check or conversion.
        httpService.issuerBusiness(userId, rentStartTime, rentEndTime, longitude, latitude, offsetpage, pagesize)
                .compose(new MyCommonTransformer<OrganizationBean>())
                .subscribe(new CommonSubscriber<OrganizationBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(OrganizationBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber handles the ApiException before the callback
                        // receives its message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

}
