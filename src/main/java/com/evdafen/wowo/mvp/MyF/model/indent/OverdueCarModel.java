/*
 * Asks the inherited httpService for the price of an overdue vehicle return, given an order
 * number. It passes the resulting OverdueCarBean, or the ApiException message, to an InfoHint
 * callback. The request goes through MyCommonTransformer and a CommonSubscriber built on the
 * application context.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OverdueCarBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class OverdueCarModel extends BaseModel {
    /**
     * 车辆超时归还计算
     */
    public void overdueReturnPrice(String ordernumber,InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // No price is computed locally. The order number is sent as is, and the result is whatever
        // the service returns.
        httpService.overdueReturnPrice(ordernumber)
                .compose(new MyCommonTransformer<OverdueCarBean>())
                .subscribe(new CommonSubscriber<OverdueCarBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(OverdueCarBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    public interface InfoHint {
        void success(OverdueCarBean list);
        void fail(String error);
    }
}
