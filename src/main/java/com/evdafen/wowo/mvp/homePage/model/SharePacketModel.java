/*
 * Sends a tag to the service's isCanTip endpoint and reports what it returns through an InfoHint
 * callback: a SharePacketBean on success, or an error message on failure.
 */
package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.homePage.bean.SharePacketBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SharePacketModel extends BaseModel {
    public interface InfoHint {
        void success(SharePacketBean data);

        void fail(String errorMsg);
    }
    public interface InfoHint2 {
        void success(FDynamicSizeBean data);

        void fail(String errorMsg);
    }

    /**
     * A null callback throws a RuntimeException before the service is touched. Otherwise the
     * method returns right after subscribing, without a value.
     */
    public void isCanTip(String tag, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.isCanTip(tag)
                    .compose(new MyCommonTransformer<SharePacketBean>())
                    .subscribe(new CommonSubscriber<SharePacketBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(SharePacketBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    // super.onError runs first so the base subscriber's shared handling is not
                    // skipped; the callback then gets e.message.
                    super.onError(e);
                    infoHint.fail(e.message);
                }
            });
        }
    }
}
