/*
 * Sends a consultation request through the shared httpService3_x service and reports the outcome
 * to an InfoHint callback. onNext hands the string result to success; onError passes the exception
 * message to fail after the superclass handling runs.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class SaveConsultModel extends BaseModel {
    public void saveConsult(
            Integer id
            , String
            name
            , String
                    phone
            , String field1
    ,String field2
    ,String orderCap
            , InfoHint infoHint){

        // The callback is checked before any request is made, so a null InfoHint fails at once
        // instead of the result being lost.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }

        BaseModel.httpService3_x.saveConsult(id,name,phone,field1,field2,orderCap)
                .compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(String bean) {

                        infoHint.success(bean);

                    }

                });


    }




    /**
     * Receives the asynchronous outcome of saveConsult; the presenter implements it to forward
     * results to the view.
     */
    public interface InfoHint{
        void success(String res);
        void fail(String exps);


    }
}
