/*
 * Loads one page of a user's activity orders from the inherited httpService and delivers it
 * through an InfoHint callback. The call is composed with MyCommonTransformer and subscribed with
 * the application context. On success the callback receives a MyActivityOrderBean, and on failure
 * it receives the ApiException message after the base subscriber has handled the error.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.MyActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MyActivityOrderModel extends BaseModel {
    /*
    根据用户id获取我的活动
     */
    public void myOrderList(String userId,String offsetpage,String pagesize, InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The three string arguments are forwarded as given, and the model neither parses nor
        // checks the paging values.
        httpService.myOrderList(userId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<MyActivityOrderBean>())
                .subscribe(new CommonSubscriber<MyActivityOrderBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(MyActivityOrderBean isData) {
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
        void success(MyActivityOrderBean list);
        void fail(String error);
    }
}
