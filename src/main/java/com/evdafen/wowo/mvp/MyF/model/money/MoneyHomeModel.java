/*
 * Queries a user's wallet home data with a single userid and reports the moneyHomeBean to a
 * callback. query checks the callback and calls httpService.query. The request is then composed
 * with MyCommonTransformer and subscribed with a CommonSubscriber on the application context,
 * whose onNext and onError forward to InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.moneyHomeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MoneyHomeModel extends BaseModel {

    public void query(String userid, final InfoHint infoHint) {

        // Thrown before the request exists, so a missing callback never triggers a network call.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.query(userid)
                .compose(new MyCommonTransformer<moneyHomeBean>())
                .subscribe(new CommonSubscriber<moneyHomeBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(moneyHomeBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited onError runs before the caller's fail receives e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }


    public interface InfoHint {
        void success(moneyHomeBean dataBean);

        void fail(String msg);
    }

}
