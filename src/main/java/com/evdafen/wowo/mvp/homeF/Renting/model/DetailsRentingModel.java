/*
 * Wraps three requests: rentCarsInfo, which takes a rentId, a user, a time window and a position;
 * delRentCarsInfo, which takes only a rentId; and insertOrder, which takes buyer, seller, times, a
 * password and an address. Each method rejects a null callback, builds its call from the inherited
 * httpService, runs it through MyCommonTransformer and subscribes a CommonSubscriber bound to the
 * application context. Results come back only through the callback: onNext hands the bean to
 * success, and onError lets the base subscriber handle the ApiException before passing its message
 * to fail.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.DetailsRentingBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class DetailsRentingModel extends BaseModel {


    public interface InfoHint {
        /**
         * 表示成功 获取数据
         */
        void success(DetailsRentingBean bean);

        void fail(String error);

    }

    /**
     * InfoHint2 and InfoHint3 have identical signatures but are distinct types, so a callback
     * written for delRentCarsInfo cannot be handed to insertOrder unless it implements both.
     */
    public interface InfoHint2 {
        /**
         * 表示成功 获取数据
         */
        void success(statusBean bean);

        void fail(String error);

    }

    public interface InfoHint3 {
        /**
         * 表示成功 获取数据
         */
        void success(statusBean bean);

        void fail(String error);

    }


    public void rentCarsInfo(String rentId, String userId, String rentStartTime, String rentEndTime, String longitude,
                             String latitude, final InfoHint infoHint) {
        // Only the callback is checked; the other arguments go to httpService exactly as received.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The method returns nothing and keeps no reference to the subscription, so the caller
        // learns the outcome solely through success or fail.
        httpService.rentCarsInfo(rentId, userId, rentStartTime, rentEndTime, longitude, latitude)
                .compose(new MyCommonTransformer<DetailsRentingBean>())
                .subscribe(new CommonSubscriber<DetailsRentingBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(DetailsRentingBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Calling super.onError first means the base subscriber's own error
                        // handling happens before the callback sees the message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

    public void delRentCarsInfo(String rentId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The rentId alone identifies the target, and the reply is read as a statusBean rather
        // than a details bean.
        httpService.delRentCarsInfo(rentId)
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

    public void insertOrder(String goodId, String buyerId, String sellerId, String borrowtime, String returntime,
                            String password, String borrowaddress, final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // All seven values, the password included, are passed to the request as given, with
        // nothing validated or changed here.
        httpService.insertOrder(goodId, buyerId, sellerId, borrowtime, returntime,
                password, borrowaddress)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Same order as the other methods: base handling first, then fail with the
                        // message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

}
