/*
 * Fetches the packet data for a tag from the HTTP service and passes either the result or the
 * error message to an InfoHint callback.
 */
package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.PacketBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class PacketModel extends BaseModel {
    public interface InfoHint {
        void success(PacketBean data);

        void fail(String errorMsg);
    }

    /**
     * Throws at once when the callback is null, so no request goes out without a receiver.
     */
    public void tipShare(String tag, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.tipShare(tag)
                    .compose(new MyCommonTransformer<PacketBean>())
                    .subscribe(new CommonSubscriber<PacketBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(PacketBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    // The base error handling runs before the message is passed on, so both happen
                    // for a single failure.
                    super.onError(e);
                    infoHint.fail(e.message);
                }
            });
        }
    }
}
