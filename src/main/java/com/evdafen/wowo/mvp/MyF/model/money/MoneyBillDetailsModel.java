/*
 * Requests the details of one bill for a user and passes the MoneyBillDetailsBean, or the error
 * message, to a callback. GetBilldetail validates the callback and calls httpService.GetBilldetail
 * with billid first and userId second. It then applies MyCommonTransformer and subscribes with a
 * CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.MoneyBillDetailsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MoneyBillDetailsModel extends BaseModel {

    public void GetBilldetail(String billid,String userId,final InfoHint infoHint) {

        // Throwing here stops the request before it is built when no callback is given.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.GetBilldetail(billid,userId)
                .compose(new MyCommonTransformer<MoneyBillDetailsBean>())
                .subscribe(new CommonSubscriber<MoneyBillDetailsBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(MoneyBillDetailsBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The subscriber's inherited error handling runs before fail hands
                        // e.message to the caller.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(MoneyBillDetailsBean dataBean);

        void fail(String msg);
    }

}
