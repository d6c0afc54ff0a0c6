/*
 * Issues car-management requests through the inherited httpService and reports results through
 * callback interfaces, one per result type. Both methods reject a null callback, compose the
 * request with MyCommonTransformer and subscribe a CommonSubscriber tied to the application
 * context. A parsed bean goes to success, and an ApiException's message goes to fail after the
 * base error handling runs.
 */
package com.evdafen.wowo.mvp.MyF.model.CarManagement;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

//车辆管理
public class CarManagementModel extends BaseModel {
    /**
     * Fetches one page of topics for a user; offsetpage and pagesize are forwarded unchanged as
     * strings.
     */
    public void myTopicList(String userId, String topicType, String offsetpage, String pagesize, InfoHint infoHint){
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.myTopicList(userId,topicType,offsetpage,pagesize)
                .compose(new MyCommonTransformer<CarManagementBean>())
                .subscribe(new CommonSubscriber<CarManagementBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(CarManagementBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super.onError runs before the callback so the subscriber's common error
                        // handling still happens.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Takes InfoHint2 rather than InfoHint because the response is a statusBean; the arguments go
     * to httpService in the order rentId, isShow.
     */
    public void setRentCarsStatus(String rentId, String isShow, InfoHint2 infoHint){
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.setRentCarsStatus(rentId,isShow)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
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
     * Separate callback types are needed because each one carries a different bean in success.
     */
    public interface InfoHint {
        void success(CarManagementBean isData);
        void fail(String s);
    }
    public interface InfoHint2 {
        void success(statusBean isData);
        void fail(String s);
    }

}
