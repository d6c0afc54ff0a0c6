/*
 * Wraps three service calls, a detail fetch, a thumb-up and a delete, and each passes its outcome
 * to its own callback interface. Every method rejects a null callback with a RuntimeException
 * before touching the inherited httpService. It then composes the call with MyCommonTransformer
 * and subscribes a CommonSubscriber on the application context. onNext forwards the result to
 * success, and onError runs the base handling before forwarding e.message to fail. The calls are
 * independent and share no state besides httpService.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryUserFangCheDetailsModel extends BaseModel {

    public void usedCarsInfo(String modelId, String userId , InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.usedCarsInfo(modelId,userId)
                .compose(new MyCommonTransformer<QueryUserFangCheDetailsBean2>())
                .subscribe(new CommonSubscriber<QueryUserFangCheDetailsBean2>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryUserFangCheDetailsBean2 isData) {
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
     * Reports to InfoHint2 with the statusBean the service returns for this thumb-up.
     */
    public void rvThumbUp(String topicId, String topicType , String userId , InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.rvThumbUp(topicId, topicType, userId)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs before the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Takes InfoHint3 rather than InfoHint2. The two are declared identically, so a class
     * implementing both gets the thumb-up and the delete results in the same success and fail
     * methods.
     */
    public void delUsedcars(String carId, InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.delUsedcars(carId)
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
     * Receives the QueryUserFangCheDetailsBean2 from usedCarsInfo, or its error message.
     */
    public interface InfoHint{
        void success(QueryUserFangCheDetailsBean2 isData);
        void fail(String msg);
    }


    public interface InfoHint2{
        void success(statusBean isData);
        void fail(String msg);
    }


    public interface InfoHint3{
        void success(statusBean isData);
        void fail(String msg);
    }
}
