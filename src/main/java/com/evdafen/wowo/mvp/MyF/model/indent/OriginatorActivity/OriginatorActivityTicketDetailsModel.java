/*
 * Sends a ticket-check request through the shared HTTP service and passes the outcome to a
 * caller-supplied InfoHint callback. MyCommonTransformer prepares the stream before
 * CommonSubscriber receives it. Each request then ends in exactly one success(bean) or
 * fail(message) call.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class OriginatorActivityTicketDetailsModel extends BaseModel {

    public void checkTicket(String ticketNo,String checkCode, final InfoHint infoHint){
        // A callback is required, so a null one fails at once with a RuntimeException instead of
        // starting a request whose result nobody could receive.
        if (infoHint==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        httpService.checkTicket(ticketNo,checkCode).compose(new MyCommonTransformer<statusBean>()).subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
            @Override
            public void onNext(statusBean bean) {
                infoHint.success(bean);
            }

            @Override
            protected void onError(ApiException e) {
                // The base subscriber's error handling runs first, and only then is the message
                // passed on to the caller.
                super.onError(e);
                infoHint.fail(e.message);
            }
        });
    }
    public interface InfoHint {
        void success(statusBean bean);
        void fail(String message);
    }
}
