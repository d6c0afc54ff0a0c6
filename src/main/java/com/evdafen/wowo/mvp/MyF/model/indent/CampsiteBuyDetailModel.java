/*
 * Loads the details of one campsite purchase order and cancels such an order, each with one call
 * on the inherited httpService3_x. Both methods have the same shape: reject a null callback,
 * compose the request through CommonTransformer, then subscribe a CommonSubscriber that passes the
 * decoded body to success or the ApiException message to fail. Detail results arrive typed as
 * CampsiteBuyDetailBean through InfoHint, while the cancel result stays untyped as Object through
 * InfoHint2.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.CampsiteBuyDetailBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class CampsiteBuyDetailModel extends BaseModel {


    /**
     * 订单详情回调
     */
    public interface InfoHint {
        void success(CampsiteBuyDetailBean campsiteBuyDetailBean);

        void fail(String faile);
    }

    /**
     * 取消露营地订单
     */
    public interface InfoHint2 {
        /**
         * This is a separate type from InfoHint because the cancel reply is not decoded into a
         * bean, so success takes a plain Object.
         */
        void success(Object campsiteBuyDetailBean);

        void fail(String faile);
    }


    /**
     * 订单详情 getByIdCampsiteBuy
     *
     * @param pageSize 订单id
     * @param infoHint 结果回调
     */
    public void getByIdCampsiteBuy(Integer pageSize, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getByIdCampsiteBuy(pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<CampsiteBuyDetailBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base error handling runs first, and the caller then receives only the
                        // message text, not the exception itself.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(CampsiteBuyDetailBean campsiteBuyDetailBean) {
                        infoHint.success(campsiteBuyDetailBean);
                    }
                });
    }

    /**
     * 订单取消 cancelCampsiteBuy
     *
     * @param pageSize 订单id
     * @param infoHint 结果回调
     */
    public void cancelCampsiteBuy(Integer pageSize, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same flow as getByIdCampsiteBuy, but the subscriber is typed Object, so whatever the
        // cancel call emits reaches InfoHint2.success without conversion.
        httpService3_x.cancelCampsiteBuy(pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object campsiteBuyDetailBean) {
                        infoHint.success(campsiteBuyDetailBean);
                    }
                });
    }
}
