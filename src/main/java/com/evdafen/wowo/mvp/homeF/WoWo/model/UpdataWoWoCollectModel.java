/*
 * Sends a collect request for a user and a campsite with a status and a type, then reports the
 * TFBean reply or the error message through the caller's InfoHint. The callback's null check runs
 * before the request, so a missing callback throws at once.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UpdataWoWoCollectModel extends BaseModel {


    public void collect(String userId, String campsiteId, String status, String type, UpdataWoWoCollectModel.InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // status and type are forwarded as given, with no check on their values in this model.
        httpService.collect(userId, campsiteId, status, type)
                .compose(new MyCommonTransformer<TFBean>())
                .subscribe(new CommonSubscriber<TFBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TFBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Shared error handling runs first, then the message goes to failInfo.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }


    //定义接口
    public interface InfoHint {
        void successInfo(TFBean tfBean);


        void failInfo(String msg);
    }
}
