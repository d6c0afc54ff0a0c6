/*
 * Sends the three network requests behind starting a rental order. The price request and the order
 * save go through httpService3_x, and the cost breakdown goes through httpService. Each method
 * first checks its callback, then composes the request with a transformer and subscribes with a
 * CommonSubscriber built on the application context. That subscriber's onNext and onError map onto
 * the caller's success and fail. Methods return at once, and results reach the caller only through
 * these callbacks.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class StartIndentModel extends BaseModel {

    //region 回调接口
    public interface InfoHint01 {
        /**
         * Callback for findRvrentPrice: success gets the price bean, and fail gets the
         * ApiException message.
         */
        void success(RvrentPriceBean data);
        void fail(String information);
    }
    public interface InfoHint0 {
        void success(Integer data);
        void fail(String information);
    }
    /**
     * Callback for orderPriceDetails, the only request in this class fed through
     * MyCommonTransformer instead of CommonTransformer.
     */
    public interface InfoHint1 {
        void success(IndentDetailBean data);
        void fail(String information);
    }
    //endregion

    //region 获取价格
    public void findRvrentPrice(Integer siteId,String dateStart,String dateEnd, final InfoHint01 callback) {
        // A null callback is rejected before the request is built, so nothing is sent when there
        // is nowhere to deliver the result.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService3_x.findRvrentPrice(siteId,dateStart,dateEnd)
                .compose(new CommonTransformer<RvrentPriceBean>())
                .subscribe(new CommonSubscriber<RvrentPriceBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // The base CommonSubscriber error handling runs first, and only then is
                        // the message passed to the caller.
                        super.onError(apiException);
                        callback.fail(apiException.message);
                    }

                    @Override
                    public void onNext(RvrentPriceBean data) {
                        callback.success(data);
                    }
                });
    }
    //endregion

    //region 保存订单
    public void saveRvrentOrder(Integer siteId,String dateStart,String dateEnd, final InfoHint0 callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Follows the same pattern as findRvrentPrice, but the response is typed as a plain
        // Integer.
        httpService3_x.saveRvrentOrder(siteId,dateStart,dateEnd)
                .compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        callback.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Integer data) {
                        callback.success(data);
                    }
                });
    }
    //endregion

    //region 费用明细
    public void orderPriceDetails(String orderAmount, String rentId, String rentStartTime, String rentEndTime, final InfoHint1 callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Unlike the other two requests here, this one uses httpService and MyCommonTransformer,
        // so its response handling follows that transformer. The four string arguments are passed
        // through unchanged.
        httpService.orderPriceDetails(orderAmount, rentId, rentStartTime, rentEndTime)
                .compose(new MyCommonTransformer<IndentDetailBean>())
                .subscribe(new CommonSubscriber<IndentDetailBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        callback.fail(apiException.message);
                    }

                    @Override
                    public void onNext(IndentDetailBean data) {
                        callback.success(data);
                    }
                });
    }
    //endregion
}
