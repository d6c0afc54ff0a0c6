/*
 * Fetches device company data and unbinds a device, with a separate callback interface for each.
 * Both methods reject a null callback, call httpService, pass the stream through CommonTransformer
 * and subscribe a CommonSubscriber built on the application context. onError runs the base
 * handling and then sends e.message to fail, and onNext sends the payload to success. The two
 * calls are independent and need no order.
 */
package com.evdafen.wowo.mvp.MyF.model.limousine;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

@SuppressWarnings("unchecked")
public class MyLimousineFacilityModel extends BaseModel {

    /**
     * Delivers a single getDevicesCompanysBean, not a list, to InfoHint_1.
     */
    public void getDevicesCompanys(InfoHint_1 infoHint_1) {
        if (infoHint_1 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.getDevicesCompanys().compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<getDevicesCompanysBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint_1.fail(e.message);
                    }

                    @Override
                    public void onNext(getDevicesCompanysBean devicesCompanysBean) {
                        infoHint_1.success(devicesCompanysBean);
                    }
                });
    }

    public interface InfoHint_1 {
        void success(getDevicesCompanysBean devicesCompanysBean);

        void fail(String msg);

    }

    /**
     * Sends both the numeric id and the serial string. The result is untyped, so InfoHint2
     * receives it as an Object and must cast it to read any fields.
     */
    public void unbindingDevice(Integer deviceId, String deviceSn, InfoHint2 infoHint_2) {
        if (infoHint_2 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.unbindingDevice(deviceId, deviceSn).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint_2.fail(e.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint_2.success(data);
                    }
                });
    }

    public interface InfoHint2 {
        void success(Object data);

        void fail(String msg);

    }




}
