/*
 * Serves three requests from one class. An eight-argument rentcar_new returns a RentingListBean, a
 * four-argument overload of the same name returns a MapRentingBean, and showboard_new is called
 * with a user id. Each method rejects a null callback, builds its call from the inherited
 * httpService, composes it with MyCommonTransformer and subscribes a CommonSubscriber bound to the
 * application context. onNext is forwarded to success and the ApiException message to fail. The
 * three InfoHint types differ only in the bean they accept.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.MapRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.showboard_newBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class RentingListModel extends BaseModel {

    public interface InfoHint {
        /**
         * 表示成功 获取数据
         */
        void success(RentingListBean bean);

        void fail(String error);

    }

    /**
     * Used only by the short rentcar_new overload; keeping it apart from InfoHint means a map
     * result cannot land in a list callback.
     */
    public interface InfoHint2 {
        /**
         * 表示成功 获取数据
         */
        void success(MapRentingBean bean);

        void fail(String error);

    }

    public interface InfoHint3 {
        /**
         * 表示成功 获取数据
         */
        void success(showboard_newBean bean);

        void fail(String error);

    }

    /**
     * The two rentcar_new overloads differ in parameter count, nine against five, so supplying
     * coordinates and paging values selects this one and a RentingListBean reply.
     */
    public void rentcar_new(String type, String city, String rentStartTime, String rentEndTime, String longitude,
                            String latitude, String offsetpage, String pagesize, final InfoHint infoHint) {
        // The callback is checked before anything else; the eight request values are not checked
        // here.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Coordinates and page values reach httpService as the same strings the caller gave.
        httpService.rentcar_new(type, city, rentStartTime, rentEndTime, longitude, latitude, offsetpage, pagesize)
                .compose(new MyCommonTransformer<RentingListBean>())
                .subscribe(new CommonSubscriber<RentingListBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(RentingListBean isData) {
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
     * Without coordinates or paging, this overload is chosen and the reply is read as a
     * MapRentingBean, which is the type MapRentingContract's view receives.
     */
    public void rentcar_new(String type, String city, String rentStartTime, String rentEndTime, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same httpService method name as the long call, but this overload takes only type, city
        // and the two times.
        httpService.rentcar_new(type, city, rentStartTime, rentEndTime)
                .compose(new MyCommonTransformer<MapRentingBean>())
                .subscribe(new CommonSubscriber<MapRentingBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(MapRentingBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber handles the error first, then fail gets the message
                        // text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

    /**
     * Needs only a user id, and reports through its own InfoHint3 so its result is never confused
     * with either rentcar_new reply.
     */
    public void showboard_new(String userId, final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.showboard_new(userId)
                .compose(new MyCommonTransformer<showboard_newBean>())
                .subscribe(new CommonSubscriber<showboard_newBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(showboard_newBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // As in the other methods, base error handling precedes the callback.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }


}
