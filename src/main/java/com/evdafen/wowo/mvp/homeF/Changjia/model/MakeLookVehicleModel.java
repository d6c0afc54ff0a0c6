/*
 * Sends an appointment through the inherited httpService and reports the statusBean or the error
 * message to an InfoHint. After a null check on the callback, the call is composed with
 * MyCommonTransformer and subscribed with a CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MakeLookVehicleModel extends BaseModel {

    public void appointment(String nmmid ,String userid ,String appointmentdate ,String aephone ,String aename ,String useridae  , InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // No value is checked or reformatted here; the six strings pass to the service in
        // parameter order.
        httpService.appointment(nmmid,userid,appointmentdate,aephone,aename,useridae)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs before fail receives e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint{
        void success(statusBean isData);
        void fail(String msg);
    }
}
