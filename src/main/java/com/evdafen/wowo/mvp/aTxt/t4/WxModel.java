/*
 * Sends the wx request with the given RequestBody and reports the outcome through an InfoHint
 * callback. The observable from httpService.wx goes through MyCommonTransformer, then each TFBean
 * result goes to success and an ApiException's message goes to fail.
 */
package com.evdafen.wowo.mvp.aTxt.t4;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import okhttp3.RequestBody;

public class WxModel extends BaseModel {

    public void wx(RequestBody data, final InfoHint infoHint) {
        // The callback is checked before the request is made, so a null callback never starts a
        // request.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService.wx(data)
                .compose(new MyCommonTransformer<TFBean>())
                .subscribe(new CommonSubscriber<TFBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TFBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber handles the error first, and only then does the
                        // caller get the message.
                        super.onError(e);
                        infoHint.fail(e.message);

                    }
                });
    }

    /**
     * Callback for wx: success gets the parsed TFBean, and fail gets the error message.
     */
    public interface InfoHint {
        void success(TFBean iswxData);

        void fail(String str);
    }

}
