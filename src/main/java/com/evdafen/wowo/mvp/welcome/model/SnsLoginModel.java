/*
 * Performs a social-account login: the account id, type, nickname and image go to the HTTP
 * service's snsLogin call, and the parsed LoginBean or the error message comes back through
 * InfoHint.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;

public class SnsLoginModel extends BaseModel {
    public interface  InfoHint{
        void successInfo(LoginBean loginBean);
        void failInfo(String message);
    };

    public void snsLogin(String snsId, String snsType, String nickname, String userImage, InfoHint infoHint){
        // A null callback is rejected up front, before the request is subscribed.
        if(infoHint==null)
            throw new RuntimeException("InfoHint不能为空");
        httpService.snsLogin(snsId, snsType, nickname, userImage)
                .compose(new MyCommonTransformer<LoginBean>())
                .subscribe(new CommonSubscriber<LoginBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        infoHint.successInfo(loginBean);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // After the base subscriber's own error handling, only the ApiException
                        // message reaches the caller.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });
    }

}
