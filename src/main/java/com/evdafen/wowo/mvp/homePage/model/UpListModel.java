/*
 * Makes two independent HTTP requests, one for the publish page's ad data and one for a user's
 * auth status, and reports each through its own callback interface. Both follow the same steps:
 * reject a null callback, compose the service call with the shared transformer, subscribe, and
 * forward the bean on success or the exception's message on failure.
 */
package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.UpList.authStatusBean;
import com.evdafen.wowo.mvp.homePage.bean.UpList.publishPageAdBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UpListModel extends BaseModel {

    public interface InfoHint {
        void success(publishPageAdBean data);

        void fail(String errorMsg);
    }

    public interface InfoHint2 {
        void success(authStatusBean data);

        void fail(String errorMsg);
    }

    /**
     * Takes no request data. The only input is the callback, which must not be null.
     */
    public void publishPageAd( final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.publishPageAd()
                    .compose(new MyCommonTransformer<publishPageAdBean>())
                    .subscribe(new CommonSubscriber<publishPageAdBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(publishPageAdBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    infoHint.fail(e.message);
                }
            });
        }
    }

    /**
     * userId is passed straight to the service. The result comes back as an authStatusBean through
     * InfoHint2, not InfoHint.
     */
    public void authStatus(String userId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.authStatus(userId)
                    .compose(new MyCommonTransformer<authStatusBean>())
                    .subscribe(new CommonSubscriber<authStatusBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(authStatusBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Calling super keeps the base subscriber's error handling ahead of
                            // the moment the caller sees the message.
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });
        }
    }
}
