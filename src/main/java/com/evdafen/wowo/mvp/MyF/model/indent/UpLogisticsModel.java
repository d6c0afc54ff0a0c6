/*
 * Submits shipping details for an order with one request. updateExpressRepair sends the order id,
 * courier company, tracking number, contact name and phone to httpService3_x in that order. The
 * reply is not decoded into a bean: CommonSubscriber hands it to InfoHint.success as an Object, or
 * passes the ApiException message to fail after the base error handling.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpLogisticsModel extends BaseModel {


    /**
     *
     * 提交物流信息回调
     */
    public interface InfoHint {
        void success(Object campsiteBuyDetailBean);

        void fail(String faile);
    }

    /**
     *
     * @param id 订单id
     * @param expressCompany 物流公司
     * @param expressNo 物流单号
     * @param contactName 订单联系人
     * @param contactPhone 联系人手机
     * @param infoHint 回调
     */
    public void updateExpressRepair(Integer id, String expressCompany, String expressNo, String contactName, String contactPhone, InfoHint infoHint) {
        // A null callback throws before the request is built, so nothing is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.updateExpressRepair(id,expressCompany,expressNo,contactName,contactPhone)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // The base subscriber handles the error first, and the caller then gets
                        // only the message string.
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
