/*
 * Checks whether a coordinate may be used, by sending latitude, longitude, category and target id
 * to httpService.rangeVerify and reporting the outcome through a caller-supplied InfoHint. The
 * request stream is passed through CommonTransformer and subscribed with a CommonSubscriber bound
 * to the application context, so results arrive through its onNext and onError.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model.getOne;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 坐标使用合法性校验
 */
public class isCoordUsableModel extends BaseModel{
    /**
     * 请求成功时会回调接口，绑定使用在P层
     */
    public interface InfoHint {
        void success(String res);
        void fail(String errMag);
    }

    /**
         * 坐标使用合法性校验
         *
         * @param latitude     * 纬度
         * @param longitude    * 经度
         * @param category     * 类型
         */
    public void rangeVerify(Double latitude,Double longitude,Integer category,Integer targetId ,InfoHint infoHint) {
        // The callback is checked before any request is sent, so a missing callback fails at once
        // instead of when the response arrives.
        if(null == infoHint)
            throw new RuntimeException("InfoHint不能为空");
        // Coordinates become strings by concatenation, so 31.25 is sent as "31.25" and a null
        // Double is sent as the text "null".
        httpService.rangeVerify("" + latitude, "" + longitude, category,targetId)
                .compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs before the message is passed
                        // on to the caller.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(String res) {
                        infoHint.success(res);
                    }
                });
    }
}
