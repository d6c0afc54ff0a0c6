/*
 * Wraps two nearby-places endpoints: an older one that returns NestWorldFaBean and a v2.1 one that
 * returns NestWorldFaBean_V2_1. Both take the same path: reject a null callback, build the call
 * from httpService, apply MyCommonTransformer, and subscribe with a CommonSubscriber whose onNext
 * and onError forward to the matching callback interface. The two callback types are separate
 * because their success payloads differ.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean_V2_1;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class NestWorldFaModel extends BaseModel {


    //    附近的地点信息
    public void get_all_type(String longitude, String latitude, String type, String range, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Sends no offset argument, unlike the GetNestWorldModel request of the same name; its
        // result goes through the older bean and InfoHint.
        httpService.get_all_type(longitude, latitude, type, range)
                .compose(new MyCommonTransformer<NestWorldFaBean>())
                .subscribe(new CommonSubscriber<NestWorldFaBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(NestWorldFaBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }

    //    附近的地点信息 v2.1
    public void get_nearly_wowo_map_v21(String longitude, String latitude, String type, String range, NestWorldFaModel.InfoHint_V2_1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The parameters here run type then range, but
        // NestWorldFaPresenter.get_nearly_wowo_map_v21 declares range then type, so a presenter
        // calling this method must pass them in this order.
        httpService.get_nearly_wowo_map_v21(longitude, latitude, type, range)
                .compose(new MyCommonTransformer<NestWorldFaBean_V2_1>())
                .subscribe(new CommonSubscriber<NestWorldFaBean_V2_1>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(NestWorldFaBean_V2_1 isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // In both methods the shared error handling runs before the message is
                        // passed on.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }



    //定义接口
    public interface InfoHint {
        void successInfo(NestWorldFaBean nestWorldFaBean);


        void failInfo(String msg);
    }

    //定义接口   V2.1版本
    public interface InfoHint_V2_1 {
        /**
         * Receives the v2.1 bean. It stays distinct from InfoHint, whose successInfo takes the
         * older bean type.
         */
        void successInfo(NestWorldFaBean_V2_1 nestWorldFaBean);


        void failInfo(String msg);
    }
}
