/*
 * Fetches one page of nearby places from the v3.1 endpoint and hands the NestWorldFbBean or an
 * error message to the caller's InfoHint. The method name carries no version, but the service call
 * it makes is get_nearly_wowo_v31.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class NestWorldFbModel extends BaseModel {


    //    附近的地点信息 v3.1版本
    public void get_nearly_wowo(String longitude, String latitude, String range, String offsetpage, String pagesize, String type, NestWorldFbModel.InfoHint infoHint) {
        // A missing callback throws here, before the request is built.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Arguments pass through unchanged and in the contract's order: location, range,
        // offsetpage and pagesize as strings, then type. Paging values are neither checked nor
        // converted here.
        httpService.get_nearly_wowo_v31(longitude, latitude, range, offsetpage, pagesize, type)
                .compose(new MyCommonTransformer<NestWorldFbBean>())
                .subscribe(new CommonSubscriber<NestWorldFbBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(NestWorldFbBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }

    //定义接口 V3.1版本
    public interface InfoHint {
        void successInfo(NestWorldFbBean nestWorldFbBean);


        void failInfo(String msg);
    }
}
