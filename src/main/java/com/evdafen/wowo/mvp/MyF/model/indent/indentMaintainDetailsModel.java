/*
 * Loads one repair order's details and performs two actions on it, confirming completion and
 * cancelling, each with one request on the inherited httpService3_x. All three methods reject a
 * null callback up front and compose through CommonTransformer. They then subscribe a
 * CommonSubscriber that forwards either the body to success or the ApiException message to fail.
 * Details arrive typed as indentMaintainDetailsBean through InfoHint, while both actions share
 * InfoHint1, whose success gets the undecoded reply as an Object.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class indentMaintainDetailsModel extends BaseModel {

    /**
     * 维修订单详情回调
     */
    public interface InfoHint {
        void success(indentMaintainDetailsBean myrcletter);

        void fail(String faile);
    }

    /**
     * 维修订单操作回调
     */
    public interface InfoHint1 {
        /**
         * Shared by confirmCompletedRepair and cancelRepair, so one implementation cannot tell
         * from the callback alone which action finished.
         */
        void success(Object myrcletter);

        void fail(String faile);
    }


    /**
     * 维修订单详情
     * @param pageNum 订单id
     * @param infoHint 结果回调
     */
    public void getByIdRepair(Integer pageNum, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only the single id argument is sent, and the reply decodes into
        // indentMaintainDetailsBean.
        httpService3_x.getByIdRepair(pageNum)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<indentMaintainDetailsBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base error handling runs first, and then fail receives only the message.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(indentMaintainDetailsBean objectBeen) {
                        infoHint.success(objectBeen);
                    }
                });

    }

    /**
     * 确认维修完成，使用该行为交易完成
     * @param Id 订单id
     * @param infoHint 结果回调
     */
    public void confirmCompletedRepair(Integer Id, InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Completion and cancellation differ only in the endpoint called, and both hand the reply
        // to InfoHint1 unconverted.
        httpService3_x.confirmCompletedRepair(Id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object objectBeen) {
                        infoHint.success(objectBeen);
                    }
                });

    }


    /**
     * 取消维修订单(取消交易） cancelRepair
     *
     * @param Id       订单id
     * @param infoHint 结果回调
     */
    public void cancelRepair(Integer Id, InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same flow as confirmCompletedRepair, sent to the cancel endpoint.
        httpService3_x.cancelRepair(Id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object objectBeen) {
                        infoHint.success(objectBeen);
                    }
                });

    }
}
