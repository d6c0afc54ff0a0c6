/*
 * MVP contract for one activity registration order: the Presenter takes an order id (plus latitude
 * and longitude for check-in), and the View gets each request's result through a matching success
 * or fail callback.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:我的活动订单订单详情
 */
public class MyActivityOrderDetailsContract {
    public interface View extends IView {
        /**
         * ->Success
         */
        void Success(VOOrderDetails mValue);
        /**
         * ->Fail
         */
        void Fail(String error);

        /**
         * 取消报名 ->Success
         */
        void cancelRegistrationSuccess(Object mValue);

        /**
         * The failure side of cancelRegistration, paired with cancelRegistrationSuccess; the error
         * arrives only as text.
         */
        void cancelRegistrationFail(String error);

        /**
         * 活动签到操 ->Success
         */
        void checkinSuccess(Object mValue);

        void checkinFail(String error);
    }

    /**
     * The ids are boxed Integer, so the types allow null; the generic Success/Fail pair in View is
     * the one left over for getRegistration.
     */
    public interface Presenter {
        /**
         * 订单详情
         */
        void getRegistration(Integer id);

        /**
         * 取消报名
         */
        void cancelRegistration(Integer id);

        /**
         * 活动签到操作
         *
         * @param latitude  latitude 纬度
         * @param longitude longitude 经度
         */
        void checkin(Integer id, Double latitude, Double longitude);

    }
}
