/*
 * Sends a new name for the given ids to the server and reports the outcome to an InfoHint. The
 * response body is passed through untyped as Object, so callers must cast it themselves.
 */
package com.evdafen.wowo.mvp.equip.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 换名model层
 */
public class AnalysisNameModel extends BaseModel {

    /**
     * 改名称
     */
    public void editWeatherName(String ids, String name, final InfoHint infoHint) {
        // Rejecting a null callback here means no request is sent whose result would have nowhere
        // to go.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.editWeatherName(ids, name).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only the message of the ApiException reaches the caller, after the base
                        // handler has run.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object list) {
                        infoHint.success(list);
                    }
                });
    }



    /**
     * 成功消息的回调
     */
    public interface InfoHint {
        //成功回调
        void success(Object data);

        //失败回调
        void fail(String message);
    }
}
