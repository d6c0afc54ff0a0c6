/*
 * Queries traffic violation records for a status id through the inherited httpService and reports
 * the outcome to an InfoHint callback. The callback gets a ViolationQueryBean on success and the
 * ApiException message on failure. The call is composed with MyCommonTransformer and subscribed
 * with the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ViolationQueryModel extends BaseModel {
    /**
     * 查询车辆违章记录
     */
    public void trafficViolation(String statusid, InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.trafficViolation(statusid)
        .compose(new MyCommonTransformer<ViolationQueryBean>())
                .subscribe(new CommonSubscriber<ViolationQueryBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(ViolationQueryBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber handles the error first, and the caller then gets
                        // only the message string.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    public interface InfoHint {
        void success(ViolationQueryBean list);
        void fail(String error);
    }
}
