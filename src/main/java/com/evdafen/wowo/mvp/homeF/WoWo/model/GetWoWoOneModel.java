/*
 * Requests the details of one campsite for a user at a given location, then delivers the
 * WoWoDetailsBean or an error message to the caller's InfoHint. Each call starts its own
 * subscription, and the callback is its only link back to the caller.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoDetailsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class GetWoWoOneModel extends BaseModel {


    public void get_campsite(String campsite_id, String typeCampsite, String user_id, String longitude, String latitude, InfoHint infoHint) {
        // Throws before the request is built if no callback is given.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Arguments reach the service in the order they arrive: campsite id, type, user id, then
        // longitude and latitude.
        httpService.get_campsite(campsite_id, typeCampsite, user_id, longitude, latitude)
                .compose(new MyCommonTransformer<WoWoDetailsBean>())
                .subscribe(new CommonSubscriber<WoWoDetailsBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(WoWoDetailsBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Inherited error handling runs before failInfo receives the message.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }


    //定义接口
    public interface InfoHint {
        void successInfo(WoWoDetailsBean woWoDetailsBean);


        void failInfo(String msg);
    }
}
