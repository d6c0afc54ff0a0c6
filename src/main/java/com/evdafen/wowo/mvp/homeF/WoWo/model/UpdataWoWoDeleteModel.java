/*
 * Asks the server to delete one campsite by id, then passes the TFBean reply or the error message
 * to the caller's InfoHint. The callback must be non-null, and it is checked before the request is
 * built.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UpdataWoWoDeleteModel extends BaseModel {


    public void delete_campsite(String campsite_id, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only the campsite id is sent; this call passes no user id.
        httpService.delete_campsite(campsite_id)
                .compose(new MyCommonTransformer<TFBean>())
                .subscribe(new CommonSubscriber<TFBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TFBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited handling of the error runs before failInfo receives its
                        // message.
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
