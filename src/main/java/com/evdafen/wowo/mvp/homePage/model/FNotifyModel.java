package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * Fetches the unread count for notifications and delivers it through InfoHint1. A null callback
 * throws RuntimeException before any request is made. Errors pass through the base subscriber and
 * then reach fail as a message, and a result reaches success.
 */
public class FNotifyModel extends BaseModel {
    public void countUnread(final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.countUnread()
                .compose(new CommonTransformer<countUnreadBean>())
                .subscribe(new CommonSubscriber<countUnreadBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(countUnreadBean bean) {
                        // Each emitted countUnreadBean goes to the callback as it is.
                        infoHint.success(bean);
                    }
                });
    }

    public interface InfoHint1 {
        void fail(String message);

        void success(countUnreadBean homeBeanBase);
    }
}
