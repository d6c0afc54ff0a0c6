/*
 * Fetches one page of the businesses a user follows from the inherited httpService and hands the
 * result to an InfoHint callback. The request passes through MyCommonTransformer and is subscribed
 * with the application context. On success the callback gets a MyActivityFocusBean, and on failure
 * it gets the ApiException message.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.MyActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MyActivityFocusModel extends BaseModel {
    /*
    我的活动，收藏商家
     */
    public void followList(String userId, String offsetpage, String pagesize, InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // offsetpage and pagesize go to the service as strings, unchanged, so no paging arithmetic
        // or validation happens in this model.
        httpService.followList(userId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<MyActivityFocusBean>())
                .subscribe(new CommonSubscriber<MyActivityFocusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(MyActivityFocusBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    public interface InfoHint {
        void success(MyActivityFocusBean list);
        void fail(String error);
    }
}
