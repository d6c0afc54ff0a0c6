/*
 * Loads one page of a user's bills and delivers the MoneyBillBean or the error message to a
 * callback. GetBill checks the callback and forwards userid, offsetpage and pagesize unchanged to
 * httpService.GetBill. It then composes MyCommonTransformer and subscribes with a CommonSubscriber
 * on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.MoneyBillBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MoneyBillModel extends BaseModel {


    /**
     * The paging stays as strings: offsetpage "2" with pagesize "20" is forwarded exactly as
     * given, with no numeric check here.
     */
    public void GetBill(String userid, String offsetpage, String pagesize, final InfoHint infoHint) {

        // A null callback throws before the request is issued.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.GetBill(userid,offsetpage,pagesize)
                .compose(new MyCommonTransformer<MoneyBillBean>())
                .subscribe(new CommonSubscriber<MoneyBillBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(MoneyBillBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling first, then the caller's fail with the message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(MoneyBillBean dataBean);

        void fail(String msg);
    }

}
