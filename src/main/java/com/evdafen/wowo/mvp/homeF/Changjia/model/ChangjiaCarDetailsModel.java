/*
 * Sends the detail fetch and the delete request through the inherited httpService and passes each
 * outcome to a caller-supplied callback. Each method checks the callback first, then composes the
 * call with MyCommonTransformer and subscribes a CommonSubscriber built on the application
 * context. The result arrives in onNext and goes to success. An ApiException goes through the base
 * onError before its message goes to fail. The two callbacks differ only in the type their success
 * method receives.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ChangjiaCarDetailsModel extends BaseModel {

    public void factoryRvInfo(String modelId, String userId , InfoHint infoHint) {
        // A null callback throws before any request is sent, so the anonymous subscriber, which
        // captures it, is never left holding a null callback.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.factoryRvInfo(modelId,userId)
                .compose(new MyCommonTransformer<ChangjiaCarDetailsBean>())
                .subscribe(new CommonSubscriber<ChangjiaCarDetailsBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(ChangjiaCarDetailsBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first; only then does the caller see e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public void delMfrsRvInfo(String modelId, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.delMfrsRvInfo(modelId)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Receives the detail bean or the error message from factoryRvInfo.
     */
    public interface InfoHint{
        void success(ChangjiaCarDetailsBean isData);
        void fail(String msg);
    }

    /**
     * Receives the statusBean or the error message from delMfrsRvInfo.
     */
    public interface InfoHint2{
        void success(statusBean isData);
        void fail(String msg);
    }
}
