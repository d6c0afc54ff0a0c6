/*
 * Sends a logout request through httpService3_x.outLogin and reports the result to an InfoHint2
 * callback: success gets the untyped response object, and fail gets the ApiException message. A
 * null callback is rejected with a RuntimeException before the request is made.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class SettingModel extends BaseModel {


    public void outLogin( InfoHint2 infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.outLogin()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        // The base subscriber handles the error first, and the callback then
                        // receives only the message.
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }
                });
    }

    public interface InfoHint2 {
        public void success(Object data);

        public void fail(String data);
    }
}
