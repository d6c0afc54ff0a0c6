/*
 * Same shape as the other Seek models, but for user: the four string arguments go unchanged to
 * httpService.user, and the UserShowBean or error message comes back only through the InfoHint
 * passed in.
 */
package com.evdafen.wowo.mvp.homeF.Seek.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UserShowModel extends BaseModel {

    public void user(String query, String pageNum, String pageSize, String uniques, InfoHint infoHint) {
        // A missing callback is rejected with a RuntimeException before any request starts.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.user(query, pageNum,pageSize,uniques)
                .compose(new MyCommonTransformer<UserShowBean>())
                .subscribe(new CommonSubscriber<UserShowBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(UserShowBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super.onError keeps CommonSubscriber's default handling; fail is called
                        // after it with e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {

        void fail(String errormessage);

        void success(UserShowBean isData);

    }




}
