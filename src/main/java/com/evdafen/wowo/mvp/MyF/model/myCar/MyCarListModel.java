/*
 * Sends car-list queries and car deletions to the server through the inherited httpService3_x and
 * reports outcomes through caller-supplied callbacks. Each request method checks its callback
 * first, runs the returned stream through CommonTransformer, and subscribes with a
 * CommonSubscriber bound to the application context. Errors reach fail as the exception's message,
 * and each emitted value reaches success. InfoHint carries a typed car list, while InfoHint2
 * carries an untyped result.
 */
package com.evdafen.wowo.mvp.MyF.model.myCar;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class MyCarListModel extends BaseModel {

    public interface InfoHint{
        void success(List<MyCarListBean> result);
        void fail(String failInfo);

    }

    public interface InfoHint2{
        void success(Object result);
        void fail(String failInfo);

    }

    /**
     * Throws before any request is issued when infoHint is null, since the subscriber would
     * otherwise have nowhere to deliver the outcome.
     */
    public void deleteCar(Integer id,InfoHint2 infoHint) {
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");


        httpService3_x.deleteCar(
                id
                )



                .compose(new CommonTransformer<>())//数据流事件处理
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {//error
                        // The base handler runs first; the caller then receives only e.message,
                        // not the exception itself.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }


                    @Override
                    public void onNext(Object result) {//结果

                        // The deletion result is passed through untyped as Object.
                        infoHint.success(result);

                    }
                });
    }


    /**
     * All six filter values go to httpService3_x.findCarList in the order received here; this
     * method does nothing to them itself.
     */
    public void findCarList(
            String carNumber,
            Integer ownerId,
            String status,
            String videoStat,
            String idCardStatus,
            String qualificationStatus,
            InfoHint infoHint) {
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");


        httpService3_x.findCarList(
                carNumber,
                ownerId,
                status,
                videoStat,
                idCardStatus,
                qualificationStatus
                )



                .compose(new CommonTransformer<>())//数据流事件处理
                .subscribe(new CommonSubscriber<List<MyCarListBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {//error
                        super.onError(e);
                        infoHint.fail(e.message);
                    }


                    @Override
                    public void onNext(List<MyCarListBean> result) {//结果

                        // The list is handed over as received from the subscriber, with no
                        // filtering here.
                        infoHint.success(result);

                    }
                });
    }
}
