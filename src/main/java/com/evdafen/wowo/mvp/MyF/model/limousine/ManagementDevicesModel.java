/*
 * Loads the list of managed devices and passes it, or the error message, to an InfoHint callback.
 * The method takes no parameters besides the callback and builds the request through httpService
 * and CommonTransformer. Its CommonSubscriber forwards onNext to success, and forwards onError to
 * fail after the base handling.
 */
package com.evdafen.wowo.mvp.MyF.model.limousine;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.limousine.ManagementDevicesBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

@SuppressWarnings("unchecked")
public class ManagementDevicesModel extends BaseModel {
    /**
     * Throws before the request if infoHint is null, because otherwise the subscriber would only
     * dereference it when the response arrives.
     */
    public void managementDevices(InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.managementDevices().compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<List<ManagementDevicesBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<ManagementDevicesBean> limousineFacilityBean) {
                        infoHint.success(limousineFacilityBean);
                    }
                });
    }

    public interface InfoHint {
        void success(List<ManagementDevicesBean> limousineFacilityBean);

        void fail(String msg);

    }


}
