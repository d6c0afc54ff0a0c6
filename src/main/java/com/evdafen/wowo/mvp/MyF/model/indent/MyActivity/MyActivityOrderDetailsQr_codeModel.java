/*
 * Requests ticket details for a given user, activity and sign-ticket id from the inherited
 * httpService. The call is composed with MyCommonTransformer and subscribed with the application
 * context. The caller's InfoHint then receives either a MyActivityOrderDetailsQr_codeBean or the
 * ApiException message.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.MyActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderDetailsQr_codeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MyActivityOrderDetailsQr_codeModel extends BaseModel {
    /**
     *电子票详情
     */
    public void eTicketDetail(String userId,String activityId,String signTicketId,InfoHint infoHint){
        // Without a callback the result would have nowhere to go, so a null InfoHint throws before
        // the request is made.
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.eTicketDetail(userId,activityId,signTicketId)
                .compose(new MyCommonTransformer<MyActivityOrderDetailsQr_codeBean>())
                .subscribe(new CommonSubscriber<MyActivityOrderDetailsQr_codeBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(MyActivityOrderDetailsQr_codeBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // super.onError runs first, and then fail receives only e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }


    public interface InfoHint {
        void success(MyActivityOrderDetailsQr_codeBean list);
        void fail(String error);
    }
}
