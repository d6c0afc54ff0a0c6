/*
 * Sends attention-group requests through the inherited httpService and hands each outcome to a
 * caller-supplied InfoHint instead of returning it. Both methods follow the same chain: build the
 * request, compose it with MyCommonTransformer, then subscribe a CommonSubscriber bound to the
 * application context. That subscriber forwards the parsed attentionBean to success, or the
 * ApiException's message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.Attention;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class AttentionChildModel  extends BaseModel {
    public void showGroupInfo(String groupId, String userId, String offsetpage, String pagesize, InfoHint infoHint) {
        // A null callback is rejected before any request is sent, so the subscriber below can call
        // infoHint without checks.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.showGroupInfo(groupId, userId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<attentionBean>())
                .subscribe(new CommonSubscriber<attentionBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(attentionBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The base handler runs first, and then the caller receives only the
                        // exception's message text, not the exception itself.
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * friendIds is passed as one string, and the response is read as the same attentionBean type
     * that showGroupInfo uses.
     */
    public void addFriendIntoGroup(String groupId, String userId, String friendIds, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.addFriendIntoGroup(groupId, userId,friendIds)
                .compose(new MyCommonTransformer<attentionBean>())
                .subscribe(new CommonSubscriber<attentionBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(attentionBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }


    /**
     * This callback is shared by both requests: success receives the parsed bean and fail the
     * error message.
     */
    public interface InfoHint {
        void success(attentionBean isData);
        void fail(String s);
    }
}
