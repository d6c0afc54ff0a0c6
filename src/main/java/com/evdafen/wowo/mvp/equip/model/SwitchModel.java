/*
 * Loads the detail of one device by its id and hands the resulting list of SwitchBean entries, or
 * the error message, to an InfoHint supplied by the caller.
 */
package com.evdafen.wowo.mvp.equip.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * 开关model层
 */
public class SwitchModel extends BaseModel {

    /**
     * 拿设备详情的接口
     */
    public void getDeviceDetail(String deviceid, final InfoHint infoHint) {
        // A null callback is refused with a RuntimeException before the request goes out, rather
        // than the result being dropped silently.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.getDeviceDetail(deviceid).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<SwitchBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<SwitchBean> list) {
                        // The list is forwarded as received, with no filtering or emptiness check,
                        // so an empty list reaches success like any other.
                        infoHint.success(list);
                    }
                });
    }

    /**
     * 成功消息的回调
     */
    public interface InfoHint {
        //成功回调
        void success(List<SwitchBean> data);

        //失败回调
        void fail(String message);
    }
}
