/*
 * Fetches names for a set of ids from the server and hands the parsed getWeatherNamesBean, or the
 * error message, to a caller-supplied InfoHint. The request goes through the inherited
 * httpService, is composed with CommonTransformer and is consumed by a CommonSubscriber built on
 * the application context.
 */
package com.evdafen.wowo.mvp.equip.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.getWeatherNamesBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 换名 model层
 */
public class AnalysisModel extends BaseModel {

    /**
     * 拿名称
     */
    public void getWeatherNames(String ids, final InfoHint infoHint) {
        // The callback is checked before any request is made, so a missing one fails at once with
        // a RuntimeException.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.getWeatherNames(ids).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<getWeatherNamesBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's handling runs first, and the caller then gets only
                        // the message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(getWeatherNamesBean list) {
                        infoHint.success(list);
                    }
                });
    }



    /**
     * 成功消息的回调
     */
    public interface InfoHint {
        //成功回调
        void success(getWeatherNamesBean data);

        //失败回调
        void fail(String message);
    }
}
