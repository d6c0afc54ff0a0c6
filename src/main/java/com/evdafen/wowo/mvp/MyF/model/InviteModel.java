/*
 * Loads a paged invite list through the inherited httpService and passes either the parsed
 * attentionBean or an error message to a caller-supplied InfoHint. The request is composed with
 * MyCommonTransformer and subscribed with a CommonSubscriber bound to the application context, so
 * results come back through the callback, not a return value.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

//邀请-model
public class InviteModel extends BaseModel {
    public void inviteList(String userId,String friendId,String offsetpage,String pagesize, InfoHint infoHint){
        // A null callback fails fast with a RuntimeException before the request is made.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.inviteList(userId,friendId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<attentionBean>())
                .subscribe(new CommonSubscriber<attentionBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(attentionBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs first, and then the caller receives only
                        // e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }


    public interface InfoHint {
        void success(attentionBean isData);
        void fail(String s);
    }
}
