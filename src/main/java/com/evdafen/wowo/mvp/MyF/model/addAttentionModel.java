/*
 * Sends a follow toggle for a user id and a friend id and hands the outcome to InfoHint: the
 * parsed addAttentionBean on success, or the ApiException message on failure.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

//关注/取消关注-model
public class addAttentionModel extends BaseModel {
    public void addModel(String userId, String friendId, InfoHint infoHint) {
        // Fails fast on a null callback, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.addModel(userId, friendId)
                .compose(new MyCommonTransformer<addAttentionBean>())
                .subscribe(new CommonSubscriber<addAttentionBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(addAttentionBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs before the message is forwarded; the callback
                        // never sees the exception object.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(addAttentionBean isData);
        void fail(String s);
    }
}
