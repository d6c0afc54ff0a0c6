/*
 * Requests one page of the activity list through httpService. The response passes through
 * MyCommonTransformer and a CommonSubscriber built on the application context, and the result or
 * error message goes to the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ActivityListModel extends BaseModel {
    public  void activityList(String userId,String offsetpage,String pagesize,final InfoHint infoHint){
        // A null callback fails at once, before any request is sent.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.activityList(userId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<ActivityListBean>())
                .subscribe(new CommonSubscriber<ActivityListBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(ActivityListBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs before the message is passed on to the
                        // callback.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    public interface InfoHint{
        void success(ActivityListBean isData);
        void fail(String message);
    }
}
