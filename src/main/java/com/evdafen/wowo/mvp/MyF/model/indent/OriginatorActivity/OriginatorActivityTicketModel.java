/*
 * Loads a page of join records for an activity, filtered by ticket status, and delivers it to a
 * callback. getJoinList checks its callback and forwards all four strings unchanged to
 * httpService.getJoinList. It then composes MyCommonTransformer and subscribes with a
 * CommonSubscriber on the application context, which sends the result or the error message to
 * InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityTicketBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class OriginatorActivityTicketModel extends BaseModel {


    /**
     * The paging values are not parsed here: offsetpage "1" with pagesize "10" reach the service
     * as those exact strings.
     */
    public void getJoinList(String activityId, String ticketStatus, String offsetpage, String pagesize, final InfoHint infoHint) {
        // A null callback throws before any request object exists.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.getJoinList(activityId, ticketStatus, offsetpage, pagesize)
                .compose(new MyCommonTransformer<OriginatorActivityTicketBean>())
                .subscribe(new CommonSubscriber<OriginatorActivityTicketBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(OriginatorActivityTicketBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super.onError runs before the message is passed on, so the base handling
                        // always precedes the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);

                    }
                });
    }

    public interface InfoHint {
        void success(OriginatorActivityTicketBean dataBean);

        void fail(String msg);
    }
}
